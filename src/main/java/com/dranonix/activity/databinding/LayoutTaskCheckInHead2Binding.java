/*
 * Binds a header layout made of a ProgressBar and three text views under a FrameLayout root. Both
 * inflate overloads end in bind, which finds all four children by id in a fixed order and
 * constructs the binding only when none is missing; otherwise it throws an exception naming the
 * first absent id.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class LayoutTaskCheckInHead2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar prb;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTip;

  /**
   * Positional constructor: the three TextView parameters share a type, so their order must match
   * the call in bind or the fields would point at the wrong views.
   */
  private LayoutTaskCheckInHead2Binding(@NonNull FrameLayout rootView, @NonNull ProgressBar prb,
      @NonNull TextView tvBtn1, @NonNull TextView tvProgress, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.prb = prb;
    this.tvBtn1 = tvBtn1;
    this.tvProgress = tvProgress;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskCheckInHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskCheckInHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout's own root for bind;
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_check_in_head2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskCheckInHead2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ProgressBar is checked first; if it and tv_tip are both absent, only prb is reported.
      id = R.id.prb;
      ProgressBar prb = (ProgressBar) rootView.findViewById(id);
      if (prb == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = (TextView) rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new LayoutTaskCheckInHead2Binding((FrameLayout) rootView, prb, tvBtn1, tvProgress,
          tvTip);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a name such as one
    // ending in id/tv_progress for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
