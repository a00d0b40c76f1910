/*
 * Binds the quotation_window_import_main_pop layout: a RelativeLayout root, four LinearLayout rows
 * and a cancel TextView. Inflation goes through the two-step inflate-then-bind path. bind checks
 * the children in the order a, b, c, d, then cancel, and builds the object only after all five are
 * found. Any missing child stops the checks and raises a NullPointerException that names its
 * resource ID.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class QuotationWindowImportMainPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llImportA;

  @NonNull
  public final LinearLayout llImportB;

  @NonNull
  public final LinearLayout llImportC;

  @NonNull
  public final LinearLayout llImportD;

  @NonNull
  public final TextView tvCancel;

  private QuotationWindowImportMainPopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llImportA, @NonNull LinearLayout llImportB,
      @NonNull LinearLayout llImportC, @NonNull LinearLayout llImportD,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llImportA = llImportA;
    this.llImportB = llImportB;
    this.llImportC = llImportC;
    this.llImportD = llImportD;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationWindowImportMainPopBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, with no parent LayoutParams, until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationWindowImportMainPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned root is always this layout's RelativeLayout
    // and never the parent.
    View root = inflater.inflate(R.layout.quotation_window_import_main_pop, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationWindowImportMainPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The break target for every failed lookup below; only a complete set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.ll_import_a;
      // The search covers rootView and all its descendants. A view with this ID that is not a
      // LinearLayout throws ClassCastException instead of being reported as missing.
      LinearLayout llImportA = rootView.findViewById(id);
      if (llImportA == null) {
        break missingId;
      }

      id = R.id.ll_import_b;
      LinearLayout llImportB = rootView.findViewById(id);
      if (llImportB == null) {
        break missingId;
      }

      id = R.id.ll_import_c;
      LinearLayout llImportC = rootView.findViewById(id);
      if (llImportC == null) {
        break missingId;
      }

      id = R.id.ll_import_d;
      LinearLayout llImportD = rootView.findViewById(id);
      if (llImportD == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new QuotationWindowImportMainPopBinding((RelativeLayout) rootView, llImportA,
          llImportB, llImportC, llImportD, tvCancel);
    }
    // Reached only through a break, so id holds the last ID searched, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
