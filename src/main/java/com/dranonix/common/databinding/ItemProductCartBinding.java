/*
 * Inflates or binds item_product_cart, a RelativeLayout row holding image buttons, an EditText, a
 * nested RecyclerView, many TextViews and several sub-layouts, each exposed as a final field.
 * inflate always ends in bind, which makes 23 id lookups in a fixed order. It builds the binding
 * only when every lookup succeeds; the first null stops the walk, and that id names the error.
 * itemRoot is not looked up: it is the root itself, the same object that getRoot returns. The
 * constructor only stores references, so each field is the view instance inside the inflated tree.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemProductCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final RelativeLayout dotGreen;

  @NonNull
  public final EditText etNumber;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGgshu;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RelativeLayout vBtom1;

  @NonNull
  public final RelativeLayout vCount;

  @NonNull
  public final TextView vCount1;

  @NonNull
  public final LinearLayout vCount2;

  @NonNull
  public final RelativeLayout vPeijian;

  @NonNull
  public final RelativeLayout vcover;

  /**
   * It is typed as plain View, so bind accepts a view of any class under the id vlinebom.
   */
  @NonNull
  public final View vlinebom;

  /**
   * The constructor is private and only bind calls it. Many parameters share a type, so two
   * swapped TextView arguments would still compile but would wire the fields to the wrong views;
   * the argument order in bind must match this list.
   */
  private ItemProductCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnReduce, @NonNull ImageView btnSelect, @NonNull RelativeLayout dotGreen,
      @NonNull EditText etNumber, @NonNull RelativeLayout itemRoot, @NonNull ImageView ivCover,
      @NonNull ImageView ivFav, @NonNull RecyclerView recyclerView, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tvDesc, @NonNull TextView tvGgshu,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTag, @NonNull RelativeLayout vBtom1, @NonNull RelativeLayout vCount,
      @NonNull TextView vCount1, @NonNull LinearLayout vCount2,
      @NonNull RelativeLayout vPeijian, @NonNull RelativeLayout vcover, @NonNull View vlinebom) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.btnSelect = btnSelect;
    this.dotGreen = dotGreen;
    this.etNumber = etNumber;
    this.itemRoot = itemRoot;
    this.ivCover = ivCover;
    this.ivFav = ivFav;
    this.recyclerView = recyclerView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvDesc = tvDesc;
    this.tvGgshu = tvGgshu;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.vBtom1 = vBtom1;
    this.vCount = vCount;
    this.vCount1 = vCount1;
    this.vCount2 = vCount2;
    this.vPeijian = vPeijian;
    this.vcover = vcover;
    this.vlinebom = vlinebom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the view being attached. The view is added below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = (ImageView) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView btnReduce = (ImageView) rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      // The order of the lookups decides which id is reported when several are missing. For
      // example, with both btnSelect and tv_name absent, the message names btnSelect, because it
      // is checked first.
      id = R.id.btnSelect;
      ImageView btnSelect = (ImageView) rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.dot_green;
      RelativeLayout dotGreen = (RelativeLayout) rootView.findViewById(id);
      if (dotGreen == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = (EditText) rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      // There is no lookup here, so this step can never leave the block early. A root that is not
      // a RelativeLayout throws ClassCastException here, before iv_cover and the later ids are
      // searched.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = (ImageView) rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = (TextView) rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = (TextView) rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ggshu;
      TextView tvGgshu = (TextView) rootView.findViewById(id);
      if (tvGgshu == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = (TextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_btom_1;
      RelativeLayout vBtom1 = (RelativeLayout) rootView.findViewById(id);
      if (vBtom1 == null) {
        break missingId;
      }

      id = R.id.vCount;
      RelativeLayout vCount = (RelativeLayout) rootView.findViewById(id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.vCount1;
      TextView vCount1 = (TextView) rootView.findViewById(id);
      if (vCount1 == null) {
        break missingId;
      }

      id = R.id.vCount2;
      LinearLayout vCount2 = (LinearLayout) rootView.findViewById(id);
      if (vCount2 == null) {
        break missingId;
      }

      id = R.id.v_peijian;
      RelativeLayout vPeijian = (RelativeLayout) rootView.findViewById(id);
      if (vPeijian == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = (RelativeLayout) rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      id = R.id.vlinebom;
      // There is no cast, so any view class found under this id satisfies the check.
      View vlinebom = rootView.findViewById(id);
      if (vlinebom == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root is cast again for the
      // private field, so rootView and itemRoot refer to one object.
      return new ItemProductCartBinding((RelativeLayout) rootView, btnAdd, btnReduce, btnSelect,
          dotGreen, etNumber, itemRoot, ivCover, ivFav, recyclerView, tv01, tv02, tvDesc, tvGgshu,
          tvModel, tvName, tvPrice, tvTag, vBtom1, vCount, vCount1, vCount2, vPeijian, vcover,
          vlinebom);
    }
    // id holds whichever of the 23 lookups first returned null; getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
