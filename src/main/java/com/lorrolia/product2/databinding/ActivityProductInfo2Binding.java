/*
 * Gives typed access to a fixed set of views from the activity_product_info2 layout, so callers
 * read fields instead of calling findViewById repeatedly. inflate builds the view tree from that
 * layout resource, attaches it to a parent if asked, and hands the root to bind. bind looks up
 * each required ID in a fixed order under the root, and either builds the binding from all of the
 * results or throws, naming the first ID it could not find. The private constructor only stores
 * what bind found, so inflate and bind are the only ways to get an instance.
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
import com.dranonix.common.widget.SlideLineView;

/**
 * Implements ViewBinding so code that handles bindings in general can reach the inflated tree
 * through getRoot. Every field is final and set once, so a binding always points at the views of
 * the one tree it was built from.
 */
public final class ActivityProductInfo2Binding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to RelativeLayout. bind's cast only
   * succeeds when the layout's top element is a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so when several views are absent, this ID is the first one checked.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btn3d;

  /**
   * None of the btn fields is a Button. They are TextView, LinearLayout, ImageView or
   * RelativeLayout instances, so callers can only use what those classes offer, such as click
   * listeners and text or image setters.
   */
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

  /**
   * Looked up by its own ID, separate from btnCase. bind needs both to exist, and fails if either
   * one is missing.
   */
  @NonNull
  public final LinearLayout btnCase1;

  @NonNull
  public final RelativeLayout btnCheckProd;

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
  public final TextView btnShow;

  @NonNull
  public final TextView btnToTop;

  @NonNull
  public final TextView btnVideo;

  /**
   * Looked up under the root like every other field, so it is found even when it sits deep inside
   * the tree rather than directly under the root.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llQMenu;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * None of the four RecyclerView fields gets a layout manager or adapter here. Until the caller
   * sets them, each list shows nothing.
   */
  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final RecyclerView rvInx1;

  @NonNull
  public final RecyclerView rvInx2;

  @NonNull
  public final RecyclerView rvParam;

  /**
   * Uses a widget class from a separate common widget package. bind's assignment needs the view
   * found under this ID to be an instance of that class.
   */
  @NonNull
  public final SlideLineView slideLineView;

  @NonNull
  public final ConstraintLayout tabItem;

  @NonNull
  public final LinearLayout tabItem2;

  /**
   * Declared as plain View, so whatever view class the layout uses for this ID fits without a
   * cast.
   */
  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvParamTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProdCheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vStick;

  @NonNull
  public final LinearLayout videoView;

  /**
   * Two pagers of different classes: vpager1 is the stock ViewPager, while vpager2 is this app's
   * AutoHeightViewPager. Code that needs the subclass's own behaviour must use vpager2.
   */
  @NonNull
  public final ViewPager vpager1;

  @NonNull
  public final AutoHeightViewPager vpager2;

  /**
   * Stores its arguments without checking them. The non-null promise on each field holds only
   * because bind rejects every null lookup before it calls this constructor.
   */
  private ActivityProductInfo2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btn3d,
      @NonNull LinearLayout btnAddToCart, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackTop, @NonNull RelativeLayout btnCart,
      @NonNull LinearLayout btnCase, @NonNull LinearLayout btnCase1,
      @NonNull RelativeLayout btnCheckProd, @NonNull LinearLayout btnEffect,
      @NonNull LinearLayout btnEffect1, @NonNull TextView btnFav, @NonNull LinearLayout btnFitting,
      @NonNull LinearLayout btnFitting1, @NonNull LinearLayout btnLike,
      @NonNull LinearLayout btnLike1, @NonNull TextView btnMark, @NonNull TextView btnShare,
      @NonNull TextView btnShow, @NonNull TextView btnToTop, @NonNull TextView btnVideo,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivCart, @NonNull ImageView ivCase,
      @NonNull ImageView ivFav, @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llQMenu,
      @NonNull LinearLayout llTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvCheck, @NonNull RecyclerView rvInx1, @NonNull RecyclerView rvInx2,
      @NonNull RecyclerView rvParam, @NonNull SlideLineView slideLineView,
      @NonNull ConstraintLayout tabItem, @NonNull LinearLayout tabItem2, @NonNull View tabLine,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvCount1,
      @NonNull TextView tvImgCount, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvNotData, @NonNull TextView tvParamTag, @NonNull TextView tvPrice,
      @NonNull TextView tvProdCheck, @NonNull TextView tvTitle, @NonNull RelativeLayout vStick,
      @NonNull LinearLayout videoView, @NonNull ViewPager vpager1,
      @NonNull AutoHeightViewPager vpager2) {
    // The assignments are independent, so their order has no effect. Each one just copies a
    // reference handed over by bind.
    this.rootView = rootView;
    this.appBar = appBar;
    this.btn3d = btn3d;
    this.btnAddToCart = btnAddToCart;
    this.btnBack = btnBack;
    this.btnBackTop = btnBackTop;
    this.btnCart = btnCart;
    this.btnCase = btnCase;
    this.btnCase1 = btnCase1;
    this.btnCheckProd = btnCheckProd;
    this.btnEffect = btnEffect;
    this.btnEffect1 = btnEffect1;
    this.btnFav = btnFav;
    this.btnFitting = btnFitting;
    this.btnFitting1 = btnFitting1;
    this.btnLike = btnLike;
    this.btnLike1 = btnLike1;
    this.btnMark = btnMark;
    this.btnShare = btnShare;
    this.btnShow = btnShow;
    this.btnToTop = btnToTop;
    this.btnVideo = btnVideo;
    this.coordinator = coordinator;
    this.ivCart = ivCart;
    this.ivCase = ivCase;
    this.ivFav = ivFav;
    this.llBottomBar = llBottomBar;
    this.llQMenu = llQMenu;
    this.llTitle = llTitle;
    this.nestedScrollView = nestedScrollView;
    this.rvCheck = rvCheck;
    this.rvInx1 = rvInx1;
    this.rvInx2 = rvInx2;
    this.rvParam = rvParam;
    this.slideLineView = slideLineView;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tabLine = tabLine;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
    this.tvImgCount = tvImgCount;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNotData = tvNotData;
    this.tvParamTag = tvParamTag;
    this.tvPrice = tvPrice;
    this.tvProdCheck = tvProdCheck;
    this.tvTitle = tvTitle;
    this.vStick = vStick;
    this.videoView = videoView;
    this.vpager1 = vpager1;
    this.vpager2 = vpager2;
  }

  /**
   * Returns the stored root rather than looking it up again, so repeated calls give the same
   * object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. LayoutInflater then has no
   * parent to build the root's layout parameters from, so the layout_ attributes on the root
   * element are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityProductInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityProductInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag. When a parent is given, it is used only
    // to build the root's layout parameters, and attaching is left to the explicit addView call
    // below.
    View root = inflater.inflate(R.layout.activity_product_info2, parent, false);
    if (attachToParent) {
      // Attaching before bind runs means the lookups in bind already see a view that is part of
      // the parent's hierarchy. The lookups still search only under root, so views elsewhere in
      // the parent are never matched.
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes this call throw. In that case the
    // root stays attached to the parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as the root contains every required ID. Lookups run
   * one by one in the order shown and stop at the first missing view, so later IDs are never
   * checked once one fails.
   */
  @NonNull
  public static ActivityProductInfo2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Each step writes its ID to
    // id before the lookup, so after a break, id still names the view that was not found. For
    // example, if btn_back is absent, the first three lookups succeed, id is set to R.id.btn_back,
    // the null check breaks, and the error message names btn_back.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches rootView itself and all of its descendants, and returns the first
      // match it meets. If an ID occurs twice in the layout, only one of those views gets bound.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn3d;
      TextView btn3d = rootView.findViewById(id);
      if (btn3d == null) {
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

      id = R.id.btnCheckProd;
      RelativeLayout btnCheckProd = rootView.findViewById(id);
      if (btnCheckProd == null) {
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

      id = R.id.btnShow;
      TextView btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.btn_to_top;
      TextView btnToTop = rootView.findViewById(id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      TextView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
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

      id = R.id.ll_q_menu;
      LinearLayout llQMenu = rootView.findViewById(id);
      if (llQMenu == null) {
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

      id = R.id.rv_check;
      RecyclerView rvCheck = rootView.findViewById(id);
      if (rvCheck == null) {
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

      id = R.id.rv_param;
      RecyclerView rvParam = rootView.findViewById(id);
      if (rvParam == null) {
        break missingId;
      }

      id = R.id.slideLineView;
      SlideLineView slideLineView = rootView.findViewById(id);
      if (slideLineView == null) {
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

      id = R.id.tabLine;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvImgCount;
      TextView tvImgCount = rootView.findViewById(id);
      if (tvImgCount == null) {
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

      id = R.id.tv_notData;
      TextView tvNotData = rootView.findViewById(id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.tv_param_tag;
      TextView tvParamTag = rootView.findViewById(id);
      if (tvParamTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prod_check;
      TextView tvProdCheck = rootView.findViewById(id);
      if (tvProdCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_stick;
      RelativeLayout vStick = rootView.findViewById(id);
      if (vStick == null) {
        break missingId;
      }

      id = R.id.videoView;
      LinearLayout videoView = rootView.findViewById(id);
      if (videoView == null) {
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

      // Reached only when all the lookups returned non-null. The cast of rootView happens here,
      // after the searches, so a root of the wrong class fails with ClassCastException instead of
      // the missing-view error.
      return new ActivityProductInfo2Binding((RelativeLayout) rootView, appBar, btn3d,
          btnAddToCart, btnBack, btnBackTop, btnCart, btnCase, btnCase1, btnCheckProd, btnEffect,
          btnEffect1, btnFav, btnFitting, btnFitting1, btnLike, btnLike1, btnMark, btnShare, btnShow,
          btnToTop, btnVideo, coordinator, ivCart, ivCase, ivFav, llBottomBar, llQMenu, llTitle,
          nestedScrollView, rvCheck, rvInx1, rvInx2, rvParam, slideLineView, tabItem, tabItem2,
          tabLine, tvContent, tvCount, tvCount1, tvImgCount, tvModel, tvName, tvNotData,
          tvParamTag, tvPrice, tvProdCheck, tvTitle, vStick, videoView, vpager1, vpager2);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, such as
    // com.lorrolia.product2:id/btn_back, so the message names the view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never get a binding with
    // empty fields. A layout change that drops or renames one of these IDs shows up here at the
    // time of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
