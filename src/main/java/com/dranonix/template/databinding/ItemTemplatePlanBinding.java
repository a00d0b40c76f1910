/*
 * Typed view holder for the item_template_plan layout: a FrameLayout root, a CircleImageView
 * cover, a name label and a background view, all checked by bind before the holder exists.
 */
package com.dranonix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.template.R;

public final class ItemTemplatePlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final TextView tvName;

  /**
   * Plain View type, so bind accepts any view class under view_bg.
   */
  @NonNull
  public final View viewBg;

  private ItemTemplatePlanBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivCover, @NonNull TextView tvName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind sees the row root. attachToParent
    // then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_template_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup. For example, a missing tv_name ends the block
    // with id equal to R.id.tv_name and view_bg unchecked.
    missingId: {
      id = R.id.iv_cover;
      // The cover lookup casts to CircleImageView, so the layout must use that class under
      // iv_cover.
      CircleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemTemplatePlanBinding((FrameLayout) rootView, ivCover, tvName, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
