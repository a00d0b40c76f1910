/*
 * Binds the activity_video layout, exposing a back icon and a JzvdStd video view with the
 * FrameLayout root. inflate builds the tree and calls bind, which requires both children and
 * throws, naming the ID, if one is absent.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.dranonix.common.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The element under jz_video must be a JzvdStd; the generic lookup in bind casts it on
   * assignment.
   */
  @NonNull
  public final JzvdStd jzVideo;

  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull JzvdStd jzVideo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then calls addView, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // If iv_back is absent, jz_video is never searched, since the break comes first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityVideoBinding((FrameLayout) rootView, ivBack, jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
