/*
 * Gives typed access to the views of the item_lamp_layout_floor_product layout through public
 * final fields, so callers can skip repeated id lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required id in a fixed order, then either
 * returns a fully populated instance or throws an exception naming the first id it could not find.
 * The private constructor is reached only from bind, so no field of an instance is ever null.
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

public final class ItemLampLayoutFloorProductBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and it is the same object as itemRoot, because bind passes
   * the one rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMdfPart;

  @NonNull
  public final RelativeLayout dotGreen;

  /**
   * This field is not found by id: bind casts the root itself into it, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RecyclerView rvParts;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvDesc;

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
  public final TextView vCount1;

  @NonNull
  public final RelativeLayout vPeijian;

  @NonNull
  public final View vProdLine;

  @NonNull
  public final RelativeLayout vcover;

  private ItemLampLayoutFloorProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMdfPart, @NonNull RelativeLayout dotGreen,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView ivCover, @NonNull RelativeLayout rlItem,
      @NonNull RecyclerView rvParts, @NonNull TextView tv01, @NonNull TextView tvDesc,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTag, @NonNull RelativeLayout vBtom1, @NonNull TextView vCount1,
      @NonNull RelativeLayout vPeijian, @NonNull View vProdLine, @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.btnMdfPart = btnMdfPart;
    this.dotGreen = dotGreen;
    this.itemRoot = itemRoot;
    this.ivCover = ivCover;
    this.rlItem = rlItem;
    this.rvParts = rvParts;
    this.tv01 = tv01;
    this.tvDesc = tvDesc;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.vBtom1 = vBtom1;
    this.vCount1 = vCount1;
    this.vPeijian = vPeijian;
    this.vProdLine = vProdLine;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was handed to bind, so changes made through the fields show up in this
    // same tree.
    return rootView;
  }

  @NonNull
  public static ItemLampLayoutFloorProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLampLayoutFloorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from that parent's type, while the actual adding is left to the next step.
    View root = inflater.inflate(R.layout.item_lamp_layout_floor_product, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then appended as the last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemLampLayoutFloorProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only when a break fired, and id then
    // holds the lookup that failed. For example, if iv_cover is absent, btnMdfPart and dot_green
    // pass, id becomes R.id.iv_cover, and the message names that resource.
    missingId: {
      id = R.id.btnMdfPart;
      TextView btnMdfPart = rootView.findViewById(id);
      if (btnMdfPart == null) {
        break missingId;
      }

      id = R.id.dot_green;
      RelativeLayout dotGreen = rootView.findViewById(id);
      if (dotGreen == null) {
        break missingId;
      }

      // There is no lookup here: the root is the item root, and the cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rv_parts;
      RecyclerView rvParts = rootView.findViewById(id);
      if (rvParts == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      id = R.id.vCount1;
      TextView vCount1 = rootView.findViewById(id);
      if (vCount1 == null) {
        break missingId;
      }

      id = R.id.v_peijian;
      RelativeLayout vPeijian = rootView.findViewById(id);
      if (vPeijian == null) {
        break missingId;
      }

      id = R.id.vProdLine;
      View vProdLine = rootView.findViewById(id);
      if (vProdLine == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      // This line is reached only when all sixteen id lookups returned non-null views.
      return new ItemLampLayoutFloorProductBinding((RelativeLayout) rootView, btnMdfPart, dotGreen,
          itemRoot, ivCover, rlItem, rvParts, tv01, tvDesc, tvModel, tvName, tvPrice, tvTag,
          vBtom1, vCount1, vPeijian, vProdLine, vcover);
    }
    // Converts the numeric id to its full resource name so the message can be read;
    // getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks a required id fails the first time it is
    // bound, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
