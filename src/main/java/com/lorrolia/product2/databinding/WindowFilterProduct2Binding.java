/*
 * Wraps the window_filter_product2 layout, a LinearLayout root holding a RecyclerView and a spacer
 * view. The inflate overloads and direct binding share bind, which resolves the two children by
 * id. The root itself is also exposed as layoutRoot.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class WindowFilterProduct2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vspace;

  private WindowFilterProduct2Binding(@NonNull LinearLayout rootView,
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
  public static WindowFilterProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFilterProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. addView attaches the
    // root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.window_filter_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFilterProduct2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it never triggers the missing-view error. A root
      // that is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget with the vspace id is accepted.
      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      return new WindowFilterProduct2Binding((LinearLayout) rootView, layoutRoot, recyclerView,
          vspace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
