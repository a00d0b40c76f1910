/*
 * Holds typed references to the views of the activity_case layout, so callers can reach them
 * without repeated ID lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each of the 23 required child views by ID and passes them,
 * with the root, to the private constructor. bind can also wrap a tree inflated elsewhere,
 * provided its root is a LinearLayout that contains every one of those IDs. Every field is final
 * and assigned once, so a binding never changes after it is built.
 */
package com.dranonix.casus.databinding;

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
import com.dranonix.casus.R;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding lets code that handles bindings generically get the layout's outermost
 * view through getRoot without knowing this class.
 */
public final class ActivityCaseBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot, which narrows ViewBinding's View
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFavorites;

  @NonNull
  public final ImageView btnMenu;

  /**
   * Typed as the library's Banner widget, so the view under the imgBanner ID must be a Banner or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBar;

  /**
   * The same type rule applies here: the view under smart_refresh_layout must be a
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvRanktype;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearch2;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvType;

  /**
   * vStick is a LinearLayout under the ID v_stick, while ivStick is an ImageView under iv_stick;
   * they are separate views.
   */
  @NonNull
  public final LinearLayout vStick;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every argument.
   */
  private ActivityCaseBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView btnBack, @NonNull ImageView btnFavorites, @NonNull ImageView btnMenu,
      @NonNull Banner imgBanner, @NonNull ImageView ivCart, @NonNull ImageView ivCase,
      @NonNull ImageView ivStick, @NonNull LinearLayout llMenu, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCity,
      @NonNull TextView tvCount, @NonNull TextView tvFilter, @NonNull TextView tvRanktype,
      @NonNull TextView tvSearch, @NonNull TextView tvSearch2, @NonNull TextView tvSort,
      @NonNull TextView tvType, @NonNull LinearLayout vStick) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnFavorites = btnFavorites;
    this.btnMenu = btnMenu;
    this.imgBanner = imgBanner;
    this.ivCart = ivCart;
    this.ivCase = ivCase;
    this.ivStick = ivStick;
    this.llMenu = llMenu;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlBar = rlBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCity = tvCity;
    this.tvCount = tvCount;
    this.tvFilter = tvFilter;
    this.tvRanktype = tvRanktype;
    this.tvSearch = tvSearch;
    this.tvSearch2 = tvSearch2;
    this.tvSort = tvSort;
    this.tvType = tvType;
    this.vStick = vStick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent, yet it still returns the layout's own root rather than parent, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.activity_case, parent, false);
    // When this flag is true, parent must be non-null, because a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the same views are found either way.
    return bind(root);
  }

  @NonNull
  public static ActivityCaseBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block. That skips the constructor call and
    // drops to the error path with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that, at a break, it names exactly the view not found. For
      // example, if btn_back is absent, the block exits at the second check with id equal to
      // R.id.btn_back.
      id = R.id.appBarLayout;
      // findViewById searches the root and its descendants, and the result is cast to the local's
      // type. A view with the right ID but the wrong class therefore throws ClassCastException
      // instead of reaching the missing-ID path. If an ID repeats, the first match found is used.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_favorites;
      ImageView btnFavorites = rootView.findViewById(id);
      if (btnFavorites == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      Banner imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_case;
      ImageView ivCase = rootView.findViewById(id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.iv_stick;
      ImageView ivStick = rootView.findViewById(id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_ranktype;
      TextView tvRanktype = rootView.findViewById(id);
      if (tvRanktype == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search2;
      TextView tvSearch2 = rootView.findViewById(id);
      if (tvSearch2 == null) {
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

      id = R.id.v_stick;
      LinearLayout vStick = rootView.findViewById(id);
      if (vStick == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The cast requires the layout's root to be a
      // LinearLayout; any other root class throws ClassCastException here.
      return new ActivityCaseBinding((LinearLayout) rootView, appBarLayout, btnBack, btnFavorites,
          btnMenu, imgBanner, ivCart, ivCase, ivStick, llMenu, llSearch, llTop, recyclerView,
          rlBar, smartRefreshLayout, tvCity, tvCount, tvFilter, tvRanktype, tvSearch, tvSearch2,
          tvSort, tvType, vStick);
    }
    // getResourceName turns the integer ID back into its package:type/entry form, such as one
    // ending in id/btn_back, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so a layout missing several views reports only the earliest
    // one in this checking order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
