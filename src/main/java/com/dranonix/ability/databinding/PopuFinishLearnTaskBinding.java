/*
 * Gives typed access to the popu_finish_learn_task layout, a RelativeLayout root with two image
 * views and two text views. The inflate overloads create the tree and delegate to bind, which
 * resolves each child by ID and throws on the first one absent. Only then is the private
 * constructor called, so every public field of a returned instance is non-null.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class PopuFinishLearnTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCheckSummary;

  private PopuFinishLearnTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivDel, @NonNull TextView tv1, @NonNull TextView tvCheckSummary) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivDel = ivDel;
    this.tv1 = tv1;
    this.tvCheckSummary = tvCheckSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuFinishLearnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuFinishLearnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root itself. parent only
    // supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_finish_learn_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuFinishLearnTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the missing view. The lookup
    // order is iv_1, iv_del, tv_1, tv_check_summary, and only the first gap is reported.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_check_summary;
      TextView tvCheckSummary = rootView.findViewById(id);
      if (tvCheckSummary == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PopuFinishLearnTaskBinding((RelativeLayout) rootView, iv1, ivDel, tv1,
          tvCheckSummary);
    }
    // Converts the integer ID to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
