/*
 * Holds typed references into layout_item_activity_detail_5: a title, an image, tip text, and two
 * text views used as cancel and confirm buttons, all under a FrameLayout root. inflate builds the
 * tree from that layout and calls bind. bind fetches five children by id in the order cancel,
 * confirm, title, image, tip, and throws a NullPointerException naming the first absent id. The
 * root is reused as flContent, so getRoot and flContent return the same view.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class LayoutItemActivityDetail5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView detailTitle2;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvTip1;

  private LayoutItemActivityDetail5Binding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull TextView detailTitle2,
      @NonNull FrameLayout flContent, @NonNull ImageView ivDetail, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.detailTitle2 = detailTitle2;
    this.flContent = flContent;
    this.ivDetail = ivDetail;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemActivityDetail5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemActivityDetail5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. When attachToParent is true, the root is appended to parent
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_activity_detail_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityDetail5Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If btn_cancel and btn_sure are both missing, only btn_cancel is reported, because the first
    // break ends the block.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.detail_title2;
      TextView detailTitle2 = rootView.findViewById(id);
      if (detailTitle2 == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must be a FrameLayout.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      return new LayoutItemActivityDetail5Binding((FrameLayout) rootView, btnCancel, btnSure,
          detailTitle2, flContent, ivDetail, tvTip1);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
