/*
 * Binds the popu_course_grading layout: a FrameLayout root holding a list and two text views. The
 * inflate overloads inflate the layout and call bind, which looks up recycler_view,
 * tv_check_summary and tv_recommend in that order. It throws a NullPointerException naming the
 * first one missing.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

/**
 * 课程评级
 */
public final class PopuCourseGradingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 查看课程简介
   */
  @NonNull
  public final TextView tvCheckSummary;

  /**
   * 推荐度
   */
  @NonNull
  public final TextView tvRecommend;

  /**
   * Private; bind is its only caller and passes the root plus the three views it found.
   */
  private PopuCourseGradingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCheckSummary,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCheckSummary = tvCheckSummary;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuCourseGradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuCourseGradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is declined here and done manually below, so the result always wraps the inflated
    // root. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_course_grading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuCourseGradingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves the failing id in id. For example, a missing tv_recommend lets the first
    // two lookups pass and then reports tv_recommend.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_check_summary;
      TextView tvCheckSummary = rootView.findViewById(id);
      if (tvCheckSummary == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is another type.
      return new PopuCourseGradingBinding((FrameLayout) rootView, recyclerView, tvCheckSummary,
          tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
