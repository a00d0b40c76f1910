/*
 * Maps the item_navigation_level layout, rooted at a LinearLayout, onto one ImageView and one
 * TextView. bind resolves both by id, checking iv_select before tv_level, and throws naming the
 * first one absent. inflate creates the tree and delegates to bind.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemNavigationLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvLevel;

  private ItemNavigationLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationLevelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the throw reads after a break to name the
    // missing view.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ItemNavigationLevelBinding((LinearLayout) rootView, ivSelect, tvLevel);
    }
    // Reached only after a break; if both ids are missing, the message names iv_select because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
