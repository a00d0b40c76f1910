/*
 * Binds item_event_preview, a CardView whose only required child is the iv_1 ImageView. inflate
 * produces the tree and bind checks that single id, so the failure path can only ever report iv_1.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemEventPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv1;

  private ItemEventPreviewBinding(@NonNull CardView rootView, @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then optionally added by hand; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_event_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an androidx CardView; another root type throws
      // ClassCastException here.
      return new ItemEventPreviewBinding((CardView) rootView, iv1);
    }
    // Only reachable when iv_1 was absent, so id always equals R.id.iv_1 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
