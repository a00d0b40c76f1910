/*
 * View binding for activity_product. It finds seventeen child views by id once and keeps them in
 * final fields beside the LinearLayout root. inflate builds the view tree without attaching it,
 * adds it to the parent only on request, then passes the root to bind. bind looks up each id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 * Callers read the public fields instead of calling findViewById themselves.
 */
package com.dranonix.product.databinding;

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

import com.dranonix.product.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_product: the search and menu bars, the star-product strip and the refreshable product grid.
 */
public final class ActivityProductBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps its LinearLayout type.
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

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTxt;

  /**
   * One of two RecyclerViews in this layout; rvStart is bound from the separate id rv_start, so
   * the two fields never hold the same view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvStart;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvRanktype;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearch2;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null. The argument
   * order must match the order in which bind passes the views.
   */
  private ActivityProductBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnBack, @NonNull ImageView btnFavorites, @NonNull ImageView btnMenu, @NonNull ImageView ivStick, @NonNull LinearLayout llMenu, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTxt, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBar, @NonNull RecyclerView rvStart, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvFilter, @NonNull TextView tvRanktype, @NonNull TextView tvSearch, @NonNull TextView tvSearch2, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnFavorites = btnFavorites;
    this.btnMenu = btnMenu;
    this.ivStick = ivStick;
    this.llMenu = llMenu;
    this.llSearch = llSearch;
    this.llTxt = llTxt;
    this.recyclerView = recyclerView;
    this.rlBar = rlBar;
    this.rvStart = rvStart;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilter = tvFilter;
    this.tvRanktype = tvRanktype;
    this.tvSearch = tvSearch;
    this.tvSearch2 = tvSearch2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root inflates without LayoutParams from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply LayoutParams, while adding
    // the view stays a separate, optional step.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break the error message names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw. For example, if ll_menu is absent, the first five lookups succeed and id still equals
    // R.id.ll_menu when the message is built.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches the root and all its descendants, so nesting depth in the layout
      // does not matter.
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

      id = R.id.ll_txt;
      LinearLayout llTxt = rootView.findViewById(id);
      if (llTxt == null) {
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

      id = R.id.rv_start;
      RecyclerView rvStart = rootView.findViewById(id);
      if (rvStart == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityProductBinding((LinearLayout) rootView, appBarLayout, btnBack, btnFavorites, btnMenu, ivStick, llMenu, llSearch, llTxt, recyclerView, rlBar, rvStart, smartRefreshLayout, tvFilter, tvRanktype, tvSearch, tvSearch2, tvType);
    }
    // getResourceName gives the full "package:id/name" form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
