/*
 * Exposes the item_star_product layout as typed fields: an image and a title label under a
 * RelativeLayout root. bind is the only route to an instance. Both inflate overloads call it, and
 * it resolves each child by id, throwing on the first that is absent.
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

public final class ItemStarProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStarItem;

  @NonNull
  public final TextView tvStarTitle;

  private ItemStarProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStarItem,
      @NonNull TextView tvStarTitle) {
    this.rootView = rootView;
    this.ivStarItem = ivStarItem;
    this.tvStarTitle = tvStarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent contributes layout parameters only. Attaching is left to
    // addView when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_star_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarProductBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_star_item;
      ImageView ivStarItem = (ImageView) rootView.findViewById(id);
      if (ivStarItem == null) {
        break missingId;
      }

      // Reached only once iv_star_item was found, so a failure after this point names
      // tv_star_title.
      id = R.id.tv_star_title;
      TextView tvStarTitle = (TextView) rootView.findViewById(id);
      if (tvStarTitle == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException unless the bound view is a RelativeLayout.
      return new ItemStarProductBinding((RelativeLayout) rootView, ivStarItem, tvStarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
