/*
 * Gives typed access to the activity_conversion layout through twelve public fields: a search
 * card, a filter icon, layout and label, a RecyclerView, a select layout, a SmartRefreshLayout,
 * three text views, a plain bottom view and a TitleView. Callers use one of the inflate overloads,
 * which build the tree and pass its root to bind, or call bind on a tree they already have. bind
 * resolves every id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws and names the first missing id.
 */
package com.dranonix.activity.databinding;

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
import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityConversionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any widget class may carry the v_bottom id; bind checks only that the
   * id is present.
   */
  @NonNull
  public final View vBottom;

  /**
   * findViewById returns an unchecked generic type, so if the v_title view is not a TitleView,
   * bind throws ClassCastException at its assignment and not the missing-view exception.
   */
  @NonNull
  public final TitleView vTitle;

  private ActivityConversionBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSearch,
      @NonNull ImageView filterIcon, @NonNull LinearLayout filterLayout, @NonNull TextView filterTv,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvStore, @NonNull TextView tvTime, @NonNull View vBottom,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.filterIcon = filterIcon;
    this.filterLayout = filterLayout;
    this.filterTv = filterTv;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with true it would return the parent, and
    // bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.activity_conversion, parent, false);
    if (attachToParent) {
      // Here parent must be non-null; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversionBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    // Lookups stop at the first miss, so only one id is reported. If both filter_tv and tv_time
    // are absent, the message names filter_tv and tv_time is never searched.
    missingId: {
      id = R.id.cv_search;
      CardView cvSearch = rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      // The search is by id only, among rootView and its descendants, so moving these views within
      // the layout does not affect bind.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor's parameters. Several share the
      // TextView or LinearLayout type, so a swap would still compile and bind the wrong view to a
      // field.
      return new ActivityConversionBinding((LinearLayout) rootView, cvSearch, filterIcon,
          filterLayout, filterTv, recyclerView, selectLayout, smartRefreshLayout, tvSearch, tvStore,
          tvTime, vBottom, vTitle);
    }
    // id still holds the value assigned just before the failing lookup, so the message points at
    // the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
