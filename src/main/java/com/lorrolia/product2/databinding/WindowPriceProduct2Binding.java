/*
 * Binds the window_price_product2 layout under a LinearLayout root, which is also exposed as
 * layoutRoot. Its children are confirm and reset labels, minimum and maximum text inputs, and a
 * spacer. Both inflate overloads lead to bind, which looks up each child by id in field order and
 * throws on the first one missing.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class WindowPriceProduct2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final EditText edtMax;

  @NonNull
  public final EditText edtMin;

  /**
   * Refers to the same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final View vspace;

  private WindowPriceProduct2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnReset, @NonNull EditText edtMax, @NonNull EditText edtMin,
      @NonNull LinearLayout layoutRoot, @NonNull View vspace) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.edtMax = edtMax;
    this.edtMin = edtMin;
    this.layoutRoot = layoutRoot;
    this.vspace = vspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPriceProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPriceProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout parameters. When attachToParent is true, addView
    // attaches the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.window_price_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowPriceProduct2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = (TextView) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // edt_max is checked before edt_min, so with both absent the error names edt_max.
      id = R.id.edt_max;
      EditText edtMax = (EditText) rootView.findViewById(id);
      if (edtMax == null) {
        break missingId;
      }

      id = R.id.edt_min;
      EditText edtMin = (EditText) rootView.findViewById(id);
      if (edtMin == null) {
        break missingId;
      }

      // Taken straight from the root, with no lookup and no change to id, so it cannot produce the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException here,
      // after the four lookups above.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.vspace;
      View vspace = rootView.findViewById(id);
      if (vspace == null) {
        break missingId;
      }

      return new WindowPriceProduct2Binding((LinearLayout) rootView, btnConfirm, btnReset, edtMax,
          edtMin, layoutRoot, vspace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
