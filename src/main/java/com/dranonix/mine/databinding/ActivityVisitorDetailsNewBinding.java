/*
 * Binds the activity_visitor_details_new layout, a LinearLayout root with eight required child
 * views, including a RecyclerView, a SmartRefreshLayout and three TextViews. The inflate overloads
 * delegate to bind, which looks the views up in a fixed order and throws a NullPointerException
 * naming the first absent id, so a returned instance never holds a null field.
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

public final class ActivityVisitorDetailsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * Typed as the library's SmartRefreshLayout rather than a generic ViewGroup, so its own methods
   * can be called without a cast; this class configures none of them.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvType;

  /**
   * The private constructor only stores the views, so bind is the single place that creates
   * instances.
   */
  private ActivityVisitorDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvBarTitle, @NonNull TextView tvRank, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBarTitle = tvBarTitle;
    this.tvRank = tvRank;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root itself; the parent, if
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_visitor_details_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorDetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break from this block jumps past the return to the throw below and leaves id set to the
    // view just looked up. For example, if recycler_view is the first one absent, the message
    // names recycler_view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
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

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails after the lookups have passed.
      return new ActivityVisitorDetailsNewBinding((LinearLayout) rootView, ivBack, line,
          recyclerView, selectLayout, smartRefreshLayout, tvBarTitle, tvRank, tvType);
    }
    // getResourceName maps id back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
