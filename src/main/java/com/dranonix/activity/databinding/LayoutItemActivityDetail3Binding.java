/*
 * Wraps one inflated layout_item_activity_detail_3 tree in typed final references, so callers
 * reach its button, titles, image, progress row and tip text without repeated lookups. Both
 * inflate overloads create the tree from that layout and hand it to bind, which also accepts a
 * tree inflated elsewhere. bind checks the seven id-based children in a fixed order and stops at
 * the first absent one, throwing with that view's resource name. The root itself serves as
 * flContent instead of being looked up. Instances come only from bind, so every field is set once
 * and non-null.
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
import com.dranonix.activity.widget.BtnView;

public final class LayoutItemActivityDetail3Binding implements ViewBinding {
  /**
   * Same object as flContent; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BtnView btnConversionRecord;

  @NonNull
  public final TextView detailTitle2;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar prb;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTip1;

  private LayoutItemActivityDetail3Binding(@NonNull FrameLayout rootView,
      @NonNull BtnView btnConversionRecord, @NonNull TextView detailTitle2,
      @NonNull FrameLayout flContent, @NonNull ImageView ivDetail,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar prb, @NonNull TextView tvProgress,
      @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.btnConversionRecord = btnConversionRecord;
    this.detailTitle2 = detailTitle2;
    this.flContent = flContent;
    this.ivDetail = ivDetail;
    this.llProgress = llProgress;
    this.prb = prb;
    this.tvProgress = tvProgress;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemActivityDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemActivityDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here, so the inflater only uses parent to build layout
    // params, and attaching is done by hand below. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_item_activity_detail_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityDetail3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view. For
    // example, if ll_progress is absent, the button and title found earlier are dropped and the
    // message ends with the resource name of R.id.ll_progress.
    missingId: {
      id = R.id.btn_conversion_record;
      BtnView btnConversionRecord = rootView.findViewById(id);
      if (btnConversionRecord == null) {
        break missingId;
      }

      id = R.id.detail_title2;
      TextView detailTitle2 = rootView.findViewById(id);
      if (detailTitle2 == null) {
        break missingId;
      }

      // The root is the content frame itself, so there is no lookup; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout flContent = (FrameLayout) rootView;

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

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      return new LayoutItemActivityDetail3Binding((FrameLayout) rootView, btnConversionRecord,
          detailTitle2, flContent, ivDetail, llProgress, prb, tvProgress, tvTip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
