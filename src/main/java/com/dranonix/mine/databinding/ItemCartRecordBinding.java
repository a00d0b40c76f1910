/*
 * Gives typed access to the views of the item_cart_record layout, a RelativeLayout root holding
 * text, image, list and divider views, through final public fields. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up each required ID under the root and passes the
 * results to the private constructor, which is the only way an instance is made. A missing ID
 * stops bind with a NullPointerException that names the resource, so a returned binding never
 * holds a null view.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemCartRecordBinding implements ViewBinding {
  /**
   * This is the same object as vItemRoot, because bind casts the one root view for both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDesc;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RelativeLayout vBtom1;

  @NonNull
  public final RelativeLayout vCartTop;

  /**
   * This field is not looked up by ID; bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout vItemRoot;

  @NonNull
  public final View vline;

  @NonNull
  public final View vline1;

  private ItemCartRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDesc,
      @NonNull ImageView btnEdit, @NonNull RecyclerView rvCart, @NonNull TextView tvCount,
      @NonNull TextView tvPrice, @NonNull TextView tvShopName, @NonNull TextView tvTag,
      @NonNull RelativeLayout vBtom1, @NonNull RelativeLayout vCartTop,
      @NonNull RelativeLayout vItemRoot, @NonNull View vline, @NonNull View vline1) {
    this.rootView = rootView;
    this.btnDesc = btnDesc;
    this.btnEdit = btnEdit;
    this.rvCart = rvCart;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvTag = tvTag;
    this.vBtom1 = vBtom1;
    this.vCartTop = vCartTop;
    this.vItemRoot = vItemRoot;
    this.vline = vline;
    this.vline1 = vline1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container turns the root element's layout_ attributes into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater. The parent only supplies LayoutParams, and
    // the returned view stays the layout's own root rather than the parent. A true flag with a
    // null parent throws at addView below.
    View root = inflater.inflate(R.layout.item_cart_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this labeled block leaves
    // id naming the first view not found. For example, if rv_cart is absent, btnDesc and btnEdit
    // are found, the third check breaks, and the message names rv_cart. findViewById also checks
    // the root itself, not only its descendants.
    missingId: {
      id = R.id.btnDesc;
      TextView btnDesc = rootView.findViewById(id);
      if (btnDesc == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.rv_cart;
      RecyclerView rvCart = rootView.findViewById(id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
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

      id = R.id.v_cart_top;
      RelativeLayout vCartTop = rootView.findViewById(id);
      if (vCartTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before vline and
      // vline1 are searched.
      RelativeLayout vItemRoot = (RelativeLayout) rootView;

      id = R.id.vline;
      View vline = rootView.findViewById(id);
      if (vline == null) {
        break missingId;
      }

      id = R.id.vline1;
      View vline1 = rootView.findViewById(id);
      if (vline1 == null) {
        break missingId;
      }

      return new ItemCartRecordBinding((RelativeLayout) rootView, btnDesc, btnEdit, rvCart,
          tvCount, tvPrice, tvShopName, tvTag, vBtom1, vCartTop, vItemRoot, vline, vline1);
    }
    // This is reached only through a break; getResourceName turns the failing ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
