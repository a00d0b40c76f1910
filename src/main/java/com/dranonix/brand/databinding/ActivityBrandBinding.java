/*
 * Holds typed references to the views of the activity_brand layout: a FrameLayout root with a menu
 * button and a RecyclerView. Callers get an instance from either inflate, which inflates the
 * layout and then calls bind, or from bind on a view that already holds the layout. bind looks up
 * each child by id and throws if one is absent.
 */
package com.dranonix.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.brand.R;

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBrandBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnMenu,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand; a true attachToParent with a null parent
    // throws.
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btn_menu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws.
      return new ActivityBrandBinding((FrameLayout) rootView, btnMenu, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
