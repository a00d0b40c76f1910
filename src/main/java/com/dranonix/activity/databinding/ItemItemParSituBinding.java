/*
 * Binds item_item_par_situ, a RelativeLayout with the tv_item_name and tv_state TextViews. Both
 * inflate overloads end in bind, which finds tv_item_name first and tv_state second. The binding
 * exists only when both were found; otherwise a NullPointerException names the first absent id.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemItemParSituBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvState;

  private ItemItemParSituBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemParSituBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater supplies no parent-derived layout params, and the
    // caller attaches the root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemParSituBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_par_situ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemParSituBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemItemParSituBinding((RelativeLayout) rootView, tvItemName, tvState);
    }
    // If both ids are absent, id still holds R.id.tv_item_name because the first break skips the
    // second assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
