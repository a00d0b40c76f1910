/*
 * Wraps the item_show layout, a LinearLayout root whose only bound child is the rvImgs
 * RecyclerView. The inflate overloads inflate the layout and hand the root to bind, which looks
 * for the list by id before building the object.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class ItemShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImgs;

  private ItemShowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvImgs) {
    this.rootView = rootView;
    this.rvImgs = rvImgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters but the root is not attached here. When
    // attachToParent is true the root is added afterwards, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.rv_imgs;
      RecyclerView rvImgs = (RecyclerView) rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the bound view is not a LinearLayout.
      return new ItemShowBinding((LinearLayout) rootView, rvImgs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
