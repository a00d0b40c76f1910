/*
 * Binds the activity_course_detail layout, whose root is a RelativeLayout, and keeps typed
 * references to eighteen child views plus the root. Among the children are an AppBarLayout, a
 * CoordinatorLayout, a SlidingTabLayout and the app's JzvdStdSpeed and CustomViewPager types. The
 * inflate methods create the tree and hand it to bind, which also accepts a tree inflated
 * elsewhere. Unlike the children, the root is reached through two fields: the private rootView_
 * returned by getRoot and the public rootView. bind fills both from the same cast root, so they
 * always hold one object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.ability.R;
import com.dranonix.ability.widget.JzvdStdSpeed;
import com.dranonix.common.widget.CustomViewPager;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot, and holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as a plain View, so an element of any view type under the ID bottom passes its lookup.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final RelativeLayout flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final JzvdStdSpeed jzVideo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llPractice;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Typed as LinearLayout, so the element under rl_top must be a LinearLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout rlTop;

  /**
   * Filled from the cast root in bind rather than from a child lookup, so it can never trigger the
   * missing-view path.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Arguments are positional: the first feeds the private root field and the sixteenth feeds the
   * public rootView field. bind passes the same object in both places, so their relative order
   * makes no difference to behavior as the code stands.
   */
  private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBar, @NonNull View bottom,
      @NonNull CoordinatorLayout clContent, @NonNull RelativeLayout flBottom,
      @NonNull ImageView ivBack, @NonNull ImageView ivLock, @NonNull JzvdStdSpeed jzVideo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llControl,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llPractice,
      @NonNull LinearLayout llReplay, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout rlTop, @NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView tvBottom,
      @NonNull TextView tvLock, @NonNull CustomViewPager viewPager) {
    this.rootView_ = rootView_;
    this.appBar = appBar;
    this.bottom = bottom;
    this.clContent = clContent;
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.ivLock = ivLock;
    this.jzVideo = jzVideo;
    this.llBottom = llBottom;
    this.llControl = llControl;
    this.llNext = llNext;
    this.llPractice = llPractice;
    this.llReplay = llReplay;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.tvBottom = tvBottom;
    this.tvLock = tvLock;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, with the root cast placed where rootView falls in
      // that order. Only the first missing ID is reported.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      RelativeLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.jzVideo;
      JzvdStdSpeed jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_practice;
      LinearLayout llPractice = rootView.findViewById(id);
      if (llPractice == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayout llReplay = rootView.findViewById(id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // The root fills the public rootView field by a cast, not a lookup. If it is not a
      // RelativeLayout, ClassCastException is thrown here, so a view missing further down, such as
      // tv_lock, goes unreported.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root, cast twice, which is why getRoot and
      // the rootView field always agree.
      return new ActivityCourseDetailBinding((RelativeLayout) rootView, appBar, bottom, clContent,
          flBottom, ivBack, ivLock, jzVideo, llBottom, llControl, llNext, llPractice, llReplay,
          rlContent, rlTop, rootView_, slidingTabLayout, tvBottom, tvLock, viewPager);
    }
    // If, say, ll_replay is missing, the message ends with a full resource name of the form
    // package:id/ll_replay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
