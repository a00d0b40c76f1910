/*
 * Binds the item_product layout, whose root is a CardView, to ivCover, ivFav and three TextViews.
 * inflate accepts a parent so the inflater can size the root against it, but it never attaches
 * through the inflater. bind then finds each view by id and fails at the first missing id, naming
 * it in the exception.
 */
package com.dranonix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.EqualImageView;
import com.dranonix.product.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * EqualImageView is a project widget; the lookup assigns to it directly, so the view with id
   * iv_cover must be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final EqualImageView ivCover;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemProductBinding(@NonNull CardView rootView, @NonNull EqualImageView ivCover,
      @NonNull ImageView ivFav, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFav = ivFav;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToParent false, the root gets layout params from parent but
    // stays detached, and the caller decides when to add it.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The CardView cast runs last. If both iv_cover and tv_price were missing, the exception
      // would name iv_cover, the first id in lookup order.
      return new ItemProductBinding((CardView) rootView, ivCover, ivFav, tvModel, tvName, tvPrice);
    }
    // id holds the failed lookup's id; getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
