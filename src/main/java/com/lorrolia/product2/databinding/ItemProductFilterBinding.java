/*
 * Binds item_product_filter, whose two TextViews tv_type and tv_type1 sit under a RelativeLayout
 * root. Inflation and binding share one path: inflate builds the tree unattached, optionally adds
 * it to parent, and bind verifies both IDs before constructing the binding.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class ItemProductFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.tv_type, while tvType1 comes from the separate ID R.id.tv_type1.
   */
  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType1;

  private ItemProductFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvType,
      @NonNull TextView tvType1) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.tvType1 = tvType1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return parent, so the root is added by hand below to
    // keep root pointing at this layout.
    View root = inflater.inflate(R.layout.item_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the error below reports.
    int id;
    missingId: {
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      // A non-RelativeLayout root passes both lookups and fails only at this cast, with
      // ClassCastException.
      return new ItemProductFilterBinding((RelativeLayout) rootView, tvType, tvType1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
