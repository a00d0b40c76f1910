/*
 * Wraps one inflated item_floor tree and exposes its children as public final fields, one of which
 * is the CardView root under a second name. inflate builds the layout and passes it to bind. bind
 * resolves twelve ids in declaration order and stops at the first absent one, reporting it through
 * an exception; otherwise it builds the binding.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemFloorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final FrameLayout ivItemLayout;

  @NonNull
  public final ImageView ivItemMore;

  /**
   * Points to the same CardView as rootView and getRoot, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final CardView layout_2;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SwipeRecyclerView rvItem;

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

  private ItemFloorBinding(@NonNull CardView rootView, @NonNull ImageView ivCheck,
      @NonNull FrameLayout ivItemLayout, @NonNull ImageView ivItemMore,
      @NonNull CardView layout_2, @NonNull LinearLayout llAdd, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llItem, @NonNull SwipeRecyclerView rvItem,
      @NonNull TextView tvItemFloor, @NonNull TextView tvItemPosition,
      @NonNull TextView tvItemViewDrawings, @NonNull TextView tvPrice,
      @NonNull View vProdLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivItemLayout = ivItemLayout;
    this.ivItemMore = ivItemMore;
    this.layout_2 = layout_2;
    this.llAdd = llAdd;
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
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the item root itself. Attaching, when
    // asked for, happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloorBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Each id is stored before its search, so a break keeps the id of the missing view. For
    // example, if ll_info is absent, iv_check through ll_add pass, id ends as R.id.ll_info, and
    // ll_item onward are never searched.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_layout;
      FrameLayout ivItemLayout = rootView.findViewById(id);
      if (ivItemLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_more;
      ImageView ivItemMore = rootView.findViewById(id);
      if (ivItemMore == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so it adds no id check. The cast sits between
      // the iv_item_more and ll_add lookups, so a root that is not a CardView throws
      // ClassCastException before any later id is searched.
      CardView layout2 = (CardView) rootView;

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rv_item;
      SwipeRecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_floor;
      TextView tvItemFloor = rootView.findViewById(id);
      if (tvItemFloor == null) {
        break missingId;
      }

      id = R.id.tv_item_position;
      TextView tvItemPosition = rootView.findViewById(id);
      if (tvItemPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_view_drawings;
      TextView tvItemViewDrawings = rootView.findViewById(id);
      if (tvItemViewDrawings == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vProdLine;
      View vProdLine = rootView.findViewById(id);
      if (vProdLine == null) {
        break missingId;
      }

      // Receives rootView twice, once as the root and once as layout2, and both are cast to
      // CardView.
      return new ItemFloorBinding((CardView) rootView, ivCheck, ivItemLayout, ivItemMore, layout2, llAdd, llInfo, llItem, rvItem, tvItemFloor, tvItemPosition, tvItemViewDrawings, tvPrice, vProdLine);
    }
    // Resolves the failed int id to its package:type/entry name so the message identifies the
    // view, for example one ending in id/ll_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
