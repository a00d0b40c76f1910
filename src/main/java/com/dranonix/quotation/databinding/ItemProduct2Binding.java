/*
 * Maps the item_product2 layout, rooted at a RelativeLayout, onto six typed child views, including
 * an EqualImageView for the cover. bind checks the ids in declaration order and throws naming the
 * first absent one, so a returned binding holds no null views. inflate builds the tree and calls
 * bind on its root.
 */
package com.dranonix.quotation.databinding;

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
import com.dranonix.quotation.R;

public final class ItemProduct2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddCard;

  /**
   * Looked up with the iv_cover id and typed as EqualImageView, so the view under that id in this
   * layout must be of that class or the assignment in bind fails with ClassCastException.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the view is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProduct2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the throw below to turn into
    // a resource name.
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

      // Arguments must follow the parameter order; tvCount1, tvModel, tvName and tvPrice are all
      // TextViews, so swapping any two would still compile and bind the wrong views.
      return new ItemProduct2Binding((RelativeLayout) rootView, btnAddCard, ivCover, tvCount1,
          tvModel, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
