/*
 * Maps the item_navigation_space layout, rooted at a LinearLayout, onto its single tv_space
 * TextView, built either from an existing root through bind or by inflating the layout first.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemNavigationSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpace;

  private ItemNavigationSpaceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root rather than the parent;
    // attaching is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_navigation_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationSpaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_space;
      TextView tvSpace = rootView.findViewById(id);
      if (tvSpace == null) {
        break missingId;
      }

      return new ItemNavigationSpaceBinding((LinearLayout) rootView, tvSpace);
    }
    // Reached only when tv_space was not found; the resource name gives the exception message a
    // readable id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
