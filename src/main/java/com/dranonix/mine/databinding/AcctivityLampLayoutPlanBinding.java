/*
 * Holds typed references to the views of the acctivity_lamp_layout_plan layout, with a
 * LinearLayout root. The inflate overloads create the view tree and pass its root to bind. bind
 * looks up each required view by ID and throws on the first one it cannot find, so a finished
 * binding never holds a null view. A maintainer who renames or removes an ID in the layout must
 * change the matching lookup here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.mine.R;

public final class AcctivityLampLayoutPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private AcctivityLampLayoutPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llData, @NonNull LinearLayout llNull,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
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
  public static AcctivityLampLayoutPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcctivityLampLayoutPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the inflated root as the return
    // value, because with true the inflater would return the parent instead. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.acctivity_lamp_layout_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcctivityLampLayoutPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the first
    // missing view in this order. For example, if iv_back is found but ll_data is not, the block
    // exits with id equal to R.id.ll_data.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = rootView.findViewById(id);
      if (llNull == null) {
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

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new AcctivityLampLayoutPlanBinding((LinearLayout) rootView, ivBack, llData, llNull,
          recyclerView, smartRefreshLayout, tvBarTitle);
    }
    // Turns the numeric ID into its package:type/name form so the exception names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
