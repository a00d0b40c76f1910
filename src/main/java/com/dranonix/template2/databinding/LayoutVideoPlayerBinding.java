/*
 * Binds the video player layout. inflate builds the view tree from R.layout.layout_video_player
 * and passes its root to bind, which finds six child views by id and wraps them, with the
 * FrameLayout root, in one object whose fields never change. The constructor is private and only
 * bind calls it, so every public field is non-null once an instance exists. A missing view makes
 * bind throw instead of returning a partial binding.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class LayoutVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLandscapeScreen;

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

  private LayoutVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLandscapeScreen, @NonNull Button player, @NonNull SeekBar seekBar,
      @NonNull SurfaceView surfaceview, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.llLandscapeScreen = llLandscapeScreen;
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
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout params without
    // attaching the view. Attaching is done below only when asked, so attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view.
    // Only the first missing view in this order is reported: if only seekBar is absent, id is
    // R.id.seekBar and the later ids are never looked up.
    missingId: {
      id = R.id.ll_landscape_screen;
      // findViewById casts its result to the declared type. A view with this id but of another
      // class throws ClassCastException instead of being reported as missing.
      LinearLayout llLandscapeScreen = rootView.findViewById(id);
      if (llLandscapeScreen == null) {
        break missingId;
      }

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

      // The root cast runs only after all six lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new LayoutVideoPlayerBinding((FrameLayout) rootView, llLandscapeScreen, player,
          seekBar, surfaceview, tvCurrentTime, tvTotalTime);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
