/*
 * Binds activity_lamp_layout_import to typed fields. inflate makes the tree and passes its root to
 * bind, which resolves btn_back, recycler_view, smart_refresh_layout and tv_home_search in that
 * order. The first id it cannot find stops the lookups, and the exception carries that id's
 * resource name. On success, all four views and the LinearLayout root are stored in final fields
 * for the screen to use directly.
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

/**
 * Holds the views of activity_lamp_layout_import: back, the search entry and the paged layout list.
 */
public final class ActivityLampLayoutImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHomeSearch;

  /**
   * Private: instances come only from bind, which guarantees every argument was found.
   */
  private ActivityLampLayoutImportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvHomeSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHomeSearch = tvHomeSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLampLayoutImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that parent only provides layout params. It is added to
   * parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityLampLayoutImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lamp_layout_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLampLayoutImportBinding bind(@NonNull View rootView) {
    // The first id that is not found is named in the exception below.
    int id;
    // Example: with recycler_view missing, the break happens while id equals R.id.recycler_view,
    // so that name is reported. Later ids are never checked, and one failing run names only one
    // missing view.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLampLayoutImportBinding((LinearLayout) rootView, btnBack, recyclerView,
          smartRefreshLayout, tvHomeSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
