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

/**
 * A view binding class for the layout "window_dowmload_plan".
 */
public final class WindowDowmloadPlanBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final ImageView ivAttrSelector;

  @NonNull
  public final ImageView ivAttrSelectorTip;

  @NonNull
  public final ImageView ivPriceSelector;

  @NonNull
  public final ImageView ivPriceSelectorTip;

  /**
   * Refers to the root view itself, not to a separate child, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvAttrSelector;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPriceSelector;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  private WindowDowmloadPlanBinding(@NonNull LinearLayout rootView, @NonNull CardView cvShare,
      @NonNull ImageView ivAttrSelector, @NonNull ImageView ivAttrSelectorTip,
      @NonNull ImageView ivPriceSelector, @NonNull ImageView ivPriceSelectorTip,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvAttrSelector,
      @NonNull TextView tvClose, @NonNull TextView tvPriceSelector, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull View vTopView) {
    this.rootView = rootView;
    this.cvShare = cvShare;
    this.ivAttrSelector = ivAttrSelector;
    this.ivAttrSelectorTip = ivAttrSelectorTip;
    this.ivPriceSelector = ivPriceSelector;
    this.ivPriceSelectorTip = ivPriceSelectorTip;
    this.layoutRoot = layoutRoot;
    this.tvAttrSelector = tvAttrSelector;
    this.tvClose = tvClose;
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

  /**
   * Inflates the layout for the binding, adds the inflated view to the {@code parent} if {@code attachToRoot} is true.
   *
   * @param inflater The {@link LayoutInflater} to inflate the layout.
   * @param parent The parent view to attach the inflated view. This parameter is needed only if {@code attachToRoot} is true.
   * @param attachToRoot true if the inflated view should be attached to the {@code parent}.
   * @return A new instance of the binding.
   */
  @NonNull
  public static WindowDowmloadPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is kept false for the inflater so the root takes layout params from parent
    // without being attached twice.
    View root = inflater.inflate(R.layout.window_dowmload_plan, parent, false);
    // A true attachToRoot with a null parent throws NullPointerException at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate the layout using {@code inflater} and bind its views. Note that this will not
   * attach the layout to a {@link ViewGroup}.
   *
   * @see #inflate
   */
  @NonNull
  public static WindowDowmloadPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the inflated {@link View} to an instance of this binding.
   * This operation requires a valid view, otherwise a {@link NullPointerException} will be thrown.
   * @param rootView The root inflated view to use for the binding.
   * @return A new instance of the binding.
   * @throws NullPointerException When a required view is missing.
   */
  @NonNull
  public static WindowDowmloadPlanBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left it still holds the ID that came back
    // null.
    int id;
    // The first missing view ends the search. Views after it are not checked, and only that one ID
    // appears in the message.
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

      // The root needs no lookup and cannot be missing. Only a root of another type fails, with
      // ClassCastException rather than the missing-view error.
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

      // The root view is passed both as rootView and as layoutRoot. Both are one object.
      return new WindowDowmloadPlanBinding((LinearLayout) rootView, cvShare, ivAttrSelector,
          ivAttrSelectorTip, ivPriceSelector, ivPriceSelectorTip, layoutRoot, tvAttrSelector,
          tvClose, tvPriceSelector, tvShare, tvTitle, vTopView);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
