/*
 * Binds the view_empty_cart layout, whose root is a FrameLayout, to its one looked-up child,
 * btnAddCard, plus the root itself. inflate creates the tree and calls bind. Because only one id
 * is required, bind uses a single null check instead of a labelled block.
 */
package com.lorrolia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.cart.R;

public final class ViewEmptyCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddCard;

  /**
   * Set from the root view itself, not from an id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout flEmpty;

  private ViewEmptyCartBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAddCard,
      @NonNull FrameLayout flEmpty) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.flEmpty = flEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, builds the root's LayoutParams without attaching it; addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCartBinding bind(@NonNull View rootView) {
    // findViewById returns null if no view in rootView's subtree has this id; that case throws a
    // NullPointerException naming the resource.
    int id = R.id.btnAddCard;
    TextView btnAddCard = rootView.findViewById(id);
    if (btnAddCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast with no check, so a root that is not a FrameLayout throws
    // ClassCastException once btnAddCard has been found.
    FrameLayout flEmpty = (FrameLayout) rootView;

    return new ViewEmptyCartBinding((FrameLayout) rootView, btnAddCard, flEmpty);
  }
}
