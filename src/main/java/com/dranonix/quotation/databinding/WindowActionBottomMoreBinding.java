/*
 * Binds the window_action_bottom_more layout: a cancel label, four LinearLayout rows, a spacer
 * view and the LinearLayout root. Either inflate overload inflates the layout and calls bind. bind
 * looks up each required id in order and throws a NullPointerException that names the first
 * missing one. The layoutRoot field is the root view itself rather than a looked-up child, so it
 * is the same object getRoot returns.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowActionBottomMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Identical to rootView; bind passes the same root reference for both constructor arguments.
   */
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

  private WindowActionBottomMoreBinding(@NonNull LinearLayout rootView,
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
  public static WindowActionBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowActionBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by the explicit addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.window_action_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowActionBottomMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The first lookup that returns null breaks out with id still set to that lookup's id, which
    // the code after the block reports.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root argument reused as layoutRoot; it cannot be missing, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_copy;
      LinearLayout llCopy = (LinearLayout) rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = (LinearLayout) rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = (LinearLayout) rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      // Reached only after cancel_btn, ll_copy, ll_delete, ll_edit, ll_share and vspace were all
      // found.
      return new WindowActionBottomMoreBinding((LinearLayout) rootView, cancelBtn, layoutRoot,
          llCopy, llDelete, llEdit, llShare, vspace);
    }
    // Reached only through a break, so the message names the id that findViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
