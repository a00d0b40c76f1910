/*
 * Binds the item_product_info_like2 layout, a CardView holding an EqualImageView cover and four
 * text views for model, name, price and tag. Callers get a binding either from inflate, which
 * builds the tree and delegates, or from bind on an existing view; bind verifies the children in
 * order and the constructor only stores them.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;
import com.dranonix.common.widget.EqualImageView;

public final class ItemProductInfoLike2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * findViewById casts to EqualImageView, so an iv_cover of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final EqualImageView ivCover;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  private ItemProductInfoLike2Binding(@NonNull CardView rootView, @NonNull EqualImageView ivCover,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInfoLike2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, which drops the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInfoLike2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_info_like2, parent, false);
    // Needs a non-null parent when attachToParent is true; the view is added only after inflation
    // finished unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInfoLike2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the error below reports.
    int id;
    // Lookups run iv_cover, tv_model, tv_name, tv_price, tv_tag; each break leaves id on the ID
    // that failed.
    missingId: {
      id = R.id.iv_cover;
      EqualImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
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

      // The CardView cast comes only after all five lookups, so missing children are reported
      // before a wrong root type.
      return new ItemProductInfoLike2Binding((CardView) rootView, ivCover, tvModel, tvName, tvPrice,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
