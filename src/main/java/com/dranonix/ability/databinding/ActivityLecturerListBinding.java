/*
 * Wraps the lecturer-list layout so callers get its title bar, search button, back icon, refresh
 * container and list as typed fields instead of repeated lookups. Both inflate overloads lead into
 * bind, which finds every required child by id in a fixed order before the constructor runs. A
 * built instance therefore never holds a missing view. A failed lookup ends bind with a
 * NullPointerException that names the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.ability.R;

public final class ActivityLecturerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityLecturerListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecturerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout params from it
    // without adding the view. The add happens below only when asked, and attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lecturer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecturerListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it still holds the id that came back null. With
    // btn_search present and iv_back absent, the message carries the name of iv_back.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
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

      // The root is cast only after all children are found, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityLecturerListBinding((RelativeLayout) rootView, btnSearch, ivBack,
          recyclerView, rlTitle, smartRefreshLayout, tvTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
