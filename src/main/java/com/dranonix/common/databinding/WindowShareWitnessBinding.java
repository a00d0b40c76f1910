/*
 * Binds the window_share_witness layout, a LinearLayout root with ten children: two LinearLayouts,
 * one RecyclerView and seven TextViews. bind looks them up in field order, assigning each ID to id
 * before the lookup, and leaves the labeled block on the first null. The code after the block
 * turns that ID into its resource name and throws, while a full set of lookups builds the instance
 * through the private constructor.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class WindowShareWitnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llOther and llVideo are separate LinearLayout children found by ID. Neither is the root, which
   * is only reachable through getRoot().
   */
  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoreDelete;

  @NonNull
  public final TextView tvMoreWarn;

  @NonNull
  public final TextView tvShareMoments;

  @NonNull
  public final TextView tvSharePoster;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareWechat;

  private WindowShareWitnessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llVideo, @NonNull RecyclerView rvVideo, @NonNull TextView tvCancel,
      @NonNull TextView tvMoreDelete, @NonNull TextView tvMoreWarn,
      @NonNull TextView tvShareMoments, @NonNull TextView tvSharePoster,
      @NonNull TextView tvShareSave, @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.llOther = llOther;
    this.llVideo = llVideo;
    this.rvVideo = rvVideo;
    this.tvCancel = tvCancel;
    this.tvMoreDelete = tvMoreDelete;
    this.tvMoreWarn = tvMoreWarn;
    this.tvShareMoments = tvShareMoments;
    this.tvSharePoster = tvSharePoster;
    this.tvShareSave = tvShareSave;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowShareWitnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so addView is never reached and the
    // caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowShareWitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. With attachToParent true the
    // root is added to parent next, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.window_share_witness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowShareWitnessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      // A view with this ID that is not a RecyclerView throws ClassCastException on assignment
      // rather than the missing-ID exception.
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

      id = R.id.tv_more_delete;
      TextView tvMoreDelete = rootView.findViewById(id);
      if (tvMoreDelete == null) {
        break missingId;
      }

      id = R.id.tv_more_warn;
      TextView tvMoreWarn = rootView.findViewById(id);
      if (tvMoreWarn == null) {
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

      // Arguments follow constructor order, and the root is cast to LinearLayout only at this
      // point.
      return new WindowShareWitnessBinding((LinearLayout) rootView, llOther, llVideo, rvVideo,
          tvCancel, tvMoreDelete, tvMoreWarn, tvShareMoments, tvSharePoster, tvShareSave,
          tvShareWechat);
    }
    // Example: if the first nine views are found but tv_share_wechat is not, id is still
    // R.id.tv_share_wechat here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
