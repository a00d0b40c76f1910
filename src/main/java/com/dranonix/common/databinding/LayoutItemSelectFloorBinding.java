/*
 * Gives typed access to the image view and text view of the layout_item_select_floor layout, under
 * its LinearLayout root. Callers can inflate the layout, optionally attaching it to a parent, or
 * bind an existing view. bind resolves both children by id before constructing, so a returned
 * instance never holds a missing view.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class LayoutItemSelectFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemFloor;

  @NonNull
  public final TextView tvItemFloor;

  private LayoutItemSelectFloorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemFloor, @NonNull TextView tvItemFloor) {
    this.rootView = rootView;
    this.ivItemFloor = ivItemFloor;
    this.tvItemFloor = tvItemFloor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_select_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectFloorBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error.
    int id;
    // Checks iv_item_floor, then tv_item_floor. A null result breaks out with id naming that view,
    // and getResourceName turns it into the exception text.
    missingId: {
      id = R.id.iv_item_floor;
      ImageView ivItemFloor = rootView.findViewById(id);
      if (ivItemFloor == null) {
        break missingId;
      }

      id = R.id.tv_item_floor;
      TextView tvItemFloor = rootView.findViewById(id);
      if (tvItemFloor == null) {
        break missingId;
      }

      return new LayoutItemSelectFloorBinding((LinearLayout) rootView, ivItemFloor, tvItemFloor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
