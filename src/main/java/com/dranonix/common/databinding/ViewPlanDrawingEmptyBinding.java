/*
 * Binds R.layout.view_plan_drawing_empty, a LinearLayout root with a required TextView, tv_empty;
 * the root itself is stored as flEmpty. inflate creates the tree, optionally adds it to parent and
 * hands it to bind, which throws a NullPointerException naming tv_empty when that view is not
 * found.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ViewPlanDrawingEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: it holds the root, so flEmpty and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout flEmpty;

  @NonNull
  public final TextView tvEmpty;

  private ViewPlanDrawingEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanDrawingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanDrawingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plan_drawing_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanDrawingEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The cast comes before the tv_empty lookup, so a wrong root class fails with
      // ClassCastException even when tv_empty exists.
      LinearLayout flEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ViewPlanDrawingEmptyBinding((LinearLayout) rootView, flEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
