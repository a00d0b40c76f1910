/*
 * Gives typed, non-null handles to the views of the window_single_quotation_action_more layout: a
 * cancel TextView, copy, delete, edit and share rows, and a spacer view under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up each child by id and either builds the
 * binding or throws an exception naming the first id it could not find.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class WindowSingleQuotationActionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final View vspace;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private WindowSingleQuotationActionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit, @NonNull LinearLayout llShare,
      @NonNull View vspace) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.layoutRoot = layoutRoot;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llShare = llShare;
    this.vspace = vspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSingleQuotationActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSingleQuotationActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Attaching happens afterwards, and when attachToParent is
    // true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.window_single_quotation_action_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSingleQuotationActionMoreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the missing view; the return is reached only when all six lookups succeed.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // layoutRoot is the root view itself, not a child found by id, so it cannot be missing; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      final LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_copy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      return new WindowSingleQuotationActionMoreBinding((LinearLayout) rootView, cancelBtn,
          layoutRoot, llCopy, llDelete, llEdit, llShare, vspace);
    }
    // For example, if ll_edit is absent, id still holds R.id.ll_edit here, and getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
