/*
 * Wraps the inflated activity_score_rank layout and exposes each of its views as a final field: a
 * LinearLayout root with a top bar, back and more images, a head image, nickname, rank and score
 * texts, a record row, a SlidingTabLayout and a ViewPager. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up all twelve children by id and builds the holder only
 * when every one is found, otherwise it throws. No state is shared between calls.
 */
package com.dranonix.mine.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranonix.mine.R;

public final class ActivityScoreRankBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lltRecord;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; each
   * argument is stored as given.
   */
  private ActivityScoreRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMore, @NonNull ImageView ivHead, @NonNull View line,
      @NonNull LinearLayout lltRecord, @NonNull RelativeLayout rlTopBar,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvExplain,
      @NonNull TextView tvNikeName, @NonNull TextView tvRank, @NonNull TextView tvScore,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.ivHead = ivHead;
    this.line = line;
    this.lltRecord = lltRecord;
    this.rlTopBar = rlTopBar;
    this.tabLayout = tabLayout;
    this.tvExplain = tvExplain;
    this.tvNikeName = tvNikeName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done below by hand; a null parent with attachToParent true fails with a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_score_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreRankBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so that a break out of the labelled block leaves it naming the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llt_record;
      LinearLayout lltRecord = rootView.findViewById(id);
      if (lltRecord == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvNikeName;
      TextView tvNikeName = rootView.findViewById(id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new ActivityScoreRankBinding((LinearLayout) rootView, btnBack, btnMore, ivHead, line,
          lltRecord, rlTopBar, tabLayout, tvExplain, tvNikeName, tvRank, tvScore, viewPager);
    }
    // Turns the numeric id into its resource name, so a missing tabLayout is reported by name
    // rather than as a bare integer; lookups after the first missing view are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
