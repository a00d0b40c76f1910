/*
 * Binds the layout_item_single_quotation_attr layout, a LinearLayout root with an ImageView, a
 * TagTextView, four TextViews and a RelativeLayout. inflate creates the tree and defers to bind.
 * bind looks up all seven ids in a fixed order and either returns an instance holding every
 * reference or throws naming the first id not found. The TagTextView type comes from the quotation
 * view package, so the layout must declare that exact class at tv_attr_name.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;
import com.dranonix.quotation.view.TagTextView;

public final class LayoutItemSingleQuotationAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as TagTextView, not TextView: findViewById's result is cast on assignment, so a plain
   * TextView at this id throws ClassCastException in bind.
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

  private LayoutItemSingleQuotationAttrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull TagTextView tvAttrName, @NonNull TextView tvModel,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvProductName,
      @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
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
   * Equivalent to inflate(inflater, null, false): the root gets no parent-derived LayoutParams and
   * is left unattached.
   */
  @NonNull
  public static LayoutItemSingleQuotationAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here by addView rather than by the inflater, which always gets false.
   * attachToParent true with a null parent therefore throws NullPointerException.
   */
  @NonNull
  public static LayoutItemSingleQuotationAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_single_quotation_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from iv_cover through vcover, and the first null ends the search. For example, if
   * tv_model and tv_num are both missing, the exception names tv_model only. The final cast
   * requires the root to be a LinearLayout.
   */
  @NonNull
  public static LayoutItemSingleQuotationAttrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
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

      return new LayoutItemSingleQuotationAttrBinding((LinearLayout) rootView, ivCover, tvAttrName,
          tvModel, tvName, tvNum, tvProductName, vcover);
    }
    // The numeric id left by the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
