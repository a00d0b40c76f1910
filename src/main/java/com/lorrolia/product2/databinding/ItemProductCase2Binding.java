/*
 * Collects the seven child views of item_product_case2, an EqualImageView cover, three image views
 * and three text views, under a RelativeLayout root. Either inflate overload ends in bind, which
 * checks the IDs in declaration order from iv_cover to tv_start and throws for the first one
 * missing, so later IDs go unchecked once one fails.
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
import com.dranonix.common.widget.EqualImageView;

public final class ItemProductCase2Binding implements ViewBinding {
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
   * Called only from bind, after all seven views are known to exist, so every field is non-null.
   */
  private ItemProductCase2Binding(@NonNull RelativeLayout rootView,
      @NonNull EqualImageView ivCover, @NonNull ImageView ivFav, @NonNull ImageView ivKjl,
      @NonNull ImageView ivVr, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull TextView tvStart) {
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
  public static ItemProductCase2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching; XML layout_ attributes on the root
    // then have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_product_case2, parent, false);
    // Requires a non-null parent when true; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCase2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the error below reports.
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

      // Example: if both iv_kjl and iv_vr are missing, the break here leaves id as R.id.iv_kjl, so
      // only iv_kjl appears in the error.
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

      // The RelativeLayout cast is applied only here, after every lookup has passed.
      return new ItemProductCase2Binding((RelativeLayout) rootView, ivCover, ivFav, ivKjl, ivVr,
          tvCity, tvName, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
