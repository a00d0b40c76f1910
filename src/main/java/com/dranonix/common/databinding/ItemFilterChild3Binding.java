/*
 * Wraps item_filter_child3, a FrameLayout root with an ImageView and a TextView found by the IDs
 * icon_duigou and tv_name. inflate creates the tree and passes its root to bind. bind resolves
 * both views and only then builds the binding through the private constructor, so both fields are
 * non-null in any instance.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemFilterChild3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconDuigou;

  @NonNull
  public final TextView tvName;

  private ItemFilterChild3Binding(@NonNull FrameLayout rootView, @NonNull ImageView iconDuigou,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconDuigou = iconDuigou;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterChild3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterChild3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false ensures inflate returns this layout's FrameLayout root, which bind casts;
    // parent serves only for layout params.
    View root = inflater.inflate(R.layout.item_filter_child3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterChild3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to throw with its ID.
    int id;
    missingId: {
      id = R.id.icon_duigou;
      ImageView iconDuigou = rootView.findViewById(id);
      if (iconDuigou == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout, this cast throws ClassCastException after both lookups
      // have passed.
      return new ItemFilterChild3Binding((FrameLayout) rootView, iconDuigou, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
