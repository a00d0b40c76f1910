/*
 * Binds a small item whose root is a CardView holding one required child, tv_item. bind needs just
 * one lookup because the card is the root itself.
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

public final class LayoutItemLayerName2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind passes the cast root for both arguments.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView tvItem;

  private LayoutItemLayerName2Binding(@NonNull CardView rootView, @NonNull CardView cvItem,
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
  public static LayoutItemLayerName2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLayerName2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, which throws when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.layout_item_layer_name_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLayerName2Binding bind(@NonNull View rootView) {
    // The root view itself is the card item.
    CardView cvItem = (CardView) rootView;

    int id = R.id.tv_item;
    // findViewById checks the root and its descendants, and a view under tv_item that is not a
    // TextView fails the cast.
    TextView tvItem = rootView.findViewById(id);
    if (tvItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutItemLayerName2Binding(cvItem, cvItem, tvItem);
  }
}
