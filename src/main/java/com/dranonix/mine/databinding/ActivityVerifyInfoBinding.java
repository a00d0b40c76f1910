/*
 * Binds the activity_verify_info layout to thirteen typed final view fields under a LinearLayout
 * root. The inflate overloads build the tree and pass it to bind. bind resolves each required id
 * in declaration order and constructs the binding only when all are present. The first missing
 * view stops the search and raises a NullPointerException naming its resource.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityVerifyInfoBinding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as TextView, so the view under btn_pass must be a TextView or a subclass; btnUnPass
   * follows the same rule.
   */
  @NonNull
  public final TextView btnPass;

  @NonNull
  public final TextView btnUnPass;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final TextView tvIsPass;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityVerifyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnPass, @NonNull TextView btnUnPass, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llVerify, @NonNull TextView tvIsPass, @NonNull TextView tvJob,
      @NonNull TextView tvName, @NonNull TextView tvShopName, @NonNull TextView tvStatus,
      @NonNull TextView tvTelephone, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPass = btnPass;
    this.btnUnPass = btnUnPass;
    this.llStatus = llStatus;
    this.llVerify = llVerify;
    this.tvIsPass = tvIsPass;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvTelephone = tvTelephone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment.
   */
  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind sees the layout's own root; the parent, if any,
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_verify_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so a break leaves the id of the first missing view for
    // the error message. Views after it are not looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      TextView btnPass = (TextView) rootView.findViewById(id);
      if (btnPass == null) {
        break missingId;
      }

      // The layout id btn_unPass and tv_isPass below use mixed case; lookups must match those
      // names exactly.
      id = R.id.btn_unPass;
      TextView btnUnPass = (TextView) rootView.findViewById(id);
      if (btnUnPass == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = (LinearLayout) rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = (LinearLayout) rootView.findViewById(id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.tv_isPass;
      TextView tvIsPass = (TextView) rootView.findViewById(id);
      if (tvIsPass == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = (TextView) rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = (TextView) rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen views are found. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityVerifyInfoBinding((LinearLayout) rootView, btnBack, btnPass, btnUnPass,
          llStatus, llVerify, tvIsPass, tvJob, tvName, tvShopName, tvStatus, tvTelephone, tvTime,
          tvTitle);
    }
    // Resolves the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
