/*
 * Binds the views of the activity_product_info3 layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Either inflate method creates the layout's root view and
 * passes it to bind. bind finds each required view by ID under that root and hands all of them to
 * the private constructor; bind can also be called directly on a root that has already been
 * inflated. If any required view is absent, bind throws before an instance exists, so a returned
 * binding has every field set. The instance holds only final references and no other state, and
 * getRoot returns the root for the caller to display or attach.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrolia.product2.R;
import com.dranonix.common.widget.SlideLineView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Because the
 * constructor is private, instances come only from bind, directly or through inflate.
 */
public final class ActivityProductInfo3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, so the
   * layout's top-level element must be a RelativeLayout or the cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to the view found under the matching layout ID during bind. A
   * field is final and was checked non-null there, so it never changes or becomes null for the
   * life of the binding, though the view it refers to stays mutable.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btn3d;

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
  public final TextView btnCaseMore;

  @NonNull
  public final RelativeLayout btnCheckProd;

  @NonNull
  public final LinearLayout btnEffect;

  @NonNull
  public final TextView btnFav;

  @NonNull
  public final LinearLayout btnFitting;

  @NonNull
  public final TextView btnFittingMore;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final TextView btnLikeMore;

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

  /**
   * The RecyclerView fields are only found and stored here. This class attaches no adapter to any
   * of them, so each list shows nothing until the caller configures it.
   */
  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final RecyclerView rvFitting;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvParam;

  @NonNull
  public final RecyclerView rvShow;

  /**
   * This widget type comes from outside this package. The layout must declare the same class under
   * slideLineView for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SlideLineView slideLineView;

  @NonNull
  public final TextView tvCaseTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvEffectTag;

  @NonNull
  public final TextView tvFittingTag;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final TextView tvLikeTag;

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
  public final LinearLayout videoView;

  /**
   * Like the lists, the pager gets no adapter here, so the caller must supply one before any page
   * appears.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores references and does no validation, because every null check has already happened
   * in bind. The parameter order must match the argument list of the call in bind.
   */
  private ActivityProductInfo3Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView btn3d, @NonNull LinearLayout btnAddToCart, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackTop, @NonNull RelativeLayout btnCart, @NonNull LinearLayout btnCase,
      @NonNull TextView btnCaseMore, @NonNull RelativeLayout btnCheckProd,
      @NonNull LinearLayout btnEffect, @NonNull TextView btnFav, @NonNull LinearLayout btnFitting,
      @NonNull TextView btnFittingMore, @NonNull LinearLayout btnLike, @NonNull TextView btnLikeMore,
      @NonNull TextView btnMark, @NonNull TextView btnShare, @NonNull TextView btnShow,
      @NonNull TextView btnToTop, @NonNull TextView btnVideo, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivFav, @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCase,
      @NonNull RecyclerView rvCheck, @NonNull RecyclerView rvFitting, @NonNull RecyclerView rvLike,
      @NonNull RecyclerView rvParam, @NonNull RecyclerView rvShow,
      @NonNull SlideLineView slideLineView, @NonNull TextView tvCaseTag, @NonNull TextView tvContent,
      @NonNull TextView tvCount1, @NonNull TextView tvEffectTag, @NonNull TextView tvFittingTag,
      @NonNull TextView tvHtml, @NonNull TextView tvImgCount, @NonNull TextView tvLikeTag,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvNotData,
      @NonNull TextView tvParamTag, @NonNull TextView tvPrice, @NonNull TextView tvProdCheck,
      @NonNull TextView tvTitle, @NonNull LinearLayout videoView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btn3d = btn3d;
    this.btnAddToCart = btnAddToCart;
    this.btnBack = btnBack;
    this.btnBackTop = btnBackTop;
    this.btnCart = btnCart;
    this.btnCase = btnCase;
    this.btnCaseMore = btnCaseMore;
    this.btnCheckProd = btnCheckProd;
    this.btnEffect = btnEffect;
    this.btnFav = btnFav;
    this.btnFitting = btnFitting;
    this.btnFittingMore = btnFittingMore;
    this.btnLike = btnLike;
    this.btnLikeMore = btnLikeMore;
    this.btnMark = btnMark;
    this.btnShare = btnShare;
    this.btnShow = btnShow;
    this.btnToTop = btnToTop;
    this.btnVideo = btnVideo;
    this.coordinator = coordinator;
    this.ivFav = ivFav;
    this.llBottomBar = llBottomBar;
    this.llTitle = llTitle;
    this.nestedScrollView = nestedScrollView;
    this.rvCase = rvCase;
    this.rvCheck = rvCheck;
    this.rvFitting = rvFitting;
    this.rvLike = rvLike;
    this.rvParam = rvParam;
    this.rvShow = rvShow;
    this.slideLineView = slideLineView;
    this.tvCaseTag = tvCaseTag;
    this.tvContent = tvContent;
    this.tvCount1 = tvCount1;
    this.tvEffectTag = tvEffectTag;
    this.tvFittingTag = tvFittingTag;
    this.tvHtml = tvHtml;
    this.tvImgCount = tvImgCount;
    this.tvLikeTag = tvLikeTag;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNotData = tvNotData;
    this.tvParamTag = tvParamTag;
    this.tvPrice = tvPrice;
    this.tvProdCheck = tvProdCheck;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting. It returns the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is attached nowhere and its layout parameters
    // are not derived from a parent. The caller attaches it, for example with an activity's
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent from the root's layout attributes, while this method keeps control of attaching. It
    // also makes inflate return the layout's own top view rather than parent, which bind and its
    // RelativeLayout cast need.
    View root = inflater.inflate(R.layout.activity_product_info3, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    // addView puts the root after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. So if a required view is missing, the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout. findViewById checks the
   * root itself and then its descendants, returning the first match, so each ID should occur once
   * in the tree for the intended view to be chosen.
   */
  @NonNull
  public static ActivityProductInfo3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in an exception naming its ID.
    int id;
    // The labeled block gives one exit for every failed lookup. break missingId jumps past the
    // block to the code that builds the error, while full success returns from inside the block
    // and never reaches the throw.
    missingId: {
      // id is set before each lookup, so after a failed lookup leaves the block it still holds the
      // failing ID. For example, if btn_back is the first absent view, app_bar, btn3d and
      // btn_add_to_cart are found, id becomes R.id.btn_back, that lookup returns null, and the
      // exception names btn_back.
      id = R.id.app_bar;
      // findViewById is generic, so its result is cast to AppBarLayout on assignment. A view with
      // this ID but another class raises ClassCastException here, not the missing-view exception.
      // The same holds for every lookup below.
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

      id = R.id.btn_case_more;
      TextView btnCaseMore = rootView.findViewById(id);
      if (btnCaseMore == null) {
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

      id = R.id.btn_fitting_more;
      TextView btnFittingMore = rootView.findViewById(id);
      if (btnFittingMore == null) {
        break missingId;
      }

      id = R.id.btn_like;
      LinearLayout btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_like_more;
      TextView btnLikeMore = rootView.findViewById(id);
      if (btnLikeMore == null) {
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

      id = R.id.rv_case;
      RecyclerView rvCase = rootView.findViewById(id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.rv_check;
      RecyclerView rvCheck = rootView.findViewById(id);
      if (rvCheck == null) {
        break missingId;
      }

      id = R.id.rv_fitting;
      RecyclerView rvFitting = rootView.findViewById(id);
      if (rvFitting == null) {
        break missingId;
      }

      id = R.id.rv_like;
      RecyclerView rvLike = rootView.findViewById(id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rv_param;
      RecyclerView rvParam = rootView.findViewById(id);
      if (rvParam == null) {
        break missingId;
      }

      id = R.id.rv_show;
      RecyclerView rvShow = rootView.findViewById(id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.slideLineView;
      SlideLineView slideLineView = rootView.findViewById(id);
      if (slideLineView == null) {
        break missingId;
      }

      id = R.id.tv_case_tag;
      TextView tvCaseTag = rootView.findViewById(id);
      if (tvCaseTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_effect_tag;
      TextView tvEffectTag = rootView.findViewById(id);
      if (tvEffectTag == null) {
        break missingId;
      }

      id = R.id.tv_fitting_tag;
      TextView tvFittingTag = rootView.findViewById(id);
      if (tvFittingTag == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tvImgCount;
      TextView tvImgCount = rootView.findViewById(id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.tv_like_tag;
      TextView tvLikeTag = rootView.findViewById(id);
      if (tvLikeTag == null) {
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

      id = R.id.videoView;
      LinearLayout videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // This is the last lookup. Only the first failure is reported, so the order of lookups
      // decides which ID appears when several views are missing.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast is why bind needs a RelativeLayout root. Arguments are positional and many share
      // the TextView type, so an entry out of order would still compile but put a view in the
      // wrong field; the list must follow the constructor's parameter order.
      return new ActivityProductInfo3Binding((RelativeLayout) rootView, appBar, btn3d,
          btnAddToCart, btnBack, btnBackTop, btnCart, btnCase, btnCaseMore, btnCheckProd, btnEffect,
          btnFav, btnFitting, btnFittingMore, btnLike, btnLikeMore, btnMark, btnShare, btnShow,
          btnToTop, btnVideo, coordinator, ivFav, llBottomBar, llTitle, nestedScrollView, rvCase,
          rvCheck, rvFitting, rvLike, rvParam, rvShow, slideLineView, tvCaseTag, tvContent,
          tvCount1, tvEffectTag, tvFittingTag, tvHtml, tvImgCount, tvLikeTag, tvModel, tvName,
          tvNotData, tvParamTag, tvPrice, tvProdCheck, tvTitle, videoView, viewPager);
    }
    // getResourceName turns the numeric ID into its full name, for example
    // "com.lorrolia.product2:id/app_bar", so the message names the layout entry instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends the resolved name, giving for instance "Missing required view with ID:
    // <package>:id/tv_price" when tv_price is the first absent view. Nothing here catches the
    // exception, so callers of inflate or bind receive this NullPointerException directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
