/*
 * Binds R.layout.layout_top_bar_title, a FrameLayout root with two required children: the
 * ImageView iv_back and the TextView tv_bar_title. Both inflate overloads end in bind, which looks
 * the two up in that order. It either returns a binding that holds both or throws a
 * NullPointerException naming the first absent ID.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class LayoutTopBarTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBarTitle;

  private LayoutTopBarTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflated FrameLayout is
    // returned rather than parent. The separate addView does the attaching.
    View root = inflater.inflate(R.layout.layout_top_bar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBarTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new LayoutTopBarTitleBinding((FrameLayout) rootView, ivBack, tvBarTitle);
    }
    // id still holds the last ID assigned before the break, for example tv_bar_title when iv_back
    // was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
