/*
 * Binds the item_cart_part_attr layout, holding its FrameLayout root together with the ImageView
 * icon_check and the TextView tv_name. inflate builds the detached tree, attaches it when asked,
 * and calls bind. bind looks the two children up in that order and returns a binding only when
 * both exist.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartPartAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and addView does the attaching. So the
    // inflater returns this layout's FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_cart_part_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartPartAttrBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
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

      // Reached only when both lookups succeed. Example: if tv_name is missing, the code breaks
      // with id equal to R.id.tv_name instead of building the binding.
      return new ItemCartPartAttrBinding((FrameLayout) rootView, iconCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
