/*
 * Binds the activity_content_center2 layout, which holds an AppBarLayout, a SmartRefreshLayout,
 * two RecyclerViews, search, sort and type controls and a title bar, to fifteen final typed
 * fields. The inflate overloads build the view tree and pass the root to bind. bind looks up each
 * child in a fixed order and calls the private constructor only when all fifteen are found, so no
 * field of a returned instance is null. If any lookup fails, the ID that failed is turned into its
 * resource name and thrown as a NullPointerException.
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

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.ability.R;

public final class ActivityContentCenter2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Collapsing header container from the Material library; bind requires it like every other
   * field.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnSearch;

  /**
   * A second RecyclerView, looked up under h_rv, separate from the one under recycler_view.
   */
  @NonNull
  public final RecyclerView hRv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; the view under
   * smart_refresh_layout must be of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ActivityContentCenter2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout btnSearch, @NonNull RecyclerView hRv,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llType,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvSort, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSearch = btnSearch;
    this.hRv = hRv;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llSort = llSort;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent to resolve its layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; passing true would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_content_center2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentCenter2Binding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // The fifteen lookups run in field order; the first one that returns null breaks out with id
    // still set to that view's ID.
    missingId: {
      id = R.id.app_bar;
      // findViewById checks rootView and its descendants; a matching ID on a view of another class
      // throws ClassCastException instead of breaking.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.h_rv;
      RecyclerView hRv = rootView.findViewById(id);
      if (hRv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other class throws ClassCastException
      // even after all lookups pass.
      return new ActivityContentCenter2Binding((RelativeLayout) rootView, appBar, btnSearch, hRv,
          ivArrow, ivBack, ivSearch, llSort, llType, recyclerView, rlTitle, smartRefreshLayout,
          tvSearch, tvSort, tvTitle, tvType);
    }
    // Example: if app_bar through ll_type are found but recycler_view is not, id equals
    // R.id.recycler_view, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
