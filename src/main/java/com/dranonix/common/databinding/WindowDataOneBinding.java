/*
 * Binds the window_data_one layout's TimePickerView, cancel and OK text views and title to typed
 * fields on a RelativeLayout root. bind looks up these four ids in order and throws a
 * NullPointerException naming the first missing one. The inflate overloads create the tree and
 * defer to bind.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.dranonix.common.widget.TimePickerView;

public final class WindowDataOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TimePickerView timePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind, so all four views are non-null.
   */
  private WindowDataOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TimePickerView timePicker, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDataOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDataOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the result is the layout root, and addView then attaches it. That call
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.window_data_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDataOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the step in progress, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.timePicker;
      TimePickerView timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all four lookups, so a wrong root type throws
      // ClassCastException only when every view exists.
      return new WindowDataOneBinding((RelativeLayout) rootView, timePicker, tvCancel, tvOk,
          tvTitle);
    }
    // For example, with tv_ok absent the message names R.id.tv_ok's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
