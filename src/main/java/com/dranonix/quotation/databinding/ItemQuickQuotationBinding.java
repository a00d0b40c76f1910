/*
 * Gives typed access to the item_quick_quotation layout, a ConstraintLayout holding fifteen
 * TextViews and one divider View. Callers get an instance through inflate, which inflates the
 * layout and delegates to bind, or by calling bind on a root they already have. bind looks up all
 * sixteen children by ID in declaration order. It either builds the binding or throws a
 * NullPointerException naming the first ID it could not find, so every public field of a returned
 * binding refers to a real view.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemQuickQuotationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creationTimeTv;

  @NonNull
  public final TextView creationTimeValueTv;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView customerNameValueTv;

  @NonNull
  public final TextView customerPhoneTv;

  @NonNull
  public final TextView customerPhoneValueTv;

  /**
   * Declared as a plain View, so unlike the TextView fields, any view type with the divider_view
   * ID satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView quotationAmountTv;

  @NonNull
  public final TextView quotationAmountValueTv;

  @NonNull
  public final TextView responsiblePersonTv;

  @NonNull
  public final TextView responsiblePersonValueTv;

  @NonNull
  public final TextView schemeIdTv;

  @NonNull
  public final TextView schemeIdValueTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments are positional and fifteen of them share the TextView type. Reordering parameters
   * here or in bind still compiles but wires the wrong views to fields.
   */
  private ItemQuickQuotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creationTimeTv, @NonNull TextView creationTimeValueTv,
      @NonNull TextView customerNameTv, @NonNull TextView customerNameValueTv,
      @NonNull TextView customerPhoneTv, @NonNull TextView customerPhoneValueTv,
      @NonNull View dividerView, @NonNull TextView moreTv, @NonNull TextView quotationAmountTv,
      @NonNull TextView quotationAmountValueTv, @NonNull TextView responsiblePersonTv,
      @NonNull TextView responsiblePersonValueTv, @NonNull TextView schemeIdTv,
      @NonNull TextView schemeIdValueTv, @NonNull TextView shareTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.creationTimeTv = creationTimeTv;
    this.creationTimeValueTv = creationTimeValueTv;
    this.customerNameTv = customerNameTv;
    this.customerNameValueTv = customerNameValueTv;
    this.customerPhoneTv = customerPhoneTv;
    this.customerPhoneValueTv = customerPhoneValueTv;
    this.dividerView = dividerView;
    this.moreTv = moreTv;
    this.quotationAmountTv = quotationAmountTv;
    this.quotationAmountValueTv = quotationAmountValueTv;
    this.responsiblePersonTv = responsiblePersonTv;
    this.responsiblePersonValueTv = responsiblePersonValueTv;
    this.schemeIdTv = schemeIdTv;
    this.schemeIdValueTv = schemeIdValueTv;
    this.shareTv = shareTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static ItemQuickQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for LayoutParams. Attaching happens through addView,
   * which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemQuickQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickQuotationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the missing view.
    int id;
    missingId: {
      id = R.id.creation_time_tv;
      // findViewById returns the inferred type, so a view with this ID that is not a TextView
      // throws ClassCastException here rather than breaking out.
      TextView creationTimeTv = rootView.findViewById(id);
      if (creationTimeTv == null) {
        break missingId;
      }

      id = R.id.creation_time_value_tv;
      TextView creationTimeValueTv = rootView.findViewById(id);
      if (creationTimeValueTv == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      TextView customerNameTv = rootView.findViewById(id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.customer_name_value_tv;
      TextView customerNameValueTv = rootView.findViewById(id);
      if (customerNameValueTv == null) {
        break missingId;
      }

      id = R.id.customer_phone_tv;
      TextView customerPhoneTv = rootView.findViewById(id);
      if (customerPhoneTv == null) {
        break missingId;
      }

      id = R.id.customer_phone_value_tv;
      TextView customerPhoneValueTv = rootView.findViewById(id);
      if (customerPhoneValueTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // No cast is needed for the divider, so only its absence can stop binding at this step.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.quotation_amount_tv;
      TextView quotationAmountTv = rootView.findViewById(id);
      if (quotationAmountTv == null) {
        break missingId;
      }

      id = R.id.quotation_amount_value_tv;
      TextView quotationAmountValueTv = rootView.findViewById(id);
      if (quotationAmountValueTv == null) {
        break missingId;
      }

      id = R.id.responsible_person_tv;
      TextView responsiblePersonTv = rootView.findViewById(id);
      if (responsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.responsible_person_value_tv;
      TextView responsiblePersonValueTv = rootView.findViewById(id);
      if (responsiblePersonValueTv == null) {
        break missingId;
      }

      id = R.id.scheme_id_tv;
      TextView schemeIdTv = rootView.findViewById(id);
      if (schemeIdTv == null) {
        break missingId;
      }

      id = R.id.scheme_id_value_tv;
      TextView schemeIdValueTv = rootView.findViewById(id);
      if (schemeIdValueTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ItemQuickQuotationBinding((ConstraintLayout) rootView, creationTimeTv,
          creationTimeValueTv, customerNameTv, customerNameValueTv, customerPhoneTv,
          customerPhoneValueTv, dividerView, moreTv, quotationAmountTv, quotationAmountValueTv,
          responsiblePersonTv, responsiblePersonValueTv, schemeIdTv, schemeIdValueTv, shareTv,
          titleTv);
    }
    // For example, a layout lacking share_tv leaves id at R.id.share_tv, and the thrown message
    // ends with that ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
