/*
 * Binds the item_new_activity_4 layout, a FrameLayout root with an ImageView, a LinearLayout and
 * three TextViews, to final typed fields. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves the five children one by one and builds the binding only after all of them
 * are found. A missing child instead raises a NullPointerException carrying that child's resource
 * name. Casts to the field types also mean a child of the wrong class fails with
 * ClassCastException.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemNewActivity4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vRedStar;

  private ItemNewActivity4Binding(@NonNull FrameLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout llClick, @NonNull TextView tvDes, @NonNull TextView tvTitle,
      @NonNull TextView vRedStar) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.llClick = llClick;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.vRedStar = vRedStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewActivity4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewActivity4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only reads layout params from parent; adding the view
    // to parent happens in the next step.
    View root = inflater.inflate(R.layout.item_new_activity_4, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewActivity4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break id names the missing view; if iv_1 and
    // ll_click exist but tv_des does not, the message ends with tv_des's resource name and later
    // ids are never checked.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = (LinearLayout) rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_red_star;
      TextView vRedStar = (TextView) rootView.findViewById(id);
      if (vRedStar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ItemNewActivity4Binding((FrameLayout) rootView, iv1, llClick, tvDes, tvTitle,
          vRedStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
