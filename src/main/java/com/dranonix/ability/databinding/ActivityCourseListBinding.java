/*
 * Wraps the views of the activity_course_list layout as typed fields, so callers do not need
 * repeated findViewById calls. Both inflate methods build the view tree from that layout and pass
 * its root to bind. bind looks up eight child views by id and stops at the first one that is
 * absent. If all are present, it stores them in a new instance whose fields are final. Callers
 * usually use getRoot as the content view and the fields to attach listeners and adapters.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.ability.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvType;

  private ActivityCourseListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSort, @NonNull LinearLayout llType,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSort, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivBack = ivBack;
    this.llSort = llSort;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSort = tvSort;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent are not applied and
   * nothing is attached.
   */
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // adding the view; the add is done separately below.
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_search;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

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

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast, so bind accepts only a LinearLayout root; any other type throws
      // ClassCastException.
      return new ActivityCourseListBinding((LinearLayout) rootView, btnSearch, ivBack, llSort,
          llType, recyclerView, smartRefreshLayout, tvSort, tvType);
    }
    // Reached only through a break, so id is the first missing id in lookup order; if tv_sort and
    // tv_type are both absent, the message names tv_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
