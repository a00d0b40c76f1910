/*
 * Binds the item_mine layout: a RecyclerView and a group name label inside a LinearLayout root.
 * inflate produces the root and bind resolves rv_aide and then tv_group_name. Either the wrapper
 * is returned with both set, or a NullPointerException names the first id that was missing.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAide;

  @NonNull
  public final TextView tvGroupName;

  private ItemMineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAide,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.rvAide = rvAide;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The attachToParent flag is applied by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If rv_aide is found but tv_group_name is not, the message
    // names tv_group_name.
    missingId: {
      id = R.id.rv_aide;
      RecyclerView rvAide = rootView.findViewById(id);
      if (rvAide == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemMineBinding((LinearLayout) rootView, rvAide, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
