/*
 * Binds window_discount_tip, which needs only a card with id layout_root under a LinearLayout
 * root. inflate creates the tree, and bind checks for that card and throws with its resource name
 * if it is absent, before building the holder.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowDiscountTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView layoutRoot;

  private WindowDiscountTipBinding(@NonNull LinearLayout rootView, @NonNull CardView layoutRoot) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDiscountTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDiscountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_discount_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDiscountTipBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block: the null check throws directly with the
    // resource name, for example one ending in id/layout_root.
    int id = R.id.layout_root;
    CardView layoutRoot = (CardView) rootView.findViewById(id);
    if (layoutRoot == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout; any other root type fails this cast with
    // ClassCastException.
    return new WindowDiscountTipBinding((LinearLayout) rootView, layoutRoot);
  }
}
