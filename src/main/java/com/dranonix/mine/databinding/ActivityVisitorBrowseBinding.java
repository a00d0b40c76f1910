/*
 * Holds typed references to the eight child views of the activity_visitor_browse layout, including
 * a SmartRefreshLayout and a RecyclerView. inflate creates the layout root and hands it to bind.
 * bind resolves the ids one by one and constructs the binding only when none is null; otherwise it
 * throws a NullPointerException carrying the name of the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.mine.R;

public final class ActivityVisitorBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llTopVisitor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after every argument has passed its null check. The argument order must
   * match: llRank and llTopVisitor, and also tvRank and tvType, share types and could be swapped
   * without a compile error.
   */
  private ActivityVisitorBrowseBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull View line, @NonNull LinearLayout llRank, @NonNull LinearLayout llTopVisitor,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvRank, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.line = line;
    this.llRank = llRank;
    this.llTopVisitor = llTopVisitor;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRank = tvRank;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind receives the layout root rather than
    // the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.activity_visitor_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorBrowseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id of the current lookup. For example, if btn_back and line are found
    // but ll_rank is not, the break leaves id at R.id.ll_rank for the message below.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_top_visitor;
      LinearLayout llTopVisitor = rootView.findViewById(id);
      if (llTopVisitor == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // A view under smart_refresh_layout that is not a SmartRefreshLayout fails here with
      // ClassCastException, not with the missing-view error.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the top of the layout is a LinearLayout.
      return new ActivityVisitorBrowseBinding((LinearLayout) rootView, btnBack, line, llRank,
          llTopVisitor, recyclerView, smartRefreshLayout, tvRank, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
