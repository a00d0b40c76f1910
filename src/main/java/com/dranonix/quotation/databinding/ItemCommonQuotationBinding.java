/*
 * Wraps one inflated item_common_quotation tree and exposes its eight child views as public final
 * fields. Both inflate methods inflate that layout and pass the root to bind. bind finds each id
 * in turn and either builds an instance holding all of them or throws for the first id that is
 * missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemCommonQuotationBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, held as a CardView and returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView priceDescribeTv;

  @NonNull
  public final TextView priceValueTv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpaceNum;

  @NonNull
  public final RelativeLayout vcover;

  private ItemCommonQuotationBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull TextView priceDescribeTv, @NonNull TextView priceValueTv,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvSpaceNum, @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.priceDescribeTv = priceDescribeTv;
    this.priceValueTv = priceValueTv;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvSpaceNum = tvSpaceNum;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach, so the inflater
    // returns the item root rather than the parent. The add below then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_common_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonQuotationBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // A break out of this labeled block leaves id set to the lookup that failed. For example, if
    // only tv_edit is absent, the first four checks pass, the fifth breaks with id equal to
    // R.id.tv_edit, and tv_name onward are never searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.price_describe_tv;
      TextView priceDescribeTv = rootView.findViewById(id);
      if (priceDescribeTv == null) {
        break missingId;
      }

      id = R.id.price_value_tv;
      TextView priceValueTv = rootView.findViewById(id);
      if (priceValueTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_space_num;
      TextView tvSpaceNum = rootView.findViewById(id);
      if (tvSpaceNum == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a CardView.
      return new ItemCommonQuotationBinding((CardView) rootView, ivCover, priceDescribeTv,
          priceValueTv, tvDelete, tvEdit, tvName, tvSpaceNum, vcover);
    }
    // Turns the failed int id into its package:type/entry resource name, so the message names the
    // view, for example ending in id/tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
