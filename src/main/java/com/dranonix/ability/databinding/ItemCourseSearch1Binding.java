/*
 * Binds the first course search item layout, a FrameLayout root holding one TextView, tv_title.
 * inflate creates the layout detached and calls bind. bind resolves the title and throws a
 * NullPointerException carrying its resource name if it cannot be found.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemCourseSearch1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseSearch1Binding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSearch1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root; a given parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.item_course_search_1, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSearch1Binding bind(@NonNull View rootView) {
    // The only required child, so the check is inline instead of using a labelled break.
    int id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the title is found, so a root that is not a FrameLayout fails only once
    // the child check has passed.
    return new ItemCourseSearch1Binding((FrameLayout) rootView, tvTitle);
  }
}
