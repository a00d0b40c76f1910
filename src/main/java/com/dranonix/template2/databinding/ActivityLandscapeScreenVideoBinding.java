/*
 * Turns the landscape video layout into a typed holder. inflate loads the layout resource and
 * passes its root to bind. bind finds the back ImageView and the player FrameLayout beneath that
 * root, then either returns a holder with both or throws. The fields are final and set once, so
 * callers reach these views without repeated lookups, and getRoot returns the root FrameLayout for
 * setContentView or for a parent.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class ActivityLandscapeScreenVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout playerLayout;

  private ActivityLandscapeScreenVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBack, @NonNull FrameLayout playerLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.playerLayout = playerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout attributes are resolved against it; attaching is
    // done separately, so attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_landscape_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeScreenVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.player_layout;
      FrameLayout playerLayout = rootView.findViewById(id);
      if (playerLayout == null) {
        break missingId;
      }

      return new ActivityLandscapeScreenVideoBinding((FrameLayout) rootView, ivBack, playerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
