/*
 * Exposes the item_record_product_new view tree: a RelativeLayout root, one ImageView, four
 * TextViews and a nested RelativeLayout named vcover. inflate creates the tree and passes its root
 * to bind. bind resolves the six children in declaration order. It returns a holder only when all
 * six exist, otherwise it throws an exception naming the first missing ID.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemRecordProductNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout vcover;

  private ItemRecordProductNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvFav, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvFav = tvFav;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The root is added to it solely through the
    // addView below.
    View root = inflater.inflate(R.layout.item_record_product_new, parent, false);
    // Requesting attachment requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordProductNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID. A missing tv_model, for
    // instance, yields a message ending in id/tv_model, and tv_name, tv_time and vcover are not
    // searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      // The bound root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ItemRecordProductNewBinding((RelativeLayout) rootView, ivCover, tvFav, tvModel,
          tvName, tvTime, vcover);
    }
    // The thrown message joins a fixed prefix with the resource name that getResourceName returns
    // for the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
