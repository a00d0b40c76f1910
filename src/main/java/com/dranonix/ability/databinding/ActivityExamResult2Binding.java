/*
 * Binds the activity_exam_result2 layout, whose root is a RelativeLayout, to fifteen typed child
 * views. These include an app bar, two tab strips, custom title, triangle and pager views, and
 * three plain Views. inflate builds the tree from the layout and passes the root to bind. bind
 * resolves each child by id in field order and returns a binding only when none is missing.
 * Otherwise it throws with the resource name of the first absent id. All fields are final, so
 * callers work with one fixed set of views per binding.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.ability.R;
import com.dranonix.ability.widget.TopTitleView;
import com.dranonix.common.widget.CustomViewPager;
import com.dranonix.common.widget.UpTriangleView;

/**
 * The root here is a RelativeLayout, unlike the LinearLayout roots of the other bindings in this
 * package.
 */
public final class ActivityExamResult2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * A second tab strip with its own id, looked up independently of slidingTabLayout; both must be
   * present.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TopTitleView tvTopTitle;

  /**
   * vBottom, vTop and vTop2 are typed as plain View, so any view class under those ids passes the
   * lookup.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vTop2;

  /**
   * UpTriangleView and the CustomViewPager below come from com.dranonix.common.widget; views under
   * those ids must be those classes or assignment throws ClassCastException.
   */
  @NonNull
  public final UpTriangleView vTriangle;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Only called by bind after all fifteen lookups succeed.
   */
  private ActivityExamResult2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout flTab, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlContent, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull SlidingTabLayout slidingTabLayout2, @NonNull TextView tvDes, @NonNull TextView tvFull,
      @NonNull TextView tvScore, @NonNull TopTitleView tvTopTitle, @NonNull View vBottom,
      @NonNull View vTop, @NonNull View vTop2, @NonNull UpTriangleView vTriangle,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flTab = flTab;
    this.rlComment = rlComment;
    this.rlContent = rlContent;
    this.slidingTabLayout = slidingTabLayout;
    this.slidingTabLayout2 = slidingTabLayout2;
    this.tvDes = tvDes;
    this.tvFull = tvFull;
    this.tvScore = tvScore;
    this.tvTopTitle = tvTopTitle;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.vTop2 = vTop2;
    this.vTriangle = vTriangle;
    this.viewPager = viewPager;
  }

  /**
   * Narrowed to RelativeLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResult2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so only attributes not needing a parent take effect on the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to generate layout params; adding to it is a separate step.
    View root = inflater.inflate(R.layout.activity_exam_result2, parent, false);
    // A null parent with attachToParent true would fail at addView, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResult2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: the first missing one ends the
      // block, and later ones are never tried.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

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

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_full;
      TextView tvFull = rootView.findViewById(id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The field is named tvTopTitle but is typed TopTitleView, so the view under tv_top_title
      // must be a TopTitleView, not a TextView.
      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_top2;
      View vTop2 = rootView.findViewById(id);
      if (vTop2 == null) {
        break missingId;
      }

      id = R.id.v_triangle;
      UpTriangleView vTriangle = rootView.findViewById(id);
      if (vTriangle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityExamResult2Binding((RelativeLayout) rootView, appBar, flTab, rlComment,
          rlContent, slidingTabLayout, slidingTabLayout2, tvDes, tvFull, tvScore, tvTopTitle,
          vBottom, vTop, vTop2, vTriangle, viewPager);
    }
    // For example, if v_top and viewPager are both absent, the block exits at v_top and the
    // message names v_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
