/*
 * Holds typed references to the views of the activity_lamp_layout_search layout, whose root is a
 * LinearLayout. Inflating calls bind, which looks up eight child views (among them a RecyclerView
 * and a SmartRefreshLayout) and stops at the first one that is absent. A complete set of found
 * views is the only way the private constructor is reached. The fields are final and belong to
 * this one instance.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.mine.R;

public final class ActivityLampLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking that none of the eight views is null.
   */
  private ActivityLampLayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText edtSearch, @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchIv, @NonNull TextView searchTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.searchTv = searchTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLampLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLampLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so any attaching happens in the explicit addView step,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_lamp_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLampLayoutSearchBinding bind(@NonNull View rootView) {
    // The id being tried is kept outside the block so the failure path after it can name the
    // missing view.
    int id;
    // A lookup that returns null jumps past the constructor call straight to the exception below;
    // for example, a layout without smart_refresh_layout is reported under that name, even if
    // tv_title is also missing.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another class throws
      // ClassCastException here.
      return new ActivityLampLayoutSearchBinding((LinearLayout) rootView, btnBack, edtSearch,
          ivDelete, recyclerView, searchIv, searchTv, smartRefreshLayout, tvTitle);
    }
    // The resource name of the last id tried is built into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
