/*
 * Binds the fragment_video2 layout: a FrameLayout root holding a VideoView, a cover ImageView, two
 * more ImageViews, two ProgressBars, a SeekBar, two TextViews and a LinearLayoutCompat. inflate
 * creates the tree, and bind resolves all ten children by id in declaration order. It returns a
 * binding only when every child is present. The fields are public and final, so callers read views
 * straight off the binding for as long as it exists, and instances share no state.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class FragmentVideo2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnChange;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayoutCompat layoutVideo;

  /**
   * Two ProgressBar fields come from two different ids, pb_loading and progressBar. Swapping those
   * ids in the layout would swap which widget each field refers to.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Must be a SeekBar, not just a ProgressBar, since bind assigns the view for id seekbar to that
   * type.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameter order matches the field order and bind's lookup order. Several arguments share a
   * type, so reordering them here would still compile but would wire views to the wrong fields.
   */
  private FragmentVideo2Binding(@NonNull FrameLayout rootView, @NonNull ImageView btnChange,
      @NonNull ImageView btnPlay, @NonNull ImageView ivCover,
      @NonNull LinearLayoutCompat layoutVideo, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar progressBar, @NonNull SeekBar seekbar,
      @NonNull TextView tvCurrentPosition, @NonNull TextView tvTime, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnPlay = btnPlay;
    this.ivCover = ivCover;
    this.layoutVideo = layoutVideo;
    this.pbLoading = pbLoading;
    this.progressBar = progressBar;
    this.seekbar = seekbar;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideo2Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The ten lookups run one after another. Example: if only videoView is missing, nine finds
    // succeed, id is left at R.id.videoView, and the message names it.
    missingId: {
      id = R.id.btn_change;
      ImageView btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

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

      id = R.id.layout_video;
      LinearLayoutCompat layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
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

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentPosition;
      TextView tvCurrentPosition = rootView.findViewById(id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all children are found, so a missing child is
      // always reported before a wrong root type.
      return new FragmentVideo2Binding((FrameLayout) rootView, btnChange, btnPlay, ivCover,
          layoutVideo, pbLoading, progressBar, seekbar, tvCurrentPosition, tvTime, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
