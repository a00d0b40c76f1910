/*
 * Binds the item_learn_center_2 layout, whose root LinearLayout also serves as the llLearnTitle
 * field, plus two children found by id. inflate and bind share the one path through bind, which
 * throws a NullPointerException naming the first missing id.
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

public final class ItemLearnCenter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout llLearnTitle;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView tvSort;

  private ItemLearnCenter2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLearnTitle, @NonNull LinearLayout llSort, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.llLearnTitle = llLearnTitle;
    this.llSort = llSort;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. When attachToParent is true it is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_learn_center_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup. A root of another type fails with
   * ClassCastException even when both children exist.
   */
  @NonNull
  public static ItemLearnCenter2Binding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    LinearLayout llLearnTitle = (LinearLayout) rootView;
    int id;
    missingId: {
      // Lookup order decides which id is named: if both children are missing, ll_sort is reported.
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

      return new ItemLearnCenter2Binding((LinearLayout) rootView, llLearnTitle, llSort, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
