/*
 * Holds typed references for the fragment_like layout: a TextView under btn_like_more, a
 * RecyclerView under rv_like, and the LinearLayout root. The root is reachable both through
 * getRoot and as the public rootLike. Either inflate overload inflates the layout and passes the
 * root to bind, which builds the binding only when both ids resolve and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLikeMore;

  /**
   * Refers to the same view as rootView; both come from the root that bind receives.
   */
  @NonNull
  public final LinearLayout rootLike;

  @NonNull
  public final RecyclerView rvLike;

  private FragmentLikeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLikeMore,
      @NonNull LinearLayout rootLike, @NonNull RecyclerView rvLike) {
    this.rootView = rootView;
    this.btnLikeMore = btnLikeMore;
    this.rootLike = rootLike;
    this.rvLike = rvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_like_more;
      TextView btnLikeMore = rootView.findViewById(id);
      if (btnLikeMore == null) {
        break missingId;
      }

      // rootLike needs no findViewById or null check because it is the root passed in. A root that
      // is not a LinearLayout throws a ClassCastException here, before rv_like is searched.
      LinearLayout rootLike = (LinearLayout) rootView;

      id = R.id.rv_like;
      RecyclerView rvLike = rootView.findViewById(id);
      if (rvLike == null) {
        break missingId;
      }

      return new FragmentLikeBinding((LinearLayout) rootView, btnLikeMore, rootLike, rvLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
