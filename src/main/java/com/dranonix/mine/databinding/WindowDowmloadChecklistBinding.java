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
 * A view binding class for the layout "window_dowmload_checklist".
 */
public final class WindowDowmloadChecklistBinding implements ViewBinding {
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
   * Same object as the root view returned by getRoot(), exposed under its layout ID.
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

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so every field is non-null.
   */
  private WindowDowmloadChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvShare, @NonNull ImageView ivAttrSelector,
      @NonNull ImageView ivAttrSelectorTip, @NonNull ImageView ivPriceSelector,
      @NonNull ImageView ivPriceSelectorTip, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvAttrSelector, @NonNull TextView tvClose,
      @NonNull TextView tvPriceSelector, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull View vTopView) {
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
  public static WindowDowmloadChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is false here so the parent still supplies layout params, but the view does not
    // join the parent until after this call.
    View root = inflater.inflate(R.layout.window_dowmload_checklist, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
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
  public static WindowDowmloadChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and gets default layout
    // params.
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
  public static WindowDowmloadChecklistBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below can name the view that was absent.
    int id;
    // The labeled block exits at the first missing view. Later views are not looked up, so only
    // one missing ID is ever reported.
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

      // The root is cast rather than looked up, so it can never trigger the missing-view error. A
      // root that is not a LinearLayout throws ClassCastException here instead.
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

      // The root is cast twice, once for rootView and once for layoutRoot. Both fields refer to
      // the same view.
      return new WindowDowmloadChecklistBinding((LinearLayout) rootView, cvShare, ivAttrSelector,
          ivAttrSelectorTip, ivPriceSelector, ivPriceSelectorTip, layoutRoot, tvAttrSelector,
          tvClose, tvPriceSelector, tvShare, tvTitle, vTopView);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
