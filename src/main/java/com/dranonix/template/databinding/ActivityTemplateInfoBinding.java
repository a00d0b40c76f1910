/*
 * Typed view holder for the activity_template_info layout, holding its FrameLayout root and
 * sixteen named children. inflate creates the tree and hands it to bind. bind looks up the sixteen
 * IDs in a fixed order, then either builds the holder or throws for the first ID it cannot find.
 */
package com.dranonix.template.databinding;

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

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.template.R;
import com.dranonix.template.widget.TemplateHotspotLayout;

public final class ActivityTemplateInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Several controls are FrameLayouts rather than ImageViews. The declared type here must match
   * the layout's view, since bind assigns each lookup to that type.
   */
  @NonNull
  public final FrameLayout btnAngle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnColor;

  @NonNull
  public final FrameLayout btnEffect;

  @NonNull
  public final ImageView btnEye;

  @NonNull
  public final FrameLayout btnPattern;

  @NonNull
  public final FrameLayout btnProduct;

  @NonNull
  public final ImageView btnRecode;

  @NonNull
  public final FrameLayout btnScheme;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivCover;

  /**
   * Views of app widget types, here and in tlPoint, are looked up like platform views, so the
   * layout must declare them with these same classes.
   */
  @NonNull
  public final CircleImageView ivScheme;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TemplateHotspotLayout tlPoint;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvTxt;

  private ActivityTemplateInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnAngle, @NonNull ImageView btnBack, @NonNull FrameLayout btnColor,
      @NonNull FrameLayout btnEffect, @NonNull ImageView btnEye, @NonNull FrameLayout btnPattern,
      @NonNull FrameLayout btnProduct, @NonNull ImageView btnRecode, @NonNull FrameLayout btnScheme,
      @NonNull ImageView btnShare, @NonNull ImageView ivCover, @NonNull CircleImageView ivScheme,
      @NonNull LinearLayout llLeft, @NonNull TemplateHotspotLayout tlPoint,
      @NonNull TextView tvPattern, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.btnAngle = btnAngle;
    this.btnBack = btnBack;
    this.btnColor = btnColor;
    this.btnEffect = btnEffect;
    this.btnEye = btnEye;
    this.btnPattern = btnPattern;
    this.btnProduct = btnProduct;
    this.btnRecode = btnRecode;
    this.btnScheme = btnScheme;
    this.btnShare = btnShare;
    this.ivCover = ivCover;
    this.ivScheme = ivScheme;
    this.llLeft = llLeft;
    this.tlPoint = tlPoint;
    this.tvPattern = tvPattern;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater and attaching is done by hand below, so bind receives
    // the inflated layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_template_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of ID name. id is overwritten before each one, so
    // leaving the block by break still names the missing view. If btn_angle and btn_back are
    // present but btn_color is not, the block exits with id equal to R.id.btn_color.
    missingId: {
      id = R.id.btn_angle;
      FrameLayout btnAngle = rootView.findViewById(id);
      if (btnAngle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_color;
      FrameLayout btnColor = rootView.findViewById(id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_effect;
      FrameLayout btnEffect = rootView.findViewById(id);
      if (btnEffect == null) {
        break missingId;
      }

      id = R.id.btn_eye;
      ImageView btnEye = rootView.findViewById(id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btn_pattern;
      FrameLayout btnPattern = rootView.findViewById(id);
      if (btnPattern == null) {
        break missingId;
      }

      id = R.id.btn_product;
      FrameLayout btnProduct = rootView.findViewById(id);
      if (btnProduct == null) {
        break missingId;
      }

      id = R.id.btn_recode;
      ImageView btnRecode = rootView.findViewById(id);
      if (btnRecode == null) {
        break missingId;
      }

      id = R.id.btn_scheme;
      FrameLayout btnScheme = rootView.findViewById(id);
      if (btnScheme == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_scheme;
      CircleImageView ivScheme = rootView.findViewById(id);
      if (ivScheme == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tl_point;
      // Assigning to TemplateHotspotLayout casts the found view, so a view of another class under
      // tl_point fails with ClassCastException rather than with the missing-ID exception.
      TemplateHotspotLayout tlPoint = rootView.findViewById(id);
      if (tlPoint == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = rootView.findViewById(id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the root must be a FrameLayout for
      // the cast.
      return new ActivityTemplateInfoBinding((FrameLayout) rootView, btnAngle, btnBack, btnColor,
          btnEffect, btnEye, btnPattern, btnProduct, btnRecode, btnScheme, btnShare, ivCover,
          ivScheme, llLeft, tlPoint, tvPattern, tvTxt);
    }
    // Reached only through a break, so id holds the missing view's ID, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
