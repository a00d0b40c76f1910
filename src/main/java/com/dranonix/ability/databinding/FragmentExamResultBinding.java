/*
 * Builds a binding over the fragment_exam_result view tree. inflate produces the tree and bind
 * finds two required children by id, recycler_view first and then tv_html. bind returns a binding
 * holding both plus the root, or throws a NullPointerException for the first one absent. Callers
 * read the views through final fields that were all confirmed non-null when bind ran.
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

/**
 * Typed references for the fragment_exam_result layout: the HTML answer text and the list of
 * answers, of which the fragment shows one.
 */
public final class FragmentExamResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHtml;

  private FragmentExamResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHtml) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvHtml = tvHtml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_* attributes, so they
    // are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view keeps the layout's own root as the value passed
    // to bind. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; id then names it in the exception message.
    missingId: {
      // Because recycler_view is checked first, a tree missing both views reports recycler_view
      // only; tv_html is never looked up in that case.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      // Both lookups succeeded to get here. The cast requires the root to be a LinearLayout,
      // otherwise ClassCastException is thrown.
      return new FragmentExamResultBinding((LinearLayout) rootView, recyclerView, tvHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
