/*
 * Binds the item_popu_store3 layout: two ImageViews, a TextView and a plain view under a
 * RelativeLayout root. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an inflated root to bind. In both cases bind checks all four children and then hands them
 * to the private constructor.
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

public final class ItemPopuStore3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final View vLine;

  private ItemPopuStore3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivChoose, @NonNull TextView tvKey, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivChoose = ivChoose;
    this.tvKey = tvKey;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuStore3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuStore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent still supplies layout
    // parameters. Attaching is left to the addView call, so a null parent must not be combined
    // with attachToParent true.
    View root = inflater.inflate(R.layout.item_popu_store3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuStore3Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Children are checked in the order iv_check, iv_choose, tv_key, v_line. The first one that is
    // absent ends the block, and later ones are not looked up.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      // The lookup result is cast to ImageView, so a non-image view with id iv_choose throws
      // ClassCastException rather than being reported as missing.
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All four children exist. A root that is not a RelativeLayout still throws here.
      return new ItemPopuStore3Binding((RelativeLayout) rootView, ivCheck, ivChoose, tvKey, vLine);
    }
    // id names the child that was missing, for example R.id.tv_key when only the two image views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
