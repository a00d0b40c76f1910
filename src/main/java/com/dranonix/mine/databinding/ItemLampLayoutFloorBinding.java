/*
 * Binds the item_lamp_layout_floor layout, a CardView root containing several children: info and
 * item LinearLayouts, a RecyclerView, four TextViews for floor, position, view-drawings and price,
 * and a plain View line. inflate hands the new view to bind, which resolves the eight child IDs in
 * sequence. It stops at the first null with a NullPointerException naming that ID. The root
 * appears twice in the finished binding, as rootView and as layout_2.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemLampLayoutFloorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView layout_2;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvItemFloor;

  @NonNull
  public final TextView tvItemPosition;

  @NonNull
  public final TextView tvItemViewDrawings;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vProdLine;

  private ItemLampLayoutFloorBinding(@NonNull CardView rootView, @NonNull CardView layout_2,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llItem, @NonNull RecyclerView rvItem,
      @NonNull TextView tvItemFloor, @NonNull TextView tvItemPosition,
      @NonNull TextView tvItemViewDrawings, @NonNull TextView tvPrice, @NonNull View vProdLine) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.llInfo = llInfo;
    this.llItem = llItem;
    this.rvItem = rvItem;
    this.tvItemFloor = tvItemFloor;
    this.tvItemPosition = tvItemPosition;
    this.tvItemViewDrawings = tvItemViewDrawings;
    this.tvPrice = tvPrice;
    this.vProdLine = vProdLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLampLayoutFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLampLayoutFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView attaches afterwards. A
    // null parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_lamp_layout_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLampLayoutFloorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_2 is taken from the root rather than looked up, so it always equals getRoot(). This
      // cast runs before any lookup, so a root that is not a CardView throws ClassCastException
      // immediately.
      CardView layout2 = (CardView) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rv_item;
      // The lookup is cast to RecyclerView, so an rv_item of an unrelated class fails with
      // ClassCastException instead of the missing-ID exception.
      RecyclerView rvItem = (RecyclerView) rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_floor;
      TextView tvItemFloor = (TextView) rootView.findViewById(id);
      if (tvItemFloor == null) {
        break missingId;
      }

      id = R.id.tv_item_position;
      TextView tvItemPosition = (TextView) rootView.findViewById(id);
      if (tvItemPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_view_drawings;
      TextView tvItemViewDrawings = (TextView) rootView.findViewById(id);
      if (tvItemViewDrawings == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // vProdLine is kept as a plain View, so the layout may use any view type for this ID without
      // a cast failing.
      id = R.id.vProdLine;
      View vProdLine = rootView.findViewById(id);
      if (vProdLine == null) {
        break missingId;
      }

      return new ItemLampLayoutFloorBinding((CardView) rootView, layout2, llInfo, llItem, rvItem,
          tvItemFloor, tvItemPosition, tvItemViewDrawings, tvPrice, vProdLine);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, the
    // result ends in id/tv_price when every child but the price TextView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
