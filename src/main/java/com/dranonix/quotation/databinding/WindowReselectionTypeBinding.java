/*
 * Holds typed references to the views of the window_reselection_type layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand the root to bind. bind looks
 * up each child by ID, stops at the first one absent and throws a NullPointerException naming it;
 * otherwise it passes every view to the private constructor. Callers read the public fields once
 * inflate or bind returns, and getRoot yields the same LinearLayout that layoutRoot holds.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.quotation.R;

public final class WindowReselectionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackTop;

  @NonNull
  public final ImageView btnClosePart;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout top2;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vKeyboardFooter;

  @NonNull
  public final View vTopView;

  /**
   * Only bind calls this, and only after every lookup has found its view, so no field is ever
   * null.
   */
  private WindowReselectionTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBackTop,
      @NonNull ImageView btnClosePart, @NonNull EditText edtSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llSearch, @NonNull LinearLayout llType,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout top2,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvRank, @NonNull TextView tvTitle,
      @NonNull View vKeyboardFooter, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnBackTop = btnBackTop;
    this.btnClosePart = btnClosePart;
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.layoutRoot = layoutRoot;
    this.llSearch = llSearch;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top2 = top2;
    this.tvCancelSearch = tvCancelSearch;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.vKeyboardFooter = vKeyboardFooter;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters on the root are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static WindowReselectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowReselectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built for it. Attaching is left to the
    // addView below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.window_reselection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowReselectionTypeBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one not found is reported by its ID.
    int id;
    // The labeled block lets a failed lookup jump past the return with id still set to the ID
    // being searched. For example, if btn_back_top and btn_close_part are found but edt_search is
    // not, id holds R.id.edt_search when the block exits.
    missingId: {
      id = R.id.btn_back_top;
      ImageView btnBackTop = rootView.findViewById(id);
      if (btnBackTop == null) {
        break missingId;
      }

      id = R.id.btn_close_part;
      ImageView btnClosePart = rootView.findViewById(id);
      if (btnClosePart == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      // findViewById is generic, so a view of another class under this ID fails with
      // ClassCastException on assignment rather than being reported as missing.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top2;
      LinearLayout top2 = rootView.findViewById(id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      return new WindowReselectionTypeBinding((LinearLayout) rootView, btnBackTop, btnClosePart,
          edtSearch, ivSearch, layoutRoot, llSearch, llType, recyclerView, selectLayout,
          smartRefreshLayout, top2, tvCancelSearch, tvRank, tvTitle, vKeyboardFooter, vTopView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
