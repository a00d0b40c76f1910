/*
 * Provides typed references to the icon, progress bar and message label of the
 * layout_loading_dialog layout, whose root is a FrameLayout. Both inflate overloads lead into
 * bind, which resolves all three children before the private constructor runs. Every public field
 * is therefore non-null once an instance exists. A missing child surfaces as a
 * NullPointerException carrying the resource name of the first id that failed.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class LayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvMsg;

  private LayoutLoadingDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.pbLoading = pbLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error.
    int id;
    // Lookups run in the order iv_icon, pb_loading, tv_msg. If pb_loading is missing, tv_msg is
    // not searched and the message names pb_loading.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new LayoutLoadingDialogBinding((FrameLayout) rootView, ivIcon, pbLoading, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
