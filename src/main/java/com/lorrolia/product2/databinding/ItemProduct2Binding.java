/*
 * Gives typed access to the six child views of the item_product2 layout: an add button, a cover of
 * the EqualImageView type, and four text views. bind checks them in a fixed order, btnAddCard
 * first and tv_price last, and builds the binding only after all six are found; the RelativeLayout
 * root cast comes last, in the constructor call.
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

public final class ItemProduct2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddCard;

  @NonNull
  public final EqualImageView ivCover;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Argument order matches field order; bind passes the found views straight through.
   */
  private ItemProduct2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAddCard,
      @NonNull EqualImageView ivCover, @NonNull TextView tvCount1, @NonNull TextView tvModel,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.ivCover = ivCover;
    this.tvCount1 = tvCount1;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached because inflate with attachToRoot true returns the parent, not this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.item_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProduct2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the error below reports.
    int id;
    missingId: {
      id = R.id.btnAddCard;
      ImageView btnAddCard = rootView.findViewById(id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      EqualImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The ID tv_count_1 maps to the field tvCount1.
      id = R.id.tv_count_1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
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

      // Reached only when all six lookups returned non-null; a root of another type throws
      // ClassCastException here.
      return new ItemProduct2Binding((RelativeLayout) rootView, btnAddCard, ivCover, tvCount1,
          tvModel, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
