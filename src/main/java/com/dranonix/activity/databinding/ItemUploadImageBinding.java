/*
 * Binds the item_upload_image layout: its seven named descendants, from the add area to the close
 * and play icons, are found once and kept in final fields beside the FrameLayout root. The inflate
 * overloads produce the tree and route it through bind. bind can also be used on a view inflated
 * elsewhere, provided its root is a FrameLayout and every ID is present. The first absent ID stops
 * binding with a NullPointerException carrying that ID's resource name.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemUploadImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAdd;

  private ItemUploadImageBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clAdd,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCheckIn, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout rlContent, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.ivAdd = ivAdd;
    this.ivCheckIn = ivCheckIn;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.rlContent = rlContent;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to create layout params from, so the root's layout_
    // attributes in the XML go unused until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind casts;
    // the attach flag is handled separately below.
    View root = inflater.inflate(R.layout.item_upload_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_add;
      // findViewById also matches rootView itself, so the search covers the whole tree under it,
      // root included.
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

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the root to be a
      // FrameLayout or it throws ClassCastException.
      return new ItemUploadImageBinding((FrameLayout) rootView, clAdd, ivAdd, ivCheckIn, ivClose,
          ivPlay, rlContent, tvAdd);
    }
    // Resolves the failing id to its full resource name; for example, with iv_play absent, the
    // first four lookups pass and the message names R.id.iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
