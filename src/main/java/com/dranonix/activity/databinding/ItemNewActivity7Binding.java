/*
 * Binds the item_new_activity_7 layout, a FrameLayout root with four ImageViews, to final typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind resolves the
 * four images in a fixed order and builds the binding only when all are found. On the first miss
 * it throws a NullPointerException naming that id.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemNewActivity7Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  private ItemNewActivity7Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivDown, @NonNull ImageView ivUp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewActivity7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewActivity7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps layout params from parent without adding the view;
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_new_activity_7, parent, false);
    // Attaching with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewActivity7Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_close, iv_cover, iv_down, iv_up; id always holds the one just tried, so if
    // iv_down is absent the message ends with iv_down's resource name and iv_up is never looked
    // up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = (ImageView) rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = (ImageView) rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      // A root other than a FrameLayout makes this cast throw ClassCastException.
      return new ItemNewActivity7Binding((FrameLayout) rootView, ivClose, ivCover, ivDown, ivUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
