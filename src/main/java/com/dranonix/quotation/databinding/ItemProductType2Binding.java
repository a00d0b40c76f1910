/*
 * Gives typed access to the item_product_type2 layout: a RelativeLayout root with a cover image,
 * name text, background container and tag view. Both inflate overloads inflate the layout and hand
 * the root to bind. bind finds each child by ID and either returns a complete binding or throws,
 * naming the first ID it could not find.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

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

  @NonNull
  public static ItemProductType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because the parent only supplies layout parameters and
    // attaching is done by addView below. Passing true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.item_product_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductType2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the missing ID. For
    // example, a layout without tv_name leaves id at R.id.tv_name for the message below.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_background;
      RelativeLayout vBackground = rootView.findViewById(id);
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
