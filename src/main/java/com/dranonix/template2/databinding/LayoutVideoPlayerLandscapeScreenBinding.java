/*
 * Binds the landscape player layout, R.layout.layout_video_player_landscape_screen, the same way
 * as the portrait binding but without the ll_landscape_screen container. inflate builds the tree
 * and bind finds the player button, seek bar, surface view and two time labels. The private
 * constructor then stores them with the FrameLayout root. A missing view makes bind throw instead
 * of returning.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class LayoutVideoPlayerLandscapeScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button player;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceview;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private LayoutVideoPlayerLandscapeScreenBinding(@NonNull FrameLayout rootView,
      @NonNull Button player, @NonNull SeekBar seekBar, @NonNull SurfaceView surfaceview,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.player = player;
    this.seekBar = seekBar;
    this.surfaceview = surfaceview;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerLandscapeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerLandscapeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. A requested attach goes through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_player_landscape_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerLandscapeScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in this fixed order and stop at the first null. For example, if tvCurrentTime
    // and tvTotalTime are both absent, id is left at R.id.tvCurrentTime and only that one is
    // named.
    missingId: {
      id = R.id.player;
      Button player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      SurfaceView surfaceview = rootView.findViewById(id);
      if (surfaceview == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another class throws
      // ClassCastException and not the missing-view error.
      return new LayoutVideoPlayerLandscapeScreenBinding((FrameLayout) rootView, player, seekBar,
          surfaceview, tvCurrentTime, tvTotalTime);
    }
    // The numeric id that caused the break becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
