/*
 * Binds the layout_recording layout: a RelativeLayout root with a LinearLayout held as
 * layoutRecord and a time label. inflate builds the tree and optionally attaches it. bind then
 * finds layout_record and tv_time by id and returns a binding only when both are present.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class LayoutRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final TextView tvTime;

  private LayoutRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutRecord, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutRecord = layoutRecord;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root without adding it; addView below adds it only on request.
    View root = inflater.inflate(R.layout.layout_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordingBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error.
    int id;
    // A null from either lookup exits this block, leaving id at layout_record's or tv_time's id,
    // whichever failed first, for getResourceName below.
    missingId: {
      id = R.id.layout_record;
      LinearLayout layoutRecord = rootView.findViewById(id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutRecordingBinding((RelativeLayout) rootView, layoutRecord, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
