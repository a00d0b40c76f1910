/*
 * Exposes the activity_exam_list layout as a binding with a LinearLayout root and five typed
 * children, including a tab strip and a ViewPager. inflate creates the tree and passes the root to
 * bind. bind finds each child by id in declaration order and throws, naming the first missing id,
 * before any binding exists. The returned object holds final references, so it reflects one
 * inflated tree only.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranonix.ability.R;

/**
 * Created only through bind, so every public field is non-null.
 */
public final class ActivityExamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSort;

  /**
   * Typed as the tab layout from the com.flyco.tablayout library; the view under slidingTabLayout
   * must be that class or the lookup cast fails.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores views already validated by bind.
   */
  private ActivityExamListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSort, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView tvSort, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSort = llSort;
    this.slidingTabLayout = slidingTabLayout;
    this.tvSort = tvSort;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with false gives correct layout params without adding the view yet.
    View root = inflater.inflate(R.layout.activity_exam_list, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      // Unlike the underscored ids above, this id and viewPager use camel-case resource names, and
      // bind looks them up exactly as written.
      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new ActivityExamListBinding((LinearLayout) rootView, ivBack, llSort, slidingTabLayout,
          tvSort, viewPager);
    }
    // Turns the numeric id of the first failed lookup into its resource name for the exception
    // message; for example, a missing ll_sort is reported even if viewPager is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
