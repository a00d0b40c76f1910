/*
 * Binds item_conversion_detail_6, a RelativeLayout holding an ImageView, two TextViews and two
 * plain Views (v_click and v_line). bind walks the five ids in declaration order and leaves the id
 * of the first failed lookup in id for the error path. A successful bind builds one holder with
 * final fields. vClick and vLine are typed as View, so any widget class at those ids is accepted.
 * The other three must match their declared types, or the assignment throws ClassCastException.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemConversionDetail6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final View vClick;

  @NonNull
  public final View vLine;

  private ItemConversionDetail6Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView tv, @NonNull TextView tvKey, @NonNull View vClick, @NonNull View vLine) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tv = tv;
    this.tvKey = tvKey;
    this.vClick = vClick;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversionDetail6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversionDetail6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached first, so the view tree and all five children exist before
    // bind is called on it.
    View root = inflater.inflate(R.layout.item_conversion_detail_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversionDetail6Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.v_click;
      // Typed as plain View, so this lookup only fails when no view carries v_click at all.
      View vClick = rootView.findViewById(id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemConversionDetail6Binding((RelativeLayout) rootView, iv1, tv, tvKey, vClick,
          vLine);
    }
    // Reached only through a break, with id naming the first failed lookup in the order iv_1, tv,
    // tv_key, v_click, v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
