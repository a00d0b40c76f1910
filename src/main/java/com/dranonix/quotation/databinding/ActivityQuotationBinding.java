/*
 * Holds direct references to the views of the quotation screen layout, so callers reach each one
 * through a typed field instead of searching by id. Instances come only from bind, which both
 * inflate methods call after inflating the layout. bind looks up every required id under the root,
 * then either passes all the found views to the private constructor or throws on the first id that
 * is absent. The fields are final and set once, so a binding keeps the views it was bound to and
 * does not follow later changes to the tree. getRoot hands back the layout's outermost view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityQuotationBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. bind fills it with the same object it
   * gives to layout_2, so both fields name one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnVisible;

  @NonNull
  public final CardView cvAddSpace;

  @NonNull
  public final CardView cvClean;

  @NonNull
  public final CardView cvFloorSubtotal;

  @NonNull
  public final CardView cvHouseType;

  @NonNull
  public final CardView cvManage;

  @NonNull
  public final CardView cvNoData;

  @NonNull
  public final CardView cvQuickImport;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Not found by id: bind sets it to the root view itself, cast to RelativeLayout, so it is always
   * the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llNoDiscount;

  @NonNull
  public final LinearLayout llPriceDiscount;

  @NonNull
  public final LinearLayout llSelector;

  @NonNull
  public final LinearLayout llShowDetail;

  @NonNull
  public final LinearLayout llSpaceSelector;

  @NonNull
  public final LinearLayout llSpecifics;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvAddCommon;

  @NonNull
  public final TextView tvCancelDiscount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiscountTxt;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvFloorName;

  @NonNull
  public final TextView tvFloorSubtotal;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvNewBuilt;

  @NonNull
  public final TextView tvProductStr;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeDiscount;

  @NonNull
  public final TextView tvSpecificsPrice;

  @NonNull
  public final TextView tvSpecificsServiceCharge;

  /**
   * Looked up by the id tv_title. tvTitle1 below comes from the separate id tvTitle, so the two
   * fields hold different views and their names do not match their ids.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDiscount;

  @NonNull
  public final TextView tvTotalPriceOriginal;

  /**
   * Found by the id view and typed as plain View, so using any subclass method needs a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build a binding, and each argument has already passed a
   * null check. The constructor only stores the references and does no lookups of its own.
   */
  private ActivityQuotationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull ImageView btnVisible, @NonNull CardView cvAddSpace,
      @NonNull CardView cvClean, @NonNull CardView cvFloorSubtotal, @NonNull CardView cvHouseType,
      @NonNull CardView cvManage, @NonNull CardView cvNoData, @NonNull CardView cvQuickImport,
      @NonNull CardView cvSave, @NonNull ImageView ivEdit, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llFloor,
      @NonNull LinearLayout llNoDiscount, @NonNull LinearLayout llPriceDiscount,
      @NonNull LinearLayout llSelector, @NonNull LinearLayout llShowDetail,
      @NonNull LinearLayout llSpaceSelector, @NonNull LinearLayout llSpecifics,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvAddCommon,
      @NonNull TextView tvCancelDiscount, @NonNull TextView tvDelete,
      @NonNull TextView tvDiscountTxt, @NonNull TextView tvFloor, @NonNull TextView tvFloorName,
      @NonNull TextView tvFloorSubtotal, @NonNull TextView tvManage, @NonNull TextView tvMove,
      @NonNull TextView tvNewBuilt, @NonNull TextView tvProductStr, @NonNull TextView tvSave,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvServiceChargeDiscount,
      @NonNull TextView tvSpecificsPrice, @NonNull TextView tvSpecificsServiceCharge,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceDiscount, @NonNull TextView tvTotalPriceOriginal,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnVisible = btnVisible;
    this.cvAddSpace = cvAddSpace;
    this.cvClean = cvClean;
    this.cvFloorSubtotal = cvFloorSubtotal;
    this.cvHouseType = cvHouseType;
    this.cvManage = cvManage;
    this.cvNoData = cvNoData;
    this.cvQuickImport = cvQuickImport;
    this.cvSave = cvSave;
    this.ivEdit = ivEdit;
    this.layout_2 = layout2;
    this.llDetail = llDetail;
    this.llDiscount = llDiscount;
    this.llEdit = llEdit;
    this.llFloor = llFloor;
    this.llNoDiscount = llNoDiscount;
    this.llPriceDiscount = llPriceDiscount;
    this.llSelector = llSelector;
    this.llShowDetail = llShowDetail;
    this.llSpaceSelector = llSpaceSelector;
    this.llSpecifics = llSpecifics;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvAddCommon = tvAddCommon;
    this.tvCancelDiscount = tvCancelDiscount;
    this.tvDelete = tvDelete;
    this.tvDiscountTxt = tvDiscountTxt;
    this.tvFloor = tvFloor;
    this.tvFloorName = tvFloorName;
    this.tvFloorSubtotal = tvFloorSubtotal;
    this.tvManage = tvManage;
    this.tvMove = tvMove;
    this.tvNewBuilt = tvNewBuilt;
    this.tvProductStr = tvProductStr;
    this.tvSave = tvSave;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeDiscount = tvServiceChargeDiscount;
    this.tvSpecificsPrice = tvSpecificsPrice;
    this.tvSpecificsServiceCharge = tvSpecificsServiceCharge;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDiscount = tvTotalPriceDiscount;
    this.tvTotalPriceOriginal = tvTotalPriceOriginal;
    this.view = view;
  }

  /**
   * Returns the bound root typed as RelativeLayout rather than View, so callers can use its layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with a null parent and attachToParent false, so the
   * returned root is not yet part of any view hierarchy.
   */
  @NonNull
  public static ActivityQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by the inflater for the root's layout parameters; attaching is
   * done separately below. When attachToParent is true, parent must be non-null because addView is
   * then called on it.
   */
  @NonNull
  public static ActivityQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout's own root
    // rather than the parent, and bind needs that root as the view to search.
    View root = inflater.inflate(R.layout.activity_quotation, parent, false);
    // With a null parent this branch would throw a NullPointerException, which is why the
    // single-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before calling findViewById, so a break leaves id naming
   * exactly the view that was null. Lookups run in a fixed order and stop at the first miss, so
   * only one missing id is reported even when several are absent.
   */
  @NonNull
  public static ActivityQuotationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // findViewById also checks rootView itself, so a matching id on the root would be found as
      // well as one on any descendant.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_visible;
      ImageView btnVisible = rootView.findViewById(id);
      if (btnVisible == null) {
        break missingId;
      }

      id = R.id.cv_add_space;
      CardView cvAddSpace = rootView.findViewById(id);
      if (cvAddSpace == null) {
        break missingId;
      }

      id = R.id.cv_clean;
      CardView cvClean = rootView.findViewById(id);
      if (cvClean == null) {
        break missingId;
      }

      id = R.id.cv_floor_subtotal;
      CardView cvFloorSubtotal = rootView.findViewById(id);
      if (cvFloorSubtotal == null) {
        break missingId;
      }

      id = R.id.cv_house_type;
      CardView cvHouseType = rootView.findViewById(id);
      if (cvHouseType == null) {
        break missingId;
      }

      id = R.id.cv_manage;
      CardView cvManage = rootView.findViewById(id);
      if (cvManage == null) {
        break missingId;
      }

      id = R.id.cv_no_data;
      CardView cvNoData = rootView.findViewById(id);
      if (cvNoData == null) {
        break missingId;
      }

      id = R.id.cv_quick_import;
      CardView cvQuickImport = rootView.findViewById(id);
      if (cvQuickImport == null) {
        break missingId;
      }

      id = R.id.cv_save;
      CardView cvSave = rootView.findViewById(id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      // No lookup or null check here, only a direct cast. It runs after the twelve lookups above
      // succeed, so a root that is not a RelativeLayout but has those views fails here with
      // ClassCastException rather than the missing-id exception.
      RelativeLayout layout2 = (RelativeLayout) rootView;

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

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_floor;
      LinearLayout llFloor = rootView.findViewById(id);
      if (llFloor == null) {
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

      id = R.id.ll_selector;
      LinearLayout llSelector = rootView.findViewById(id);
      if (llSelector == null) {
        break missingId;
      }

      id = R.id.ll_show_detail;
      LinearLayout llShowDetail = rootView.findViewById(id);
      if (llShowDetail == null) {
        break missingId;
      }

      id = R.id.ll_space_selector;
      LinearLayout llSpaceSelector = rootView.findViewById(id);
      if (llSpaceSelector == null) {
        break missingId;
      }

      id = R.id.ll_specifics;
      LinearLayout llSpecifics = rootView.findViewById(id);
      if (llSpecifics == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_common;
      TextView tvAddCommon = rootView.findViewById(id);
      if (tvAddCommon == null) {
        break missingId;
      }

      id = R.id.tv_cancel_discount;
      TextView tvCancelDiscount = rootView.findViewById(id);
      if (tvCancelDiscount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_discount_txt;
      TextView tvDiscountTxt = rootView.findViewById(id);
      if (tvDiscountTxt == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_floor_name;
      TextView tvFloorName = rootView.findViewById(id);
      if (tvFloorName == null) {
        break missingId;
      }

      id = R.id.tv_floor_subtotal;
      TextView tvFloorSubtotal = rootView.findViewById(id);
      if (tvFloorSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = rootView.findViewById(id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_new_built;
      TextView tvNewBuilt = rootView.findViewById(id);
      if (tvNewBuilt == null) {
        break missingId;
      }

      id = R.id.tv_product_str;
      TextView tvProductStr = rootView.findViewById(id);
      if (tvProductStr == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A different id from tv_title above, and both must be found, so bind fails unless the
      // layout has both title text views.
      id = R.id.tvTitle;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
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

      // The last lookup; reaching the return below means every lookup in the block found its view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Arguments must follow the constructor's
      // parameter order exactly, since many neighbours share a type and a swap would compile but
      // put the wrong view in a field.
      return new ActivityQuotationBinding((RelativeLayout) rootView, btnBack, btnClose, btnVisible,
          cvAddSpace, cvClean, cvFloorSubtotal, cvHouseType, cvManage, cvNoData, cvQuickImport,
          cvSave, ivEdit, layout2, llDetail, llDiscount, llEdit, llFloor, llNoDiscount,
          llPriceDiscount, llSelector, llShowDetail, llSpaceSelector, llSpecifics, swipeRecyclerView,
          tvAddCommon, tvCancelDiscount, tvDelete, tvDiscountTxt, tvFloor, tvFloorName,
          tvFloorSubtotal, tvManage, tvMove, tvNewBuilt, tvProductStr, tvSave, tvServiceCharge,
          tvServiceChargeDiscount, tvSpecificsPrice, tvSpecificsServiceCharge, tvTitle, tvTitle1,
          tvTotalPrice, tvTotalPriceDiscount, tvTotalPriceOriginal, view);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as an unchecked NullPointerException. Nothing is returned, so no
    // partial binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
