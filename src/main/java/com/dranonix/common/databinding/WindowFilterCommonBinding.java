/*
 * Holds typed references to the root and two children of the window_filter_common layout. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance holds views found in one tree.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class WindowFilterCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vspace;

  private WindowFilterCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView recyclerView, @NonNull View vspace) {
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
  public static WindowFilterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFilterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params and the layout's
    // own root is returned. Attaching is then done by hand, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.window_filter_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFilterCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // instead of the missing-ID exception.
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

      return new WindowFilterCommonBinding((LinearLayout) rootView, layoutRoot, recyclerView,
          vspace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
