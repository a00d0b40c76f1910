/*
 * Binds window_edit_price: two option cards, a layout_root card and a cancellation text view, all
 * children of a LinearLayout root. inflate creates the tree from that resource and hands it to
 * bind. bind requires each of the four ids and throws on the first one absent, so a holder is only
 * built when all are present.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowEditPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDiscount;

  @NonNull
  public final CardView cvIncrease;

  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final TextView tvCancellation;

  private WindowEditPriceBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDiscount,
      @NonNull CardView cvIncrease, @NonNull CardView layoutRoot,
      @NonNull TextView tvCancellation) {
    this.rootView = rootView;
    this.cvDiscount = cvDiscount;
    this.cvIncrease = cvIncrease;
    this.layoutRoot = layoutRoot;
    this.tvCancellation = tvCancellation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the XML root and nothing is attached; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, the one
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.window_edit_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowEditPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cv_discount;
      // Lookups run cv_discount, cv_increase, layout_root, tv_cancellation; when several are
      // missing only the first in that order is reported.
      CardView cvDiscount = (CardView) rootView.findViewById(id);
      if (cvDiscount == null) {
        break missingId;
      }

      id = R.id.cv_increase;
      CardView cvIncrease = (CardView) rootView.findViewById(id);
      if (cvIncrease == null) {
        break missingId;
      }

      id = R.id.layout_root;
      CardView layoutRoot = (CardView) rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = (TextView) rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      return new WindowEditPriceBinding((LinearLayout) rootView, cvDiscount, cvIncrease, layoutRoot,
          tvCancellation);
    }
    // getResourceName gives the package:type/entry form, so a missing cv_increase yields a message
    // ending in id/cv_increase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
