/*
 * Holds the views of the quotation_window_edit_plan_name layout: a RelativeLayout root, an input
 * field, two text views and a footer View. bind checks the four children in declaration order and
 * returns a binding only when all of them exist. The inflate overloads are thin wrappers that
 * produce the tree for bind.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class QuotationWindowEditPlanNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vKeyboardFooter;

  /**
   * Only bind calls this, so every reference stored here has already been checked for null.
   */
  private QuotationWindowEditPlanNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvClose, @NonNull TextView tvSure,
      @NonNull View vKeyboardFooter) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.vKeyboardFooter = vKeyboardFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationWindowEditPlanNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationWindowEditPlanNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; if attachToParent is set, addView attaches the root afterwards so that
    // bind still works on the layout's own root.
    View root = inflater.inflate(R.layout.quotation_window_edit_plan_name, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationWindowEditPlanNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      // Declared as a plain View, so the layout may use any view type for v_keyboard_footer.
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed in is not a RelativeLayout, even when
      // every child was found.
      return new QuotationWindowEditPlanNameBinding((RelativeLayout) rootView, etInput, tvClose,
          tvSure, vKeyboardFooter);
    }
    // Reports the ID of the view that was missing as a resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
