/*
 * Binds the first course detail item layout, whose LinearLayout root also serves as flContent, to
 * typed fields for a score row, a star list, a description and a title. The inflate overloads
 * create the layout and pass its root to bind. bind looks up each child by id in a fixed order and
 * stops at the first one missing, reporting that id in a NullPointerException.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemCourseDetail1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView starRecycle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes already-verified views only; rootView and flContent receive the same LinearLayout.
   */
  private ItemCourseDetail1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContent, @NonNull LinearLayout llScore,
      @NonNull RecyclerView starRecycle, @NonNull TextView tvDes, @NonNull TextView tvScore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llScore = llScore;
    this.starRecycle = starRecycle;
    this.tvDes = tvDes;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned view is the item root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_course_detail_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetail1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Aliases the root as flContent; a root of another type fails this cast before any lookup
      // runs.
      LinearLayout flContent = (LinearLayout) rootView;

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.star_recycle;
      // star_recycle must be a RecyclerView in the layout, or the assignment's implicit cast
      // throws ClassCastException.
      RecyclerView starRecycle = rootView.findViewById(id);
      if (starRecycle == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourseDetail1Binding((LinearLayout) rootView, flContent, llScore, starRecycle,
          tvDes, tvScore, tvTitle);
    }
    // Only the first absent id is reported, even if several are missing, because each failed
    // lookup breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
