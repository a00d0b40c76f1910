/*
 * Binds the window_menu_lamp_layout_edit layout to typed fields for three child views. Each
 * inflate overload passes the new tree to bind, which finds the children by id in a fixed order
 * and throws naming the first one missing. layoutRoot is a CardView found by its own id, so it is
 * a different view from the LinearLayout returned by getRoot().
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class WindowMenuLampLayoutEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llReplace;

  private WindowMenuLampLayoutEditBinding(@NonNull LinearLayout rootView,
      @NonNull CardView layoutRoot, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llReplace) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.llDelete = llDelete;
    this.llReplace = llReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowMenuLampLayoutEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowMenuLampLayoutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.window_menu_lamp_layout_edit, parent, false);
    // Attaching is done here rather than by the inflater; with attachToRoot true, parent must not
    // be null.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowMenuLampLayoutEditBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the message: if layout_root and ll_delete are both absent, the
      // exception names layout_root.
      id = R.id.layout_root;
      CardView layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_replace;
      LinearLayout llReplace = rootView.findViewById(id);
      if (llReplace == null) {
        break missingId;
      }

      // The root cast runs after all three lookups succeed and throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new WindowMenuLampLayoutEditBinding((LinearLayout) rootView, layoutRoot, llDelete,
          llReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
