/*
 * Gathers two image views and five text views from a LinearLayout-rooted item into one holder.
 * inflate creates the tree from layout_item_sample_room, optionally adds it to a parent, and hands
 * the root to bind. bind runs seven id lookups in a set order and constructs the holder only if
 * none returns null. Each reference is final and non-null once the holder exists.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

/**
 * Instances come only from bind, since the constructor is private, and both inflate methods end in
 * bind.
 */
public final class LayoutItemSampleRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final TextView tvCeilingName;

  @NonNull
  public final TextView tvLayoutName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvTypeName;

  private LayoutItemSampleRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivFav, @NonNull TextView tvCeilingName, @NonNull TextView tvLayoutName,
      @NonNull TextView tvName, @NonNull TextView tvSpaceName, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFav = ivFav;
    this.tvCeilingName = tvCeilingName;
    this.tvLayoutName = tvLayoutName;
    this.tvName = tvName;
    this.tvSpaceName = tvSpaceName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSampleRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSampleRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching is left
    // to the addView below so that bind receives the item root.
    View root = inflater.inflate(R.layout.layout_item_sample_room, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSampleRoomBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // findViewById searches rootView and all its descendants, so this id anywhere in the tree
      // satisfies the lookup.
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.tv_ceiling_name;
      TextView tvCeilingName = rootView.findViewById(id);
      if (tvCeilingName == null) {
        break missingId;
      }

      id = R.id.tv_layout_name;
      TextView tvLayoutName = rootView.findViewById(id);
      if (tvLayoutName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = rootView.findViewById(id);
      if (tvSpaceName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout, even though every child
      // was found.
      return new LayoutItemSampleRoomBinding((LinearLayout) rootView, ivCover, ivFav, tvCeilingName,
          tvLayoutName, tvName, tvSpaceName, tvTypeName);
    }
    // The name has the form package:id/entry, for example com.dranonix.template2:id/tv_type_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The first absent id in lookup order wins: with iv_fav and tv_name both absent, iv_fav is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
