/*
 * Binds the activity_single_quotation_info layout to eleven typed view fields plus a LinearLayout
 * root. Control always runs inflate → bind → private constructor: inflate builds the tree, and
 * bind resolves each required id under that root in declaration order. The resulting object holds
 * only final references, so the same view instances stay reachable for its whole life. If any
 * required view is absent, no binding is created and a NullPointerException naming the missing id
 * is thrown.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivitySingleQuotationInfoBinding implements ViewBinding {
  /**
   * The root handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvDiscountTxt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotalPriceOriginal;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivitySingleQuotationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivEditName, @NonNull ImageView ivMore,
      @NonNull LinearLayout llDiscount, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBarTitle, @NonNull TextView tvDiscountTxt, @NonNull TextView tvPrice,
      @NonNull TextView tvProductNum, @NonNull TextView tvRemark,
      @NonNull TextView tvTotalPriceOriginal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEditName = ivEditName;
    this.ivMore = ivMore;
    this.llDiscount = llDiscount;
    this.recyclerView = recyclerView;
    this.tvBarTitle = tvBarTitle;
    this.tvDiscountTxt = tvDiscountTxt;
    this.tvPrice = tvPrice;
    this.tvProductNum = tvProductNum;
    this.tvRemark = tvRemark;
    this.tvTotalPriceOriginal = tvTotalPriceOriginal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment; the caller decides later where the root goes.
   */
  @NonNull
  public static ActivitySingleQuotationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleQuotationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and always false for attaching, so the returned root is
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_single_quotation_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleQuotationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so breaking out of this block leaves id naming the first
    // missing view. Only that one id is reported, even if several are missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_name;
      ImageView ivEditName = (ImageView) rootView.findViewById(id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = (LinearLayout) rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      // This layout's list is looked up under the id recyclerView, not recycler_view as in the
      // neighbouring quotation layouts. Renaming the id in the layout means changing this lookup
      // too.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = (TextView) rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_txt;
      TextView tvDiscountTxt = (TextView) rootView.findViewById(id);
      if (tvDiscountTxt == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = (TextView) rootView.findViewById(id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_total_price_original;
      TextView tvTotalPriceOriginal = (TextView) rootView.findViewById(id);
      if (tvTotalPriceOriginal == null) {
        break missingId;
      }

      // Runs only after all eleven lookups return non-null. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivitySingleQuotationInfoBinding((LinearLayout) rootView, ivBack, ivEditName,
          ivMore, llDiscount, recyclerView, tvBarTitle, tvDiscountTxt, tvPrice, tvProductNum,
          tvRemark, tvTotalPriceOriginal);
    }
    // Converts the numeric id held in id into its resource name, so the exception text identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
