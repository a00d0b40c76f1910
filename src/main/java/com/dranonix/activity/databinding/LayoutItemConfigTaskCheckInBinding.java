/*
 * Binds the views of the layout_item_config_task_check_in layout to typed fields, so callers reach
 * them without their own lookups. Either inflate method builds the view tree and hands it to bind.
 * bind looks up six child ids in a fixed order, casts each one to its field's type, and fails on
 * the first one that is absent. bind can also be called directly on a view inflated elsewhere.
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

public final class LayoutItemConfigTaskCheckInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so the lookup accepts whatever view type carries the id v_click.
   */
  @NonNull
  public final View vClick;

  private LayoutItemConfigTaskCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivChoose, @NonNull LinearLayout llContent,
      @NonNull TextView tvDes, @NonNull TextView tvTitle, @NonNull View vClick) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivChoose = ivChoose;
    this.llContent = llContent;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemConfigTaskCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemConfigTaskCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it without adding the view. The view is added below only when attachToParent is true, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_config_task_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemConfigTaskCheckInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The ids are checked in the order iv_arrow, iv_choose, ll_content, tv_des, tv_title, v_click.
    // For example, if only tv_des is absent, id still holds R.id.tv_des when the block is left,
    // tv_title and v_click are never looked up, and the message ends with a name of the form
    // package:id/tv_des.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = (ImageView) rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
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

      id = R.id.v_click;
      View vClick = rootView.findViewById(id);
      if (vClick == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException. The same
      // holds for each child cast above and its declared type.
      return new LayoutItemConfigTaskCheckInBinding((RelativeLayout) rootView, ivArrow, ivChoose,
          llContent, tvDes, tvTitle, vClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
