/*
 * Binds the fragment_quotation_list layout, a RelativeLayout root holding navigation lists, price,
 * discount and service-charge text views and several container layouts, to twenty-eight public
 * final fields. Callers get an instance through either inflate overload, both of which end in
 * bind, or by calling bind directly on a tree they already have. bind looks up each child by id in
 * a fixed order and stops at the first one that is absent, throwing an exception that names it.
 * Otherwise it passes every view to the private constructor. The root also serves as rlList, so
 * getRoot and rlList return the same view.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;
import com.dranonix.quotation.view.AddressListView;

/**
 * View binding for the fragment_quotation_list layout.
 */
public final class FragmentQuotationListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
   * instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ExpandableListView elNavigation;

  /**
   * Typed as the app's AddressListView, so the view found under expandable_menu must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AddressListView expandableMenu;

  @NonNull
  public final ImageView ivNavigation;

  /**
   * Declared as plain View, so bind accepts any widget under the id left without a type check.
   */
  @NonNull
  public final View left;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountBottom;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llNoDiscount;

  @NonNull
  public final LinearLayout llPriceDiscount;

  @NonNull
  public final LinearLayout llShowDetail;

  @NonNull
  public final LinearLayout llSpecifics;

  /**
   * Same instance as rootView, since bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final TextView tvCancelDiscount;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountTxt;

  @NonNull
  public final TextView tvProductStr;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeDiscount;

  @NonNull
  public final TextView tvSpecificsPrice;

  @NonNull
  public final TextView tvSpecificsServiceCharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDiscount;

  @NonNull
  public final TextView tvTotalPriceOriginal;

  /**
   * Plain View like left, so any widget that carries the id view satisfies bind.
   */
  @NonNull
  public final View view;

  private FragmentQuotationListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ExpandableListView elNavigation,
      @NonNull AddressListView expandableMenu, @NonNull ImageView ivNavigation, @NonNull View left,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llDiscountBottom, @NonNull LinearLayout llNavigation,
      @NonNull LinearLayout llNoDiscount, @NonNull LinearLayout llPriceDiscount,
      @NonNull LinearLayout llShowDetail, @NonNull LinearLayout llSpecifics,
      @NonNull RelativeLayout rlList, @NonNull TextView tvCancelDiscount,
      @NonNull TextView tvCancellation, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDiscountTxt, @NonNull TextView tvProductStr,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvServiceChargeDiscount,
      @NonNull TextView tvSpecificsPrice, @NonNull TextView tvSpecificsServiceCharge,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceDiscount, @NonNull TextView tvTotalPriceOriginal,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.elNavigation = elNavigation;
    this.expandableMenu = expandableMenu;
    this.ivNavigation = ivNavigation;
    this.left = left;
    this.llDetail = llDetail;
    this.llDiscount = llDiscount;
    this.llDiscountBottom = llDiscountBottom;
    this.llNavigation = llNavigation;
    this.llNoDiscount = llNoDiscount;
    this.llPriceDiscount = llPriceDiscount;
    this.llShowDetail = llShowDetail;
    this.llSpecifics = llSpecifics;
    this.rlList = rlList;
    this.tvCancelDiscount = tvCancelDiscount;
    this.tvCancellation = tvCancellation;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTxt = tvDiscountTxt;
    this.tvProductStr = tvProductStr;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeDiscount = tvServiceChargeDiscount;
    this.tvSpecificsPrice = tvSpecificsPrice;
    this.tvSpecificsServiceCharge = tvSpecificsServiceCharge;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDiscount = tvTotalPriceDiscount;
    this.tvTotalPriceOriginal = tvTotalPriceOriginal;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is detached, and its root carries no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind casts to
    // RelativeLayout; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_quotation_list, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotationListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the same throw; id is assigned before
    // each search, so it still identifies the failing view after the break.
    missingId: {
      id = R.id.btn_close;
      // findViewById checks the root and then its descendants; because its return type is generic,
      // a view of the wrong class throws ClassCastException at this assignment rather than being
      // treated as missing.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.el_navigation;
      ExpandableListView elNavigation = rootView.findViewById(id);
      if (elNavigation == null) {
        break missingId;
      }

      id = R.id.expandable_menu;
      AddressListView expandableMenu = rootView.findViewById(id);
      if (expandableMenu == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.left;
      View left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_discount_bottom;
      LinearLayout llDiscountBottom = rootView.findViewById(id);
      if (llDiscountBottom == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = rootView.findViewById(id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.ll_no_discount;
      LinearLayout llNoDiscount = rootView.findViewById(id);
      if (llNoDiscount == null) {
        break missingId;
      }

      id = R.id.ll_price_discount;
      LinearLayout llPriceDiscount = rootView.findViewById(id);
      if (llPriceDiscount == null) {
        break missingId;
      }

      id = R.id.ll_show_detail;
      LinearLayout llShowDetail = rootView.findViewById(id);
      if (llShowDetail == null) {
        break missingId;
      }

      id = R.id.ll_specifics;
      LinearLayout llSpecifics = rootView.findViewById(id);
      if (llSpecifics == null) {
        break missingId;
      }

      // The root is reused as rlList and no id is checked; a root that is not a RelativeLayout
      // throws ClassCastException here, after the thirteen lookups above have succeeded.
      RelativeLayout rlList = (RelativeLayout) rootView;

      id = R.id.tv_cancel_discount;
      TextView tvCancelDiscount = rootView.findViewById(id);
      if (tvCancelDiscount == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_txt;
      TextView tvDiscountTxt = rootView.findViewById(id);
      if (tvDiscountTxt == null) {
        break missingId;
      }

      id = R.id.tv_product_str;
      TextView tvProductStr = rootView.findViewById(id);
      if (tvProductStr == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_discount;
      TextView tvServiceChargeDiscount = rootView.findViewById(id);
      if (tvServiceChargeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_specifics_price;
      TextView tvSpecificsPrice = rootView.findViewById(id);
      if (tvSpecificsPrice == null) {
        break missingId;
      }

      id = R.id.tv_specifics_service_charge;
      TextView tvSpecificsServiceCharge = rootView.findViewById(id);
      if (tvSpecificsServiceCharge == null) {
        break missingId;
      }

      // The id here is written tvTitle rather than in the snake_case form the other ids use, and
      // R.id.tvTitle must keep matching that exact name in the layout.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_discount;
      TextView tvTotalPriceDiscount = rootView.findViewById(id);
      if (tvTotalPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_price_original;
      TextView tvTotalPriceOriginal = rootView.findViewById(id);
      if (tvTotalPriceOriginal == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's root argument, so rootView and rlList end up
      // as one object.
      return new FragmentQuotationListBinding((RelativeLayout) rootView, btnClose, elNavigation,
          expandableMenu, ivNavigation, left, llDetail, llDiscount, llDiscountBottom, llNavigation,
          llNoDiscount, llPriceDiscount, llShowDetail, llSpecifics, rlList, tvCancelDiscount,
          tvCancellation, tvDiscountPrice, tvDiscountTxt, tvProductStr, tvServiceCharge,
          tvServiceChargeDiscount, tvSpecificsPrice, tvSpecificsServiceCharge, tvTitle, tvTotalPrice,
          tvTotalPriceDiscount, tvTotalPriceOriginal, view);
    }
    // Example: if tv_discount_txt is absent, the checks through tv_discount_price pass, the break
    // leaves id as R.id.tv_discount_txt, and the message ends in id/tv_discount_txt; the ids after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
