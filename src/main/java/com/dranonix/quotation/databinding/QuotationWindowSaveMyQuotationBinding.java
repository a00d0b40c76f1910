/*
 * Holds direct references to the views of the quotation_window_save_my_quotation layout: four text
 * inputs, three containers, a set of action labels and a footer view. Callers can use either
 * inflate overload, which inflates the layout and passes the new root to bind, or call bind on a
 * view tree they already have. bind looks up every required id once, in a fixed order. It then
 * either builds the object through the private constructor or throws, naming the first id it could
 * not find. Every field is final and set only in that constructor, so a binding never changes
 * which views it points to.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class QuotationWindowSaveMyQuotationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final FrameLayout flViewTab0;

  @NonNull
  public final FrameLayout flViewTab1;

  /**
   * Held as a LinearLayout, unlike the two FrameLayout fields before it; bind casts the view found
   * under fl_view_tab2 to LinearLayout, so the layout element must be of that class or the cast
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flViewTab2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInputCity;

  @NonNull
  public final TextView tvNewCustomer;

  @NonNull
  public final TextView tvSelectCustomer;

  @NonNull
  public final TextView tvSelectCustomerAction;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSure2;

  @NonNull
  public final TextView tvSureTab1;

  /**
   * Typed only as View, so bind needs no cast for it and any view class carrying this id satisfies
   * the lookup.
   */
  @NonNull
  public final View vKeyboardFooter;

  /**
   * Private so that instances come only from bind, which has already checked every one of these
   * arguments for null.
   */
  private QuotationWindowSaveMyQuotationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull EditText etInputAddress, @NonNull EditText etInputName,
      @NonNull EditText etInputPhone, @NonNull FrameLayout flViewTab0,
      @NonNull FrameLayout flViewTab1, @NonNull LinearLayout flViewTab2, @NonNull TextView tvClose,
      @NonNull TextView tvInputCity, @NonNull TextView tvNewCustomer,
      @NonNull TextView tvSelectCustomer, @NonNull TextView tvSelectCustomerAction,
      @NonNull TextView tvSure, @NonNull TextView tvSure2, @NonNull TextView tvSureTab1,
      @NonNull View vKeyboardFooter) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etInputAddress = etInputAddress;
    this.etInputName = etInputName;
    this.etInputPhone = etInputPhone;
    this.flViewTab0 = flViewTab0;
    this.flViewTab1 = flViewTab1;
    this.flViewTab2 = flViewTab2;
    this.tvClose = tvClose;
    this.tvInputCity = tvInputCity;
    this.tvNewCustomer = tvNewCustomer;
    this.tvSelectCustomer = tvSelectCustomer;
    this.tvSelectCustomerAction = tvSelectCustomerAction;
    this.tvSure = tvSure;
    this.tvSure2 = tvSure2;
    this.tvSureTab1 = tvSureTab1;
    this.vKeyboardFooter = vKeyboardFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationWindowSaveMyQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot turn the root element's layout attributes into layout
    // params, so a caller using this overload has to supply params when adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationWindowSaveMyQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; the parent is still
    // passed so the root gets layout params that suit it. When attachToParent is true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.quotation_window_save_my_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static QuotationWindowSaveMyQuotationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before calling findViewById, so at a break id still holds the id that
    // failed. Lookups run in field order: if both et_input_address and tv_close were absent, the
    // message would name only et_input_address.
    missingId: {
      id = R.id.et_input;
      // The cast assumes the element with this id is an EditText; a view of another class throws
      // ClassCastException here rather than the missing-view exception below.
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input_address;
      EditText etInputAddress = (EditText) rootView.findViewById(id);
      if (etInputAddress == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      EditText etInputName = (EditText) rootView.findViewById(id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = (EditText) rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.fl_view_tab0;
      FrameLayout flViewTab0 = (FrameLayout) rootView.findViewById(id);
      if (flViewTab0 == null) {
        break missingId;
      }

      id = R.id.fl_view_tab1;
      FrameLayout flViewTab1 = (FrameLayout) rootView.findViewById(id);
      if (flViewTab1 == null) {
        break missingId;
      }

      id = R.id.fl_view_tab2;
      LinearLayout flViewTab2 = (LinearLayout) rootView.findViewById(id);
      if (flViewTab2 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_input_city;
      TextView tvInputCity = (TextView) rootView.findViewById(id);
      if (tvInputCity == null) {
        break missingId;
      }

      id = R.id.tv_new_customer;
      TextView tvNewCustomer = (TextView) rootView.findViewById(id);
      if (tvNewCustomer == null) {
        break missingId;
      }

      id = R.id.tv_select_customer;
      TextView tvSelectCustomer = (TextView) rootView.findViewById(id);
      if (tvSelectCustomer == null) {
        break missingId;
      }

      id = R.id.tv_select_customer_action;
      TextView tvSelectCustomerAction = (TextView) rootView.findViewById(id);
      if (tvSelectCustomerAction == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_sure2;
      TextView tvSure2 = (TextView) rootView.findViewById(id);
      if (tvSure2 == null) {
        break missingId;
      }

      id = R.id.tv_sure_tab1;
      TextView tvSureTab1 = (TextView) rootView.findViewById(id);
      if (tvSureTab1 == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast still requires a
      // RelativeLayout.
      return new QuotationWindowSaveMyQuotationBinding((RelativeLayout) rootView, etInput,
          etInputAddress, etInputName, etInputPhone, flViewTab0, flViewTab1, flViewTab2, tvClose,
          tvInputCity, tvNewCustomer, tvSelectCustomer, tvSelectCustomerAction, tvSure, tvSure2,
          tvSureTab1, vKeyboardFooter);
    }
    // Reached only through a break, so id is the resource id that findViewById could not resolve;
    // getResourceName gives its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required id as soon as bind runs, instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
