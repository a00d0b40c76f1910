/*
 * Connects the layout R.layout.activity_product_info to typed Java references. inflate builds the
 * view tree, and bind walks it, looking up 36 views by id before passing them all to the private
 * constructor. Callers get one object whose final fields point straight at the widgets, so screen
 * code does not look views up itself. The first lookup that returns null stops the walk, and that
 * id is turned into a resource name for the thrown exception. Each call to inflate or bind yields
 * a fresh binding over the tree it was given, with no state shared between instances.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.common.widget.SlideLineView;
import com.dranonix.product.R;

public final class ActivityProductInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so a layout whose root is another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a lookup in bind that
   * was checked for null, so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btn3d;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnCase;

  @NonNull
  public final TextView btnCaseMore;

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
  public final TextView btnToTop;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final RecyclerView rvFitting;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvParam;

  @NonNull
  public final SlideLineView slideLineView;

  @NonNull
  public final TextView tvCaseTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEffectTag;

  @NonNull
  public final TextView tvFittingTag;

  @NonNull
  public final TextView tvHtml;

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
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build a binding, which keeps every field non-null. The
   * argument order must match the call at the end of bind exactly, since many parameters share a
   * type and a swap would still compile.
   */
  private ActivityProductInfoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView btn3d, @NonNull ImageView btnBack, @NonNull LinearLayout btnCase,
      @NonNull TextView btnCaseMore, @NonNull LinearLayout btnEffect, @NonNull TextView btnFav,
      @NonNull LinearLayout btnFitting, @NonNull TextView btnFittingMore,
      @NonNull LinearLayout btnLike, @NonNull TextView btnLikeMore, @NonNull TextView btnMark,
      @NonNull TextView btnShare, @NonNull TextView btnToTop, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCase,
      @NonNull RecyclerView rvFitting, @NonNull RecyclerView rvLike, @NonNull RecyclerView rvParam,
      @NonNull SlideLineView slideLineView, @NonNull TextView tvCaseTag, @NonNull TextView tvContent,
      @NonNull TextView tvEffectTag, @NonNull TextView tvFittingTag, @NonNull TextView tvHtml,
      @NonNull TextView tvLikeTag, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvNotData, @NonNull TextView tvParamTag, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btn3d = btn3d;
    this.btnBack = btnBack;
    this.btnCase = btnCase;
    this.btnCaseMore = btnCaseMore;
    this.btnEffect = btnEffect;
    this.btnFav = btnFav;
    this.btnFitting = btnFitting;
    this.btnFittingMore = btnFittingMore;
    this.btnLike = btnLike;
    this.btnLikeMore = btnLikeMore;
    this.btnMark = btnMark;
    this.btnShare = btnShare;
    this.btnToTop = btnToTop;
    this.coordinator = coordinator;
    this.llBottomBar = llBottomBar;
    this.llTitle = llTitle;
    this.nestedScrollView = nestedScrollView;
    this.rvCase = rvCase;
    this.rvFitting = rvFitting;
    this.rvLike = rvLike;
    this.rvParam = rvParam;
    this.slideLineView = slideLineView;
    this.tvCaseTag = tvCaseTag;
    this.tvContent = tvContent;
    this.tvEffectTag = tvEffectTag;
    this.tvFittingTag = tvFittingTag;
    this.tvHtml = tvHtml;
    this.tvLikeTag = tvLikeTag;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNotData = tvNotData;
    this.tvParamTag = tvParamTag;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout rather than the
   * interface's plain View, as a covariant override allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater creates no layout params for the root, so whatever container
   * it is later placed in must supply them.
   */
  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. A non-null parent still lets the inflater build
    // matching layout params from the XML, and the attach is done by hand below so that bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_product_info, parent, false);
    // When attachToParent is true, parent must be non-null because it receives the addView call;
    // the root is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and builds the binding only when
   * all are found; otherwise it throws a NullPointerException naming the first missing id.
   * rootView must also be a RelativeLayout.
   */
  @NonNull
  public static ActivityProductInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error code
    // below, with id still holding the failing id; the only other way out of the block is that
    // return.
    missingId: {
      // findViewById checks rootView itself and then its descendants. The generic result is cast
      // to the declared type on assignment, so a view with this id but an incompatible class
      // throws ClassCastException instead of reaching the null check.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported: if both btn_3d and tv_title were
      // missing, the message names btn_3d, because the block is left at the first null.
      id = R.id.btn_3d;
      ImageView btn3d = rootView.findViewById(id);
      if (btn3d == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local view is known to be non-null.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed, so a wrong root type shows up
      // as a ClassCastException only for a tree that already has all the ids.
      return new ActivityProductInfoBinding((RelativeLayout) rootView, appBar, btn3d, btnBack,
          btnCase, btnCaseMore, btnEffect, btnFav, btnFitting, btnFittingMore, btnLike, btnLikeMore,
          btnMark, btnShare, btnToTop, coordinator, llBottomBar, llTitle, nestedScrollView, rvCase,
          rvFitting, rvLike, rvParam, slideLineView, tvCaseTag, tvContent, tvEffectTag,
          tvFittingTag, tvHtml, tvLikeTag, tvModel, tvName, tvNotData, tvParamTag, tvPrice,
          tvTitle, viewPager);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:type/entry name, and throws Resources.NotFoundException if rootView's resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing btn_back, for example, the message ends in the resource name whose entry part
    // is btn_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
