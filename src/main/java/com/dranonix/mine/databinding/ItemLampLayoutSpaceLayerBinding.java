/*
 * Gives typed access to a small layout made of a NoScrollRecycler and two TextViews. inflate
 * builds the tree and hands it to bind. bind returns an instance only when all three ids are
 * found, and otherwise throws an exception naming the first one absent.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.ui.NoScrollRecycler;
import com.dranonix.mine.R;

public final class ItemLampLayoutSpaceLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollRecycler rvPro;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemPrice;

  private ItemLampLayoutSpaceLayerBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollRecycler rvPro, @NonNull TextView tvItem, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.rvPro = rvPro;
    this.tvItem = tvItem;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLampLayoutSpaceLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLampLayoutSpaceLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only to build layout params; the add, if any,
    // happens on the next line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_lamp_layout_space_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLampLayoutSpaceLayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run rv_pro, then tv_item, then tv_item_price, so if rv_pro is absent the message
    // names rv_pro even when the others are absent too.
    missingId: {
      id = R.id.rv_pro;
      NoScrollRecycler rvPro = rootView.findViewById(id);
      if (rvPro == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new ItemLampLayoutSpaceLayerBinding((LinearLayout) rootView, rvPro, tvItem,
          tvItemPrice);
    }
    // This line runs only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
