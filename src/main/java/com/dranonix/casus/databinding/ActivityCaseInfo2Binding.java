/*
 * Holds typed references to the 37 required views of the activity_case_info2 layout, whose root is
 * a RelativeLayout. Inflation and binding follow a fixed path: an inflate overload builds the tree
 * from the layout, bind looks up each view by ID, and only a full set of lookups reaches the
 * private constructor. A binding searches only its own tree, so IDs also used in other layouts,
 * such as btn_back and tv_city, cannot pick up views from elsewhere. Every field is final, so a
 * binding never changes after it is built and can be read from wherever the views themselves may
 * be used.
 */
package com.dranonix.casus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.casus.R;
import com.dranonix.common.widget.SlideLineView;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implementing ViewBinding lets generic code get the outermost view through getRoot.
 */
public final class ActivityCaseInfo2Binding implements ViewBinding {
  /**
   * The outermost view; getRoot returns it typed as RelativeLayout rather than plain View.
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
  public final TextView btnDesignCase;

  @NonNull
  public final TextView btnFav;

  /**
   * btnLike and btnSpace are LinearLayouts, not ImageView or TextView like the other btn-prefixed
   * fields, so code using them is limited to LinearLayout and View methods.
   */
  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final TextView btnLikeMore;

  @NonNull
  public final TextView btnMark;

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
   * lineCity and lineDesign are typed as plain View, so any view class under line_city and
   * line_design satisfies the lookup and no cast can fail for them.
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
   * rvAttr is typed as the library's TagFlowLayout, not RecyclerView, so the view under rv_attr
   * must be a TagFlowLayout; rvLike and rvSpace are the RecyclerViews.
   */
  @NonNull
  public final TagFlowLayout rvAttr;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvSpace;

  /**
   * SlideLineView comes from the com.dranonix.common.widget package; the view under slideLineView
   * must be that class or a subclass of it.
   */
  @NonNull
  public final SlideLineView slideLineView;

  /**
   * The view under srb_star must be the library's ScaleRatingBar or a subclass of it.
   */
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
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all 38 references, the root included, already
   * found and non-null.
   */
  private ActivityCaseInfo2Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView btn3d, @NonNull ImageView btnBack, @NonNull TextView btnDesignCase,
      @NonNull TextView btnFav, @NonNull LinearLayout btnLike, @NonNull TextView btnLikeMore,
      @NonNull TextView btnMark, @NonNull TextView btnShare, @NonNull LinearLayout btnSpace,
      @NonNull TextView btnToTop, @NonNull TextView btnUpKjl, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout flDesign, @NonNull ImageView ivHead, @NonNull View lineCity,
      @NonNull View lineDesign, @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull TagFlowLayout rvAttr,
      @NonNull RecyclerView rvLike, @NonNull RecyclerView rvSpace,
      @NonNull SlideLineView slideLineView, @NonNull ScaleRatingBar srbStar, @NonNull TextView tvCity,
      @NonNull TextView tvContent, @NonNull TextView tvDesignContent, @NonNull TextView tvDesignTag,
      @NonNull TextView tvLikeTag, @NonNull TextView tvName, @NonNull TextView tvNotData,
      @NonNull TextView tvRealname, @NonNull TextView tvShop, @NonNull TextView tvSpaceTag,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btn3d = btn3d;
    this.btnBack = btnBack;
    this.btnDesignCase = btnDesignCase;
    this.btnFav = btnFav;
    this.btnLike = btnLike;
    this.btnLikeMore = btnLikeMore;
    this.btnMark = btnMark;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The inflater always returns the layout's own
    // root, which bind needs in order to cast it to RelativeLayout, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_case_info2, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and findViewById searches below the root, so the result does
    // not depend on whether the tree was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCaseInfo2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction and leaving id
    // set to the ID that failed, for the error path below it.
    missingId: {
      // id is assigned before every lookup so that a break always reports the lookup that failed.
      // For example, if btn_mark is missing, the first seven checks pass and the eighth breaks out
      // with id equal to R.id.btn_mark.
      id = R.id.app_bar;
      // findViewById searches the root and its descendants, and its result is cast to the local's
      // type. A view with a matching ID but an incompatible class throws ClassCastException here
      // instead of reaching the missing-ID message. If an ID appears more than once in the tree,
      // the first match found is used.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_3d;
      ImageView btn3d = rootView.findViewById(id);
      if (btn3d == null) {
        break missingId;
      }

      // btn_back is also looked up by ActivityCaseBinding; that causes no conflict, since each
      // bind searches only the tree it is given.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_design_case;
      TextView btnDesignCase = rootView.findViewById(id);
      if (btnDesignCase == null) {
        break missingId;
      }

      id = R.id.btn_fav;
      TextView btnFav = rootView.findViewById(id);
      if (btnFav == null) {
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

      id = R.id.btn_space;
      LinearLayout btnSpace = rootView.findViewById(id);
      if (btnSpace == null) {
        break missingId;
      }

      id = R.id.btn_to_top;
      TextView btnToTop = rootView.findViewById(id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.btn_up_kjl;
      TextView btnUpKjl = rootView.findViewById(id);
      if (btnUpKjl == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_design;
      FrameLayout flDesign = rootView.findViewById(id);
      if (flDesign == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_city;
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
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // This ID uses mixed case, nestedScrollView, unlike the underscore IDs around it; the lookup
      // needs the exact resource name, here and for slideLineView, viewPager and tv_notData.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      TagFlowLayout rvAttr = rootView.findViewById(id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.rv_like;
      RecyclerView rvLike = rootView.findViewById(id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rv_space;
      RecyclerView rvSpace = rootView.findViewById(id);
      if (rvSpace == null) {
        break missingId;
      }

      id = R.id.slideLineView;
      SlideLineView slideLineView = rootView.findViewById(id);
      if (slideLineView == null) {
        break missingId;
      }

      id = R.id.srb_star;
      ScaleRatingBar srbStar = rootView.findViewById(id);
      if (srbStar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_design_content;
      TextView tvDesignContent = rootView.findViewById(id);
      if (tvDesignContent == null) {
        break missingId;
      }

      id = R.id.tv_design_tag;
      TextView tvDesignTag = rootView.findViewById(id);
      if (tvDesignTag == null) {
        break missingId;
      }

      id = R.id.tv_like_tag;
      TextView tvLikeTag = rootView.findViewById(id);
      if (tvLikeTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The resource ID is tv_notData, with mixed case inside, while the field is tvNotData.
      id = R.id.tv_notData;
      TextView tvNotData = rootView.findViewById(id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_space_tag;
      TextView tvSpaceTag = rootView.findViewById(id);
      if (tvSpaceTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 37 lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout; any other root class throws ClassCastException here, after every child was
      // already found.
      return new ActivityCaseInfo2Binding((RelativeLayout) rootView, appBar, btn3d, btnBack,
          btnDesignCase, btnFav, btnLike, btnLikeMore, btnMark, btnShare, btnSpace, btnToTop,
          btnUpKjl, coordinator, flDesign, ivHead, lineCity, lineDesign, llBottomBar, llTitle,
          nestedScrollView, rvAttr, rvLike, rvSpace, slideLineView, srbStar, tvCity, tvContent,
          tvDesignContent, tvDesignTag, tvLikeTag, tvName, tvNotData, tvRealname, tvShop,
          tvSpaceTag, tvTitle, viewPager);
    }
    // getResourceName maps the integer ID back to its package:type/entry name, for example one
    // ending in id/btn_mark, so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; if both btn_fav and tv_title are
    // absent, the message names btn_fav alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
