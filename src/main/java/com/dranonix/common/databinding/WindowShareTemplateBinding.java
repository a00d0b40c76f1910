/*
 * Binds the window_share_template layout, a LinearLayout root with one ImageView and two TextViews
 * found by ID. Both inflate overloads finish in bind, and bind either returns a fully populated
 * instance or throws, so callers never see a partly bound object.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class WindowShareTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView tvSharePoster;

  @NonNull
  public final TextView tvShareWechat;

  private WindowShareTemplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView tvSharePoster, @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvSharePoster = tvSharePoster;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: nothing is attached, and the caller places
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching so that the layout root, not the parent, is
    // returned and handed to bind. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.window_share_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowShareTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_poster;
      TextView tvSharePoster = rootView.findViewById(id);
      if (tvSharePoster == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      return new WindowShareTemplateBinding((LinearLayout) rootView, btnCancel, tvSharePoster,
          tvShareWechat);
    }
    // id still names the lookup that failed, e.g. R.id.tv_share_wechat if the first two were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
