/*
 * Maps the activity_level_list layout to typed fields: inflate creates the tree and bind finds the
 * search row, the list and the included top bar. The top bar is wrapped in its own
 * LayoutTopBarTitleBinding, so its inner views are reached through topBar. Every lookup must
 * succeed, or bind throws before any holder exists.
 */
package com.dranonix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.databinding.LayoutTopBarTitleBinding;
import com.dranonix.login.R;

public final class ActivityLevelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a plain view, because the top bar is an included layout with its
   * own fields.
   */
  @NonNull
  public final LayoutTopBarTitleBinding topBar;

  private ActivityLevelListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull LayoutTopBarTitleBinding topBar) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below; inflating with attachRoot false keeps parent's
    // layout params without adding the view twice.
    View root = inflater.inflate(R.layout.activity_level_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is set before each one; if several views are missing,
      // only the first in this order is named.
      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View, since only its presence is checked here before
      // LayoutTopBarTitleBinding.bind wraps it.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutTopBarTitleBinding binding_topBar = LayoutTopBarTitleBinding.bind(topBar);

      // The root is cast to LinearLayout, so a layout whose top-level element is another type
      // fails here with a ClassCastException.
      return new ActivityLevelListBinding((LinearLayout) rootView, llSearch, recyclerView,
          binding_topBar);
    }
    // Only a failed lookup reaches this line; the resource name of the failed id becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
