/*
 * Binds the quotation_window_save_my_common layout: a RelativeLayout root, an input field, close,
 * confirm and title text views, and a footer View. The inflate overloads produce the tree and pass
 * it to bind. bind builds the binding only once all five children are found in declaration order,
 * and throws naming the first one missing.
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

public final class QuotationWindowSaveMyCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vKeyboardFooter;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private QuotationWindowSaveMyCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvClose, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull View vKeyboardFooter) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vKeyboardFooter = vKeyboardFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationWindowSaveMyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationWindowSaveMyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that when asked, so the view given to bind is
    // always this layout's root.
    View root = inflater.inflate(R.layout.quotation_window_save_my_common, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationWindowSaveMyCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // et_input is the same R.id constant that the edit-plan-name and save-customer-list bindings
      // use. The search stays within rootView's subtree, so this shared ID does not pick up views
      // from those layouts.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new QuotationWindowSaveMyCommonBinding((RelativeLayout) rootView, etInput, tvClose,
          tvSure, tvTitle, vKeyboardFooter);
    }
    // Gives the package:type/entry name of the missing view's ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
