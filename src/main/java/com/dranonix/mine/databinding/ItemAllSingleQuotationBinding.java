/*
 * Exposes the fourteen child views of item_all_single_quotation, a ConstraintLayout root, as final
 * fields. They are titleTv, dividerView, shareTv, moreTv, and five pairs of TextViews, a plain one
 * and a ValueTv one, for creation time, customer name, customer phone, quotation amount and
 * responsible person. Inflation goes through inflate, which may attach to a parent, and then bind.
 * bind resolves every ID in declaration order and throws on the first missing one.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemAllSingleQuotationBinding implements ViewBinding {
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
   * The only field typed as plain View, so any view class under divider_view satisfies the lookup.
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
  public final TextView shareTv;

  @NonNull
  public final TextView titleTv;

  private ItemAllSingleQuotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creationTimeTv, @NonNull TextView creationTimeValueTv,
      @NonNull TextView customerNameTv, @NonNull TextView customerNameValueTv,
      @NonNull TextView customerPhoneTv, @NonNull TextView customerPhoneValueTv,
      @NonNull View dividerView, @NonNull TextView moreTv, @NonNull TextView quotationAmountTv,
      @NonNull TextView quotationAmountValueTv, @NonNull TextView responsiblePersonTv,
      @NonNull TextView responsiblePersonValueTv, @NonNull TextView shareTv,
      @NonNull TextView titleTv) {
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
    this.shareTv = shareTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, which is the same view that bind
    // received.
    return rootView;
  }

  @NonNull
  public static ItemAllSingleQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSingleQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflated root gets layout params suited to it, but attachToRoot
    // stays false. Attaching is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_single_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSingleQuotationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so if findViewById returns null, the break leaves
      // id pointing at that view's ID for the error message.
      id = R.id.creation_time_tv;
      TextView creationTimeTv = rootView.findViewById(id);
      if (creationTimeTv == null) {
        break missingId;
      }

      // Each value view has its own ID and check; finding creation_time_tv says nothing about
      // creation_time_value_tv.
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
      // findViewById searches rootView and its descendants, so the divider may sit at any depth in
      // the layout.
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

      // Every argument except dividerView is a TextView, so the compiler cannot catch two swapped
      // in this list. The order must follow the constructor's parameters exactly.
      return new ItemAllSingleQuotationBinding((ConstraintLayout) rootView, creationTimeTv,
          creationTimeValueTv, customerNameTv, customerNameValueTv, customerPhoneTv,
          customerPhoneValueTv, dividerView, moreTv, quotationAmountTv, quotationAmountValueTv,
          responsiblePersonTv, responsiblePersonValueTv, shareTv, titleTv);
    }
    // Reached only through a break. For example, if the first twelve lookups succeed and share_tv
    // is null, id is R.id.share_tv and the message ends with its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
