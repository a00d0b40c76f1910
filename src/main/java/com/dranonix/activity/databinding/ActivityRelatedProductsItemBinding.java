/*
 * Inflates or wraps the activity_related_products_item layout, exposing its LinearLayout root and
 * a single required RecyclerView. inflate passes the root to bind, which throws if that
 * RecyclerView is absent and otherwise builds the binding.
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

public final class ActivityRelatedProductsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityRelatedProductsItemBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRelatedProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout attributes cannot become layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, so bind
    // gets the inflated root. The parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_related_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedProductsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The only lookup succeeded. The cast fails with ClassCastException if the root element is
      // not a LinearLayout.
      return new ActivityRelatedProductsItemBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
