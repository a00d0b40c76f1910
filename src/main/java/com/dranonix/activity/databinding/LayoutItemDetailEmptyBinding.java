/*
 * Wraps the root of the layout_item_detail_empty layout, which exposes no child views. As a
 * result, bind only checks the root for null and casts it to FrameLayout.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class LayoutItemDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutItemDetailEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it.
    // The view is added below only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDetailEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new LayoutItemDetailEmptyBinding((FrameLayout) rootView);
    }
}
