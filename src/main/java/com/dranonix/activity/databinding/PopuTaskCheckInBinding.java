/*
 * Gives typed access to the two text views of the popu_task_check_in layout under a LinearLayout
 * root: inflate builds and optionally attaches the tree, then bind looks up tv_sure and tv_tip and
 * returns them with the root, or throws naming the first one absent.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class PopuTaskCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  private PopuTaskCheckInBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSure,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuTaskCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuTaskCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by the addView below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_task_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuTaskCheckInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PopuTaskCheckInBinding((LinearLayout) rootView, tvSure, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
