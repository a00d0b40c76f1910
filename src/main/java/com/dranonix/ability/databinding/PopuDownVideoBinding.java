/*
 * Gives typed access to the popu_down_video layout: a LinearLayout root holding a progress bar and
 * two text views. Inflating goes through bind, which finds progressBar, tv_cancel and tv_progress
 * and throws a NullPointerException naming the first one absent.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

/**
 * 视频下载 Pop
 */
public final class PopuDownVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 进度
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * 取消
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * 当前下载进度
   */
  @NonNull
  public final TextView tvProgress;

  private PopuDownVideoBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCancel, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuDownVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuDownVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only; attaching is done by hand below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.popu_down_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuDownVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If only tv_progress is missing, the first two pass and the
    // message names tv_progress.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all three views are found; the cast requires a LinearLayout root.
      return new PopuDownVideoBinding((LinearLayout) rootView, progressBar, tvCancel, tvProgress);
    }
    // getResourceName expands the stored id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
