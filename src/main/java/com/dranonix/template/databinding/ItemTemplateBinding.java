/*
 * Typed view holder for the item_template row layout. It holds a FrameLayout root plus the cover
 * image, a plain rectangle view and the name text, and bind checks all three IDs before building
 * it.
 */
package com.dranonix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template.R;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Declared as a plain View, so any view class under the rectangle ID is accepted.
   */
  @NonNull
  public final View rectangle;

  @NonNull
  public final TextView tvName;

  private ItemTemplateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull View rectangle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rectangle = rectangle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns the row root itself. addView runs only when
    // attachToParent is set, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports the first absent view. With iv_cover
    // present and rectangle absent, the message names rectangle.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rectangle;
      View rectangle = rootView.findViewById(id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The row root must be a FrameLayout.
      return new ItemTemplateBinding((FrameLayout) rootView, ivCover, rectangle, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
