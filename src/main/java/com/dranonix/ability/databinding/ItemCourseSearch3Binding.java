/*
 * Binds the third course search item layout, a FrameLayout root with a single TextView, tv_title.
 * inflate delegates to bind, which finds that view or throws a NullPointerException with its
 * resource name. The layout matches the first search item's shape, but the two layouts are
 * separate resources.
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

public final class ItemCourseSearch3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseSearch3Binding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSearch3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSearch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.item_course_search_3, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSearch3Binding bind(@NonNull View rootView) {
    // A single required id, so the failure is thrown inline.
    int id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens only after tv_title is found; a non-FrameLayout root then throws
    // ClassCastException.
    return new ItemCourseSearch3Binding((FrameLayout) rootView, tvTitle);
  }
}
