/*
 * Turns the new poster layout into a typed holder of twelve views, among them a RoundImageView and
 * a CircleImageView. inflate loads the layout and passes the root to bind, which checks each
 * required ID in a fixed order. Only when all are found does it call the private constructor;
 * otherwise the first missing ID ends the search with a NullPointerException that names it.
 */
package com.dranonix.template2.databinding;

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
import com.dranonix.template2.R;
import com.dranonix.template2.view.RoundImageView;

public final class ActivityNewPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RoundImageView, so the view with ID iv_cover must be that class or a subclass; a
   * plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCover;

  /**
   * Same requirement as ivCover, here for CircleImageView under iv_head.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityNewPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivCover, @NonNull CircleImageView ivHead, @NonNull ImageView ivQr,
      @NonNull LinearLayout llInfo, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvRealname, @NonNull TextView tvSave, @NonNull TextView tvShop,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivQr = ivQr;
    this.llInfo = llInfo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRealname = tvRealname;
    this.tvSave = tvSave;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root is neither attached nor given parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_new_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPosterBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the throw, with id still
    // holding the ID that was just looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the field and getRoot's
      // return type.
      return new ActivityNewPosterBinding((LinearLayout) rootView, ivBack, ivCover, ivHead, ivQr,
          llInfo, tvContent, tvName, tvRealname, tvSave, tvShop, tvTitle, tvType);
    }
    // Builds the message from the resource name, for example the package-qualified form of tv_shop
    // if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
