/*
 * Wraps the window_action_more layout, a RelativeLayout root holding a card view, three text items
 * and a footer view. Both inflate overloads create the view tree and pass it to bind, which
 * resolves the five ids in order and builds the binding only when every one is found, otherwise
 * throwing. bind can also be called directly on a tree inflated elsewhere, provided its root is a
 * RelativeLayout.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class WindowActionMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDistribute;

  @NonNull
  public final View vKeyboardFooter;

  private WindowActionMoreBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView tvAdd, @NonNull TextView tvCancel, @NonNull TextView tvDistribute,
      @NonNull View vKeyboardFooter) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvDistribute = tvDistribute;
    this.vKeyboardFooter = vKeyboardFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent still supplies layout params, but the call
    // then returns the layout's own root rather than the parent, and that root is what bind needs.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.window_action_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowActionMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_distribute;
      TextView tvDistribute = rootView.findViewById(id);
      if (tvDistribute == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      // Even with all five ids present, this cast throws ClassCastException when the given root is
      // not a RelativeLayout.
      return new WindowActionMoreBinding((RelativeLayout) rootView, cardView, tvAdd, tvCancel,
          tvDistribute, vKeyboardFooter);
    }
    // id still holds the lookup that failed, since every break follows right after its assignment;
    // getResourceName expands it to the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
