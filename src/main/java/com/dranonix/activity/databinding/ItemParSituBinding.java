/*
 * Holds the item_par_situ view tree, rooted at a FrameLayout, with eight required children,
 * including a RecyclerView, two RelativeLayouts and four TextViews. The inflate overloads create
 * the tree detached and delegate to bind. bind looks up each child by ID in field order and throws
 * a NullPointerException naming the first one absent. Because the constructor is private and
 * called only after every lookup passes, each field of a returned instance is non-null.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemParSituBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * bind only checks that this RecyclerView exists; it sets no adapter or layout manager, so any
   * such setup must happen after binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind supplies the root and the eight children in field order once all have been
   * found.
   */
  private ItemParSituBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlItem1,
      @NonNull RelativeLayout rlItem2, @NonNull TextView tvItemName, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.tvItemName = tvItemName;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParSituBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_ attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParSituBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root, not the parent, is what bind receives; the parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_par_situ, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParSituBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block turns any null lookup into a break to the throw below, with id holding
    // that view's ID. For instance, if rl_item2 is missing, the lookups for iv_arrow,
    // recycler_view and rl_item1 succeed and the error names rl_item2.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_item1;
      RelativeLayout rlItem1 = rootView.findViewById(id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.rl_item2;
      RelativeLayout rlItem2 = rootView.findViewById(id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Only at this point is the root cast to FrameLayout; a root of another class would throw
      // ClassCastException here.
      return new ItemParSituBinding((FrameLayout) rootView, ivArrow, recyclerView, rlItem1, rlItem2,
          tvItemName, tvName, tvState, tvTip);
    }
    // Converts the ID left in id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
