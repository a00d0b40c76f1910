/*
 * Binds R.layout.window_design_drawing, whose root is a LinearLayout. bind finds two ImageViews,
 * two TextViews and the vspace view by id. It takes layoutRoot from the root itself, not by
 * lookup, then passes all of them to the private constructor. A missing id makes bind throw with
 * that view's resource name, and the first missing view in lookup order stops the rest.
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

import com.dranonix.template2.R;

public final class WindowDesignDrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  /**
   * Holds the same object as getRoot returns, because bind casts the root instead of searching for
   * an id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvLayout;

  /**
   * Declared as a plain View, so any view class with the vspace id satisfies the lookup.
   */
  @NonNull
  public final View vspace;

  private WindowDesignDrawingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull LinearLayout layoutRoot, @NonNull TextView tvControl,
      @NonNull TextView tvLayout, @NonNull View vspace) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.layoutRoot = layoutRoot;
    this.tvControl = tvControl;
    this.tvLayout = tvLayout;
    this.vspace = vspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDesignDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDesignDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.window_design_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDesignDrawingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each lookup, so on a break it names the view that was not found. If iv_img
    // is missing, for example, the message names iv_img and tv_control is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before tv_control, tv_layout and vspace are searched. No break can
      // happen at this step.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      TextView tvLayout = rootView.findViewById(id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      return new WindowDesignDrawingBinding((LinearLayout) rootView, ivClose, ivImg, layoutRoot,
          tvControl, tvLayout, vspace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
