/*
 * Binds the layout_banner_img layout to typed fields: its LinearLayout root and one child typed as
 * PhotoView. inflate creates the tree and delegates to bind. bind finds that child by id, throws
 * with its resource name if it is absent, and otherwise stores both final references.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;
import com.dranonix.quotation.view.PhotoView;

public final class LayoutBannerImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView imageView;

  private LayoutBannerImgBinding(@NonNull LinearLayout rootView, @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the banner root, then attaches it explicitly.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      // A view that exists at this id but is not a PhotoView throws ClassCastException here, not
      // the missing-view exception below.
      PhotoView imageView = (PhotoView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new LayoutBannerImgBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
