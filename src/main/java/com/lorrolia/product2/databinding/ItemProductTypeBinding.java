/*
 * Binds the item_product_type layout to five typed fields under a RelativeLayout root: a cover
 * image, a name label, a background container, a spacer and a tag. The inflate overloads create
 * the tree and pass it to bind. bind resolves every child by id before the constructor runs, so no
 * instance exists with a null field.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class ItemProductTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout vBackground;

  /**
   * Typed as a plain View, so whatever widget carries the v_space id is accepted without a cast.
   */
  @NonNull
  public final View vSpace;

  @NonNull
  public final View vTag;

  private ItemProductTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvName, @NonNull RelativeLayout vBackground, @NonNull View vSpace,
      @NonNull View vTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.vBackground = vBackground;
    this.vSpace = vSpace;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. The addView step below
    // attaches the root when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Each check overwrites id before its lookup. Leaving the block at the v_space check, for
    // example, carries R.id.v_space to the error, and the views after it are never checked.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_background;
      RelativeLayout vBackground = (RelativeLayout) rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = rootView.findViewById(id);
      if (vTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemProductTypeBinding((RelativeLayout) rootView, ivCover, tvName, vBackground,
          vSpace, vTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
