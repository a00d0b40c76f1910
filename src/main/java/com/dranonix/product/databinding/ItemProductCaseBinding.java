/*
 * Binds item_product_case, a layout with a RelativeLayout root, to one EqualImageView, three
 * ImageViews and three TextViews. Callers either inflate it, optionally attaching it to a parent
 * by hand, or bind an existing tree. bind looks up ids from iv_cover through tv_start in field
 * order. It either returns a fully populated binding or throws for the first id it cannot find.
 */
package com.dranonix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.EqualImageView;
import com.dranonix.product.R;

public final class ItemProductCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EqualImageView ivCover;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivKjl;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  /**
   * Only bind calls this. The three ImageView arguments and the three TextView arguments share
   * types, so swapping two of them at the call in bind would compile and bind the wrong widgets.
   */
  private ItemProductCaseBinding(@NonNull RelativeLayout rootView, @NonNull EqualImageView ivCover,
      @NonNull ImageView ivFav, @NonNull ImageView ivKjl, @NonNull ImageView ivVr,
      @NonNull TextView tvCity, @NonNull TextView tvName, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFav = ivFav;
    this.ivKjl = ivKjl;
    this.ivVr = ivVr;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated layout root, which bind needs, as the value passed on,
    // rather than parent.
    View root = inflater.inflate(R.layout.item_product_case, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      EqualImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      // iv_kjl and iv_vr are required like the rest; a tree lacking either makes bind throw even
      // when the other five views exist.
      id = R.id.iv_kjl;
      ImageView ivKjl = rootView.findViewById(id);
      if (ivKjl == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      ImageView ivVr = rootView.findViewById(id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass; the RelativeLayout cast is the last check.
      return new ItemProductCaseBinding((RelativeLayout) rootView, ivCover, ivFav, ivKjl, ivVr,
          tvCity, tvName, tvStart);
    }
    // getResourceName resolves the stored id through rootView's resources to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
