/*
 * Binds the lecturer-search layout and exposes its text field, delete and back icons, searching
 * frame, refresh container and result list as typed fields. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves six ids in turn and calls the private constructor
 * only when all of them are found. Otherwise it throws a NullPointerException naming the first id
 * that failed.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.ability.R;

public final class ActivityLecturerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final FrameLayout flSearching;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Reachable only through bind, which guarantees each argument is non-null.
   */
  private ActivityLecturerSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull FrameLayout flSearching, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.flSearching = flSearching;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecturerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so the same path
    // serves both cases, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_lecturer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecturerSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ed_search, fl_searching, iv_back, iv_delete, recycler_view,
    // smart_refresh_layout, and the first null wins. If both iv_delete and recycler_view are
    // absent, only iv_delete is reported.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fl_searching;
      FrameLayout flSearching = rootView.findViewById(id);
      if (flSearching == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. The cast runs last, after every child lookup has
      // succeeded.
      return new ActivityLecturerSearchBinding((LinearLayout) rootView, edSearch, flSearching,
          ivBack, ivDelete, recyclerView, smartRefreshLayout);
    }
    // id still holds the failed lookup's id because the break leaves the block before it is
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
