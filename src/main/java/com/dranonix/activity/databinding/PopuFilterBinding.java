/*
 * Gives typed access to the popu_filter layout under a RelativeLayout root. It exposes two
 * RecyclerViews, two ImageViews and four TextViews, and the names pair them into a first and a
 * second group. Instances are only made in bind, reached either from inflate after it builds the
 * tree or directly on an existing tree. bind performs eight lookups in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. No partial binding is ever returned.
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

public final class PopuFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Typed as an ImageView, like tvArrow2.
   */
  @NonNull
  public final ImageView tvArrow1;

  @NonNull
  public final ImageView tvArrow2;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private: only bind constructs this, after all eight fields have been found.
   */
  private PopuFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull ImageView tvArrow1, @NonNull ImageView tvArrow2, @NonNull TextView tvReset,
      @NonNull TextView tvSure, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvArrow1 = tvArrow1;
    this.tvArrow2 = tvArrow2;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the layout root. If the inflater
    // attached, it would return parent, and the lookups below would search the wrong tree.
    View root = inflater.inflate(R.layout.popu_filter, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuFilterBinding bind(@NonNull View rootView) {
    int id;
    // The order is recycler_view1, recycler_view2, tv_arrow1, tv_arrow2, tv_reset, tv_sure,
    // tv_title1, tv_title2. Each check stops the block at the first null. For example, if
    // recycler_view2 and tv_title2 are both absent, the break happens at recycler_view2, id holds
    // that resource, and the later lookups never run.
    missingId: {
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_arrow1;
      // findViewById picks the result type from the variable, so a non-ImageView with this id
      // throws ClassCastException here.
      ImageView tvArrow1 = rootView.findViewById(id);
      if (tvArrow1 == null) {
        break missingId;
      }

      id = R.id.tv_arrow2;
      ImageView tvArrow2 = rootView.findViewById(id);
      if (tvArrow2 == null) {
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

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only once every lookup has succeeded.
      return new PopuFilterBinding((RelativeLayout) rootView, recyclerView1, recyclerView2,
          tvArrow1, tvArrow2, tvReset, tvSure, tvTitle1, tvTitle2);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
