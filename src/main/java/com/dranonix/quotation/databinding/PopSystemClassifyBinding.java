/*
 * Wraps the pop_system_classify layout, holding its LinearLayout root, two MaxHeightRecyclerView
 * lists and a plain background View. The inflate overloads build the tree and pass it to bind.
 * bind resolves the three children by ID and builds the object only when all are present;
 * otherwise it throws with the name of the first ID it could not find.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.MaxHeightRecyclerView;
import com.dranonix.quotation.R;

public final class PopSystemClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView1;

  @NonNull
  public final MaxHeightRecyclerView recyclerView2;

  @NonNull
  public final View viewBg;

  private PopSystemClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView recyclerView1, @NonNull MaxHeightRecyclerView recyclerView2,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSystemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSystemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so bind receives the
    // layout root even when attaching.
    View root = inflater.inflate(R.layout.pop_system_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSystemClassifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.recycler_view_1;
      // The result is cast to MaxHeightRecyclerView on assignment, so a different view type under
      // this ID fails with ClassCastException instead of the missing-view message.
      MaxHeightRecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      MaxHeightRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Typed as View, so any kind of view under view_bg passes this check.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new PopSystemClassifyBinding((LinearLayout) rootView, recyclerView1, recyclerView2,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
