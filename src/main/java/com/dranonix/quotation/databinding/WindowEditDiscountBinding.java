/*
 * Binds the window_edit_discount layout, whose views include an EditText, a confirm card, a close
 * image, several text views and a plain top view. inflate builds the tree and bind resolves each
 * required id in sequence, aborting with the first missing one's resource name. Only a full set of
 * views produces a holder. Unlike the card-rooted windows, layoutRoot here is the LinearLayout
 * root itself rather than a child found by id, so it and getRoot() are the same object.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowEditDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final EditText et;

  /**
   * Set from the root view in bind, not from a lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llDiscountTip;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget with id v_top_view satisfies bind.
   */
  @NonNull
  public final View vTopView;

  private WindowEditDiscountBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView cvConfirm, @NonNull EditText et, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llDiscountTip, @NonNull TextView tvDiscount,
      @NonNull TextView tvPreferential, @NonNull TextView tvPrice, @NonNull TextView tvPriceDiscount,
      @NonNull TextView tvTitle, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvConfirm = cvConfirm;
    this.et = et;
    this.layoutRoot = layoutRoot;
    this.llDiscountTip = llDiscountTip;
    this.tvDiscount = tvDiscount;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowEditDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowEditDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root for bind; the parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.window_edit_discount, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowEditDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_confirm;
      CardView cvConfirm = (CardView) rootView.findViewById(id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.et;
      // A view with id et that is not an EditText throws ClassCastException here rather than the
      // missing-view exception.
      EditText et = (EditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // This cast sits mid-sequence: a non-LinearLayout root fails here after btn_close,
      // cv_confirm and et were found, before the remaining ids are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_discount_tip;
      LinearLayout llDiscountTip = (LinearLayout) rootView.findViewById(id);
      if (llDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = (TextView) rootView.findViewById(id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      TextView tvPriceDiscount = (TextView) rootView.findViewById(id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      // rootView is cast again here; once the cast at layoutRoot has passed it cannot fail.
      return new WindowEditDiscountBinding((LinearLayout) rootView, btnClose, cvConfirm, et,
          layoutRoot, llDiscountTip, tvDiscount, tvPreferential, tvPrice, tvPriceDiscount, tvTitle,
          vTopView);
    }
    // With id left at the failed lookup, a missing tv_price gives a message ending in id/tv_price
    // after the six earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
