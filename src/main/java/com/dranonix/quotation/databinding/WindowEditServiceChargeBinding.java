/*
 * Binds window_edit_service_charge, a LinearLayout-rooted layout holding a price EditText, add and
 * reduce images, a close image, reset and save cards, a layout_root card and a title. inflate
 * builds the tree and defers to bind, which looks the eight children up by id in a fixed order.
 * bind throws at the first missing one, and only when all are found does it build the holder.
 * Callers that inflate elsewhere can call bind directly on that tree's root.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowEditServiceChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvResetting;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final TextView tvTitle;

  private WindowEditServiceChargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull CardView cvResetting, @NonNull CardView cvSave,
      @NonNull EditText etPrice, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull CardView layoutRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvResetting = cvResetting;
    this.cvSave = cvSave;
    this.etPrice = etPrice;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowEditServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowEditServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only yields LayoutParams, and the returned
    // view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.window_edit_service_charge, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowEditServiceChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findViewById searches rootView and its descendants; a found view of the wrong class throws
      // ClassCastException at the cast rather than breaking out.
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_resetting;
      CardView cvResetting = (CardView) rootView.findViewById(id);
      if (cvResetting == null) {
        break missingId;
      }

      id = R.id.cv_save;
      CardView cvSave = (CardView) rootView.findViewById(id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = (EditText) rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = (ImageView) rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.layout_root;
      CardView layoutRoot = (CardView) rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      // Unlike the underscored ids above, this one is tvTitle, so the layout's id must match that
      // exact spelling.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WindowEditServiceChargeBinding((LinearLayout) rootView, btnClose, cvResetting,
          cvSave, etPrice, ivAdd, ivReduce, layoutRoot, tvTitle);
    }
    // id holds whichever lookup broke out; for example a missing iv_add gives a message ending in
    // id/iv_add after four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
