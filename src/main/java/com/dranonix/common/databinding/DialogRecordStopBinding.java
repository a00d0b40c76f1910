/*
 * Binds the dialog_record_stop layout. It either inflates that layout or accepts an already
 * inflated tree, resolves four required children by id, and holds them with the LinearLayout root
 * in final fields. Both inflate overloads end in bind, so a tree is checked the same way whichever
 * entry point is used. bind either returns a complete binding or throws; it never returns a partly
 * filled one.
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

public final class DialogRecordStopBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to LinearLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final TextView tvTime;

  private DialogRecordStopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnClose, @NonNull TextView btnConfig, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfig = btnConfig;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left to the next step. When attachToParent is true, the parent must therefore
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_record_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordStopBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Example: if btn_cancel exists but btn_close does not, id still holds R.id.btn_close at the
    // break. The message names btn_close, and btn_config and tv_time are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_config;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogRecordStopBinding((LinearLayout) rootView, btnCancel, btnClose, btnConfig,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
