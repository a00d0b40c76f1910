/*
 * Maps the item_product3 layout, rooted at a RelativeLayout, onto an EqualImageView cover, a
 * LinearLayout and two TextViews. inflate builds the tree and hands its root to bind. bind looks
 * up each id in order and throws naming the first one absent.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.EqualImageView;
import com.dranonix.quotation.R;

public final class ItemProduct3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EqualImageView ivCover;

  /**
   * Bound to the view whose id is layout, not one named layout_2; the constructor receives it as
   * layout2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  private ItemProduct3Binding(@NonNull RelativeLayout rootView, @NonNull EqualImageView ivCover,
      @NonNull LinearLayout layout2, @NonNull TextView tvModel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layout_2 = layout2;
    this.tvModel = tvModel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProduct3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProduct3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProduct3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_cover must be an EqualImageView in this layout; a plain ImageView under that id would
      // fail the assignment with ClassCastException.
      id = R.id.iv_cover;
      EqualImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a root of another type fails with
      // ClassCastException before the constructor runs.
      return new ItemProduct3Binding((RelativeLayout) rootView, ivCover, layout2, tvModel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
