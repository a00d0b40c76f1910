/*
 * Binds the views of the activity_jd_points_details layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the layout and passes its root to bind. bind finds each required view by
 * id in a fixed order and throws a NullPointerException naming the first one that is absent, so a
 * returned binding has every field set. The root appears twice: as the private rootView_ behind
 * getRoot, and as the public rootView field.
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
import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.ability.R;

public final class ActivityJdPointsDetailsBinding implements ViewBinding {
  /**
   * Backs getRoot, and holds the same LinearLayout object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Filled in bind from the root itself, not from a findViewById call, so it is never a different
   * view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvAvail;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewPager;

  private ActivityJdPointsDetailsBinding(@NonNull LinearLayout rootView_,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivBack, @NonNull LinearLayout llTip,
      @NonNull LinearLayout rootView, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView tvAvail, @NonNull TextView tvMall, @NonNull TextView tvNum,
      @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.llTip = llTip;
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.tvAvail = tvAvail;
    this.tvMall = tvMall;
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityJdPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jd_points_details, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it. The
    // root is added here rather than by the inflater, so it is attached only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdPointsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a root that is not a LinearLayout throws
      // ClassCastException before slidingTabLayout and the later views are looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_avail;
      TextView tvAvail = rootView.findViewById(id);
      if (tvAvail == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = rootView.findViewById(id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Typed as the plain androidx ViewPager, so any ViewPager subclass under this id passes the
      // lookup.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same LinearLayout, cast twice. The other
      // arguments follow the constructor's parameter order.
      return new ActivityJdPointsDetailsBinding((LinearLayout) rootView, appBar, ivBack, llTip,
          rootLayout, slidingTabLayout, tvAvail, tvMall, tvNum, viewPager);
    }
    // Turns the failing id, the last one stored before the break, into its package:id/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
