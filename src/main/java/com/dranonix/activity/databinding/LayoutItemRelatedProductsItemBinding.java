/*
 * Wraps the views of an item layout so callers reach its image, three text views and divider line
 * through typed final fields instead of repeated lookups. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass a view they already
 * inflated straight to bind. bind resolves every required child before building the instance, so a
 * finished binding never holds a null field, and the first child that cannot be found aborts with
 * an exception naming its id.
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

public final class LayoutItemRelatedProductsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View vLine;

  private LayoutItemRelatedProductsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUrl, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRelatedProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRelatedProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is left
    // to the step below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_related_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRelatedProductsItemBinding bind(@NonNull View rootView) {
    // id always holds the id just tried, so when a lookup fails and the block is left, it names
    // the missing child; e.g. with iv_url found but tv_des absent, id is R.id.tv_des and nothing
    // after it is looked up.
    int id;
    missingId: {
      id = R.id.iv_url;
      ImageView ivUrl = (ImageView) rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout, even when every child was found.
      return new LayoutItemRelatedProductsItemBinding((RelativeLayout) rootView, ivUrl, tvDes,
          tvName, tvNum, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
