/*
 * View binding for activity_product_fitting. It holds the back button and two RecyclerViews,
 * recyclerView and rvGroup, found under a LinearLayout root. inflate builds the tree unattached,
 * optionally adds it to the parent, and hands it to bind. bind looks up btn_back, recyclerView and
 * rv_group in that order and throws on the first one it cannot find.
 */
package com.dranonix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.product.R;

/**
 * Binds activity_product_fitting: the back button, the strip of fitting groups and the grid of the selected group.
 */
public final class ActivityProductFittingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGroup;

  private ActivityProductFittingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductFittingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductFittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can supply LayoutParams; a true attachToParent with a null
    // parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.activity_product_fitting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductFittingBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw with id still set to that view's id. For example, if
    // rv_group is absent, the other two lookups succeed and the message names rv_group.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = rootView.findViewById(id);
      if (rvGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityProductFittingBinding((LinearLayout) rootView, btnBack, recyclerView, rvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout and binding mismatch as a NullPointerException carrying the full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
