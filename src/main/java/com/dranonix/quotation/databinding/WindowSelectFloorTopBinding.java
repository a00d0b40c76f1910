/*
 * Binds the window_select_floor_top layout: a LinearLayout root, a MaxHeightRecyclerView and a
 * view named vspace. bind checks the two children by ID and throws a NullPointerException naming
 * the first one missing; inflate builds the tree and delegates to bind.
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

public final class WindowSelectFloorTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Typed as MaxHeightRecyclerView, so the view under recyclerView in this layout must be of that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final View vspace;

  private WindowSelectFloorTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull View vspace) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.vspace = vspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectFloorTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectFloorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_select_floor_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectFloorTopBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one not found is reported by its ID.
    int id;
    missingId: {
      // The root cast comes first here, so a root of the wrong type fails before either child is
      // searched for; layoutRoot and getRoot share this object.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      return new WindowSelectFloorTopBinding((LinearLayout) rootView, layoutRoot, recyclerView,
          vspace);
    }
    // If vspace alone is missing, id is R.id.vspace at this point and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
