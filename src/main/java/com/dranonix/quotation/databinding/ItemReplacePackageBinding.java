/*
 * Binds the item_replace_package layout: a CardView root holding a nested CardView, a selector
 * ImageView, a TagFlowLayout and three TextViews. inflate builds the tree and hands it to bind.
 * bind checks the six children in declaration order, throws a NullPointerException naming the
 * first absent ID, and otherwise returns an instance whose fields are all non-null.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemReplacePackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found by ID inside the root, and a different object from rootView, even though both
   * are CardViews.
   */
  @NonNull
  public final CardView coverCv;

  @NonNull
  public final ImageView ivItemSelector;

  /**
   * In this layout rv_attr is a TagFlowLayout, while ItemQuotationProBinding binds the same ID as
   * a RecyclerView, so code that touches rvAttr must use the type that belongs to this layout.
   */
  @NonNull
  public final TagFlowLayout rvAttr;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvPrestName;

  @NonNull
  public final TextView tvPrice;

  private ItemReplacePackageBinding(@NonNull CardView rootView, @NonNull CardView coverCv,
      @NonNull ImageView ivItemSelector, @NonNull TagFlowLayout rvAttr,
      @NonNull TextView tvLevelName, @NonNull TextView tvPrestName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.coverCv = coverCv;
    this.ivItemSelector = ivItemSelector;
    this.rvAttr = rvAttr;
    this.tvLevelName = tvLevelName;
    this.tvPrestName = tvPrestName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_replace_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacePackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover_cv;
      CardView coverCv = rootView.findViewById(id);
      if (coverCv == null) {
        break missingId;
      }

      id = R.id.iv_item_selector;
      ImageView ivItemSelector = rootView.findViewById(id);
      if (ivItemSelector == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      // The assignment casts the found view to TagFlowLayout, so a view with this ID of a
      // different type throws ClassCastException instead of reaching the null check.
      TagFlowLayout rvAttr = rootView.findViewById(id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_prest_name;
      TextView tvPrestName = rootView.findViewById(id);
      if (tvPrestName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only once all six lookups have returned non-null views; the root cast fails if the
      // root is not a CardView.
      return new ItemReplacePackageBinding((CardView) rootView, coverCv, ivItemSelector, rvAttr,
          tvLevelName, tvPrestName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
