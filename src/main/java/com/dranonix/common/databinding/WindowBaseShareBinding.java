/*
 * Binds the share window layout, whose root is a FrameLayout holding a LinearLayout, a
 * RecyclerView and five TextViews. inflate creates the layout, optionally attaches it, and passes
 * the root to bind, which looks up all seven children by id in the order of the fields. Either
 * every reference is set in the returned binding, or a NullPointerException names the first id
 * that was not found.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class WindowBaseShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareMoments;

  @NonNull
  public final TextView tvSharePoster;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareWechat;

  /**
   * Parameters are positional and five are TextViews, so swapping two in the call from bind would
   * mix up fields silently.
   */
  private WindowBaseShareBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llVideo,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvCancel,
      @NonNull TextView tvShareMoments, @NonNull TextView tvSharePoster,
      @NonNull TextView tvShareSave, @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.llVideo = llVideo;
    this.rvVideo = rvVideo;
    this.tvCancel = tvCancel;
    this.tvShareMoments = tvShareMoments;
    this.tvSharePoster = tvSharePoster;
    this.tvShareSave = tvShareSave;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowBaseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowBaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the manual addView below is the only attaching step.
    View root = inflater.inflate(R.layout.window_base_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowBaseShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each miss leaves id at the failed lookup's resource id before leaving the block.
    missingId: {
      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_moments;
      TextView tvShareMoments = rootView.findViewById(id);
      if (tvShareMoments == null) {
        break missingId;
      }

      id = R.id.tv_share_poster;
      TextView tvSharePoster = rootView.findViewById(id);
      if (tvSharePoster == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = rootView.findViewById(id);
      if (tvShareSave == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // The root must be a FrameLayout here; any other root type fails the cast with a
      // ClassCastException.
      return new WindowBaseShareBinding((FrameLayout) rootView, llVideo, rvVideo, tvCancel,
          tvShareMoments, tvSharePoster, tvShareSave, tvShareWechat);
    }
    // Resolves the stored int id to its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
