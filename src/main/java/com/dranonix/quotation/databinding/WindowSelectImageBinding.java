/*
 * Holds typed references to the window_select_image layout, whose root is a RelativeLayout.
 * inflate produces the view tree and passes the root to bind. bind resolves eleven child IDs in
 * order, stops at the first null result and throws a NullPointerException with that ID's name;
 * otherwise it constructs the binding. getRoot and layoutRoot return the same RelativeLayout.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowSelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnTip;

  @NonNull
  public final CardView cvAlbum;

  @NonNull
  public final CardView cvPhotograph;

  @NonNull
  public final ImageView ivAmplify;

  @NonNull
  public final ImageView ivImgExample;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvOk;

  /**
   * Found under tv_title, whereas WindowSelectFloorBinding fills its field of the same name from
   * the ID tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  private WindowSelectImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnTip, @NonNull CardView cvAlbum, @NonNull CardView cvPhotograph,
      @NonNull ImageView ivAmplify, @NonNull ImageView ivImgExample,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTip, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnTip = btnTip;
    this.cvAlbum = cvAlbum;
    this.cvPhotograph = cvPhotograph;
    this.ivAmplify = ivAmplify;
    this.ivImgExample = ivImgExample;
    this.layoutRoot = layoutRoot;
    this.llBottom = llBottom;
    this.llTip = llTip;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; bind relies on that
    // when it casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.window_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectImageBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one not found is reported by its ID.
    int id;
    // Lookups run in a fixed order and share one id variable. For instance, with ll_bottom
    // missing, the six earlier lookups and the root cast succeed, and the block exits with id
    // equal to R.id.ll_bottom.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      LinearLayout btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.cv_album;
      CardView cvAlbum = rootView.findViewById(id);
      if (cvAlbum == null) {
        break missingId;
      }

      id = R.id.cv_photograph;
      CardView cvPhotograph = rootView.findViewById(id);
      if (cvPhotograph == null) {
        break missingId;
      }

      id = R.id.iv_amplify;
      ImageView ivAmplify = rootView.findViewById(id);
      if (ivAmplify == null) {
        break missingId;
      }

      id = R.id.iv_img_example;
      ImageView ivImgExample = rootView.findViewById(id);
      if (ivImgExample == null) {
        break missingId;
      }

      // The root itself is layoutRoot; a root of another type throws ClassCastException here
      // instead of a missing-view error.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      return new WindowSelectImageBinding((RelativeLayout) rootView, btnClose, btnTip, cvAlbum,
          cvPhotograph, ivAmplify, ivImgExample, layoutRoot, llBottom, llTip, tvOk, tvTitle,
          vTopView);
    }
    // Only reachable by a break, so id is always one of the IDs checked above, and getResourceName
    // turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
