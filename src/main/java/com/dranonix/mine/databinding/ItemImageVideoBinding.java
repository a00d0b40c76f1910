/*
 * Wraps the item_image_video layout, whose root is a FrameLayout, and keeps direct references to
 * its card, image and relative-layout children so callers need not search the tree again. Both
 * inflate overloads end in bind, which looks up each child by ID in a fixed order and either
 * builds the binding or throws an exception naming the first absent ID. The fields are final and
 * set once, and getRoot returns the exact view that bind received.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemImageVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardUrl;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final RelativeLayout rlIv;

  private ItemImageVideoBinding(@NonNull FrameLayout rootView, @NonNull CardView cardUrl,
      @NonNull ImageView ivCheckIn, @NonNull RelativeLayout rlIv) {
    this.rootView = rootView;
    this.cardUrl = cardUrl;
    this.ivCheckIn = ivCheckIn;
    this.rlIv = rlIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, and
    // attaching happens separately below. A null parent with attachToParent true therefore fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the view that was not
    // found. For example, if card_url exists but iv_check_in does not, the exception message names
    // iv_check_in and rl_iv is never looked up.
    missingId: {
      id = R.id.card_url;
      CardView cardUrl = (CardView) rootView.findViewById(id);
      if (cardUrl == null) {
        break missingId;
      }

      id = R.id.iv_check_in;
      ImageView ivCheckIn = (ImageView) rootView.findViewById(id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = (RelativeLayout) rootView.findViewById(id);
      if (rlIv == null) {
        break missingId;
      }

      return new ItemImageVideoBinding((FrameLayout) rootView, cardUrl, ivCheckIn, rlIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
