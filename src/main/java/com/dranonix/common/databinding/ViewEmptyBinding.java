/*
 * Binds R.layout.view_empty, a FrameLayout root that doubles as flEmpty and holds a required
 * TextView, tv_empty. bind casts the root first, then looks up tv_empty and throws a
 * NullPointerException naming it when it is absent.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind sets this to the root view itself, so it is the same FrameLayout that getRoot() returns.
   */
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final TextView tvEmpty;

  private ViewEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // before id is assigned. The break below is reachable only after id is set.
      FrameLayout flEmpty = (FrameLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ViewEmptyBinding((FrameLayout) rootView, flEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
