/*
 * Inflates or wraps the activity_reward_for_reporting layout, exposing its LinearLayout root and
 * one required ImageView. bind is the single path to the private constructor, so iv1 is never null
 * on a returned binding.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityRewardForReportingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  private ActivityRewardForReportingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardForReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardForReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attaching is done by hand so bind receives the
    // inflated root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reward_for_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardForReportingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single lookup, a missing view can only be iv_1, and the message names it by its
      // full resource name.
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      return new ActivityRewardForReportingBinding((LinearLayout) rootView, iv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
