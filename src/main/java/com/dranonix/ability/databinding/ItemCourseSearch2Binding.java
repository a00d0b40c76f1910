/*
 * Binds the second course search item layout, a FrameLayout root that doubles as flContent, with a
 * RelativeLayout title row and its TextView. The inflate overloads pass the detached root to bind.
 * bind checks rl_title and then tv_title, and stops at the first one missing with a
 * NullPointerException naming it.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemCourseSearch2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the root twice, as rootView and flContent, plus the two checked children.
   */
  private ItemCourseSearch2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_course_search_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSearch2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Casting the root first makes a wrong root type fail before any child lookup.
      FrameLayout flContent = (FrameLayout) rootView;

      // rl_title is checked before tv_title, so if both are missing the message names rl_title.
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourseSearch2Binding((FrameLayout) rootView, flContent, rlTitle, tvTitle);
    }
    // id here is the one whose lookup failed, because each failed lookup breaks out right after
    // assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
