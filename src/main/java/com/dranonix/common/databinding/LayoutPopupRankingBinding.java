/*
 * Holds the views of the layout_popup_ranking layout: the LinearLayout root, exposed again as
 * lltPopupContainer, a MaxHeightRecyclerView and a background view. inflate creates the tree and
 * passes it to bind. bind casts the root, then resolves recycler_view and view_bg by id, throwing
 * with the resource name of whichever is missing first.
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

public final class LayoutPopupRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltPopupContainer;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final View viewBg;

  private LayoutPopupRankingBinding(@NonNull LinearLayout rootView,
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
  public static LayoutPopupRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating and attaching are kept separate: the inflater gets false, and the root is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRankingBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error.
    int id;
    missingId: {
      // The container is the root view itself, so it needs no lookup or null check; the cast fails
      // if the root is not a LinearLayout.
      LinearLayout lltPopupContainer = (LinearLayout) rootView;

      id = R.id.recycler_view;
      // The result is cast by the assignment, so a view with this id that is not a
      // MaxHeightRecyclerView raises ClassCastException.
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new LayoutPopupRankingBinding((LinearLayout) rootView, lltPopupContainer, recyclerView,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
