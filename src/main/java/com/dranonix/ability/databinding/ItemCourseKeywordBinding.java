/*
 * Binds the course keyword item layout, a LinearLayout root with one TextView named tv_name. The
 * inflate overloads inflate without attaching, then call bind. bind finds the text view and throws
 * a NullPointerException with its resource name if it is absent.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemCourseKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemCourseKeywordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the LinearLayout root.
    View root = inflater.inflate(R.layout.item_course_keyword, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseKeywordBinding bind(@NonNull View rootView) {
    // A single required child, so the lookup and the throw sit inline with no labelled block.
    int id = R.id.tv_name;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after tv_name is found, so a missing child is reported before a wrong
    // root type.
    return new ItemCourseKeywordBinding((LinearLayout) rootView, tvName);
  }
}
