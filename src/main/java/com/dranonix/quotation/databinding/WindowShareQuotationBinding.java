/*
 * Inflates window_share_quotation, or wraps an existing view, and keeps typed references to
 * sixteen views under a LinearLayout root. Three groups share the attr, drawing and price
 * prefixes, each with a selector image, a tip image and a text view, next to a card, further text
 * views and a top view. Both inflate overloads funnel into bind, which looks up fifteen children
 * by id in a fixed order and stops at the first one missing with a NullPointerException naming it.
 * layoutRoot is not a separate child but the root itself, the same object getRoot returns.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowShareQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvShare;

  /**
   * Each attr, drawing and price group has two images, this one and its Tip counterpart, both
   * required ids; the same pattern repeats in the four fields below.
   */
  @NonNull
  public final ImageView ivAttrSelector;

  @NonNull
  public final ImageView ivAttrSelectorTip;

  @NonNull
  public final ImageView ivDrawingSelector;

  @NonNull
  public final ImageView ivDrawingSelectorTip;

  @NonNull
  public final ImageView ivPriceSelector;

  @NonNull
  public final ImageView ivPriceSelectorTip;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvAttrSelector;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDrawingSelector;

  @NonNull
  public final TextView tvPriceSelector;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the final fields is ever
   * null.
   */
  private WindowShareQuotationBinding(@NonNull LinearLayout rootView, @NonNull CardView cvShare,
      @NonNull ImageView ivAttrSelector, @NonNull ImageView ivAttrSelectorTip,
      @NonNull ImageView ivDrawingSelector, @NonNull ImageView ivDrawingSelectorTip,
      @NonNull ImageView ivPriceSelector, @NonNull ImageView ivPriceSelectorTip,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvAttrSelector,
      @NonNull TextView tvClose, @NonNull TextView tvDrawingSelector,
      @NonNull TextView tvPriceSelector, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull View vTopView) {
    this.rootView = rootView;
    this.cvShare = cvShare;
    this.ivAttrSelector = ivAttrSelector;
    this.ivAttrSelectorTip = ivAttrSelectorTip;
    this.ivDrawingSelector = ivDrawingSelector;
    this.ivDrawingSelectorTip = ivDrawingSelectorTip;
    this.ivPriceSelector = ivPriceSelector;
    this.ivPriceSelectorTip = ivPriceSelectorTip;
    this.layoutRoot = layoutRoot;
    this.tvAttrSelector = tvAttrSelector;
    this.tvClose = tvClose;
    this.tvDrawingSelector = tvDrawingSelector;
    this.tvPriceSelector = tvPriceSelector;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowShareQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no container to build params from, so
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowShareQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the root is added to it below only when attachToParent
    // is true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.window_share_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowShareQuotationBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
    missingId: {
      // Lookups follow the field order, and each search covers the root and all of its
      // descendants; if several ids are missing, only the first in this order is reported.
      id = R.id.cv_share;
      CardView cvShare = rootView.findViewById(id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.iv_attr_selector;
      ImageView ivAttrSelector = rootView.findViewById(id);
      if (ivAttrSelector == null) {
        break missingId;
      }

      id = R.id.iv_attr_selector_tip;
      ImageView ivAttrSelectorTip = rootView.findViewById(id);
      if (ivAttrSelectorTip == null) {
        break missingId;
      }

      id = R.id.iv_drawing_selector;
      ImageView ivDrawingSelector = rootView.findViewById(id);
      if (ivDrawingSelector == null) {
        break missingId;
      }

      id = R.id.iv_drawing_selector_tip;
      // The generic result is cast to ImageView; a view of another class under this id throws
      // ClassCastException instead of the missing-view exception.
      ImageView ivDrawingSelectorTip = rootView.findViewById(id);
      if (ivDrawingSelectorTip == null) {
        break missingId;
      }

      id = R.id.iv_price_selector;
      ImageView ivPriceSelector = rootView.findViewById(id);
      if (ivPriceSelector == null) {
        break missingId;
      }

      id = R.id.iv_price_selector_tip;
      ImageView ivPriceSelectorTip = rootView.findViewById(id);
      if (ivPriceSelectorTip == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so no null check applies; a root of
      // another type throws ClassCastException here, after the image lookups have already run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_attr_selector;
      TextView tvAttrSelector = rootView.findViewById(id);
      if (tvAttrSelector == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_drawing_selector;
      TextView tvDrawingSelector = rootView.findViewById(id);
      if (tvDrawingSelector == null) {
        break missingId;
      }

      id = R.id.tv_price_selector;
      TextView tvPriceSelector = rootView.findViewById(id);
      if (tvPriceSelector == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // This is the snake_case tv_title, a different resource from the camelCase tvTitle in the
      // space window, so the two layouts cannot share one id name.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      // Read as plain View, so whatever class v_top_view has in the layout is accepted.
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order; rootView appears twice, once
      // as the root and once inside layoutRoot.
      return new WindowShareQuotationBinding((LinearLayout) rootView, cvShare, ivAttrSelector,
          ivAttrSelectorTip, ivDrawingSelector, ivDrawingSelectorTip, ivPriceSelector,
          ivPriceSelectorTip, layoutRoot, tvAttrSelector, tvClose, tvDrawingSelector,
          tvPriceSelector, tvShare, tvTitle, vTopView);
    }
    // id holds the last id tried, e.g. R.id.tv_share when every earlier view was found, and
    // getResourceName renders it as a full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
