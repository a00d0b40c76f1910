/*
 * Gives typed access to the activity_coupon_detail layout through eight public fields: an image,
 * six text views and a plain divider view. inflate creates the tree unattached, attaches it to the
 * parent only if asked, and delegates to bind. bind looks up each id under the given root and
 * creates the binding only when all of them are found; it throws for the first one that is
 * missing.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAqCode;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWriteOff;

  /**
   * A plain View, so any widget class may carry the v_line id.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind with all eight views found.
   */
  private ActivityCouponDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAqCode,
      @NonNull TextView tvDes, @NonNull TextView tvDes2, @NonNull TextView tvKey,
      @NonNull TextView tvKey2, @NonNull TextView tvNum, @NonNull TextView tvWriteOff,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAqCode = ivAqCode;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvKey = tvKey;
    this.tvKey2 = tvKey2;
    this.tvNum = tvNum;
    this.tvWriteOff = tvWriteOff;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value returned is the inflated LinearLayout root, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    // The order of the lookups decides which id is reported. If both tv_des2 and tv_num are
    // absent, the error names tv_des2, and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_aq_code;
      ImageView ivAqCode = rootView.findViewById(id);
      if (ivAqCode == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key2;
      TextView tvKey2 = rootView.findViewById(id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_write_off;
      TextView tvWriteOff = rootView.findViewById(id);
      if (tvWriteOff == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // tvDes and tvDes2, like tvKey and tvKey2, share a type, so swapping them here would compile
      // but bind the wrong view; the cast fails unless rootView is a LinearLayout.
      return new ActivityCouponDetailBinding((LinearLayout) rootView, ivAqCode, tvDes, tvDes2,
          tvKey, tvKey2, tvNum, tvWriteOff, vLine);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
