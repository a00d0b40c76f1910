/*
 * Binds the views of the quotation import screen layout: a LinearLayout root holding two image
 * views, a RecyclerView, a SmartRefreshLayout and two text views. inflate inflates the layout and
 * hands its root to bind, which looks up each required id and either builds the binding or throws
 * on the first id it cannot find.
 */
package com.dranonix.quotation.databinding;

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
import com.dranonix.quotation.R;

public final class ActivityQuotationImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnVisible;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHomeSearch;

  @NonNull
  public final TextView tvTitle;

  private ActivityQuotationImportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnVisible,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvHomeSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVisible = btnVisible;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHomeSearch = tvHomeSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotationImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so inflate returns the layout's root and not parent.
    // Attaching happens just below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quotation_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationImportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first null, leaving its id in id for the message after the block. No
    // extra field holds the root here, and the root is cast to LinearLayout only in the return,
    // where a root of another type throws ClassCastException.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_visible;
      ImageView btnVisible = rootView.findViewById(id);
      if (btnVisible == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView tvHomeSearch = rootView.findViewById(id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityQuotationImportBinding((LinearLayout) rootView, btnBack, btnVisible,
          recyclerView, smartRefreshLayout, tvHomeSearch, tvTitle);
    }
    // The message names the missing view by its resource name in package:type/entry form rather
    // than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
