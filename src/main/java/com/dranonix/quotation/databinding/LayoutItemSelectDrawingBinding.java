/*
 * Gives typed access to the drawing-selection item layout, whose CardView root holds a close image
 * and an item image. inflate builds the view tree and hands it to bind. bind resolves both images
 * by ID and throws a NullPointerException naming the first ID it does not find.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class LayoutItemSelectDrawingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivItem;

  private LayoutItemSelectDrawingBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_select_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectDrawingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, close image first, so when both images are missing only
    // iv_close is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = (ImageView) rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root fails with ClassCastException,
      // not the NullPointerException below.
      return new LayoutItemSelectDrawingBinding((CardView) rootView, ivClose, ivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
