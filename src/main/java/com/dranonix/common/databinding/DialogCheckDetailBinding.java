/*
 * Maps the dialog_check_detail layout, whose root is a CardView, onto four final TextView fields.
 * The inflate overloads inflate the layout and defer to bind, and bind may also wrap a view
 * hierarchy created by other means. In both cases a missing child makes it throw a
 * NullPointerException naming the first missing id, rather than return a partial binding.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class DialogCheckDetailBinding implements ViewBinding {
  /**
   * Typed as the androidx CardView, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCheckDetailBinding(@NonNull CardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCheck, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params; whether the root joins parent is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup order is tv_cancel, tv_check, tv_content, tv_title; if tv_check and tv_title
      // are both absent, the message names tv_check.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCheckDetailBinding((CardView) rootView, tvCancel, tvCheck, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
