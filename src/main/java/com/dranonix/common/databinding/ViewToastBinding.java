/*
 * Binds a layout whose root view is itself the TextView, so no child lookup is needed and bind
 * cannot fail on a missing id.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView message;

  private ViewToastBinding(@NonNull TextView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // The only failure checked here is a null root; there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // message and the root are the same TextView, so both fields refer to one object; a root of
    // another type throws a ClassCastException.
    TextView message = (TextView) rootView;
    return new ViewToastBinding((TextView) rootView, message);
  }
}
