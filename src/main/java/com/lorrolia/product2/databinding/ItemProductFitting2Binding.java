/*
 * Holds the five views of item_product_fitting2 under a CardView root: an EqualImageView cover and
 * text views for model, name, price and tag. inflate creates the layout and feeds it to bind,
 * which looks the children up in order and either returns a binding with all five set or throws
 * naming the first missing ID.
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

public final class ItemProductFitting2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  /**
   * Private so that each instance comes from bind with every view already verified.
   */
  private ItemProductFitting2Binding(@NonNull CardView rootView, @NonNull EqualImageView ivCover,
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
  public static ItemProductFitting2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the CardView root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFitting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here because attaching during inflation would make the call return parent
    // instead of the card.
    View root = inflater.inflate(R.layout.item_product_fitting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFitting2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the error below reports.
    int id;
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

      // tv_tag is checked last, so it is reported only when the four earlier IDs are all present.
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to CardView here, after all lookups, so a root of another type throws
      // ClassCastException at this point.
      return new ItemProductFitting2Binding((CardView) rootView, ivCover, tvModel, tvName, tvPrice,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_price missing, id holds R.id.tv_price and the message ends with
    // package:id/tv_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
