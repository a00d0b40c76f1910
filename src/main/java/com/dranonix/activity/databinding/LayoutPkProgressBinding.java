/*
 * Binds a layout of three numbered sets, each with a label image, a text view and a
 * PKProgress2View, plus three RelativeLayout containers, all kept as final fields under a
 * FrameLayout root. Both inflate overloads funnel into bind, and bind constructs the binding only
 * once all twelve children have been found by id, so callers can use every field without null
 * checks. The first child that cannot be found stops the lookups and raises an exception naming
 * its id.
 */
package com.dranonix.activity.databinding;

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

import com.dranonix.activity.R;
import com.dranonix.activity.widget.PKProgress2View;

public final class LayoutPkProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLabel1;

  @NonNull
  public final ImageView ivLabel2;

  @NonNull
  public final ImageView ivLabel3;

  /**
   * Containers with suffixes L, M and R; they are looked up after all three label images and
   * before the text views.
   */
  @NonNull
  public final RelativeLayout rlProgressL;

  @NonNull
  public final RelativeLayout rlProgressM;

  @NonNull
  public final RelativeLayout rlProgressR;

  /**
   * Their ids are tv_1 to tv_3 with an underscore, while the progress views below use view1 to
   * view3 without one.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final PKProgress2View view1;

  @NonNull
  public final PKProgress2View view2;

  @NonNull
  public final PKProgress2View view3;

  /**
   * Parameters are positional; the ImageViews, RelativeLayouts, TextViews and progress views come
   * in threes of one type, so swapping two within a group in bind's call would compile and bind
   * the wrong view.
   */
  private LayoutPkProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLabel1,
      @NonNull ImageView ivLabel2, @NonNull ImageView ivLabel3,
      @NonNull RelativeLayout rlProgressL, @NonNull RelativeLayout rlProgressM,
      @NonNull RelativeLayout rlProgressR, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull PKProgress2View view1, @NonNull PKProgress2View view2,
      @NonNull PKProgress2View view3) {
    this.rootView = rootView;
    this.ivLabel1 = ivLabel1;
    this.ivLabel2 = ivLabel2;
    this.ivLabel3 = ivLabel3;
    this.rlProgressL = rlProgressL;
    this.rlProgressM = rlProgressM;
    this.rlProgressR = rlProgressR;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; the parent only supplies layout
    // params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pk_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkProgressBinding bind(@NonNull View rootView) {
    // Twelve lookups in fixed order; the first failure jumps past the constructor call with id
    // still set to the failing id.
    int id;
    missingId: {
      id = R.id.iv_label1;
      ImageView ivLabel1 = (ImageView) rootView.findViewById(id);
      if (ivLabel1 == null) {
        break missingId;
      }

      id = R.id.iv_label2;
      ImageView ivLabel2 = (ImageView) rootView.findViewById(id);
      if (ivLabel2 == null) {
        break missingId;
      }

      id = R.id.iv_label3;
      ImageView ivLabel3 = (ImageView) rootView.findViewById(id);
      if (ivLabel3 == null) {
        break missingId;
      }

      id = R.id.rl_progress_l;
      RelativeLayout rlProgressL = (RelativeLayout) rootView.findViewById(id);
      if (rlProgressL == null) {
        break missingId;
      }

      id = R.id.rl_progress_m;
      RelativeLayout rlProgressM = (RelativeLayout) rootView.findViewById(id);
      if (rlProgressM == null) {
        break missingId;
      }

      id = R.id.rl_progress_r;
      RelativeLayout rlProgressR = (RelativeLayout) rootView.findViewById(id);
      if (rlProgressR == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.view1;
      PKProgress2View view1 = (PKProgress2View) rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      PKProgress2View view2 = (PKProgress2View) rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      PKProgress2View view3 = (PKProgress2View) rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // If the root is not a FrameLayout this cast throws ClassCastException even though every
      // child was found.
      return new LayoutPkProgressBinding((FrameLayout) rootView, ivLabel1, ivLabel2, ivLabel3,
          rlProgressL, rlProgressM, rlProgressR, tv1, tv2, tv3, view1, view2, view3);
    }
    // Example: with iv_label1 and iv_label2 present but iv_label3 absent, id is R.id.iv_label3 and
    // the thrown message ends in its resource name; no lookup after that one is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
