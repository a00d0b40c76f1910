/*
 * Binds the fragment_video layout: a FrameLayout root with a VideoView, two ImageViews and two
 * ProgressBars. The inflate overloads build the tree and call bind. bind checks the five ids in a
 * fixed order and fails on the first absent one, so any returned binding has every field set.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView ivCover;

  /**
   * pb_loading and progressBar are separate ids, both bound as ProgressBar, and each field holds
   * its own widget.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view with id videoView must be a VideoView or a subclass, or the assignment in bind raises
   * ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView ivCover, @NonNull ProgressBar pbLoading, @NonNull ProgressBar progressBar,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivCover = ivCover;
    this.pbLoading = pbLoading;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Example: a layout lacking both iv_cover and videoView fails on iv_cover. Lookups stop at the
    // first break, and id is not moved on past it.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentVideoBinding((FrameLayout) rootView, btnPlay, ivCover, pbLoading,
          progressBar, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
