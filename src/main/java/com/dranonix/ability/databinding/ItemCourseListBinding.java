/*
 * Binds the course list item layout, a CardView root with a cover image, a trailing image and
 * three text views for name, description and progress. The inflate overloads hand the inflated
 * root to bind. bind looks up each child in order and throws a NullPointerException naming the
 * first missing id. The same CardView is exposed twice: privately through getRoot() and publicly
 * as the rootView field.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemCourseListBinding implements ViewBinding {
  /**
   * Backs getRoot(); it is named root because the public field below already uses the name
   * rootView.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGo;

  /**
   * Public handle on the same CardView that getRoot() returns, so setting a click listener or card
   * property on either affects the one view.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  private ItemCourseListBinding(@NonNull CardView root, @NonNull ImageView ivCover,
      @NonNull ImageView ivGo, @NonNull CardView rootView, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvProgress) {
    this.root = root;
    this.ivCover = ivCover;
    this.ivGo = ivGo;
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the CardView itself.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      // The trailing underscore avoids clashing with the rootView parameter. Because this cast
      // comes after the iv_cover and iv_go lookups, a missing image is reported before a wrong
      // root type.
      CardView rootView_ = (CardView) rootView;

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Passes the root twice, once as root and once as rootView_, so both fields refer to the
      // same card.
      return new ItemCourseListBinding((CardView) rootView, ivCover, ivGo, rootView_, tvDes, tvName,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
