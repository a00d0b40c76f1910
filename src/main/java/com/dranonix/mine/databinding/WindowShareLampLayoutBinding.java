/*
 * Binds the window_share_lamp_layout layout to typed fields: fourteen views found by id, plus
 * layoutRoot, which is the root itself. It follows the same pattern as the kujiale plan and single
 * quotation share bindings, with an extra drawing selector made of an ImageView, a tip ImageView
 * and a TextView. Both inflate overloads feed bind, which checks ids one by one and throws on the
 * first absent one, so no binding is returned with an unset field. Fields are final, so a binding
 * keeps the same views for its lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class WindowShareLampLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvShare;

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

  /**
   * Refers to the same LinearLayout as rootView and getRoot().
   */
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
   * Only reached from bind, once all fourteen lookups have returned non-null views.
   */
  private WindowShareLampLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cvShare,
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
  public static WindowShareLampLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowShareLampLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches here (false); the branch below does, so attachToRoot true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.window_share_lamp_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowShareLampLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // A view with this id that is not an ImageView makes the generic findViewById throw
      // ClassCastException instead of reaching the null check.
      id = R.id.iv_drawing_selector;
      ImageView ivDrawingSelector = rootView.findViewById(id);
      if (ivDrawingSelector == null) {
        break missingId;
      }

      id = R.id.iv_drawing_selector_tip;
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

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after the seven CardView and ImageView lookups have passed.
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

      // The drawing selector text is checked between tv_close and tv_price_selector, which decides
      // which id the exception reports when several are missing.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutRoot, so both fields refer to one
      // object.
      return new WindowShareLampLayoutBinding((LinearLayout) rootView, cvShare, ivAttrSelector,
          ivAttrSelectorTip, ivDrawingSelector, ivDrawingSelectorTip, ivPriceSelector,
          ivPriceSelectorTip, layoutRoot, tvAttrSelector, tvClose, tvDrawingSelector,
          tvPriceSelector, tvShare, tvTitle, vTopView);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing v_top_view
    // yields a message ending in id/v_top_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
