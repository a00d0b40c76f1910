/*
 * Gives typed access to the item_product_type layout: a RelativeLayout root with a cover image,
 * name text, background container, spacer and tag view. Both inflate overloads end in bind. bind
 * returns a binding only when all five children are found and otherwise throws with the missing
 * ID's resource name.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemProductTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout vBackground;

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
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTypeBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first miss, so if both v_space and v_tag were
    // absent, only v_space would be reported.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_background;
      RelativeLayout vBackground = rootView.findViewById(id);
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

      // Casting the root to RelativeLayout throws ClassCastException for any other root type, even
      // after every child was found.
      return new ItemProductTypeBinding((RelativeLayout) rootView, ivCover, tvName, vBackground,
          vSpace, vTag);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
