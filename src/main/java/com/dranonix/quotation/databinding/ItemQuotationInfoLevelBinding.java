/*
 * Binds the item_quotation_info_level layout, a LinearLayout root holding the tvLevel and tvPrice
 * TextViews. It looks up both by ID and throws with the first missing one's resource name.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemQuotationInfoLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPrice;

  private ItemQuotationInfoLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLevel,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationInfoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationInfoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as this layout's root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_quotation_info_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationInfoLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_level is checked first, so when both IDs are missing, the error reports tv_level and
      // tv_price is never looked up.
      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Both children were found here, but the cast still throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ItemQuotationInfoLevelBinding((LinearLayout) rootView, tvLevel, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
