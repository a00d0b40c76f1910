/*
 * Wraps the dialog_exit layout, a RelativeLayout with a close icon, a content container and
 * continue and exit text views, in a holder of typed references. inflate builds the tree and
 * passes its root to bind. bind looks each view up by id and throws with the first missing id's
 * resource name.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvExit;

  /**
   * Only bind reaches this, after all four lookups succeed, so every field is non-null.
   */
  private DialogExitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull TextView tvContinue, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvContinue = tvContinue;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and leaves id at the view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogExitBinding((RelativeLayout) rootView, ivClose, llContent, tvContinue,
          tvExit);
    }
    // For example, if tv_exit is absent, id stays R.id.tv_exit and its resource name ends up in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
