/*
 * Binds the window_share_video_platform layout: a LinearLayout root with a TextView, an ImageView,
 * a ProgressBar and a second TextView, each found by ID in bind. Instances come only from bind,
 * reached directly or through either inflate overload, so each field refers to a view inside the
 * same tree as getRoot().
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class WindowShareVideoPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, not ImageView like btnOpen. The generic result of findViewById is cast on
   * assignment, so a view of another class under btn_cancel throws ClassCastException in bind.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnOpen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDown;

  private WindowShareVideoPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnOpen, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDown) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOpen = btnOpen;
    this.progressBar = progressBar;
    this.tvDown = tvDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowShareVideoPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowShareVideoPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. When attachToParent is true it is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.window_share_video_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowShareVideoPlatformBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_open;
      ImageView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all four lookups, so a wrong root type surfaces only
      // when every child is present.
      return new WindowShareVideoPlatformBinding((LinearLayout) rootView, btnCancel, btnOpen,
          progressBar, tvDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
