/*
 * Gives typed access to the views of the popu_quick_quotation layout, whose root must be a
 * LinearLayout. inflate builds the tree, optionally adds it to a parent, and hands the root to
 * bind. bind finds each required child by id in a fixed order and takes layoutRoot from the root
 * itself. It then either returns a binding holding every view or throws naming the first child
 * that was absent.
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

public final class PopuQuickQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseProd;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final TextView drawingStateTv;

  /**
   * Not found by id: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llContent;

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

  private PopuQuickQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseProd, @NonNull TextView btnConfig, @NonNull TextView drawingStateTv,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView timeTv,
      @NonNull TextView tvHomeSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCloseProd = btnCloseProd;
    this.btnConfig = btnConfig;
    this.drawingStateTv = drawingStateTv;
    this.layoutRoot = layoutRoot;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTv = timeTv;
    this.tvHomeSearch = tvHomeSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuQuickQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuQuickQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the view is attached by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_quick_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuQuickQuotationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before searching, so the value left in id when control breaks out is
    // the one whose view was absent; findViewById searches the root and all its descendants.
    missingId: {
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

      // If the root is not a LinearLayout, this cast throws ClassCastException after the first
      // three lookups succeed, instead of the missing-view NullPointerException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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
      // findViewById is generic, so a view with this id that is not a SmartRefreshLayout fails
      // with ClassCastException at this assignment, not with a null.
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

      // The root is passed twice, once as the private root returned by getRoot and once as
      // layoutRoot.
      return new PopuQuickQuotationBinding((LinearLayout) rootView, btnCloseProd, btnConfig,
          drawingStateTv, layoutRoot, llContent, recyclerView, selectLayout, smartRefreshLayout,
          timeTv, tvHomeSearch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
