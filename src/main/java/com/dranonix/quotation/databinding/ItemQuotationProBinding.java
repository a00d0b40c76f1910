/*
 * Wraps an inflated item_quotation_pro layout in an object that holds typed references to its root
 * LinearLayout and thirteen child views, so callers reach each view through a field instead of
 * repeating lookups. Both inflate overloads build the view tree from the layout resource and hand
 * it to bind. bind looks up every required child by ID, in a fixed order, and stops at the first
 * one that is absent by throwing a NullPointerException that carries that view's resource name.
 * Because the constructor is private, bind is the only way to create an instance, so every field
 * is non-null and stays fixed for the object's lifetime.
 */
package com.dranonix.quotation.databinding;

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

import com.dranonix.quotation.R;

public final class ItemQuotationProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAttr;

  @NonNull
  public final LinearLayout llShowHide;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RelativeLayout vBtom1;

  @NonNull
  public final View vPartLine;

  @NonNull
  public final RelativeLayout vcover;

  /**
   * Private so that instances come only from bind, after every lookup has already succeeded.
   */
  private ItemQuotationProBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llAttr, @NonNull LinearLayout llShowHide,
      @NonNull RecyclerView rvAttr, @NonNull TextView tvDesc, @NonNull TextView tvModel,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTag, @NonNull RelativeLayout vBtom1, @NonNull View vPartLine,
      @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llAttr = llAttr;
    this.llShowHide = llShowHide;
    this.rvAttr = rvAttr;
    this.tvDesc = tvDesc;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.vBtom1 = vBtom1;
    this.vPartLine = vPartLine;
    this.vcover = vcover;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params for the root, and attaching is done by the explicit addView below. If attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_quotation_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationProBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks to the throw after the block, and reaching the return means every
    // view was found. The check order decides which ID is reported: if both tv_desc and tv_name
    // are absent, tv_desc is named because it is checked first.
    missingId: {
      id = R.id.iv_cover;
      // findViewById is generic and the result is cast on assignment, so a view with this ID but
      // of another type throws ClassCastException rather than yielding null.
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_attr;
      LinearLayout llAttr = rootView.findViewById(id);
      if (llAttr == null) {
        break missingId;
      }

      id = R.id.ll_show_hide;
      LinearLayout llShowHide = rootView.findViewById(id);
      if (llShowHide == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      RecyclerView rvAttr = rootView.findViewById(id);
      if (rvAttr == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      id = R.id.vPartLine;
      View vPartLine = rootView.findViewById(id);
      if (vPartLine == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view whose root is not a
      // LinearLayout.
      return new ItemQuotationProBinding((LinearLayout) rootView, ivCover, llAttr, llShowHide,
          rvAttr, tvDesc, tvModel, tvName, tvNum, tvPrice, tvTag, vBtom1, vPartLine, vcover);
    }
    // getResourceName turns the numeric ID into its package:type/name string, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
