/*
 * Binds R.layout.window_related_cases, a LinearLayout root holding a close ImageView, a
 * RecyclerView and the vspace view. bind looks these up by id, reuses the root as layoutRoot, and
 * builds the binding through the private constructor. A missing id ends binding with a
 * NullPointerException naming that view.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class WindowRelatedCasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the same object as getRoot returns, because bind takes it by casting the root and not by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vspace;

  private WindowRelatedCasesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView recyclerView, @NonNull View vspace) {
    this.rootView = rootView;
    this.ivClose = ivClose;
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
  public static WindowRelatedCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowRelatedCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. A requested attach happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.window_related_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowRelatedCasesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // On a break, id holds the first id whose lookup returned null. For example, if the
    // RecyclerView is absent, the message names recyclerView and vspace is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast runs before the recyclerView lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of any later missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      return new WindowRelatedCasesBinding((LinearLayout) rootView, ivClose, layoutRoot,
          recyclerView, vspace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
