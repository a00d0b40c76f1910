/*
 * Wraps a fragment_exam_result2 view tree in a binding. Inflation goes through bind, which
 * requires the TextView with id tv_html to be present under the root. bind returns a binding
 * holding it and the scroll root, or throws a NullPointerException naming the id. Both references
 * are final and non-null for the life of the binding.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

/**
 * Typed references for the fragment_exam_result2 layout: the HTML answer text in a
 * NestedScrollView root.
 */
public final class FragmentExamResult2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvHtml;

  private FragmentExamResult2Binding(@NonNull NestedScrollView rootView, @NonNull TextView tvHtml) {
    this.rootView = rootView;
    this.tvHtml = tvHtml;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamResult2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent leaves the root's layout_* attributes unresolved, so the caller must
    // set layout parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters; attachment happens next, and only if
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exam_result2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamResult2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; id then names it in the exception message.
    missingId: {
      id = R.id.tv_html;
      TextView tvHtml = rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentExamResult2Binding((NestedScrollView) rootView, tvHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
