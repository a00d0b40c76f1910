/*
 * Wraps view_template_hotspot, a FrameLayout root with eleven named children: one FrameLayout,
 * three ImageViews, one plain View, two RelativeLayouts and four TextViews. Callers either inflate
 * through an inflate overload or bind a view that already exists. bind resolves each child by ID
 * in declaration order and builds the binding only when all eleven are found. The private
 * constructor sets each field once, and every field is final, so a binding always refers to the
 * views it was built from.
 */
package com.dranonix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template.R;

public final class ViewTemplateHotspotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final ImageView ivHotL;

  @NonNull
  public final ImageView ivHotR;

  @NonNull
  public final ImageView ivHotW;

  /**
   * Declared as a plain View, so this child can be any widget type as long as it carries the line
   * ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlL;

  @NonNull
  public final RelativeLayout rlR;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTxtL;

  @NonNull
  public final TextView tvTxtR;

  private ViewTemplateHotspotBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSwitch, @NonNull ImageView ivHotL, @NonNull ImageView ivHotR,
      @NonNull ImageView ivHotW, @NonNull View line, @NonNull RelativeLayout rlL,
      @NonNull RelativeLayout rlR, @NonNull TextView tvProduct, @NonNull TextView tvSwitch,
      @NonNull TextView tvTxtL, @NonNull TextView tvTxtR) {
    this.rootView = rootView;
    this.flSwitch = flSwitch;
    this.ivHotL = ivHotL;
    this.ivHotR = ivHotR;
    this.ivHotW = ivHotW;
    this.line = line;
    this.rlL = rlL;
    this.rlR = rlR;
    this.tvProduct = tvProduct;
    this.tvSwitch = tvSwitch;
    this.tvTxtL = tvTxtL;
    this.tvTxtR = tvTxtR;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateHotspotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_ attributes
    // on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is always the FrameLayout root, whatever attachToParent is, because the inflater
    // is never asked to attach. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_template_hotspot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateHotspotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // The lookups run in field order. When one returns null, id still holds that lookup's ID,
    // which the code after the block turns into a readable name.
    missingId: {
      id = R.id.fl_switch;
      FrameLayout flSwitch = (FrameLayout) rootView.findViewById(id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.iv_hot_l;
      ImageView ivHotL = (ImageView) rootView.findViewById(id);
      if (ivHotL == null) {
        break missingId;
      }

      id = R.id.iv_hot_r;
      ImageView ivHotR = (ImageView) rootView.findViewById(id);
      if (ivHotR == null) {
        break missingId;
      }

      id = R.id.iv_hot_w;
      ImageView ivHotW = (ImageView) rootView.findViewById(id);
      if (ivHotW == null) {
        break missingId;
      }

      id = R.id.line;
      // The only lookup without a cast, so a missing line ID is the only way this step fails.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_l;
      RelativeLayout rlL = (RelativeLayout) rootView.findViewById(id);
      if (rlL == null) {
        break missingId;
      }

      id = R.id.rl_r;
      RelativeLayout rlR = (RelativeLayout) rootView.findViewById(id);
      if (rlR == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = (TextView) rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = (TextView) rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_txt_l;
      TextView tvTxtL = (TextView) rootView.findViewById(id);
      if (tvTxtL == null) {
        break missingId;
      }

      id = R.id.tv_txt_r;
      TextView tvTxtR = (TextView) rootView.findViewById(id);
      if (tvTxtR == null) {
        break missingId;
      }

      // The root cast happens only here, after all eleven children were found. A wrong root type
      // therefore surfaces as ClassCastException instead of the missing-view message.
      return new ViewTemplateHotspotBinding((FrameLayout) rootView, flSwitch, ivHotL, ivHotR,
          ivHotW, line, rlL, rlR, tvProduct, tvSwitch, tvTxtL, tvTxtR);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, so the message
    // shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
