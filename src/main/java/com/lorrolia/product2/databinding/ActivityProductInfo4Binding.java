/*
 * Gathers typed references to the views of the activity_product_info4 layout, so callers reach
 * each one through a field instead of repeated lookups. An instance comes from either inflate
 * overload, which inflates the layout and passes its root to bind, or from bind on a tree already
 * inflated elsewhere. bind resolves each required id under the root and hands the views
 * positionally to the private constructor, which stores them in final fields. If any id is absent,
 * no instance is made and a NullPointerException naming that id is thrown. getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrolia.product2.R;
import com.lorrolia.product2.widget.AutoHeightViewPager;

public final class ActivityProductInfo4Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other class ends in a ClassCastException before an instance
   * holding this field exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once from bind's lookups, so it stays non-null for
   * this object's life. None is looked up again if the view tree changes later.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnAddToCart;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackTop;

  @NonNull
  public final RelativeLayout btnCart;

  @NonNull
  public final LinearLayout btnCase;

  @NonNull
  public final LinearLayout btnCase1;

  @NonNull
  public final LinearLayout btnEffect;

  @NonNull
  public final LinearLayout btnEffect1;

  @NonNull
  public final TextView btnFav;

  @NonNull
  public final LinearLayout btnFitting;

  @NonNull
  public final LinearLayout btnFitting1;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final LinearLayout btnLike1;

  @NonNull
  public final TextView btnMark;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnToTop;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvInx1;

  @NonNull
  public final RecyclerView rvInx2;

  @NonNull
  public final ConstraintLayout tabItem;

  @NonNull
  public final LinearLayout tabItem2;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpager1;

  /**
   * Typed as AutoHeightViewPager rather than ViewPager, so the view under the vpager2 id must be
   * of that class or bind's lookup fails its cast.
   */
  @NonNull
  public final AutoHeightViewPager vpager2;

  /**
   * Parameters are positional and follow the order in which bind passes them. Many share a type,
   * such as the LinearLayout buttons and the TextView labels, so swapping two in either list still
   * compiles but wires views to the wrong fields.
   */
  private ActivityProductInfo4Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout btnAddToCart, @NonNull ImageView btnBack, @NonNull ImageView btnBackTop,
      @NonNull RelativeLayout btnCart, @NonNull LinearLayout btnCase,
      @NonNull LinearLayout btnCase1, @NonNull LinearLayout btnEffect,
      @NonNull LinearLayout btnEffect1, @NonNull TextView btnFav,
      @NonNull LinearLayout btnFitting, @NonNull LinearLayout btnFitting1,
      @NonNull LinearLayout btnLike, @NonNull LinearLayout btnLike1, @NonNull TextView btnMark,
      @NonNull TextView btnShare, @NonNull TextView btnToTop, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivFav, @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvInx1,
      @NonNull RecyclerView rvInx2, @NonNull ConstraintLayout tabItem,
      @NonNull LinearLayout tabItem2, @NonNull TextView tvCount1, @NonNull TextView tvModel,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull ViewPager vpager1, @NonNull AutoHeightViewPager vpager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddToCart = btnAddToCart;
    this.btnBack = btnBack;
    this.btnBackTop = btnBackTop;
    this.btnCart = btnCart;
    this.btnCase = btnCase;
    this.btnCase1 = btnCase1;
    this.btnEffect = btnEffect;
    this.btnEffect1 = btnEffect1;
    this.btnFav = btnFav;
    this.btnFitting = btnFitting;
    this.btnFitting1 = btnFitting1;
    this.btnLike = btnLike;
    this.btnLike1 = btnLike1;
    this.btnMark = btnMark;
    this.btnShare = btnShare;
    this.btnToTop = btnToTop;
    this.coordinator = coordinator;
    this.ivFav = ivFav;
    this.llBottomBar = llBottomBar;
    this.llTitle = llTitle;
    this.nestedScrollView = nestedScrollView;
    this.rvInx1 = rvInx1;
    this.rvInx2 = rvInx2;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tvCount1 = tvCount1;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vpager1 = vpager1;
    this.vpager2 = vpager2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers that need the root's own
   * class get it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to build params
   * from. The result stays detached until the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityProductInfo4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // parent's type. attachToRoot false keeps the call returning the layout's own root rather than
    // the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_product_info4, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws, and by then the inflated tree is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfo4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Every break skips the return at the end of this block, so the lines after it run only when a
    // lookup returned null, and id then holds that lookup's resource id. The label and the later
    // local variable of the same name don't clash, since Java keeps labels and variables apart.
    missingId: {
      // The fixed order decides which id is reported. If btn_back is found but btn_back_top is
      // not, the message names btn_back_top even when later ids such as tv_price are missing too.
      id = R.id.app_bar;
      // findViewById searches the root and its descendants and returns the declared type through a
      // generic cast. A view of the wrong class under this id therefore throws a
      // ClassCastException here instead of taking the null branch.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add_to_cart;
      LinearLayout btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_top;
      ImageView btnBackTop = rootView.findViewById(id);
      if (btnBackTop == null) {
        break missingId;
      }

      id = R.id.btnCart;
      RelativeLayout btnCart = rootView.findViewById(id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btn_case;
      LinearLayout btnCase = rootView.findViewById(id);
      if (btnCase == null) {
        break missingId;
      }

      id = R.id.btn_case1;
      LinearLayout btnCase1 = rootView.findViewById(id);
      if (btnCase1 == null) {
        break missingId;
      }

      id = R.id.btn_effect;
      LinearLayout btnEffect = rootView.findViewById(id);
      if (btnEffect == null) {
        break missingId;
      }

      id = R.id.btn_effect1;
      LinearLayout btnEffect1 = rootView.findViewById(id);
      if (btnEffect1 == null) {
        break missingId;
      }

      id = R.id.btn_fav;
      TextView btnFav = rootView.findViewById(id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btn_fitting;
      LinearLayout btnFitting = rootView.findViewById(id);
      if (btnFitting == null) {
        break missingId;
      }

      id = R.id.btn_fitting1;
      LinearLayout btnFitting1 = rootView.findViewById(id);
      if (btnFitting1 == null) {
        break missingId;
      }

      id = R.id.btn_like;
      LinearLayout btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_like1;
      LinearLayout btnLike1 = rootView.findViewById(id);
      if (btnLike1 == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      TextView btnMark = rootView.findViewById(id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_to_top;
      TextView btnToTop = rootView.findViewById(id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_inx1;
      RecyclerView rvInx1 = rootView.findViewById(id);
      if (rvInx1 == null) {
        break missingId;
      }

      id = R.id.rv_inx2;
      RecyclerView rvInx2 = rootView.findViewById(id);
      if (rvInx2 == null) {
        break missingId;
      }

      id = R.id.tabItem;
      ConstraintLayout tabItem = rootView.findViewById(id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      LinearLayout tabItem2 = rootView.findViewById(id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tv_count_1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpager1;
      ViewPager vpager1 = rootView.findViewById(id);
      if (vpager1 == null) {
        break missingId;
      }

      id = R.id.vpager2;
      AutoHeightViewPager vpager2 = rootView.findViewById(id);
      if (vpager2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The RelativeLayout cast happens after all the
      // child lookups, so a root of another class fails here with a ClassCastException rather than
      // a missing-id message.
      return new ActivityProductInfo4Binding((RelativeLayout) rootView, appBar, btnAddToCart,
          btnBack, btnBackTop, btnCart, btnCase, btnCase1, btnEffect, btnEffect1, btnFav,
          btnFitting, btnFitting1, btnLike, btnLike1, btnMark, btnShare, btnToTop, coordinator,
          ivFav, llBottomBar, llTitle, nestedScrollView, rvInx1, rvInx2, tabItem, tabItem2,
          tvCount1, tvModel, tvName, tvPrice, tvTitle, vpager1, vpager2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/btn_back, so the message shows which layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
