/*
 * Inflates or binds item_share_platform: a LinearLayout root with a CircleImageView iv_icon and a
 * TextView tv_txt. Both inflate overloads funnel into bind, which looks up the two children in
 * that order. It builds the binding only when both are found, so each instance holds non-null
 * views.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.dranonix.common.widget.CircleImageView;

public final class ItemSharePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvTxt;

  private ItemSharePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added next only when attachToParent is
    // true, a case that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePlatformBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The cast is to the project's CircleImageView, so a view of any other class under iv_icon
      // throws ClassCastException.
      CircleImageView ivIcon = (CircleImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = (TextView) rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      return new ItemSharePlatformBinding((LinearLayout) rootView, ivIcon, tvTxt);
    }
    // If iv_icon exists but tv_txt does not, id is R.id.tv_txt at this point and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
