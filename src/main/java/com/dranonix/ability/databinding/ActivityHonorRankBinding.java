/*
 * Binds the six required views of the activity_honor_rank layout to final fields. inflate builds
 * the layout and passes the root to bind. bind looks up the views by id in field order and either
 * returns a fully populated binding or throws a NullPointerException naming the first missing id.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranonix.ability.R;
import com.dranonix.common.widget.CustomViewPager;

public final class ActivityHonorRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed RelativeLayout, and bind looks it up with the same type, so the layout must hold a
   * RelativeLayout under ll_honor or the assignment fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHonor;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityHonorRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull ImageView ivTop, @NonNull RelativeLayout llHonor,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.llHonor = llHonor;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonorRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the root is added exactly once and only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_honor_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Example: with iv_back and iv_share present but iv_top absent, control breaks out with id
    // equal to R.id.iv_top, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_honor;
      RelativeLayout llHonor = rootView.findViewById(id);
      if (llHonor == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded. A root of
      // any other type fails with ClassCastException.
      return new ActivityHonorRankBinding((RelativeLayout) rootView, ivBack, ivShare, ivTop,
          llHonor, slidingTabLayout, viewPager);
    }
    // Expands the failing id into its package:id/entry form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
