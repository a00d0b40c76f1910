/*
 * Binds layout_item_ceiling, a CardView root containing a TextView at tv_item_name. inflate
 * produces the tree and passes its root to bind. bind exposes the root twice, through getRoot and
 * as cvItem, and checks for the one child by id, throwing a NullPointerException with that id's
 * name if it is absent.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class LayoutItemCeilingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView tvItemName;

  private LayoutItemCeilingBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCeilingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCeilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_ceiling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCeilingBinding bind(@NonNull View rootView) {
    // cvItem is the root itself, cast without any id lookup, so it and getRoot always return the
    // same object.
    CardView cvItem = (CardView) rootView;

    int id;
    missingId: {
      // Only this child is looked up, so tv_item_name is the only id that can appear in the
      // exception.
      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new LayoutItemCeilingBinding((CardView) rootView, cvItem, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
