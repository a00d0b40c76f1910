/*
 * Binds the layout_item_single_quotation_product layout. Its LinearLayout root holds a cover
 * ImageView, a RecyclerView for attributes, a TagTextView, four TextViews and a RelativeLayout.
 * inflate builds the tree and passes it to bind. bind checks all eight ids in a fixed order,
 * stopping at the first absent one with a NullPointerException. The binding only finds rvAttr and
 * sets nothing on it, so any adapter or layout manager must come from the caller.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;
import com.dranonix.quotation.view.TagTextView;

public final class LayoutItemSingleQuotationProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Only located here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvAttr;

  /**
   * The XML view at tv_attr_name must be a TagTextView. Otherwise the cast on assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TagTextView tvAttrName;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final RelativeLayout vcover;

  /**
   * The constructor is private; bind calls it only after every argument has passed its null check.
   */
  private LayoutItemSingleQuotationProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull RecyclerView rvAttr, @NonNull TagTextView tvAttrName,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvProductName, @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rvAttr = rvAttr;
    this.tvAttrName = tvAttrName;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvProductName = tvProductName;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root without parent-derived
   * LayoutParams.
   */
  @NonNull
  public static LayoutItemSingleQuotationProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, and addView does it instead when requested. A null
   * parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static LayoutItemSingleQuotationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_single_quotation_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is iv_cover, rv_attr, tv_attr_name, tv_model, tv_name, tv_num, tv_product_name, vcover.
   * If rv_attr and vcover are both absent, the exception names rv_attr, and vcover surfaces only
   * after rv_attr is added. The root is cast to LinearLayout last.
   */
  @NonNull
  public static LayoutItemSingleQuotationProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      RecyclerView rvAttr = rootView.findViewById(id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.tv_attr_name;
      TagTextView tvAttrName = rootView.findViewById(id);
      if (tvAttrName == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      return new LayoutItemSingleQuotationProductBinding((LinearLayout) rootView, ivCover, rvAttr,
          tvAttrName, tvModel, tvName, tvNum, tvProductName, vcover);
    }
    // Converts the id left by the break into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
