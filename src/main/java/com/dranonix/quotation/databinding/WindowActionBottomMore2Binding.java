/*
 * Binds the views of the window_action_bottom_more_2 layout: a cancel label, six LinearLayout rows
 * and a spacer view, along with the LinearLayout root. The inflate overloads inflate that layout
 * and hand its root to bind. bind resolves each required id in order and then either builds the
 * binding or throws, naming the first absent id. layoutRoot is never looked up by id. bind stores
 * the root view itself there, so layoutRoot and getRoot return the same object.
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

public final class WindowActionBottomMore2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Same object as rootView, because bind assigns the root argument here instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llPlanBook;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final View vspace;

  private WindowActionBottomMore2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llPlanBook, @NonNull LinearLayout llShare,
      @NonNull View vspace) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.layoutRoot = layoutRoot;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llDownload = llDownload;
    this.llEdit = llEdit;
    this.llPlanBook = llPlanBook;
    this.llShare = llShare;
    this.vspace = vspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowActionBottomMore2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the returned root is detached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowActionBottomMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating instead of letting the inflater attach; parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.window_action_bottom_more_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowActionBottomMore2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before every lookup so that a break leaves it on the missing id; the first
    // failure ends the search, and later ids are not checked.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Needs no null check because it is the argument itself; the cast throws ClassCastException
      // if the root is not a LinearLayout.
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

      id = R.id.ll_download;
      LinearLayout llDownload = (LinearLayout) rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = (LinearLayout) rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_plan_book;
      LinearLayout llPlanBook = (LinearLayout) rootView.findViewById(id);
      if (llPlanBook == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.vspace;
      // No cast here, so a view of any class with the vspace id is accepted.
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      // Reached only after cancel_btn, the six row ids and vspace were all found.
      return new WindowActionBottomMore2Binding((LinearLayout) rootView, cancelBtn, layoutRoot,
          llCopy, llDelete, llDownload, llEdit, llPlanBook, llShare, vspace);
    }
    // Turns the failing numeric id into its resource name so the exception message says which view
    // is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
