/*
 * Binds the window_copy_success layout, whose LinearLayout root holds a CardView and a Button.
 * inflate loads the layout and calls bind. bind looks up card_view and then sure_btn and throws a
 * NullPointerException that names the first one missing.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowCopySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the card_view element to the androidx CardView class, so the layout must use that
   * class for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button sureBtn;

  private WindowCopySuccessBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCopySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because no parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCopySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.window_copy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCopySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If card_view is missing the search stops there, and sure_btn is never looked up.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = (Button) rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new WindowCopySuccessBinding((LinearLayout) rootView, cardView, sureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
