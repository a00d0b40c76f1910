/*
 * Gives typed access to the layout_popup_ranking_new layout: its LinearLayout root, also exposed
 * as lltPopupContainer, a MaxHeightRecyclerView and a background view. The layout is inflated,
 * optionally added to a parent, and handed to bind. bind resolves recycler_view and view_bg by id
 * and constructs the binding only when both exist; otherwise it throws with the missing id's
 * resource name.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.dranonix.common.widget.MaxHeightRecyclerView;

public final class LayoutPopupRankingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltPopupContainer;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final View viewBg;

  private LayoutPopupRankingNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltPopupContainer, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.lltPopupContainer = lltPopupContainer;
    this.recyclerView = recyclerView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRankingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container, so it should
    // be attached before its layout_ attributes are relied on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRankingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_ranking_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRankingNewBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error.
    int id;
    missingId: {
      // Taken directly from the root, so lltPopupContainer and getRoot() always refer to the same
      // LinearLayout.
      LinearLayout lltPopupContainer = (LinearLayout) rootView;

      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This lookup is reached only after recycler_view is found, so an exception naming view_bg
      // means the list was present.
      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new LayoutPopupRankingNewBinding((LinearLayout) rootView, lltPopupContainer,
          recyclerView, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
