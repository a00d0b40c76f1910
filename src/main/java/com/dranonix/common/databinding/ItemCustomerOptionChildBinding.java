/*
 * Wraps item_customer_option_child, a FrameLayout-rooted layout with nine required views: two
 * EditTexts, three LinearLayouts and four TextViews. inflate creates the tree and hands its root
 * to bind, which resolves the views in declaration order and stops at the first absent ID with a
 * NullPointerException. Only bind calls the private constructor, so every instance carries all
 * nine references plus the root returned by getRoot.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemCustomerOptionChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etLongText;

  @NonNull
  public final EditText evTextValue;

  @NonNull
  public final LinearLayout llLongText;

  /**
   * A LinearLayout here, whereas another binding in this package types a view with the same
   * ll_option ID as a RadioGroup; each class searches only its own inflated tree, so the two do
   * not clash.
   */
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvLongTitle;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final TextView tvOptionValue;

  @NonNull
  public final TextView tvTextTitle;

  private ItemCustomerOptionChildBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etLongText, @NonNull EditText evTextValue,
      @NonNull LinearLayout llLongText, @NonNull LinearLayout llOption,
      @NonNull LinearLayout llText, @NonNull TextView tvLongTitle,
      @NonNull TextView tvOptionTitle, @NonNull TextView tvOptionValue,
      @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.etLongText = etLongText;
    this.evTextValue = evTextValue;
    this.llLongText = llLongText;
    this.llOption = llOption;
    this.llText = llText;
    this.tvLongTitle = tvLongTitle;
    this.tvOptionTitle = tvOptionTitle;
    this.tvOptionValue = tvOptionValue;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerOptionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerOptionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; false keeps the return value at the FrameLayout
    // root so bind can cast it.
    View root = inflater.inflate(R.layout.item_customer_option_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerOptionChildBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to throw with its ID.
    int id;
    missingId: {
      id = R.id.et_long_text;
      EditText etLongText = rootView.findViewById(id);
      if (etLongText == null) {
        break missingId;
      }

      id = R.id.ev_text_value;
      EditText evTextValue = rootView.findViewById(id);
      if (evTextValue == null) {
        break missingId;
      }

      id = R.id.ll_long_text;
      LinearLayout llLongText = rootView.findViewById(id);
      if (llLongText == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_long_title;
      TextView tvLongTitle = rootView.findViewById(id);
      if (tvLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = rootView.findViewById(id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_option_value;
      TextView tvOptionValue = rootView.findViewById(id);
      if (tvOptionValue == null) {
        break missingId;
      }

      // Worked case: if all lookups up to tv_option_value succeed but tv_text_title is absent, id
      // is R.id.tv_text_title at the break and the thrown message names tv_text_title; the eight
      // views already found are discarded.
      id = R.id.tv_text_title;
      TextView tvTextTitle = rootView.findViewById(id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout fails with ClassCastException if bind is given a view of
      // another type, even when every child was found.
      return new ItemCustomerOptionChildBinding((FrameLayout) rootView, etLongText, evTextValue,
          llLongText, llOption, llText, tvLongTitle, tvOptionTitle, tvOptionValue, tvTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
