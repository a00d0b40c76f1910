/*
 * Binds R.layout.view_template2_hotspot: a FrameLayout root holding one required ImageView,
 * iv_hot. inflate creates the tree and delegates to bind. bind looks up the image and builds the
 * binding through the private constructor, or throws if the image is absent.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class ViewTemplate2HotspotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHot;

  private ViewTemplate2HotspotBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHot) {
    this.rootView = rootView;
    this.ivHot = ivHot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplate2HotspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplate2HotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens just below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_template2_hotspot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplate2HotspotBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // There is one lookup, so a break can only mean iv_hot was not found, and id then holds
    // R.id.iv_hot for the message.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the image is found. A root of another class throws
      // ClassCastException.
      return new ViewTemplate2HotspotBinding((FrameLayout) rootView, ivHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
