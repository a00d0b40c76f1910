/*
 * Binds activity_quick_quotation to typed fields. inflate creates the tree and bind resolves seven
 * ids in order: the filter texts, the list, the filter row, the refresh layout and the search
 * entry. title_view is not kept as a plain view: bind hands it to IncludeTitleLayoutBinding.bind
 * and stores the nested binding. A missing id at this level throws with its name. A failure inside
 * the nested bind comes from that class instead.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.quotation.R;

/**
 * Holds the views of activity_quick_quotation: the included title bar, the search entry, the date
 * and drawing filters in select_layout, and the paged plan list.
 */
public final class ActivityQuickQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawingStateTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  @NonNull
  public final TextView tvHomeSearch;

  /**
   * Private, so every instance comes from bind with all eight references already resolved.
   */
  private ActivityQuickQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawingStateTv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView timeTv, @NonNull IncludeTitleLayoutBinding titleView,
      @NonNull TextView tvHomeSearch) {
    this.rootView = rootView;
    this.drawingStateTv = drawingStateTv;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTv = timeTv;
    this.titleView = titleView;
    this.tvHomeSearch = tvHomeSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The root is added to parent only when attachToParent is true, and
   * parent must then be non-null.
   */
  @NonNull
  public static ActivityQuickQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickQuotationBinding bind(@NonNull View rootView) {
    // The first id that is not found is named in the exception below.
    int id;
    // Example: if time_tv is absent, id equals R.id.time_tv at the break, so the exception names
    // time_tv and title_view is never bound.
    missingId: {
      id = R.id.drawing_state_tv;
      TextView drawingStateTv = rootView.findViewById(id);
      if (drawingStateTv == null) {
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

      id = R.id.title_view;
      // Looked up as a plain View, since the included layout is wrapped in its own binding below.
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The nested bind runs before tv_home_search is checked, so any exception it throws is
      // raised first.
      IncludeTitleLayoutBinding binding_titleView = IncludeTitleLayoutBinding.bind(titleView);

      id = R.id.tv_home_search;
      TextView tvHomeSearch = rootView.findViewById(id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityQuickQuotationBinding((LinearLayout) rootView, drawingStateTv,
          recyclerView, selectLayout, smartRefreshLayout, timeTv, binding_titleView, tvHomeSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
