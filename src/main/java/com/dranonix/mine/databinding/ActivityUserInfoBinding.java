/*
 * Binds the activity_user_info layout to thirteen typed final view fields, one of which is the
 * common module's CircleImageView. inflate creates the tree and always hands it to bind. bind
 * looks up each required id under the root in a fixed order and builds the object through the
 * private constructor only if every view exists. On the first missing id, it throws a
 * NullPointerException carrying that id's resource name. getRoot returns the same LinearLayout
 * that was bound.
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

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The root handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as CircleImageView, so the view under iv_head_img must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivKjl;

  @NonNull
  public final LinearLayout llDesigner;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llKjl;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvKjlAccount;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWxAccount;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull CircleImageView ivHeadImg, @NonNull ImageView ivKjl,
      @NonNull LinearLayout llDesigner, @NonNull LinearLayout llHead, @NonNull LinearLayout llKjl,
      @NonNull LinearLayout llWx, @NonNull TextView tvJob, @NonNull TextView tvKjlAccount,
      @NonNull TextView tvLevelName, @NonNull TextView tvName, @NonNull TextView tvTel,
      @NonNull TextView tvWxAccount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivHeadImg = ivHeadImg;
    this.ivKjl = ivKjl;
    this.llDesigner = llDesigner;
    this.llHead = llHead;
    this.llKjl = llKjl;
    this.llWx = llWx;
    this.tvJob = tvJob;
    this.tvKjlAccount = tvKjlAccount;
    this.tvLevelName = tvLevelName;
    this.tvName = tvName;
    this.tvTel = tvTel;
    this.tvWxAccount = tvWxAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment; the root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachment flag passed to the inflater is always false, so bind receives the layout's
    // root rather than the parent. A given parent only shapes layout params before the manual
    // addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // Setting attachToParent to true with a null parent is not allowed, because addView is called
    // on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before findViewById. Leaving this labeled block early therefore
    // carries the missing view's id to the error path, and the remaining ids go unchecked.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // Cast to CircleImageView rather than ImageView, matching the field type.
      id = R.id.iv_head_img;
      CircleImageView ivHeadImg = (CircleImageView) rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_kjl;
      ImageView ivKjl = (ImageView) rootView.findViewById(id);
      if (ivKjl == null) {
        break missingId;
      }

      id = R.id.ll_designer;
      LinearLayout llDesigner = (LinearLayout) rootView.findViewById(id);
      if (llDesigner == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_kjl;
      LinearLayout llKjl = (LinearLayout) rootView.findViewById(id);
      if (llKjl == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = (LinearLayout) rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = (TextView) rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_kjl_account;
      TextView tvKjlAccount = (TextView) rootView.findViewById(id);
      if (tvKjlAccount == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = (TextView) rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = (TextView) rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_wx_account;
      TextView tvWxAccount = (TextView) rootView.findViewById(id);
      if (tvWxAccount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null. The root itself must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityUserInfoBinding((LinearLayout) rootView, btnBack, ivHeadImg, ivKjl,
          llDesigner, llHead, llKjl, llWx, tvJob, tvKjlAccount, tvLevelName, tvName, tvTel,
          tvWxAccount);
    }
    // Builds the error text from the resource name of id, so the message reads "Missing required
    // view with ID: " followed by that view's name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
