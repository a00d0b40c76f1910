/*
 * Gives typed access to a RecyclerView and a TextView in the item_customer_info layout under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves recyclerView and then
 * tv_group_name. A missing ID makes bind throw a NullPointerException naming it, so a returned
 * binding never holds a null view.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGroupName;

  private ItemCustomerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only, so the returned view is the layout root; addView
    // needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerInfoBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView is absent, the first check breaks at once and tv_group_name is never
    // searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemCustomerInfoBinding((LinearLayout) rootView, recyclerView, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
