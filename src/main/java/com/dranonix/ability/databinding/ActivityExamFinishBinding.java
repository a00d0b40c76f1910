/*
 * Binds the activity_exam_finish layout to a LinearLayout root with two required children, ivBack
 * and tvBackList, checking that both exist before returning a binding.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ActivityExamFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBackList;

  /**
   * Receives views that bind has already checked for null.
   */
  private ActivityExamFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvBackList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBackList = tvBackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so parent-dependent layout attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_exam_finish, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_back_list;
      TextView tvBackList = rootView.findViewById(id);
      if (tvBackList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityExamFinishBinding((LinearLayout) rootView, ivBack, tvBackList);
    }
    // If iv_back is missing the block exits at once, so the message names iv_back even when
    // tv_back_list is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
