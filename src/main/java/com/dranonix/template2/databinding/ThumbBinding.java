/*
 * Wraps R.layout.thumb, whose root is itself an ImageView with no bound children, so binding is
 * just a null check and a cast.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class ThumbBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ThumbBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbBinding bind(@NonNull View rootView) {
    // No child lookups happen here. The only failures are a null root, reported as
    // NullPointerException with the text rootView, and a root that is not an ImageView, which
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThumbBinding((ImageView) rootView);
  }
}
