/*
 * Binds the item_product_fitting_group layout: a FrameLayout root holding an ImageView exposed as
 * line and a TextView exposed as tvName. bind looks up line first and tvName second, returning a
 * binding only when both exist; either inflate overload funnels into it.
 */
package com.dranonix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.product.R;

public final class ItemProductFittingGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvName;

  private ItemProductFittingGroupBinding(@NonNull FrameLayout rootView, @NonNull ImageView line,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFittingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFittingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_fitting_group, parent, false);
    // Attaching by hand after inflating with attach false keeps bind working on the layout root
    // rather than on parent; parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFittingGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; the cast fails with ClassCastException otherwise.
      return new ItemProductFittingGroupBinding((FrameLayout) rootView, line, tvName);
    }
    // getResourceName turns the integer id back into its full name, so a missing tv_name gives a
    // message ending in its package:id/tv_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
