/*
 * Wraps the item_menu_line layout, whose LinearLayout root has no child views bound. inflate
 * passes the root to bind, which only checks for null and casts it.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemMenuLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMenuLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLineBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root gets its own explicit
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException.
    return new ItemMenuLineBinding((LinearLayout) rootView);
  }
}
