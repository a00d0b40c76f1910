/*
 * Binds item_select_floor, a LinearLayout root holding an ImageView and a TextView for a floor
 * entry. inflate builds the tree and passes it to bind, which checks iv_item_floor and then
 * tv_item_floor. It throws a NullPointerException naming the first one missing, and otherwise
 * returns an instance with both references non-null.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemSelectFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemFloor;

  @NonNull
  public final TextView tvItemFloor;

  /**
   * Private, so every instance comes from bind, with both child lookups already confirmed.
   */
  private ItemSelectFloorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemFloor,
      @NonNull TextView tvItemFloor) {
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
  public static ItemSelectFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFloorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_floor;
      // A view with this ID that is not an ImageView fails the cast on assignment with
      // ClassCastException.
      ImageView ivItemFloor = rootView.findViewById(id);
      if (ivItemFloor == null) {
        break missingId;
      }

      id = R.id.tv_item_floor;
      TextView tvItemFloor = rootView.findViewById(id);
      if (tvItemFloor == null) {
        break missingId;
      }

      // Reached only when both views were found; the root cast fails if bind is given a root that
      // is not a LinearLayout.
      return new ItemSelectFloorBinding((LinearLayout) rootView, ivItemFloor, tvItemFloor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
