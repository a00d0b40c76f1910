/*
 * Wraps the course grading item layout, whose entire content is a single ImageView root used as
 * ivStar. Inflation passes straight to bind, which checks only that the view is non-null before
 * wrapping it, because there are no children to find.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

import java.util.Objects;

public final class ItemCourseGradingBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivStar;

  private ItemCourseGradingBinding(@NonNull ImageView rootView, @NonNull ImageView ivStar) {
    this.rootView = rootView;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseGradingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseGradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the ImageView itself, not the parent.
    View root = inflater.inflate(R.layout.item_course_grading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseGradingBinding bind(@NonNull View rootView) {
    // Needed because casting null to ImageView would succeed silently; this makes a null argument
    // fail right away with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root is the star image, so ivStar and getRoot() return the same object; a root that is
    // not an ImageView throws ClassCastException.
    ImageView ivStar = (ImageView) rootView;

    return new ItemCourseGradingBinding((ImageView) rootView, ivStar);
  }
}
