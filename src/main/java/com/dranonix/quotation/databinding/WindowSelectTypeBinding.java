/*
 * Inflates window_select_type, or wraps an existing view, and keeps typed references to two
 * MaxHeightRecyclerView lists and a plain View under a LinearLayout root. Both inflate overloads
 * hand the inflated root to bind, which casts the root and then finds three children by id,
 * throwing a NullPointerException naming the first id it could not find. layoutRoot and getRoot
 * give back the same object.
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

public final class WindowSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final MaxHeightRecyclerView rvLeft;

  @NonNull
  public final MaxHeightRecyclerView rvRight;

  @NonNull
  public final View vspace;

  private WindowSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull MaxHeightRecyclerView rvLeft,
      @NonNull MaxHeightRecyclerView rvRight, @NonNull View vspace) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.vspace = vspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it below on request, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.window_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectTypeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before the missing-view check can run, and id is still unassigned here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_left;
      MaxHeightRecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      MaxHeightRecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      // vspace is read as plain View, so its declared class in the layout does not matter.
      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      return new WindowSelectTypeBinding((LinearLayout) rootView, layoutRoot, rvLeft, rvRight,
          vspace);
    }
    // id holds the id tried last, e.g. R.id.rv_right when rv_left was found but rv_right was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
