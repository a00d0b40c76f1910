/*
 * Binds the points-details layout, giving callers its app bar, tab strip, pager, three text views,
 * tip row and back icon as typed fields. The inflate overloads create the tree and pass it to
 * bind, which checks each required id and builds the binding only when all are present. The root
 * LinearLayout is stored twice: privately for getRoot and publicly as rootView. Both refer to the
 * same object, so changing one changes what the other shows.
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

public final class ActivityPointsDetailsBinding implements ViewBinding {
  /**
   * Backs getRoot. The public rootView field below holds this same instance.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Not found by id. bind passes the cast root here, so this equals getRoot().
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

  /**
   * Takes the root twice, first as rootLayout and then as rootView, matching the call in bind.
   */
  private ActivityPointsDetailsBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivBack, @NonNull LinearLayout llTip,
      @NonNull LinearLayout rootView, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView tvAvail, @NonNull TextView tvMall, @NonNull TextView tvNum,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the exception path can name whichever view was missing.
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

      // The root layout is also exposed as the public rootView field
      LinearLayout linearRoot = (LinearLayout) rootView;

      // The root cast above runs before these lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException even when slidingTabLayout or a later id is also missing.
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
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // linearRoot fills both the rootLayout and rootView slots.
      return new ActivityPointsDetailsBinding(linearRoot, appBar, ivBack, llTip,
          linearRoot, slidingTabLayout, tvAvail, tvMall, tvNum, viewPager);
    }
    // Reached only through a break, and id then names the first absent view, for example the
    // tv_mall entry when tv_avail is present but tv_mall is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
