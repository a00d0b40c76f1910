/*
 * Gives typed access to the three text views of the window_share_voucher layout under a
 * FrameLayout root. inflate builds the tree and optionally attaches it. bind then finds tv_cancel,
 * tv_share_moments and tv_share_wechat in that order and returns them with the root, or throws
 * naming the first one absent.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class WindowShareVoucherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareMoments;

  @NonNull
  public final TextView tvShareWechat;

  private WindowShareVoucherBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvShareMoments, @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvShareMoments = tvShareMoments;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowShareVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowShareVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by the addView below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.window_share_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowShareVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Because id is set before each search, the id left when control breaks out names exactly the
    // view that was absent; later views are not searched.
    missingId: {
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

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds, so a wrong root type surfaces
      // here as ClassCastException.
      return new WindowShareVoucherBinding((FrameLayout) rootView, tvCancel, tvShareMoments,
          tvShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
