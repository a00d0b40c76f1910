/*
 * Binds the item_add_item_type layout, whose RelativeLayout root holds the ImageView iv_check_tip
 * and the TextView tv_key. The root is stored twice: privately as rootLayout for getRoot, and
 * publicly as rootView. Both are set from the same view passed to bind.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemAddItemTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivCheckTip;

  /**
   * Same object as rootLayout, since bind casts the one root view and passes it to both
   * constructor parameters.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvKey;

  private ItemAddItemTypeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivCheckTip, @NonNull RelativeLayout rootView, @NonNull TextView tvKey) {
    this.rootLayout = rootLayout;
    this.ivCheckTip = ivCheckTip;
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAddItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddItemTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_check_tip;
      ImageView ivCheckTip = rootView.findViewById(id);
      if (ivCheckTip == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing iv_check_tip is reported first, but a
      // root that is not a RelativeLayout throws ClassCastException before tv_key is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // rootView_ cannot reuse the name rootView, which is the parameter; the first argument casts
      // that same parameter again.
      return new ItemAddItemTypeBinding((RelativeLayout) rootView, ivCheckTip, rootView_, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
