/*
 * Wraps the sixth course search item layout, whose FrameLayout root has no children that need
 * binding, so the binding exposes only getRoot(). inflate creates the layout detached and passes
 * it to bind, which only rejects null before wrapping the root.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

import java.util.Objects;

public final class ItemCourseSearch6Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCourseSearch6Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSearch6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSearch6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_search_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSearch6Binding bind(@NonNull View rootView) {
    // Makes a null argument fail right away with the message "rootView", since the cast below
    // would let null through.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FrameLayout throws ClassCastException here; no child lookups are
    // needed.
    return new ItemCourseSearch6Binding((FrameLayout) rootView);
  }
}
