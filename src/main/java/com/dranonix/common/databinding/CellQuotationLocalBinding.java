/*
 * Binds the cell_quotation_local layout to final fields: a LinearLayout root holding a selection
 * image, an inner LinearLayout and two text views. The inflate overloads produce the hierarchy and
 * pass its root to bind. bind alone decides whether an instance is built, checking the four ids in
 * order and throwing on the first that is absent.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class CellQuotationLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llBlank;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvName;

  private CellQuotationLocalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llBlank, @NonNull TextView tvHeader, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llBlank = llBlank;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellQuotationLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellQuotationLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. Attaching is decided by the check below, and a true
    // flag adds the root to parent before bind runs.
    View root = inflater.inflate(R.layout.cell_quotation_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellQuotationLocalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_blank;
      LinearLayout llBlank = rootView.findViewById(id);
      if (llBlank == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // tv_name is checked last, so if both tv_header and tv_name are missing the exception names
      // tv_header.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; the cast throws ClassCastException for any
      // other root view.
      return new CellQuotationLocalBinding((LinearLayout) rootView, ivSelected, llBlank, tvHeader,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
