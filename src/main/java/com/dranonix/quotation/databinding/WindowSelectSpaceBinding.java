/*
 * Inflates window_select_space, or wraps an existing view, and keeps typed references to a close
 * image, a card, a MaxHeightRecyclerView, three text views and a top view under a LinearLayout
 * root. Both inflate overloads hand the root to bind, which finds each child by id in a fixed
 * order and throws a NullPointerException naming the first id not found. layoutRoot is the root
 * itself, so it and getRoot refer to one object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.MaxHeightRecyclerView;
import com.dranonix.quotation.R;

public final class WindowSelectSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvNext;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final MaxHeightRecyclerView rvSpace;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  private WindowSelectSpaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView cvNext, @NonNull LinearLayout layoutRoot,
      @NonNull MaxHeightRecyclerView rvSpace, @NonNull TextView tvBack, @NonNull TextView tvFloor,
      @NonNull TextView tvTitle, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvNext = cvNext;
    this.layoutRoot = layoutRoot;
    this.rvSpace = rvSpace;
    this.tvBack = tvBack;
    this.tvFloor = tvFloor;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build the root's layout params from, so
    // those come from whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the root is added to it below only on request,
    // and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.window_select_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectSpaceBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_next;
      CardView cvNext = rootView.findViewById(id);
      if (cvNext == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check; a root of any other
      // type throws ClassCastException before the remaining lookups run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_space;
      // The generic findViewById result is cast to MaxHeightRecyclerView; a different view class
      // under rv_space throws ClassCastException rather than a missing-view error.
      MaxHeightRecyclerView rvSpace = rootView.findViewById(id);
      if (rvSpace == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      // The id is the camelCase tvTitle, a different resource from tv_title used elsewhere, so the
      // layout must declare this exact name.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      // rootView fills both the root slot and layoutRoot, so those fields always hold the same
      // view.
      return new WindowSelectSpaceBinding((LinearLayout) rootView, btnClose, cvNext, layoutRoot,
          rvSpace, tvBack, tvFloor, tvTitle, vTopView);
    }
    // id holds the last id tried, e.g. R.id.tv_floor when that view is the first one absent, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
