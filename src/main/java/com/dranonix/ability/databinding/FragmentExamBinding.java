/*
 * Wraps a fragment_exam view tree in a binding. inflate builds the tree and bind checks that the
 * RecyclerView with id recycler_view exists somewhere under the root. bind then returns a binding
 * holding that list and the root, or throws a NullPointerException whose message carries the
 * missing id's resource name.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

/**
 * Typed references for the fragment_exam layout: a LinearLayout root holding the question list.
 */
public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentExamBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have nothing to resolve against and are
    // ignored by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the binding always gets the layout's own root, then added
    // by hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; id then names it in the exception message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a view of another type passed to bind
      // throws ClassCastException.
      return new FragmentExamBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
