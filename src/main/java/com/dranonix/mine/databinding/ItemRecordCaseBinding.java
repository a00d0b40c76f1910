/*
 * Exposes the item_record_case view tree through a RelativeLayout root, two ImageViews and three
 * TextViews. inflate creates the views and hands the root to bind. bind resolves the children in
 * the same order as the fields are declared and builds the holder. If any child is absent, bind
 * throws an exception naming the first missing ID instead of returning a partial holder.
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

public final class ItemRecordCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  private ItemRecordCaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivFav, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFav = ivFav;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies matching layout params. The root is added to parent solely by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordCaseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched. If iv_fav is missing, for instance, the break leaves
    // id equal to R.id.iv_fav, the message names iv_fav, and tv_city, tv_name and tv_star are
    // never looked up.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException.
      return new ItemRecordCaseBinding((RelativeLayout) rootView, ivCover, ivFav, tvCity, tvName,
          tvStar);
    }
    // The failure is reported as a NullPointerException whose message carries the resource name,
    // such as <package>:id/tv_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
