/*
 * Binds the activity_customer_all layout to typed, final references for its root LinearLayout and
 * the views the screen code reads, so callers need no repeated findViewById calls or casts. An
 * instance comes from inflate, which creates the layout and passes its root to bind, or from bind
 * called on a view tree that already exists. bind looks up each required id in a fixed order and
 * builds the object only when all of them are present. Otherwise it throws an exception naming the
 * first id it could not find.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.common.databinding.ViewEmpty2Binding;
import com.dranonix.common.widget.IndexView;
import com.dranonix.mine.R;

/**
 * Every public field is final and set once by the private constructor, and only bind calls that
 * constructor, so a returned instance never holds a null view.
 */
public final class ActivityCustomerAllBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was handed, so
   * the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnShop;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final Button distributionBtn;

  @NonNull
  public final TextView distributionClose;

  @NonNull
  public final LinearLayout distributionLl;

  @NonNull
  public final EditText edtSearch;

  /**
   * Not a view but the binding of the included empty-state layout, built in bind from the plain
   * View found under the empty id.
   */
  @NonNull
  public final ViewEmpty2Binding empty;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final IndexView indexView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final RelativeLayout promptLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchTitleLayout;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView showTextDialog;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvHomeSearch;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores its arguments, because every lookup and null check happens in bind first; the
   * argument order here must match the call at the end of bind.
   */
  private ActivityCustomerAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnShop, @NonNull TextView countTv, @NonNull Button distributionBtn,
      @NonNull TextView distributionClose, @NonNull LinearLayout distributionLl,
      @NonNull EditText edtSearch, @NonNull ViewEmpty2Binding empty,
      @NonNull ImageView filterIcon, @NonNull LinearLayout filterLayout,
      @NonNull TextView filterTv, @NonNull IndexView indexView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivIcon, @NonNull ImageView ivSearchDelete,
      @NonNull RelativeLayout promptLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchIv, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout searchTitleLayout, @NonNull TextView searchTv,
      @NonNull LinearLayout selectLayout, @NonNull TextView showTextDialog,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView timeTv,
      @NonNull TextView tvHomeSearch, @NonNull TextView tvPrompt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShop = btnShop;
    this.countTv = countTv;
    this.distributionBtn = distributionBtn;
    this.distributionClose = distributionClose;
    this.distributionLl = distributionLl;
    this.edtSearch = edtSearch;
    this.empty = empty;
    this.filterIcon = filterIcon;
    this.filterLayout = filterLayout;
    this.filterTv = filterTv;
    this.indexView = indexView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivSearchDelete = ivSearchDelete;
    this.promptLayout = promptLayout;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
    this.searchTitleLayout = searchTitleLayout;
    this.searchTv = searchTv;
    this.selectLayout = selectLayout;
    this.showTextDialog = showTextDialog;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTv = timeTv;
    this.tvHomeSearch = tvHomeSearch;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that bind received, not a child of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCustomerAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCustomerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the new view when asked to attach; parent is still passed so the root gets
    // layout params from it, and the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_customer_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws after the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id holds exactly the id that
    // failed. For example, if count_tv is absent, btn_back and btn_shop pass, id becomes
    // R.id.count_tv, and the block exits there, so only the first missing view in this order is
    // reported even when several are absent.
    missingId: {
      id = R.id.btn_back;
      // findViewById is generic, so this assignment casts the found view; a view of another class
      // under this id throws ClassCastException here rather than the missing-view error.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      TextView btnShop = rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.distribution_btn;
      Button distributionBtn = rootView.findViewById(id);
      if (distributionBtn == null) {
        break missingId;
      }

      id = R.id.distribution_close;
      TextView distributionClose = rootView.findViewById(id);
      if (distributionClose == null) {
        break missingId;
      }

      id = R.id.distribution_ll;
      LinearLayout distributionLl = rootView.findViewById(id);
      if (distributionLl == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.empty;
      // Looked up as a plain View because the empty id marks the root of an included layout; only
      // its presence is checked here, and its inner views are left to ViewEmpty2Binding.bind.
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces ahead of the checks for
      // the views listed after it.
      ViewEmpty2Binding binding_empty = ViewEmpty2Binding.bind(empty);

      id = R.id.filter_icon;
      ImageView filterIcon = rootView.findViewById(id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.indexView;
      IndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_delete;
      ImageView ivSearchDelete = rootView.findViewById(id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.prompt_layout;
      RelativeLayout promptLayout = rootView.findViewById(id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      LinearLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.show_text_dialog;
      TextView showTextDialog = rootView.findViewById(id);
      if (showTextDialog == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView tvHomeSearch = rootView.findViewById(id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new ActivityCustomerAllBinding((LinearLayout) rootView, btnBack, btnShop, countTv,
          distributionBtn, distributionClose, distributionLl, edtSearch, binding_empty, filterIcon,
          filterLayout, filterTv, indexView, ivAdd, ivDelete, ivIcon, ivSearchDelete, promptLayout,
          recyclerView, searchIv, searchLayout, searchTitleLayout, searchTv, selectLayout,
          showTextDialog, smartRefreshLayout, timeTv, tvHomeSearch, tvPrompt, tvTitle);
    }
    // getResourceName turns the numeric id into the package:type/entry form, ending for example in
    // id/count_tv, so the message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
