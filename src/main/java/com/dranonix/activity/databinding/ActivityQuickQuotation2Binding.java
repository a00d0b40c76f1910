/*
 * Inflates or wraps the activity_quick_quotation2 layout and exposes its LinearLayout root plus
 * ten required child views as typed final fields. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. A binding therefore exists only after every view
 * lookup has succeeded, and it keeps the references it was built with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.activity.R;

public final class ActivityQuickQuotation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseProd;

  @NonNull
  public final TextView btnConfig;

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
  public final TextView tvHomeSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so bind accepts any widget class under v_top, while the other fields require
   * their declared class.
   */
  @NonNull
  public final View vTop;

  private ActivityQuickQuotation2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseProd, @NonNull TextView btnConfig,
      @NonNull TextView drawingStateTv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView timeTv, @NonNull TextView tvHomeSearch, @NonNull TextView tvTitle,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.btnCloseProd = btnCloseProd;
    this.btnConfig = btnConfig;
    this.drawingStateTv = drawingStateTv;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTv = timeTv;
    this.tvHomeSearch = tvHomeSearch;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickQuotation2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so layout
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickQuotation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching stays false here. Attaching
    // inside inflate would make it return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_quick_quotation2, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickQuotation2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // failed lookup.
    missingId: {
      // findViewById searches the root and all its descendants. Checks run in this fixed order, so
      // if btn_config and v_top were both absent, only btn_config would be reported.
      id = R.id.btn_close_prod;
      ImageView btnCloseProd = rootView.findViewById(id);
      if (btnCloseProd == null) {
        break missingId;
      }

      id = R.id.btn_config;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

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

      id = R.id.tv_home_search;
      TextView tvHomeSearch = rootView.findViewById(id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast throws ClassCastException
      // if the layout's root element is not a LinearLayout.
      return new ActivityQuickQuotation2Binding((LinearLayout) rootView, btnCloseProd, btnConfig,
          drawingStateTv, recyclerView, selectLayout, smartRefreshLayout, timeTv, tvHomeSearch,
          tvTitle, vTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
