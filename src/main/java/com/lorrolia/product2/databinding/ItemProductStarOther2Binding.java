/*
 * Gives typed access to item_product_star_other2: a plain ImageView cover and five text views for
 * current, model, name, price and tag, under a RelativeLayout root. Both inflate overloads end in
 * bind, which walks the six IDs in order and builds the binding only when all are present, so each
 * public field is non-null for the binding's life.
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

public final class ItemProductStarOther2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass declared for iv_cover passes the lookup.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  private ItemProductStarOther2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvCurrent, @NonNull TextView tvModel,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCurrent = tvCurrent;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductStarOther2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStarOther2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not parent; attaching follows
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_star_other2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductStarOther2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // tv_current is the second lookup, so it is reported even when later IDs such as tv_tag are
      // missing too.
      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // All six lookups passed; the RelativeLayout cast can still throw ClassCastException for a
      // root of another type.
      return new ItemProductStarOther2Binding((RelativeLayout) rootView, ivCover, tvCurrent, tvModel,
          tvName, tvPrice, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
