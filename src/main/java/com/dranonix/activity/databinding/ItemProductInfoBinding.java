/*
 * Wraps an inflated item_product_info layout, whose root is a RelativeLayout, in an object that
 * exposes its close and product-image ImageViews and its count, name and tag-type TextViews as
 * final fields. The inflate overloads create the view tree and hand it to bind, which can also be
 * called on a view inflated elsewhere. Lookups run in a fixed order, and the first missing id
 * stops construction with a NullPointerException naming that id.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemProductInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemClose;

  @NonNull
  public final TextView itemProductCount;

  @NonNull
  public final ImageView itemProductImg;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductTagType;

  private ItemProductInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemClose,
      @NonNull TextView itemProductCount, @NonNull ImageView itemProductImg,
      @NonNull TextView itemProductName, @NonNull TextView itemProductTagType) {
    this.rootView = rootView;
    this.itemClose = itemClose;
    this.itemProductCount = itemProductCount;
    this.itemProductImg = itemProductImg;
    this.itemProductName = itemProductName;
    this.itemProductTagType = itemProductTagType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container. Use the three-argument
    // form when the row will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Worked case: if item_product_count is absent, the break leaves id at
    // R.id.item_product_count. The message names that view, and item_product_img,
    // item_product_name and item_product_tag_type are never looked up, even if they are missing
    // too.
    missingId: {
      id = R.id.item_close;
      ImageView itemClose = rootView.findViewById(id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_product_count;
      TextView itemProductCount = rootView.findViewById(id);
      if (itemProductCount == null) {
        break missingId;
      }

      id = R.id.item_product_img;
      ImageView itemProductImg = rootView.findViewById(id);
      if (itemProductImg == null) {
        break missingId;
      }

      id = R.id.item_product_name;
      TextView itemProductName = rootView.findViewById(id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_product_tag_type;
      TextView itemProductTagType = rootView.findViewById(id);
      if (itemProductTagType == null) {
        break missingId;
      }

      return new ItemProductInfoBinding((RelativeLayout) rootView, itemClose, itemProductCount,
          itemProductImg, itemProductName, itemProductTagType);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the exception
    // text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
