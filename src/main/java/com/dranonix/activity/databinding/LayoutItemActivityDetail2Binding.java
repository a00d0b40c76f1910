/*
 * Binds layout_item_activity_detail_2: a FrameLayout root with a title, an image area, two tips,
 * two value and unit pairs, a progress row with a ProgressBar, and two app-specific BtnView
 * controls. bind resolves fifteen views. flContent is the root itself, taken without a lookup. The
 * other fourteen are found by ID in order, and the first absent one aborts with a
 * NullPointerException that names it. The fields are final, so the binding keeps referring to the
 * tree it was built from, and inflate creates that tree and always delegates to bind.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.BtnView;

public final class LayoutItemActivityDetail2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView detailTitle2;

  /**
   * Refers to the same FrameLayout as rootView; bind assigns the root to it rather than searching
   * by ID.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDetail;

  /**
   * Typed as the app's BtnView; the view carrying ll_conversion_record must be a BtnView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final BtnView llConversionRecord;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final BtnView llWriteOff;

  @NonNull
  public final ProgressBar prb;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue2Unit;

  @NonNull
  public final TextView tvValueUnit;

  private LayoutItemActivityDetail2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView detailTitle2, @NonNull FrameLayout flContent, @NonNull ImageView ivDetail,
      @NonNull BtnView llConversionRecord, @NonNull LinearLayout llProgress,
      @NonNull BtnView llWriteOff, @NonNull ProgressBar prb, @NonNull RelativeLayout rlDetail,
      @NonNull TextView tvProgress, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvValue, @NonNull TextView tvValue2, @NonNull TextView tvValue2Unit,
      @NonNull TextView tvValueUnit) {
    this.rootView = rootView;
    this.detailTitle2 = detailTitle2;
    this.flContent = flContent;
    this.ivDetail = ivDetail;
    this.llConversionRecord = llConversionRecord;
    this.llProgress = llProgress;
    this.llWriteOff = llWriteOff;
    this.prb = prb;
    this.rlDetail = rlDetail;
    this.tvProgress = tvProgress;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
    this.tvValue2Unit = tvValue2Unit;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemActivityDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemActivityDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's FrameLayout root, which bind casts;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_activity_detail_2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityDetail2Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.detail_title2;
      TextView detailTitle2 = rootView.findViewById(id);
      if (detailTitle2 == null) {
        break missingId;
      }

      // Unlike the other steps, this takes the root itself and can't be reported missing; if the
      // root is not a FrameLayout it throws ClassCastException here, after detail_title2 was
      // already found.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ll_conversion_record;
      // Assigning to BtnView casts the found view, so a view of another class with this ID throws
      // ClassCastException rather than the missing-view error.
      BtnView llConversionRecord = rootView.findViewById(id);
      if (llConversionRecord == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_write_off;
      BtnView llWriteOff = rootView.findViewById(id);
      if (llWriteOff == null) {
        break missingId;
      }

      id = R.id.prb;
      ProgressBar prb = rootView.findViewById(id);
      if (prb == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = rootView.findViewById(id);
      if (rlDetail == null) {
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

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value2_unit;
      TextView tvValue2Unit = rootView.findViewById(id);
      if (tvValue2Unit == null) {
        break missingId;
      }

      id = R.id.tv_value_unit;
      TextView tvValueUnit = rootView.findViewById(id);
      if (tvValueUnit == null) {
        break missingId;
      }

      // All fourteen lookups succeeded to get here; rootView appears twice, as the private root
      // and as flContent, so both fields refer to one view.
      return new LayoutItemActivityDetail2Binding((FrameLayout) rootView, detailTitle2, flContent,
          ivDetail, llConversionRecord, llProgress, llWriteOff, prb, rlDetail, tvProgress, tvTip1,
          tvTip2, tvValue, tvValue2, tvValue2Unit, tvValueUnit);
    }
    // id is whichever lookup failed: if only tv_value_unit is absent, all thirteen earlier checks
    // pass and the message names that resource. flContent never appears here, since it is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
