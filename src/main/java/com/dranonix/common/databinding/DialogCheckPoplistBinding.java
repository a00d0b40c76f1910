/*
 * Binds the dialog_check_poplist layout: a RelativeLayout root holding an IndicatorView from this
 * module's widget package, an image, a nested RelativeLayout, a title TextView and a ViewPager.
 * Both inflate overloads inflate the layout and end in bind, which resolves the five ids in order
 * and constructs the binding only after all are found. The fields are public and final, so callers
 * read the views directly but cannot swap them.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dranonix.common.R;
import com.dranonix.common.widget.indicator.IndicatorView;

public final class DialogCheckPoplistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under id_view_indicator must be an IndicatorView or a subclass for the typed lookup
   * in bind to succeed.
   */
  @NonNull
  public final IndicatorView idViewIndicator;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout llPopu;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the androidx.viewpager ViewPager, so the layout must declare that class or a subclass
   * for the assignment in bind to work.
   */
  @NonNull
  public final ViewPager viewPager;

  private DialogCheckPoplistBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView idViewIndicator, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout llPopu, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.idViewIndicator = idViewIndicator;
    this.ivCancel = ivCancel;
    this.llPopu = llPopu;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPoplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so the explicit addView below is the only way
    // the root joins parent.
    View root = inflater.inflate(R.layout.dialog_check_poplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPoplistBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.id_view_indicator;
      IndicatorView idViewIndicator = rootView.findViewById(id);
      if (idViewIndicator == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_popu;
      RelativeLayout llPopu = rootView.findViewById(id);
      if (llPopu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogCheckPoplistBinding((RelativeLayout) rootView, idViewIndicator, ivCancel,
          llPopu, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
