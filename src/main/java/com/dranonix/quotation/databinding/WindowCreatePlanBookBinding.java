/*
 * Gives typed access to the window_create_plan_book layout: a close image, four numbered image and
 * text pairs, a title label and a top view, along with the LinearLayout root. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up each id in field order
 * and either returns the binding or throws, naming the first id that is not found. The layoutRoot
 * field is filled from the root argument itself, not from a lookup.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowCreatePlanBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip3;

  @NonNull
  public final ImageView ivTip4;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  /**
   * Private, so every instance comes from bind after all twelve lookups have succeeded.
   */
  private WindowCreatePlanBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivTip1, @NonNull ImageView ivTip2, @NonNull ImageView ivTip3,
      @NonNull ImageView ivTip4, @NonNull LinearLayout layoutRoot, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTip4,
      @NonNull TextView tvTitle, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.ivTip4 = ivTip4;
    this.layoutRoot = layoutRoot;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCreatePlanBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, and the inflater has no parent to derive its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCreatePlanBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below attaches instead and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.window_create_plan_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCreatePlanBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each findViewById so that a break leaves the failing id in place. If
    // iv_tip_2 and tv_tip_4 were both absent, only iv_tip_2 would be reported.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_tip_1;
      ImageView ivTip1 = (ImageView) rootView.findViewById(id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.iv_tip_2;
      ImageView ivTip2 = (ImageView) rootView.findViewById(id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.iv_tip_3;
      ImageView ivTip3 = (ImageView) rootView.findViewById(id);
      if (ivTip3 == null) {
        break missingId;
      }

      id = R.id.iv_tip_4;
      ImageView ivTip4 = (ImageView) rootView.findViewById(id);
      if (ivTip4 == null) {
        break missingId;
      }

      // The root argument itself; no null check is needed, but the cast fails if the root is not a
      // LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_tip_1;
      TextView tvTip1 = (TextView) rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = (TextView) rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_3;
      TextView tvTip3 = (TextView) rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip_4;
      TextView tvTip4 = (TextView) rootView.findViewById(id);
      if (tvTip4 == null) {
        break missingId;
      }

      // Uses the resource id tvTitle exactly as spelled, unlike the underscored ids around it, so
      // the layout element must carry that id.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      // Taken as a plain View, so any view class with this id is accepted without a cast.
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new WindowCreatePlanBookBinding((LinearLayout) rootView, btnClose, ivTip1, ivTip2,
          ivTip3, ivTip4, layoutRoot, tvTip1, tvTip2, tvTip3, tvTip4, tvTitle, vTopView);
    }
    // Only reached through a break, so id names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
