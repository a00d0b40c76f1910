/*
 * Inflates or wraps the activity_refund_detail layout and exposes its LinearLayout root with a
 * RecyclerView and a TextView. inflate delegates to bind, which requires both views before
 * building the immutable binding.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBtn;

  private ActivityRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens below so that bind receives
    // the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // recycler_view is checked before tv_btn, so when both are absent the message names
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires a LinearLayout at the top of the layout, or it
      // throws ClassCastException.
      return new ActivityRefundDetailBinding((LinearLayout) rootView, recyclerView, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
