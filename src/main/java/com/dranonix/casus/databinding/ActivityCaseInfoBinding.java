/*
 * Gives typed, ready-made access to every required view of the activity_case_info layout so
 * callers do not look views up by id themselves. Callers get an instance in one of two ways: one
 * of the inflate overloads builds the view tree from the layout and passes its root to bind, or
 * bind is handed a tree that is already inflated. bind finds each id under the root, checks that
 * it exists and casts it to the widget type declared for its field. Only when every lookup
 * succeeds does it build the binding through the private constructor. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.dranonix.casus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.casus.R;
import com.dranonix.common.widget.CustomViewPager;
import com.dranonix.common.widget.SlideLineView;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * One public final reference per required view, plus the root. All are set once in the constructor
 * and are never reassigned, so a binding stays tied to the tree it was built from.
 */
public final class ActivityCaseInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to RelativeLayout, so the layout's top
   * element must be a RelativeLayout or one of its subclasses.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btn3d;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackCircle;

  @NonNull
  public final TextView btnDesignCase;

  @NonNull
  public final TextView btnFav;

  /**
   * Declared as LinearLayout even though its name has a btn prefix. The cast in bind must match
   * the element type used in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final TextView btnLikeMore;

  @NonNull
  public final TextView btnMark;

  @NonNull
  public final Button btnQuickQuotation;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final LinearLayout btnSpace;

  @NonNull
  public final TextView btnToTop;

  @NonNull
  public final TextView btnUpKjl;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flDesign;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as plain View, so bind performs no cast for it, and any widget that carries this id is
   * accepted.
   */
  @NonNull
  public final View lineCity;

  @NonNull
  public final View lineDesign;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A TagFlowLayout despite the rv prefix. bind casts the view with this id to TagFlowLayout, so a
   * RecyclerView placed under rv_attr would fail with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout rvAttr;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvSpace;

  /**
   * The lookup for this field and for viewPager casts to the project's own widget classes. The ids
   * must therefore sit on those exact types or their subclasses.
   */
  @NonNull
  public final SlideLineView slideLineView;

  @NonNull
  public final ScaleRatingBar srbStar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesignContent;

  @NonNull
  public final TextView tvDesignTag;

  @NonNull
  public final TextView tvLikeTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSpaceTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityCaseInfoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView btn3d, @NonNull ImageView btnBack, @NonNull ImageView btnBackCircle,
      @NonNull TextView btnDesignCase, @NonNull TextView btnFav, @NonNull LinearLayout btnLike,
      @NonNull TextView btnLikeMore, @NonNull TextView btnMark, @NonNull Button btnQuickQuotation,
      @NonNull TextView btnShare, @NonNull LinearLayout btnSpace, @NonNull TextView btnToTop,
      @NonNull TextView btnUpKjl, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout flDesign, @NonNull ImageView ivHead, @NonNull View lineCity,
      @NonNull View lineDesign, @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull TagFlowLayout rvAttr,
      @NonNull RecyclerView rvLike, @NonNull RecyclerView rvSpace,
      @NonNull SlideLineView slideLineView, @NonNull ScaleRatingBar srbStar,
      @NonNull TextView tvCity, @NonNull TextView tvContent, @NonNull TextView tvDesignContent,
      @NonNull TextView tvDesignTag, @NonNull TextView tvLikeTag, @NonNull TextView tvName,
      @NonNull TextView tvNotData, @NonNull TextView tvRealname, @NonNull TextView tvShop,
      @NonNull TextView tvSpaceTag, @NonNull TextView tvTitle, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btn3d = btn3d;
    this.btnBack = btnBack;
    this.btnBackCircle = btnBackCircle;
    this.btnDesignCase = btnDesignCase;
    this.btnFav = btnFav;
    this.btnLike = btnLike;
    this.btnLikeMore = btnLikeMore;
    this.btnMark = btnMark;
    this.btnQuickQuotation = btnQuickQuotation;
    this.btnShare = btnShare;
    this.btnSpace = btnSpace;
    this.btnToTop = btnToTop;
    this.btnUpKjl = btnUpKjl;
    this.coordinator = coordinator;
    this.flDesign = flDesign;
    this.ivHead = ivHead;
    this.lineCity = lineCity;
    this.lineDesign = lineDesign;
    this.llBottomBar = llBottomBar;
    this.llTitle = llTitle;
    this.nestedScrollView = nestedScrollView;
    this.rvAttr = rvAttr;
    this.rvLike = rvLike;
    this.rvSpace = rvSpace;
    this.slideLineView = slideLineView;
    this.srbStar = srbStar;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvDesignContent = tvDesignContent;
    this.tvDesignTag = tvDesignTag;
    this.tvLikeTag = tvLikeTag;
    this.tvName = tvName;
    this.tvNotData = tvNotData;
    this.tvRealname = tvRealname;
    this.tvShop = tvShop;
    this.tvSpaceTag = tvSpaceTag;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type. Callers get the
   * root with its real type and do not need to cast it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root therefore gets no LayoutParams from a parent at
   * inflation time, and its layout_* attributes take effect only once something adds it with
   * suitable params.
   */
  @NonNull
  public static ActivityCaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly. With false, parent may be null and is only used when inflating.
   */
  @NonNull
  public static ActivityCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. LayoutInflater returns the parent, not the
    // layout's root, when attaching, so this keeps root pointing at the inflated layout. The
    // parent still supplies LayoutParams for root here.
    View root = inflater.inflate(R.layout.activity_case_info, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation appends root as the last child of parent, and bind still
      // receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up in a fixed order: app_bar first, viewPager last. For example, if app_bar is
   * found but btn_3d is absent, id holds R.id.btn_3d when the break runs, so the message names
   * btn_3d and no later id is checked.
   */
  @NonNull
  public static ActivityCaseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The block's only normal exit is the return at its end. Every break jumps past that return
    // straight to the code that builds the exception.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches rootView itself and all its descendants. If two views share this id,
      // only the one it finds is bound.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_3d;
      ImageView btn3d = (ImageView) rootView.findViewById(id);
      if (btn3d == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_circle;
      ImageView btnBackCircle = (ImageView) rootView.findViewById(id);
      if (btnBackCircle == null) {
        break missingId;
      }

      id = R.id.btn_design_case;
      TextView btnDesignCase = (TextView) rootView.findViewById(id);
      if (btnDesignCase == null) {
        break missingId;
      }

      id = R.id.btn_fav;
      TextView btnFav = (TextView) rootView.findViewById(id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btn_like;
      LinearLayout btnLike = (LinearLayout) rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_like_more;
      TextView btnLikeMore = (TextView) rootView.findViewById(id);
      if (btnLikeMore == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      TextView btnMark = (TextView) rootView.findViewById(id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_quick_quotation;
      Button btnQuickQuotation = (Button) rootView.findViewById(id);
      if (btnQuickQuotation == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = (TextView) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_space;
      LinearLayout btnSpace = (LinearLayout) rootView.findViewById(id);
      if (btnSpace == null) {
        break missingId;
      }

      id = R.id.btn_to_top;
      TextView btnToTop = (TextView) rootView.findViewById(id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.btn_up_kjl;
      TextView btnUpKjl = (TextView) rootView.findViewById(id);
      if (btnUpKjl == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_design;
      FrameLayout flDesign = (FrameLayout) rootView.findViewById(id);
      if (flDesign == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_city;
      // No cast here, unlike the typed lookups. The null check is the only requirement this id
      // must meet.
      View lineCity = rootView.findViewById(id);
      if (lineCity == null) {
        break missingId;
      }

      id = R.id.line_design;
      View lineDesign = rootView.findViewById(id);
      if (lineDesign == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = (LinearLayout) rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      TagFlowLayout rvAttr = (TagFlowLayout) rootView.findViewById(id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.rv_like;
      RecyclerView rvLike = (RecyclerView) rootView.findViewById(id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rv_space;
      RecyclerView rvSpace = (RecyclerView) rootView.findViewById(id);
      if (rvSpace == null) {
        break missingId;
      }

      id = R.id.slideLineView;
      SlideLineView slideLineView = (SlideLineView) rootView.findViewById(id);
      if (slideLineView == null) {
        break missingId;
      }

      id = R.id.srb_star;
      ScaleRatingBar srbStar = (ScaleRatingBar) rootView.findViewById(id);
      if (srbStar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_design_content;
      TextView tvDesignContent = (TextView) rootView.findViewById(id);
      if (tvDesignContent == null) {
        break missingId;
      }

      id = R.id.tv_design_tag;
      TextView tvDesignTag = (TextView) rootView.findViewById(id);
      if (tvDesignTag == null) {
        break missingId;
      }

      id = R.id.tv_like_tag;
      TextView tvLikeTag = (TextView) rootView.findViewById(id);
      if (tvLikeTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notData;
      TextView tvNotData = (TextView) rootView.findViewById(id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = (TextView) rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = (TextView) rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_space_tag;
      TextView tvSpaceTag = (TextView) rootView.findViewById(id);
      if (tvSpaceTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = (CustomViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout comes only after every lookup has passed. A missing
      // view is therefore reported before a wrong root type would be.
      return new ActivityCaseInfoBinding((RelativeLayout) rootView, appBar, btn3d, btnBack,
          btnBackCircle, btnDesignCase, btnFav, btnLike, btnLikeMore, btnMark, btnQuickQuotation,
          btnShare, btnSpace, btnToTop, btnUpKjl, coordinator, flDesign, ivHead, lineCity,
          lineDesign, llBottomBar, llTitle, nestedScrollView, rvAttr, rvLike, rvSpace,
          slideLineView, srbStar, tvCity, tvContent, tvDesignContent, tvDesignTag, tvLikeTag, tvName,
          tvNotData, tvRealname, tvShop, tvSpaceTag, tvTitle, viewPager);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // such as one ending in ":id/btn_3d". It throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with unset fields. They either get all
    // views or an exception naming the first missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
