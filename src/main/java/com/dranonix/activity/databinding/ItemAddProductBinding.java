/*
 * Gives typed access to the item_add_product layout: a CardView root holding a RecyclerView and a
 * TextView. The inflate overloads inflate the layout and pass the root to bind. bind resolves the
 * two children by ID and throws NullPointerException with the missing ID's name if either is
 * absent.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemAddProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGroupName;

  private ItemAddProductBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the CardView itself rather than parent. A given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // recycler_view is checked first, so if both views are missing, the error names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a CardView. Any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new ItemAddProductBinding((CardView) rootView, recyclerView, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
