/*
 * Binds the layout_item_single_quotation_series card: a CardView root with a product RecyclerView
 * and three TextViews. inflate creates the views and hands the root to bind. bind finds each of
 * the four ids in turn and either returns the filled binding or throws naming the first id absent.
 * The RecyclerView is only located here; filling it is left to the caller.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class LayoutItemSingleQuotationSeriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvSeriesName;

  /**
   * Private; all instances come from bind after the four lookups succeed.
   */
  private LayoutItemSingleQuotationSeriesBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvPrice, @NonNull TextView tvProductNum,
      @NonNull TextView tvSeriesName) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.tvPrice = tvPrice;
    this.tvProductNum = tvProductNum;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the card root's layout attributes are not converted to LayoutParams at
   * inflation time.
   */
  @NonNull
  public static LayoutItemSingleQuotationSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with false, and attachment happens via addView. Requesting attachment
   * with a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutItemSingleQuotationSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_single_quotation_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_product, tv_price, tv_product_num, then tv_series_name, so a layout missing both
   * tv_price and tv_series_name reports tv_price. The root must be a CardView for the final cast.
   */
  @NonNull
  public static LayoutItemSingleQuotationSeriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = rootView.findViewById(id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      TextView tvSeriesName = rootView.findViewById(id);
      if (tvSeriesName == null) {
        break missingId;
      }

      return new LayoutItemSingleQuotationSeriesBinding((CardView) rootView, rvProduct, tvPrice,
          tvProductNum, tvSeriesName);
    }
    // The exception text carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
