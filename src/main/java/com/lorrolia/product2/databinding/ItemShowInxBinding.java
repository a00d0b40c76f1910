/*
 * Holds references into the item_show_inx layout: a check icon and a name label under a
 * RelativeLayout root. Either inflate overload inflates the layout and calls bind, which finds
 * both children by id and throws if one is absent.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class ItemShowInxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView tvName;

  private ItemShowInxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconCheck,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowInxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowInxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true, addView adds the root
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_show_inx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowInxBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // icon_check is looked up first, so when both ids are missing the error names icon_check and
      // tv_name is never searched.
      id = R.id.icon_check;
      ImageView iconCheck = (ImageView) rootView.findViewById(id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a RelativeLayout.
      return new ItemShowInxBinding((RelativeLayout) rootView, iconCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
