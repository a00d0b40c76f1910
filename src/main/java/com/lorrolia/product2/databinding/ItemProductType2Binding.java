/*
 * Holds typed references to the views of the item_product_type2 layout under a RelativeLayout
 * root: a cover image, a name label, a background container and a tag view. Both inflate overloads
 * build the view tree and then call bind, so every instance passes through the same id lookups.
 * The references are final and point into the single tree given to bind.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class ItemProductType2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout vBackground;

  @NonNull
  public final View vTag;

  private ItemProductType2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvName, @NonNull RelativeLayout vBackground, @NonNull View vTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.vBackground = vBackground;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Since attachToRoot is false, the parent only lends layout parameters to the new root. When
   * asked, addView attaches the root afterwards, and that needs a non-null parent.
   */
  @NonNull
  public static ItemProductType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductType2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in field order and stop at the first miss. If iv_cover exists but tv_name does
    // not, id still holds R.id.tv_name, and only that name is reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_background;
      RelativeLayout vBackground = (RelativeLayout) rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = rootView.findViewById(id);
      if (vTag == null) {
        break missingId;
      }

      return new ItemProductType2Binding((RelativeLayout) rootView, ivCover, tvName, vBackground,
          vTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
