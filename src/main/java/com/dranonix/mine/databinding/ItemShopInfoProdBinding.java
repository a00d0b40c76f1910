/*
 * Binds the item_shop_info_prod layout. Its LinearLayout root holds a cover ImageView, a nested
 * RecyclerView, eight TextViews, three RelativeLayout containers and a divider View. Control goes
 * from either inflate overload into bind, which checks fourteen IDs in a fixed order and builds
 * the holder only when all are found. The resulting object holds the same View instances that live
 * in the tree, so changes made through its fields show up in the inflated item.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemShopInfoProdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvPart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RelativeLayout vBtom1;

  @NonNull
  public final RelativeLayout vcover;

  @NonNull
  public final View vline1;

  @NonNull
  public final RelativeLayout vtop;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private ItemShopInfoProdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull RecyclerView rvPart, @NonNull TextView tvContent, @NonNull TextView tvCp,
      @NonNull TextView tvItemName, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvTag,
      @NonNull RelativeLayout vBtom1, @NonNull RelativeLayout vcover, @NonNull View vline1,
      @NonNull RelativeLayout vtop) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rvPart = rvPart;
    this.tvContent = tvContent;
    this.tvCp = tvCp;
    this.tvItemName = tvItemName;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.vBtom1 = vBtom1;
    this.vcover = vcover;
    this.vline1 = vline1;
    this.vtop = vtop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInfoProdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: null parent and no attach, which leaves placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInfoProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false still lets the inflater turn the root's layout
    // attributes into params that fit parent.
    View root = inflater.inflate(R.layout.item_shop_info_prod, parent, false);
    // When this is true, parent must be non-null. With the one-argument overload, this branch
    // never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopInfoProdBinding bind(@NonNull View rootView) {
    int id;
    // The block is named so that each failed findViewById can break straight to the error path. id
    // is reassigned before every lookup, so after a break it holds the ID that failed.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // rvPart is only looked up here; nothing in this code gives it an adapter or a layout
      // manager.
      id = R.id.rv_part;
      RecyclerView rvPart = rootView.findViewById(id);
      if (rvPart == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cp;
      TextView tvCp = rootView.findViewById(id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_btom_1;
      RelativeLayout vBtom1 = rootView.findViewById(id);
      if (vBtom1 == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      id = R.id.vline1;
      View vline1 = rootView.findViewById(id);
      if (vline1 == null) {
        break missingId;
      }

      id = R.id.vtop;
      RelativeLayout vtop = rootView.findViewById(id);
      if (vtop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // fourteen lookups have passed.
      return new ItemShopInfoProdBinding((LinearLayout) rootView, ivCover, rvPart, tvContent, tvCp,
          tvItemName, tvModel, tvName, tvNumber, tvPrice, tvTag, vBtom1, vcover, vline1, vtop);
    }
    // With iv_cover present and rv_part missing, id is R.id.rv_part at this point, and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
