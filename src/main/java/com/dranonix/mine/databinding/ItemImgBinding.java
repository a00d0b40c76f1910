/*
 * Binds the item_img layout, whose RelativeLayout root contains a SquareImageView and a cover
 * RelativeLayout. The inflate overloads create the view and hand it to bind, which resolves the
 * two children by ID. It fails with a NullPointerException naming the first one that is missing.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lcw.library.imagepicker.view.SquareImageView;
import com.dranonix.mine.R;

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final RelativeLayout vcover;

  @NonNull
  public final RelativeLayout vroot;

  private ItemImgBinding(@NonNull RelativeLayout rootView, @NonNull SquareImageView ivImage,
      @NonNull RelativeLayout vcover, @NonNull RelativeLayout vroot) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.vcover = vcover;
    this.vroot = vroot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done by addView below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      SquareImageView ivImage = (SquareImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = (RelativeLayout) rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      // vroot is the root itself rather than a child lookup, so it can never be missing, and
      // vroot, getRoot() and the root cast below are the same object. A root that is not a
      // RelativeLayout throws ClassCastException here, after both child lookups have succeeded.
      RelativeLayout vroot = (RelativeLayout) rootView;

      return new ItemImgBinding((RelativeLayout) rootView, ivImage, vcover, vroot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
