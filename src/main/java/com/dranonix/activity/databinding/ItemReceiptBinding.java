/*
 * Binds the item_receipt layout, a FrameLayout root holding two ImageViews, ivPlay and ivReceipt,
 * to final fields. inflate builds the tree and calls bind, which checks iv_play before iv_receipt
 * and throws a NullPointerException naming the first absent one.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemReceiptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReceipt;

  private ItemReceiptBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReceipt) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivReceipt = ivReceipt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no LayoutParams from a container. Adding it to a
    // container later gives it that container's default params in place of the layout's own sizes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = rootView.findViewById(id);
      if (ivReceipt == null) {
        break missingId;
      }

      // Once iv_play and iv_receipt both resolve, the root is cast to FrameLayout. A layout whose
      // root has another type fails with ClassCastException.
      return new ItemReceiptBinding((FrameLayout) rootView, ivPlay, ivReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
