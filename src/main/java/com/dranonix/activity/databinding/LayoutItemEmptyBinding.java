/*
 * Binds the layout_item_empty layout, whose only named view is its root. bind checks the root for
 * null and casts it twice, once for the root field and once for flContent, so both fields end up
 * holding the same FrameLayout.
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

public final class LayoutItemEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object that getRoot returns; bind makes no child lookup for it.
   */
  @NonNull
  public final FrameLayout flContent;

  private LayoutItemEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false. It is then added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flContent = (FrameLayout) rootView;

    return new LayoutItemEmptyBinding((FrameLayout) rootView, flContent);
  }
}
