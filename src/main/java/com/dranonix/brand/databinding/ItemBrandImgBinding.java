/*
 * Holds a typed reference to the single cover ImageView of item_brand_img, the layout
 * BrandImgAdapter uses for its full-width images, under a LinearLayout root. inflate inflates the
 * layout detached, optionally adds it to a parent, and passes it to bind, which throws if iv_cover
 * is absent.
 */
package com.dranonix.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.brand.R;

public final class ItemBrandImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  private ItemBrandImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_img, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With one required view, the only failure path names iv_cover.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBrandImgBinding((LinearLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
