/*
 * Wraps an inflated item_cart_part_attr view and exposes its icon_check image and tv_name text as
 * final fields. Inflation flows into bind, which requires both children to exist under a
 * FrameLayout root before building the binding; nothing here sets text or images.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class ItemCartPartAttrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView tvName;

  private ItemCartPartAttrBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconCheck,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartPartAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root's layout_ attributes from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartPartAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return parent instead of the new view, so the root is
    // added by hand below to keep root pointing at this layout.
    View root = inflater.inflate(R.layout.item_cart_part_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartPartAttrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the error below reports.
    int id;
    missingId: {
      id = R.id.icon_check;
      ImageView iconCheck = rootView.findViewById(id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemCartPartAttrBinding((FrameLayout) rootView, iconCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
