/*
 * Wraps the layout_item_ability_empty layout, which binds no children; only its FrameLayout root
 * is kept and returned by getRoot.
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

public final class LayoutItemAbilityEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutItemAbilityEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAbilityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAbilityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, addView runs next
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_ability_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAbilityEmptyBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView; a root of any type other than FrameLayout
    // throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemAbilityEmptyBinding((FrameLayout) rootView);
  }
}
