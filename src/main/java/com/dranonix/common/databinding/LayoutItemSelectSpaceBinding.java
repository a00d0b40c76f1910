/*
 * Wraps the layout_item_select_space layout, rooted in a CardView, and exposes its add, cover and
 * selection images, a RelativeLayout and a name label as final fields. inflate builds the tree,
 * using the parent only for layout parameters, optionally adds it to that parent, then calls bind.
 * bind resolves the five children by id in declaration order and stops at the first null. It then
 * throws with that id's resource name instead of returning a partly filled binding.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class LayoutItemSelectSpaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivItemCover;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvName;

  private LayoutItemSelectSpaceBinding(@NonNull CardView rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivItemCover, @NonNull ImageView ivSelection,
      @NonNull RelativeLayout rlData, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivItemCover = ivItemCover;
    this.ivSelection = ivSelection;
    this.rlData = rlData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_item_select_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectSpaceBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error.
    int id;
    // For example, if iv_add and iv_item_cover resolve but iv_selection is absent, id stays at
    // iv_selection, rl_data and tv_name are never searched, and the exception names iv_selection.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_item_cover;
      ImageView ivItemCover = rootView.findViewById(id);
      if (ivItemCover == null) {
        break missingId;
      }

      id = R.id.iv_selection;
      ImageView ivSelection = rootView.findViewById(id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This cast requires rootView to be a CardView; any other root type fails here with
      // ClassCastException.
      return new LayoutItemSelectSpaceBinding((CardView) rootView, ivAdd, ivItemCover, ivSelection,
          rlData, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
