/*
 * Binds the item_lecturer_detail_2 layout: its LinearLayout root plus two required children,
 * ll_sort and tv_sort, found by id. inflate always ends in bind, which throws a
 * NullPointerException naming the first child not found.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemLecturerDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView tvSort;

  private ItemLecturerDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSort, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.llSort = llSort;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturerDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecturerDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. Attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lecturer_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturerDetail2Binding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // A break leaves id on the failed lookup. If both children are missing, ll_sort is the one
    // reported.
    missingId: {
      id = R.id.ll_sort;
      LinearLayout llSort = (LinearLayout) rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a LinearLayout fails
      // with ClassCastException at this point.
      return new ItemLecturerDetail2Binding((LinearLayout) rootView, llSort, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
