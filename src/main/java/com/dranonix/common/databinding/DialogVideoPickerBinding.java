/*
 * Binds the dialog_video_picker layout, exposing its LinearLayout root and the TextViews tv_local
 * and tv_shooting. Inflating and binding share one path. inflate creates the detached tree,
 * optionally adds it to the parent, then calls bind, which checks both children before building
 * the binding.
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

public final class DialogVideoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvShooting;

  /**
   * Private, so instances only come from bind, which makes sure every argument is non-null.
   */
  private DialogVideoPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLocal,
      @NonNull TextView tvShooting) {
    this.rootView = rootView;
    this.tvLocal = tvLocal;
    this.tvShooting = tvShooting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_picker, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a layout missing a child still ends up attached to
      // the parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // tv_local is checked first, so if both children are missing, the exception names only
    // tv_local.
    missingId: {
      id = R.id.tv_local;
      TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_shooting;
      TextView tvShooting = rootView.findViewById(id);
      if (tvShooting == null) {
        break missingId;
      }

      return new DialogVideoPickerBinding((LinearLayout) rootView, tvLocal, tvShooting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
