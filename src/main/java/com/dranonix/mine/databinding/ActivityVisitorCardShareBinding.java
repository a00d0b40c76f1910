/*
 * Inflates the activity_visitor_card_share layout, or wraps one already inflated, and resolves
 * twelve child views by id into public final fields beside a RelativeLayout root. Both inflate
 * overloads end in bind, which does every lookup, so an instance exists only when all twelve views
 * were found. If any id is absent, bind throws a NullPointerException naming the first missing id
 * in lookup order, and no instance is created.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ActivityVisitorCardShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final CircleImageView ivStyle;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so instances come only from bind. It just stores references, because every null check
   * has already passed before it runs.
   */
  private ActivityVisitorCardShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSave, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQr, @NonNull CircleImageView ivStyle,
      @NonNull RelativeLayout rlCard, @NonNull TextView tvJob, @NonNull TextView tvRealname,
      @NonNull TextView tvShop, @NonNull TextView tvTel, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.ivHead = ivHead;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.ivStyle = ivStyle;
    this.rlCard = rlCard;
    this.tvJob = tvJob;
    this.tvRealname = tvRealname;
    this.tvShop = tvShop;
    this.tvTel = tvTel;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static ActivityVisitorCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching layout params, and the returned view is then the layout's own root, which is what
    // bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_visitor_card_share, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorCardShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw. id
    // still holds the failed lookup, so with iv_qr absent the message names iv_qr even if later
    // views exist.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_style;
      CircleImageView ivStyle = rootView.findViewById(id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout itself; any other root
      // type fails here with a ClassCastException, even after all lookups succeeded.
      return new ActivityVisitorCardShareBinding((RelativeLayout) rootView, btnBack, btnSave,
          ivHead, ivLogo, ivQr, ivStyle, rlCard, tvJob, tvRealname, tvShop, tvTel, tvWx);
    }
    // getResourceName turns the int id into its package:type/entry text, so the error shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
