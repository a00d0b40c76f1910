/*
 * Wraps the layout_item_layer_name layout, a CardView root holding one TextView, in a ViewBinding.
 * Either inflate overload builds the view tree and passes it to bind, which looks up tv_item and
 * returns an instance holding direct references. The root itself also serves as cvItem, so cvItem
 * and getRoot() return the same object.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class LayoutItemLayerNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup: bind casts the root to CardView and stores it here.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView tvItem;

  private LayoutItemLayerNameBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLayerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes become LayoutParams.
   * Attaching is done by addView, so passing attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutItemLayerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_layer_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, or the cast throws ClassCastException before any id is checked.
   */
  @NonNull
  public static LayoutItemLayerNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    CardView cvItem = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new LayoutItemLayerNameBinding((CardView) rootView, cvItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
