/*
 * Binds the window_data_frame layout to typed fields: start and end time rows with their text
 * views, a custom TimePickerView, and several action views including a Button. bind resolves
 * eleven views by id in a fixed order and builds the binding only if every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The root is
 * exposed as a RelativeLayout, and the inflate overloads just create that tree and pass it to
 * bind.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.dranonix.common.widget.TimePickerView;

public final class WindowDataFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView resetTv;

  /**
   * Declared as Button, so the view with id sure_tv must be a Button or a subclass. findViewById's
   * generic result is cast at the assignment in bind, and a different type throws
   * ClassCastException there.
   */
  @NonNull
  public final Button sureTv;

  @NonNull
  public final TimePickerView timePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all eleven lookups returned non-null.
   */
  private WindowDataFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull TextView resetTv, @NonNull Button sureTv, @NonNull TimePickerView timePicker,
      @NonNull TextView tvCancel, @NonNull TextView tvEndTime, @NonNull TextView tvOk,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.resetTv = resetTv;
    this.sureTv = sureTv;
    this.timePicker = timePicker;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvOk = tvOk;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDataFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDataFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself, while a non-null parent
    // still shapes its layout parameters. When attachToParent is true the root is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.window_data_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDataFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error: if both tv_cancel and tv_ok are missing, the block breaks
    // at tv_cancel and tv_ok is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      Button sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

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

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup succeeded, so a root of
      // another type fails with ClassCastException instead of a missing-view message.
      return new WindowDataFrameBinding((RelativeLayout) rootView, ivClose, llEndTime, llStartTime,
          resetTv, sureTv, timePicker, tvCancel, tvEndTime, tvOk, tvStartTime, tvTitle);
    }
    // getResourceName maps the id left by the failed step to its full name. A missing timePicker
    // gives "Missing required view with ID: <package>:id/timePicker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
