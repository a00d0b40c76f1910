/*
 * Binds the item_popu_store2 layout, which exposes only an ImageView and a TextView under a
 * RelativeLayout root. Inflation goes through bind, which checks both children before the private
 * constructor runs, so a returned binding always holds two found views.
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

public final class ItemPopuStore2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvKey;

  private ItemPopuStore2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuStore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and addView attaches it only on request; a null parent
    // together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_popu_store2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuStore2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The two lookups run in a fixed order, iv_check then tv_key. If both are missing, only
    // iv_check is reported, because the first failed lookup breaks out at once.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the one check on the root itself; any other root class
      // throws ClassCastException here.
      return new ItemPopuStore2Binding((RelativeLayout) rootView, ivCheck, tvKey);
    }
    // Reached only through a break, with id naming the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
