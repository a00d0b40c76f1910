/*
 * Binds the popu_decl_state layout, whose root is a RelativeLayout, to five final fields: a
 * RecyclerView, an ImageView and three TextViews. Every instance is made in bind. inflate reaches
 * bind after building the tree, and bind can also take a tree that already exists. bind walks the
 * required ids in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class PopuDeclStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Declared as an ImageView, and bind assigns the tv_arrow1 view to it as such.
   */
  @NonNull
  public final ImageView tvArrow1;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so every instance has passed all five lookups in bind.
   */
  private PopuDeclStateBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView1, @NonNull ImageView tvArrow1, @NonNull TextView tvReset,
      @NonNull TextView tvSure, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.tvArrow1 = tvArrow1;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuDeclStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuDeclStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root itself. With true it would return parent, and
    // bind would then look up ids from the wrong view.
    View root = inflater.inflate(R.layout.popu_decl_state, parent, false);
    // Requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuDeclStateBinding bind(@NonNull View rootView) {
    int id;
    // The order is recycler_view1, tv_arrow1, tv_reset, tv_sure, tv_title1. For example, with
    // tv_reset and tv_sure both absent, the block breaks at tv_reset and the error names it.
    missingId: {
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tv_arrow1;
      ImageView tvArrow1 = rootView.findViewById(id);
      if (tvArrow1 == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopuDeclStateBinding((RelativeLayout) rootView, recyclerView1, tvArrow1, tvReset,
          tvSure, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
