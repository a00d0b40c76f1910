/*
 * Exposes the item_record_case_new view tree: a RelativeLayout root, a CardView, an ImageView, a
 * SimpleRatingBar and four TextViews. inflate creates the tree and passes its root to bind. bind
 * looks up each of the seven children in declaration order and constructs the holder only when all
 * of them are found. A missing child makes bind throw with that child's resource name, so callers
 * never receive a holder with null fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.dranonix.mine.R;

public final class ItemRecordCaseNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemRecordCaseNewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCover,
      @NonNull ImageView ivCover, @NonNull SimpleRatingBar ratingbar, @NonNull TextView tvCity,
      @NonNull TextView tvFav, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.ivCover = ivCover;
    this.ratingbar = ratingbar;
    this.tvCity = tvCity;
    this.tvFav = tvFav;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordCaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordCaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives the root layout params that fit the parent
    // without adding it. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_record_case_new, parent, false);
    // attachToParent true requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordCaseNewBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup jumps past the constructor call. Because id was assigned just before
    // that lookup, the message names exactly that view; e.g. a missing tv_fav reports id/tv_fav
    // and leaves tv_name and tv_time unsearched.
    missingId: {
      id = R.id.cv_cover;
      CardView cvCover = rootView.findViewById(id);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // findViewById is generic, so the result is cast to the declared type at this assignment. A
      // view with this ID but a different class throws ClassCastException here instead of reaching
      // the null check.
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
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

      // The root must be a RelativeLayout, otherwise this cast throws even after every child was
      // found.
      return new ItemRecordCaseNewBinding((RelativeLayout) rootView, cvCover, ivCover, ratingbar,
          tvCity, tvFav, tvName, tvTime);
    }
    // getResourceName maps the ID back to its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
