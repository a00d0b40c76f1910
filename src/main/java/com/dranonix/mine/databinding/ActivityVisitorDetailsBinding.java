/*
 * Resolves the thirty-three child views of the activity_visitor_details layout, under a
 * LinearLayout root, into public final fields, among them two RecyclerViews, a NestedScrollView
 * and several LinearLayout groups. Callers get an instance through either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a view inflated elsewhere.
 * bind checks each id in a fixed order and stops at the first miss with a NullPointerException
 * naming it, so every field of a returned instance is non-null. The class sets no text,
 * visibility, adapter or listener; all of that is left to the caller.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

/**
 * The fields are public and final, so callers read and configure the views directly but cannot
 * swap which view a field refers to.
 */
public final class ActivityVisitorDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddFollow;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView ivBrowseEmpty;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivStar;

  /**
   * line1 and line2 are typed as plain View, so only View methods such as setVisibility are
   * reachable without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBrowse;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollowEmpty;

  @NonNull
  public final LinearLayout llRealname;

  @NonNull
  public final LinearLayout llSeePage;

  @NonNull
  public final LinearLayout llVisitNum;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; the caller must attach them
   * before any items can show.
   */
  @NonNull
  public final RecyclerView rvBrowse;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllBrowse;

  @NonNull
  public final TextView tvAllFollow;

  @NonNull
  public final TextView tvBrowseC;

  @NonNull
  public final TextView tvBrowseP;

  @NonNull
  public final TextView tvBrowseTag;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIsCustomer;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvSeePage;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStarTag;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitNum;

  /**
   * Takes the views in the same order that bind looks them up and only assigns them. Nothing is
   * validated here, so it relies on bind having already rejected nulls.
   */
  private ActivityVisitorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddFollow, @NonNull ImageView btnBack, @NonNull ImageView btnCall,
      @NonNull ImageView ivBrowseEmpty, @NonNull CircleImageView ivHead, @NonNull ImageView ivStar,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llBrowse,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llFollowEmpty,
      @NonNull LinearLayout llRealname, @NonNull LinearLayout llSeePage,
      @NonNull LinearLayout llVisitNum, @NonNull RecyclerView rvBrowse,
      @NonNull RecyclerView rvFollow, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddress, @NonNull TextView tvAllBrowse, @NonNull TextView tvAllFollow,
      @NonNull TextView tvBrowseC, @NonNull TextView tvBrowseP, @NonNull TextView tvBrowseTag,
      @NonNull TextView tvInfo, @NonNull TextView tvIsCustomer, @NonNull TextView tvLastTime,
      @NonNull TextView tvRealname, @NonNull TextView tvSeePage, @NonNull TextView tvSource,
      @NonNull TextView tvStarTag, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVisitNum) {
    this.rootView = rootView;
    this.btnAddFollow = btnAddFollow;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.ivBrowseEmpty = ivBrowseEmpty;
    this.ivHead = ivHead;
    this.ivStar = ivStar;
    this.line1 = line1;
    this.line2 = line2;
    this.llBrowse = llBrowse;
    this.llFollow = llFollow;
    this.llFollowEmpty = llFollowEmpty;
    this.llRealname = llRealname;
    this.llSeePage = llSeePage;
    this.llVisitNum = llVisitNum;
    this.rvBrowse = rvBrowse;
    this.rvFollow = rvFollow;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvAllBrowse = tvAllBrowse;
    this.tvAllFollow = tvAllFollow;
    this.tvBrowseC = tvBrowseC;
    this.tvBrowseP = tvBrowseP;
    this.tvBrowseTag = tvBrowseTag;
    this.tvInfo = tvInfo;
    this.tvIsCustomer = tvIsCustomer;
    this.tvLastTime = tvLastTime;
    this.tvRealname = tvRealname;
    this.tvSeePage = tvSeePage;
    this.tvSource = tvSource;
    this.tvStarTag = tvStarTag;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvVisitNum = tvVisitNum;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use it as the layout root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching, so the root has
   * no layout params from a container.
   */
  @NonNull
  public static ActivityVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root instead of the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_visitor_details, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws when
    // addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any required id fails here rather than
    // later in the caller.
    return bind(root);
  }

  /**
   * rootView may be any view whose subtree holds all thirty-three ids, since findViewById searches
   * descendants, but the final cast also requires it to be a LinearLayout.
   */
  @NonNull
  public static ActivityVisitorDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The checks go in alphabetical order of id name. If both tv_address and tv_title are missing,
    // the block exits at tv_address and only that one is reported.
    missingId: {
      id = R.id.btn_add_follow;
      // findViewById is generic, so the declared type here is an unchecked cast. A view that has
      // this id but belongs to another class fails with a ClassCastException rather than returning
      // null.
      TextView btnAddFollow = rootView.findViewById(id);
      if (btnAddFollow == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.iv_browse_empty;
      ImageView ivBrowseEmpty = rootView.findViewById(id);
      if (ivBrowseEmpty == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      // Binding as View means a widget of any type with this id is accepted; only its presence is
      // checked.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_browse;
      LinearLayout llBrowse = rootView.findViewById(id);
      if (llBrowse == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_follow_empty;
      LinearLayout llFollowEmpty = rootView.findViewById(id);
      if (llFollowEmpty == null) {
        break missingId;
      }

      id = R.id.ll_realname;
      LinearLayout llRealname = rootView.findViewById(id);
      if (llRealname == null) {
        break missingId;
      }

      id = R.id.ll_see_page;
      LinearLayout llSeePage = rootView.findViewById(id);
      if (llSeePage == null) {
        break missingId;
      }

      id = R.id.ll_visit_num;
      LinearLayout llVisitNum = rootView.findViewById(id);
      if (llVisitNum == null) {
        break missingId;
      }

      id = R.id.rv_browse;
      RecyclerView rvBrowse = rootView.findViewById(id);
      if (rvBrowse == null) {
        break missingId;
      }

      id = R.id.rv_follow;
      RecyclerView rvFollow = rootView.findViewById(id);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_browse;
      TextView tvAllBrowse = rootView.findViewById(id);
      if (tvAllBrowse == null) {
        break missingId;
      }

      id = R.id.tv_all_follow;
      TextView tvAllFollow = rootView.findViewById(id);
      if (tvAllFollow == null) {
        break missingId;
      }

      id = R.id.tv_browse_c;
      TextView tvBrowseC = rootView.findViewById(id);
      if (tvBrowseC == null) {
        break missingId;
      }

      id = R.id.tv_browse_p;
      TextView tvBrowseP = rootView.findViewById(id);
      if (tvBrowseP == null) {
        break missingId;
      }

      id = R.id.tv_browse_tag;
      TextView tvBrowseTag = rootView.findViewById(id);
      if (tvBrowseTag == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_is_customer;
      TextView tvIsCustomer = rootView.findViewById(id);
      if (tvIsCustomer == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_see_page;
      TextView tvSeePage = rootView.findViewById(id);
      if (tvSeePage == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_star_tag;
      TextView tvStarTag = rootView.findViewById(id);
      if (tvStarTag == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextView tvVisitNum = rootView.findViewById(id);
      if (tvVisitNum == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeeded. The LinearLayout cast throws a
      // ClassCastException if bind was given a root of another type.
      return new ActivityVisitorDetailsBinding((LinearLayout) rootView, btnAddFollow, btnBack,
          btnCall, ivBrowseEmpty, ivHead, ivStar, line1, line2, llBrowse, llFollow, llFollowEmpty,
          llRealname, llSeePage, llVisitNum, rvBrowse, rvFollow, scrollView, tvAddress, tvAllBrowse,
          tvAllFollow, tvBrowseC, tvBrowseP, tvBrowseTag, tvInfo, tvIsCustomer, tvLastTime,
          tvRealname, tvSeePage, tvSource, tvStarTag, tvStartTime, tvTitle, tvVisitNum);
    }
    // id still holds the value set just before the failed lookup, and getResourceName converts it
    // to package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
