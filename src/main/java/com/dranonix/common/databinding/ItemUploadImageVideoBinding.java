/*
 * Holds typed references to the views of the item_upload_image_video layout, whose root is a
 * FrameLayout, so callers reach the card, the add area, four image views, a RelativeLayout and a
 * label without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each child by id in a fixed order and either returns a fully populated instance or
 * throws, naming the first absent id. Every field is final and set once in the private
 * constructor, so an instance can only be obtained through inflate or bind.
 */
package com.dranonix.common.databinding;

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

import com.dranonix.common.R;

public final class ItemUploadImageVideoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; every other field is found beneath it by bind.
   */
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
    // With no parent, the root's layout_ attributes are not turned into layout parameters for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to derive layout parameters, and attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_upload_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageVideoBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id. For
    // example, if card_url is found but cl_add is not, the exception names cl_add and no later id
    // is searched.
    missingId: {
      id = R.id.card_url;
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

      // The cast requires rootView to be a FrameLayout and runs only after all eight lookups
      // succeed.
      return new ItemUploadImageVideoBinding((FrameLayout) rootView, cardUrl, clAdd, ivAdd,
          ivCheckIn, ivClose, ivPlay, rlIv, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
