/*
 * Gives typed access to the item_upload_image_video layout: a FrameLayout root holding a CardView,
 * a ConstraintLayout, four ImageViews, a RelativeLayout and a TextView. Either inflate overload
 * creates the tree and passes it to bind. bind finds each of the eight children and throws at the
 * first one that is absent. The holder's fields are final, so working with a different view tree
 * means calling bind again for a new instance.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemUploadImageVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardUrl;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final TextView tvAdd;

  private ItemUploadImageVideoBinding(@NonNull FrameLayout rootView, @NonNull CardView cardUrl,
      @NonNull ConstraintLayout clAdd, @NonNull ImageView ivAdd, @NonNull ImageView ivCheckIn,
      @NonNull ImageView ivClose, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlIv,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.cardUrl = cardUrl;
    this.clAdd = clAdd;
    this.ivAdd = ivAdd;
    this.ivCheckIn = ivCheckIn;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.rlIv = rlIv;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a non-null parent whenever attachToParent is true, since that branch calls addView on it.
   */
  @NonNull
  public static ItemUploadImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the root, while parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_upload_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageVideoBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share one labelled block. If card_url, cl_add and iv_add are found but
    // iv_check_in is not, the break leaves id at R.id.iv_check_in and control goes to the throw.
    missingId: {
      id = R.id.card_url;
      // findViewById returns a generic type inferred from the variable. A view of another class
      // under card_url therefore throws ClassCastException here instead of returning null.
      CardView cardUrl = rootView.findViewById(id);
      if (cardUrl == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout clAdd = rootView.findViewById(id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_check_in;
      ImageView ivCheckIn = rootView.findViewById(id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = rootView.findViewById(id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new ItemUploadImageVideoBinding((FrameLayout) rootView, cardUrl, clAdd, ivAdd,
          ivCheckIn, ivClose, ivPlay, rlIv, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
