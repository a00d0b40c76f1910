/*
 * Gives typed access to the activity_content_catalog layout, whose LinearLayout root must contain
 * one RecyclerView. inflate builds the tree without attaching it, adds it to the parent if asked,
 * and passes the root to bind. bind either returns a binding holding the list or throws an
 * exception naming the missing id.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityContentCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityContentCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_content_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentCatalogBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root itself; a root of any other type fails this cast.
      return new ActivityContentCatalogBinding((LinearLayout) rootView, recyclerView);
    }
    // id is still R.id.recycler_view here, the only id this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
