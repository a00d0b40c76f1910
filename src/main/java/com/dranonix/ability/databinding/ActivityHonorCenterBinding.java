/*
 * Binds the views of the activity_honor_center layout to typed fields so callers can reach them
 * without repeated lookups. Callers use one of the inflate methods, which inflate the layout and
 * pass the root to bind, or they call bind directly on a root that is already inflated. bind looks
 * up each required view by id in a fixed order and stops at the first one it cannot find, throwing
 * a NullPointerException that names that id. A binding is built only when every view was found, so
 * each field is non-null for the binding's lifetime.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.ability.R;
import com.dranonix.common.widget.CircleImageView;
import com.dranonix.common.widget.CustomViewPager;

/**
 * Holds one reference for each required view of the layout. Instances are made only by bind,
 * because the constructor is private.
 */
public final class ActivityHonorCenterBinding implements ViewBinding {
  /**
   * The layout's root, cast to RelativeLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once from the matching lookup in bind. Being final, it keeps
   * pointing at that view for as long as the binding exists.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHead2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llGui;

  @NonNull
  public final LinearLayout llHonor;

  @NonNull
  public final LinearLayout llHonor2;

  @NonNull
  public final LinearLayout llJd;

  @NonNull
  public final LinearLayout llJdPointBg;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llMonthRank;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llRank1;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAvail;

  @NonNull
  public final TextView tvJdPoint;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRank2;

  @NonNull
  public final View vHonor;

  @NonNull
  public final View vTop;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Stores the views as given and checks nothing itself. The non-null promise of the fields rests
   * on bind having tested each argument first.
   */
  private ActivityHonorCenterBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivHead, @NonNull CircleImageView ivHead2,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llGui, @NonNull LinearLayout llHonor,
      @NonNull LinearLayout llHonor2, @NonNull LinearLayout llJd, @NonNull LinearLayout llJdPointBg,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llMonthRank,
      @NonNull LinearLayout llRank, @NonNull LinearLayout llRank1,
      @NonNull RelativeLayout rlContent, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull SlidingTabLayout slidingTabLayout2, @NonNull TextView tvAll,
      @NonNull TextView tvAvail, @NonNull TextView tvJdPoint, @NonNull TextView tvJob,
      @NonNull TextView tvLabel, @NonNull TextView tvMonth, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvNum, @NonNull TextView tvRank,
      @NonNull TextView tvRank2, @NonNull View vHonor, @NonNull View vTop,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBottom = llBottom;
    this.llCount = llCount;
    this.llGui = llGui;
    this.llHonor = llHonor;
    this.llHonor2 = llHonor2;
    this.llJd = llJd;
    this.llJdPointBg = llJdPointBg;
    this.llMonth = llMonth;
    this.llMonthRank = llMonthRank;
    this.llRank = llRank;
    this.llRank1 = llRank1;
    this.rlContent = rlContent;
    this.slidingTabLayout = slidingTabLayout;
    this.slidingTabLayout2 = slidingTabLayout2;
    this.tvAll = tvAll;
    this.tvAvail = tvAvail;
    this.tvJdPoint = tvJdPoint;
    this.tvJob = tvJob;
    this.tvLabel = tvLabel;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
    this.tvRank2 = tvRank2;
    this.vHonor = vHonor;
    this.vTop = vTop;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root stored at construction, which is the same object that was passed to bind,
   * typed as RelativeLayout to match the layout's top element.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout parameters from a
   * parent, and the caller must add it to a view tree itself.
   */
  @NonNull
  public static ActivityHonorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * on it after inflating.
   */
  @NonNull
  public static ActivityHonorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always left false here and done by the addView call below, so the root is added to parent at
    // most once.
    View root = inflater.inflate(R.layout.activity_honor_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing, the root may already sit
    // inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at construction fails with ClassCastException,
   * though only after all the lookups have succeeded.
   */
  @NonNull
  public static ActivityHonorCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Leaving this labeled block by falling off its end is impossible, because it ends in a
    // return. Control reaches the throw only through a break. Example: if app_bar, iv_back and
    // iv_head are found but iv_head2 is not, the break leaves id equal to R.id.iv_head2, and the
    // message ends with that view's resource name.
    missingId: {
      id = R.id.app_bar;
      // findViewById is generic, so its result is cast to AppBarLayout on assignment. A view with
      // this id but of another type fails with ClassCastException, not with the missing-view
      // error.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      CircleImageView ivHead2 = rootView.findViewById(id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_gui;
      LinearLayout llGui = rootView.findViewById(id);
      if (llGui == null) {
        break missingId;
      }

      id = R.id.ll_honor;
      LinearLayout llHonor = rootView.findViewById(id);
      if (llHonor == null) {
        break missingId;
      }

      id = R.id.ll_honor2;
      LinearLayout llHonor2 = rootView.findViewById(id);
      if (llHonor2 == null) {
        break missingId;
      }

      id = R.id.ll_jd;
      LinearLayout llJd = rootView.findViewById(id);
      if (llJd == null) {
        break missingId;
      }

      id = R.id.ll_jd_point_bg;
      LinearLayout llJdPointBg = rootView.findViewById(id);
      if (llJdPointBg == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = rootView.findViewById(id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_month_rank;
      LinearLayout llMonthRank = rootView.findViewById(id);
      if (llMonthRank == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_rank1;
      LinearLayout llRank1 = rootView.findViewById(id);
      if (llRank1 == null) {
        break missingId;
      }

      // rl_content is a separate RelativeLayout from the root. findViewById searches the whole
      // tree under rootView, including rootView itself.
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout2;
      SlidingTabLayout slidingTabLayout2 = rootView.findViewById(id);
      if (slidingTabLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_avail;
      TextView tvAvail = rootView.findViewById(id);
      if (tvAvail == null) {
        break missingId;
      }

      id = R.id.tv_jd_point;
      TextView tvJdPoint = rootView.findViewById(id);
      if (tvJdPoint == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank2;
      TextView tvRank2 = rootView.findViewById(id);
      if (tvRank2 == null) {
        break missingId;
      }

      // v_honor and v_top are typed as plain View, so a widget of any type under these ids passes
      // the lookup.
      id = R.id.v_honor;
      View vHonor = rootView.findViewById(id);
      if (vHonor == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order exactly, because many neighbouring parameters share a type
      // and a swap would still compile.
      return new ActivityHonorCenterBinding((RelativeLayout) rootView, appBar, ivBack, ivHead,
          ivHead2, ll1, ll2, llBottom, llCount, llGui, llHonor, llHonor2, llJd, llJdPointBg,
          llMonth, llMonthRank, llRank, llRank1, rlContent, slidingTabLayout, slidingTabLayout2,
          tvAll, tvAvail, tvJdPoint, tvJob, tvLabel, tvMonth, tvName, tvName2, tvNum, tvRank,
          tvRank2, vHonor, vTop, viewPager);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A missing view fails here at bind time instead of as a
    // null dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
