/*
 * Binds the item_shop_info layout: a RelativeLayout root holding a RecyclerView, four TextViews,
 * two RelativeLayout sections and two plain Views. The no-parent inflate delegates to the
 * three-argument inflate, which inflates and optionally attaches the root before handing it to
 * bind. bind resolves all nine children and builds a holder of final references. Callers use
 * getRoot to place the item and the public fields to fill it.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemShopInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RelativeLayout vBtom1;

  @NonNull
  public final RelativeLayout vCartTop;

  @NonNull
  public final View vline;

  @NonNull
  public final View vline1;

  private ItemShopInfoBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvCart,
      @NonNull TextView tvCount, @NonNull TextView tvPrice, @NonNull TextView tvShopName,
      @NonNull TextView tvTag, @NonNull RelativeLayout vBtom1, @NonNull RelativeLayout vCartTop,
      @NonNull View vline, @NonNull View vline1) {
    this.rootView = rootView;
    this.rvCart = rvCart;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvTag = tvTag;
    this.vBtom1 = vBtom1;
    this.vCartTop = vCartTop;
    this.vline = vline;
    this.vline1 = vline1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which only uses parent for layout params.
    // Adding happens on the next lines when requested; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopInfoBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, and each break leaves id at the ID that returned null.
    // With rv_cart present and tvCount absent, the message names tvCount and no later ID is tried.
    missingId: {
      id = R.id.rv_cart;
      RecyclerView rvCart = rootView.findViewById(id);
      if (rvCart == null) {
        break missingId;
      }

      // tvCount and tvPrice use camel case, unlike the other IDs here, so the layout must declare
      // them with exactly that spelling.
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_btom_1;
      RelativeLayout vBtom1 = rootView.findViewById(id);
      if (vBtom1 == null) {
        break missingId;
      }

      id = R.id.v_cart_top;
      RelativeLayout vCartTop = rootView.findViewById(id);
      if (vCartTop == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = rootView.findViewById(id);
      if (vline == null) {
        break missingId;
      }

      id = R.id.vline1;
      View vline1 = rootView.findViewById(id);
      if (vline1 == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a root of any other type throws ClassCastException, even
      // when every child is found.
      return new ItemShopInfoBinding((RelativeLayout) rootView, rvCart, tvCount, tvPrice,
          tvShopName, tvTag, vBtom1, vCartTop, vline, vline1);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
