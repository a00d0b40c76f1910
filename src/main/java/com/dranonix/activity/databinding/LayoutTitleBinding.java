/*
 * Wraps the view tree of the layout_title layout, whose root is a RelativeLayout, and exposes two
 * ImageViews, a LinearLayout and two TextViews as final fields. Every instance comes from bind,
 * either directly on an existing tree or through inflate after it builds one. A binding is only
 * returned once all five children have been found; otherwise a NullPointerException names the
 * first missing id.
 */
package com.dranonix.activity.databinding;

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

import com.dranonix.activity.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every field is non-null once construction finishes.
   */
  private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llRight, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llRight = llRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root instead of the parent, which is
    // what bind needs. The parent is only used here to build layout params.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    // addView needs a non-null parent; combining attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_back, iv_icon, ll_right, tv_right, tv_title and stop at the
    // first null. id is left on that resource for the message built after the block.
    missingId: {
      id = R.id.iv_back;
      // findViewById searches the root and all its descendants, so a child may be nested at any
      // depth. A view with this id but of another type makes the assignment throw
      // ClassCastException.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new LayoutTitleBinding((RelativeLayout) rootView, ivBack, ivIcon, llRight, tvRight,
          tvTitle);
    }
    // getResourceName turns the int id into its full package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
