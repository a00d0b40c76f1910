/*
 * Turns the activity_all_single_quotation layout into an object with one typed, non-null field per
 * required child view, ten in all. inflate builds the view tree, optionally adds it to a parent,
 * then delegates to bind; bind can also be called directly on a tree inflated elsewhere. A lookup
 * that finds nothing aborts with a NullPointerException naming the resource, so no partly filled
 * binding is ever returned. The fields are final and set once in the constructor, so the binding
 * holds the views it found and does not search the tree again.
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

public final class ActivityAllSingleQuotationBinding implements ViewBinding {
  /**
   * getRoot exposes this field, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView llAdd;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final CardView llNullAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Reached only from bind, after all ten lookups succeed; it only stores the references.
   */
  private ActivityAllSingleQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSearch, @NonNull ImageView ivBack, @NonNull CardView llAdd,
      @NonNull LinearLayout llData, @NonNull LinearLayout llNull, @NonNull CardView llNullAdd,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView timeTv, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.ivBack = ivBack;
    this.llAdd = llAdd;
    this.llData = llData;
    this.llNull = llNull;
    this.llNullAdd = llNullAdd;
    this.recyclerView = recyclerView;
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
  public static ActivityAllSingleQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater creates no layout params for the root, so it has none until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSingleQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout's own root rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_all_single_quotation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSingleQuotationBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before its lookup so that, after a break, the code below knows which
    // view was absent.
    missingId: {
      id = R.id.cv_search;
      CardView cvSearch = (CardView) rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // ll_add must be declared as a CardView or a subclass in the layout, or this cast throws
      // ClassCastException.
      id = R.id.ll_add;
      CardView llAdd = (CardView) rootView.findViewById(id);
      if (llAdd == null) {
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

      // The root cast comes last, so a root that is not a LinearLayout fails only after every
      // child id has been found.
      return new ActivityAllSingleQuotationBinding((LinearLayout) rootView, cvSearch, ivBack, llAdd,
          llData, llNull, llNullAdd, recyclerView, smartRefreshLayout, timeTv, tvBarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
