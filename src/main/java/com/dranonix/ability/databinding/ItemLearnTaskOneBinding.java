/*
 * Binds the item_learn_task_one layout, which has no children to look up. The root FrameLayout is
 * exposed both through getRoot and as flContent.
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

public final class ItemLearnTaskOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private ItemLearnTaskOneBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnTaskOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnTaskOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater, so the view is added once. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_learn_task_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnTaskOneBinding bind(@NonNull View rootView) {
    // The only check here is on the root itself, and the NullPointerException message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout. flContent and rootView
    // then refer to the same view.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ItemLearnTaskOneBinding((FrameLayout) rootView, flContent);
  }
}
