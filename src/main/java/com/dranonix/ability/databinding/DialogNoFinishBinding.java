/*
 * Wraps the dialog_no_finish layout, a RelativeLayout with a close icon, a content container and
 * two text views, in a holder of typed references. inflate creates the tree from the layout and
 * hands the root to bind. bind looks up each view by id in a fixed order and throws naming the
 * first id it cannot find.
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

public final class DialogNoFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContinue;

  /**
   * Private; bind calls it only after every lookup returned non-null, so the fields are never
   * null.
   */
  private DialogNoFinishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull TextView tv1, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tv1 = tv1;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static DialogNoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoFinishBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id set to the missing view's id.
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

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogNoFinishBinding((RelativeLayout) rootView, ivClose, llContent, tv1,
          tvContinue);
    }
    // For example, if tv_1 is missing, iv_close and ll_content pass, id stays R.id.tv_1, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
