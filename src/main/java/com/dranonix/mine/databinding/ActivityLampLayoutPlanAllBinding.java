/*
 * Binds the activity_lamp_layout_plan_all layout, a LinearLayout root with seven required
 * children, into typed fields. The children include a RecyclerView and a SmartRefreshLayout. The
 * inflate overloads build the view tree and hand it to bind. bind checks each child in declaration
 * order and constructs the binding only when all are present. Otherwise it throws naming the first
 * missing id.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.mine.R;

public final class ActivityLampLayoutPlanAllBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Private, so instances come only from bind, and every field passed in has already been
   * null-checked.
   */
  private ActivityLampLayoutPlanAllBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNull, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.ivBack = ivBack;
    this.llData = llData;
    this.llNull = llNull;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLampLayoutPlanAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLampLayoutPlanAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the parent can still shape layout params when
    // attachToParent is false. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_lamp_layout_plan_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLampLayoutPlanAllBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, a layout lacking only smart_refresh_layout reports that id after the first five
    // lookups pass.
    missingId: {
      id = R.id.cv_search;
      CardView cvSearch = (CardView) rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = (LinearLayout) rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = (LinearLayout) rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = (TextView) rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root cast happens last, so a wrong
      // root type surfaces as ClassCastException.
      return new ActivityLampLayoutPlanAllBinding((LinearLayout) rootView, cvSearch, ivBack, llData,
          llNull, recyclerView, smartRefreshLayout, tvBarTitle);
    }
    // Turns the int id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
