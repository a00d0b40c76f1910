/*
 * Binds the layout_banner_img_2 layout, a LinearLayout root holding one ImageView, to typed
 * fields. inflate creates the tree and passes it to bind. bind either finds the image by id or
 * throws with its resource name, then stores both references as final fields.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class LayoutBannerImg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private LayoutBannerImg2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerImg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so bind gets this layout's root, then adds it to the parent by hand
    // when requested. The parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_banner_img_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerImg2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is a single lookup, so when the block is left early, id can only be imageView's id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the image was
      // found.
      return new LayoutBannerImg2Binding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
