/*
 * Wraps the item_design_case layout, a RelativeLayout holding four image views and three text
 * views, in public final fields. Instances come only from bind, which the inflate overloads also
 * use. bind resolves all seven children in field order and stops at the first missing one,
 * throwing before any instance is created.
 */
package com.dranonix.casus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.casus.R;

public final class ItemDesignCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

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
   * Private, so every instance comes from bind and carries seven children that have already passed
   * a null check.
   */
  private ItemDesignCaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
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
  public static ItemDesignCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only reads layout parameters from parent.
    // Attaching, when asked for, is the separate addView below.
    View root = inflater.inflate(R.layout.item_design_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignCaseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // The search stops at the first absent ID. For example, with iv_kjl and tv_city missing,
    // iv_cover and iv_fav pass and the exception names iv_kjl, because that is the value left in
    // id.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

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

      // Casting the root requires the layout's root to be a RelativeLayout. Otherwise the cast
      // throws after all seven lookups have passed.
      return new ItemDesignCaseBinding((RelativeLayout) rootView, ivCover, ivFav, ivKjl, ivVr,
          tvCity, tvName, tvStart);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
