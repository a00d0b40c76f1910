/*
 * Wraps the item_image_video layout, a RelativeLayout root with two required image views, ivPlay
 * and ivReceipt. inflate builds the tree and calls bind. bind finds iv_play first, then
 * iv_receipt, and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemImageVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReceipt;

  private ItemImageVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReceipt) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivReceipt = ivReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached, and its layout attributes do not become
    // layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // Only searched after iv_play was found, so if both are missing the message names iv_play.
      id = R.id.iv_receipt;
      ImageView ivReceipt = rootView.findViewById(id);
      if (ivReceipt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemImageVideoBinding((RelativeLayout) rootView, ivPlay, ivReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
