/*
 * Binds the layout_item_activity_detail_6 tree (a BtnView and an image under a FrameLayout root)
 * to final fields. inflate creates the tree and calls bind. bind looks up the two children by id
 * and throws naming the first absent one. The root is used directly as flContent.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.BtnView;

public final class LayoutItemActivityDetail6Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BtnView btnCheck;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDetail;

  private LayoutItemActivityDetail6Binding(@NonNull FrameLayout rootView,
      @NonNull BtnView btnCheck, @NonNull FrameLayout flContent, @NonNull ImageView ivDetail) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.flContent = flContent;
    this.ivDetail = ivDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemActivityDetail6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemActivityDetail6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attaching is requested, addView below does it,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_item_activity_detail_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityDetail6Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookup order is btn_check, then iv_detail; if both are missing, the message names
    // btn_check.
    missingId: {
      id = R.id.btn_check;
      BtnView btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      return new LayoutItemActivityDetail6Binding((FrameLayout) rootView, btnCheck, flContent,
          ivDetail);
    }
    // Reached only through a break, so id always holds the resource id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
