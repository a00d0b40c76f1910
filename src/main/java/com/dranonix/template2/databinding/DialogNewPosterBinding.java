/*
 * Wraps the views of the dialog_new_poster layout, a LinearLayout root holding eleven children:
 * two plain ImageViews, a RoundImageView, a CircleImageView, a LinearLayout and six TextViews.
 * inflate builds the tree without attaching it, adds it to the parent only when asked, and always
 * finishes in bind. bind resolves the children by id in constructor order and reaches the
 * constructor only if all eleven are found. The first missing id is reported by resource name in a
 * NullPointerException.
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

public final class DialogNewPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared with the RoundImageView type, so the layout must place a RoundImageView, or a
   * subclass of it, at iv_cover rather than a plain ImageView.
   */
  @NonNull
  public final RoundImageView ivCover;

  /**
   * Typed as CircleImageView from the common widget package; the view at iv_head has to be of that
   * class or a subclass.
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
  public final TextView tvType;

  private DialogNewPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivCover, @NonNull CircleImageView ivHead, @NonNull ImageView ivQr,
      @NonNull LinearLayout llInfo, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvRealname, @NonNull TextView tvSave, @NonNull TextView tvShop,
      @NonNull TextView tvType) {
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
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's LinearLayout root rather than
    // parent, which keeps bind's root cast valid.
    View root = inflater.inflate(R.layout.dialog_new_poster, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPosterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // findViewById is generic, so assigning its result to RoundImageView checks the type at
      // runtime: a view of another class at this id throws ClassCastException instead of being
      // treated as missing.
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; the root cast still requires the layout's root to
      // be a LinearLayout.
      return new DialogNewPosterBinding((LinearLayout) rootView, ivBack, ivCover, ivHead, ivQr,
          llInfo, tvContent, tvName, tvRealname, tvSave, tvShop, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
