/*
 * Inflates or wraps the activity_all_kujiale_plan layout and resolves eleven of its child views by
 * id into typed public fields, so callers reach widgets through the binding instead of searching
 * the tree themselves. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance holds views that were actually found. bind checks each id
 * in turn and stops at the first one absent from the tree, throwing with that id's resource name.
 * getRoot returns the top LinearLayout of the tree.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.mine.R;

public final class ActivityAllKujialePlanBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to LinearLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final TextView drawingStateTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final CardView llNullAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Private, so an instance exists only after bind has found all eleven views.
   */
  private ActivityAllKujialePlanBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSearch,
      @NonNull TextView drawingStateTv, @NonNull ImageView ivBack, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNull, @NonNull CardView llNullAdd,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView timeTv,
      @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.drawingStateTv = drawingStateTv;
    this.ivBack = ivBack;
    this.llData = llData;
    this.llNull = llNull;
    this.llNullAdd = llNullAdd;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTv = timeTv;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllKujialePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllKujialePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the inflater build the root's layout params
    // from parent while leaving the view detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_all_kujiale_plan, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllKujialePlanBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the id
    // that failed, so the message names that view.
    missingId: {
      // Lookups run in alphabetical order of id names; if both cv_search and time_tv were missing,
      // only cv_search would be reported.
      id = R.id.cv_search;
      // A view found under this id but of another class fails the cast with ClassCastException
      // before the null check runs.
      CardView cvSearch = (CardView) rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.drawing_state_tv;
      TextView drawingStateTv = (TextView) rootView.findViewById(id);
      if (drawingStateTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = (LinearLayout) rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = (LinearLayout) rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_null_add;
      CardView llNullAdd = (CardView) rootView.findViewById(id);
      if (llNullAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = (LinearLayout) rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = (TextView) rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new ActivityAllKujialePlanBinding((LinearLayout) rootView, cvSearch, drawingStateTv,
          ivBack, llData, llNull, llNullAdd, recyclerView, selectLayout, smartRefreshLayout, timeTv,
          tvBarTitle);
    }
    // The label and this local share the name missingId; Java keeps labels and variables apart, so
    // they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
