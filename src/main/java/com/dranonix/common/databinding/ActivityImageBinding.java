/*
 * Binds the activity_image layout, which pairs a back button and a title with a
 * SubsamplingScaleImageView. inflate creates the tree and calls bind; bind finds each of the three
 * children by ID, in order, and stops at the first one missing with an exception naming it. The
 * LinearLayout root is kept for getRoot().
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dranonix.common.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Looked up with a generic findViewById, so if the element under iv_cover is a different view
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  private ActivityImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull SubsamplingScaleImageView ivCover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent, when given, only shapes layout params, and addView
    // below needs it non-null.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the code after the block report exactly which view was
    // absent.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SubsamplingScaleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityImageBinding((LinearLayout) rootView, btnBack, ivCover, tvTitle);
    }
    // For example, a layout lacking tv_title fails here after btn_back and iv_cover are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
