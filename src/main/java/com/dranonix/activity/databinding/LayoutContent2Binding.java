/*
 * Binds the layout_content2 layout: a FrameLayout root holding an image, name, number and delete
 * texts, and two views from the leftslideview library. Unlike the other fields, flContent is not
 * searched for, because bind takes the root itself, so flContent and getRoot return the same
 * FrameLayout. The other eight views are resolved by ID in order. The first absent one aborts with
 * a NullPointerException naming it. inflate produces the tree and always ends in bind.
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

import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.example.leftslideview.LeftSlideView;
import com.dranonix.activity.R;

public final class LayoutContent2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, since bind assigns the root to it instead of looking it up.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView iv1;

  /**
   * Library type from com.example.leftslideview; the view with ID leftSlide must be of this class,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LeftSlideHorizontalScrollView leftSlide;

  @NonNull
  public final LeftSlideView leftSlideView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private LayoutContent2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView iv1, @NonNull LeftSlideHorizontalScrollView leftSlide,
      @NonNull LeftSlideView leftSlideView, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvDelete, @NonNull TextView tvEd, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.iv1 = iv1;
    this.leftSlide = leftSlide;
    this.leftSlideView = leftSlideView;
    this.rlContent = rlContent;
    this.tvDelete = tvDelete;
    this.tvEd = tvEd;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContent2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to FrameLayout;
    // the parent only lends layout params.
    View root = inflater.inflate(R.layout.layout_content2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContent2Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself serves as flContent, so no ID is checked and this step cannot report a
      // missing view; if the root is not a FrameLayout it throws ClassCastException before any
      // lookup runs.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.leftSlide;
      LeftSlideHorizontalScrollView leftSlide = rootView.findViewById(id);
      if (leftSlide == null) {
        break missingId;
      }

      id = R.id.leftSlideView;
      LeftSlideView leftSlideView = rootView.findViewById(id);
      if (leftSlideView == null) {
        break missingId;
      }

      // Each lookup searches only this root's subtree, so an ID that also occurs in other layouts
      // still resolves to the view inside this one.
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_ed;
      TextView tvEd = rootView.findViewById(id);
      if (tvEd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as flContent, so both fields
      // refer to the same view.
      return new LayoutContent2Binding((FrameLayout) rootView, flContent, iv1, leftSlide,
          leftSlideView, rlContent, tvDelete, tvEd, tvName, tvNum);
    }
    // id names the last lookup attempted; since flContent is never looked up, only the eight
    // searched IDs can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
