/*
 * Binds the window_share_content layout, a FrameLayout root holding three text views. inflate
 * builds the view tree and hands it to bind, which checks the three ids in a fixed order. bind
 * returns a binding only when all three are found, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class WindowShareContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShareWechat;

  private WindowShareContentBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater take the root's layout params from
   * the parent. When attachToParent is true, the root is added to parent afterwards, so parent
   * must then be non-null.
   */
  @NonNull
  public static WindowShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_share_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowShareContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      return new WindowShareContentBinding((FrameLayout) rootView, tvCancel, tvSave, tvShareWechat);
    }
    // The lookup order decides which id is reported. With tvCancel present and tvSave absent, the
    // message names R.id.tv_save even if tv_share_wechat is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
