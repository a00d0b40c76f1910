/*
 * Binds the item_type_left layout, whose root is a RelativeLayout, to typed fields for one
 * ImageView and one TextView. inflate creates the tree and delegates to bind. bind looks up both
 * children by id and throws naming the first one missing; otherwise it returns a binding with
 * final references to that tree.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemTypeLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvName;

  private ItemTypeLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the row root. The optional addView follows, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_type_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup. If iv_left is missing, the break happens at once and tv_name
    // is never searched for.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs last, so a non-RelativeLayout root throws ClassCastException only after
      // both children were found.
      return new ItemTypeLeftBinding((RelativeLayout) rootView, ivLeft, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
