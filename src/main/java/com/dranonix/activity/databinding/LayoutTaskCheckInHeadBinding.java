/*
 * Holds typed references to the views of the layout_task_check_in_head layout, whose root is a
 * FrameLayout. Every instance comes from bind. Callers either reach bind through inflate, which
 * first builds the view tree, or call it directly on a tree that already exists. bind looks up
 * each required child in turn and throws at the first one that is missing, naming it. All fields
 * are final, so the references stay fixed for the life of the binding.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class LayoutTaskCheckInHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar prb;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so bind is the only way to build an instance, and only after all four lookups
   * succeed; no field is ever null.
   */
  private LayoutTaskCheckInHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDetail,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar prb,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.llProgress = llProgress;
    this.prb = prb;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskCheckInHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskCheckInHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. Passing parent still lets the root's layout params be built from it. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_task_check_in_head, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskCheckInHeadBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource looked up most recently, so a break leaves it naming the first
    // missing view in lookup order. For example, if iv_detail, ll_progress and prb are found but
    // tv_progress is not, the message reports tv_progress.
    missingId: {
      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.prb;
      ProgressBar prb = rootView.findViewById(id);
      if (prb == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new LayoutTaskCheckInHeadBinding((FrameLayout) rootView, ivDetail, llProgress, prb,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
