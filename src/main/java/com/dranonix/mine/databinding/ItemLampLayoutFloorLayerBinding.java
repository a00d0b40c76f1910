/*
 * Binds the item_lamp_layout_floor_layer layout, a LinearLayout whose only tracked child is a
 * SwipeRecyclerView. inflate creates the view, optionally attaches it, and passes it to bind. bind
 * looks up rv_item and throws a NullPointerException naming that ID if it is absent.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemLampLayoutFloorLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvItem;

  private ItemLampLayoutFloorLayerBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView rvItem) {
    this.rootView = rootView;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLampLayoutFloorLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLampLayoutFloorLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lamp_layout_floor_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLampLayoutFloorLayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_item;
      // The lookup is cast to SwipeRecyclerView, so an rv_item of another view class fails with
      // ClassCastException instead of the missing-ID error.
      SwipeRecyclerView rvItem = (SwipeRecyclerView) rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      // The root cast comes after the child check, so a missing rv_item is reported before a wrong
      // root type.
      return new ItemLampLayoutFloorLayerBinding((LinearLayout) rootView, rvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
