/*
 * inflate builds the window_time_frame tree, adds it to a parent only when asked, and passes the
 * root to bind. bind finds the close icon, the picker and two text views by id in a fixed order
 * and returns them with the root, or throws a NullPointerException naming the first view it could
 * not find.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.common.widget.TimePickerView;

/**
 * Holds the views of window_time_frame, including a TimePickerView from
 * com.dranonix.common.widget, under a RelativeLayout root.
 */
public final class WindowTimeFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TimePickerView timePicker;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  private WindowTimeFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TimePickerView timePicker, @NonNull TextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.timePicker = timePicker;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTimeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTimeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by the addView below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.window_time_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTimeFrameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.timePicker;
      // findViewById is generic, so a view with id timePicker that is not a TimePickerView throws
      // ClassCastException at this assignment instead of leading to the missing-view exception.
      TimePickerView timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout fails here only when all
      // four views were found.
      return new WindowTimeFrameBinding((RelativeLayout) rootView, ivClose, timePicker, tvCommit,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
