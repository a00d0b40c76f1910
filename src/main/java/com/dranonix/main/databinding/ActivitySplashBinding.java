/*
 * Binds the activity_splash layout by the same scheme: inflate delegates to bind, and bind looks
 * up the banner, the skip progress bar and the video view by id. Only when all three are found
 * does it build the binding around the RelativeLayout root.
 */
package com.dranonix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleTextProgressbar;
import com.dranonix.main.R;
import com.youth.banner.Banner;

/**
 * Binding for activity_splash: the video player and the image banner for the ads, and the skip
 * countdown.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final CircleTextProgressbar tvRedSkip;

  @NonNull
  public final VideoView videoView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Banner imgBanner,
      @NonNull CircleTextProgressbar tvRedSkip, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvRedSkip = tvRedSkip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater and the view is attached afterwards, so the returned root is
    // always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in the order img_banner, tv_red_skip, video_view, and the id of the first one
    // missing is left in id when the block is left. For example, a layout without video_view ends
    // with a message naming video_view.
    missingId: {
      id = R.id.img_banner;
      Banner imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tv_red_skip;
      CircleTextProgressbar tvRedSkip = rootView.findViewById(id);
      if (tvRedSkip == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new ActivitySplashBinding((RelativeLayout) rootView, imgBanner, tvRedSkip, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
