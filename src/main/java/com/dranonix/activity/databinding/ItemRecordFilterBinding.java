/*
 * Gives typed access to the item_record_filter layout: a RelativeLayout root with an ivCheckTip
 * ImageView and a tvKey TextView. inflate produces the view and passes it to bind. bind can also
 * wrap a view inflated elsewhere, as long as it carries both ids.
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

public final class ItemRecordFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckTip;

  @NonNull
  public final TextView tvKey;

  private ItemRecordFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheckTip,
      @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.ivCheckTip = ivCheckTip;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout's root. When attachToParent is true, the
    // root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_check_tip is searched first, so a view that lacks both ids is reported as missing
      // iv_check_tip.
      id = R.id.iv_check_tip;
      ImageView ivCheckTip = rootView.findViewById(id);
      if (ivCheckTip == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemRecordFilterBinding((RelativeLayout) rootView, ivCheckTip, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
