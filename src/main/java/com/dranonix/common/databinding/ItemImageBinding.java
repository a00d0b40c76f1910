/*
 * Wraps the item_image layout, whose FrameLayout root holds one EqualImageView, iv_cover. inflate
 * and bind follow the same path as the other bindings: inflate, optionally attach, then resolve
 * iv_cover or throw a NullPointerException naming it.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.dranonix.common.widget.EqualImageView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EqualImageView ivCover;

  private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull EqualImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required child, the throw after this block can only name iv_cover.
    missingId: {
      id = R.id.iv_cover;
      EqualImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after iv_cover has
      // already been found.
      return new ItemImageBinding((FrameLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
