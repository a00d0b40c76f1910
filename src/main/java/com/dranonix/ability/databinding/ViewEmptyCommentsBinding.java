/*
 * Gives typed access to the view_empty_comments layout, whose root LinearLayout is itself the only
 * view exposed. bind performs no ID lookup; it casts the root and stores it in both fields.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ViewEmptyCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flEmpty;

  private ViewEmptyCommentsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flEmpty) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCommentsBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and be stored, because casting null
    // succeeds in Java and no findViewById call is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flEmpty is the root itself, so getRoot() and flEmpty return the same object. A root that is
    // not a LinearLayout throws ClassCastException here.
    LinearLayout flEmpty = (LinearLayout) rootView;

    return new ViewEmptyCommentsBinding((LinearLayout) rootView, flEmpty);
  }
}
