/*
 * Wraps the item_popu_sort layout, whose root is itself the only bound view, a TextView. bind does
 * no child lookups.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemPopuSortBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSort;

  private ItemPopuSortBinding(@NonNull TextView rootView, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popu_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuSortBinding bind(@NonNull View rootView) {
    // Gives an explicit NullPointerException with the message rootView instead of failing later in
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSort and the root are the same TextView, so text set through tvSort changes the view
    // returned by getRoot.
    TextView tvSort = (TextView) rootView;

    return new ItemPopuSortBinding((TextView) rootView, tvSort);
  }
}
