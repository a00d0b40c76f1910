/*
 * Binds the activity_content_res layout and keeps typed references to its back image, two
 * clickable rows and two text views. A caller either inflates through one of the inflate methods
 * or passes an existing tree to bind. Both routes end in bind, which either returns a binding
 * whose fields are all non-null or throws.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ActivityContentResBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private ActivityContentResBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDown, @NonNull LinearLayout llEmail, @NonNull TextView tvSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llDown = llDown;
    this.llEmail = llEmail;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentResBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // width and height attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_content_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentResBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findViewById checks the root itself and then its descendants. A match of a different view
      // type makes the implicit cast throw ClassCastException instead of reaching the null check.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = rootView.findViewById(id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityContentResBinding((LinearLayout) rootView, ivBack, llDown, llEmail,
          tvSize, tvTitle);
    }
    // id still holds the ID of the lookup that failed. For example, a layout without ll_email
    // yields a message ending in a full resource name of the form package:id/ll_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
