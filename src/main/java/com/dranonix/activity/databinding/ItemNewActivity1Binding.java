/*
 * Binds item_new_activity_1, a FrameLayout holding three ImageViews (iv_add, iv_close, iv_cover),
 * a RecyclerView and the tv_des TextView. Either inflate overload builds the detached tree,
 * optionally adds it to parent, and passes it to bind. bind resolves the five ids in the order
 * just listed and stops at the first absent one, reporting it by resource name. Otherwise it
 * returns a holder whose final fields keep these exact views for its lifetime.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemNewActivity1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDes;

  private ItemNewActivity1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated FrameLayout so bind can cast it, while parent
    // still contributes layout params when non-null.
    View root = inflater.inflate(R.layout.item_new_activity_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewActivity1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The order of these checks decides which id the error names: a layout missing iv_close and
      // tv_des reports iv_close.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Every lookup succeeded; only the root type is left to check, via this cast.
      return new ItemNewActivity1Binding((FrameLayout) rootView, ivAdd, ivClose, ivCover,
          recyclerView, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
