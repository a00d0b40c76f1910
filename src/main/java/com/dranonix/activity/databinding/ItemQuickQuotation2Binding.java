/*
 * Holds typed references to the child views of the item_quick_quotation2 layout, whose root is a
 * CardView. The fields include paired TextViews named ...Tv and ...ValueTv for creation time,
 * customer name, customer phone, quotation amount, responsible person and scheme id, along with
 * title, share and more TextViews, a check ImageView and a divider View. Construction goes through
 * inflate, which delegates to bind, or through bind directly on an inflated view. bind resolves
 * all seventeen ids in declaration order before it calls the private constructor, so no field is
 * ever null.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemQuickQuotation2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. getRoot returns the CardView type, so callers can
   * use card-specific methods without casting.
   */
  @NonNull
  private final CardView rootView;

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
   * Typed as plain View, so bind only checks that the id exists, and any widget class under
   * divider_view satisfies it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivCheck;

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
   * Private, so every instance comes from bind after all seventeen lookups have succeeded. The
   * arguments follow field order, and swapping two TextView parameters here would still compile,
   * with each view silently bound to the other's field.
   */
  private ItemQuickQuotation2Binding(@NonNull CardView rootView,
      @NonNull TextView creationTimeTv, @NonNull TextView creationTimeValueTv,
      @NonNull TextView customerNameTv, @NonNull TextView customerNameValueTv,
      @NonNull TextView customerPhoneTv, @NonNull TextView customerPhoneValueTv,
      @NonNull View dividerView, @NonNull ImageView ivCheck, @NonNull TextView moreTv,
      @NonNull TextView quotationAmountTv, @NonNull TextView quotationAmountValueTv,
      @NonNull TextView responsiblePersonTv, @NonNull TextView responsiblePersonValueTv,
      @NonNull TextView schemeIdTv, @NonNull TextView schemeIdValueTv, @NonNull TextView shareTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.creationTimeTv = creationTimeTv;
    this.creationTimeValueTv = creationTimeValueTv;
    this.customerNameTv = customerNameTv;
    this.customerNameValueTv = customerNameValueTv;
    this.customerPhoneTv = customerPhoneTv;
    this.customerPhoneValueTv = customerPhoneValueTv;
    this.dividerView = dividerView;
    this.ivCheck = ivCheck;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickQuotation2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root view gets no LayoutParams from a container. The layout_width and
    // layout_height on its root are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickQuotation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout's own root, while parent still supplies
    // LayoutParams. Attaching happens by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_quotation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickQuotation2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it calls findViewById, so when a check fails, id already names
    // the view that was not found, and later views are not searched. Example: a layout lacking
    // more_tv passes the first eight checks, breaks at the ninth with id = R.id.more_tv, and the
    // thrown message names more_tv.
    missingId: {
      id = R.id.creation_time_tv;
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
      // findViewById searches rootView and its descendants, so the divider can sit at any depth.
      // If the id occurs twice, the first match found is bound.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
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

      // The cast requires the layout root to be a CardView. Another root type fails with
      // ClassCastException.
      return new ItemQuickQuotation2Binding((CardView) rootView, creationTimeTv,
          creationTimeValueTv, customerNameTv, customerNameValueTv, customerPhoneTv,
          customerPhoneValueTv, dividerView, ivCheck, moreTv, quotationAmountTv,
          quotationAmountValueTv, responsiblePersonTv, responsiblePersonValueTv, schemeIdTv,
          schemeIdValueTv, shareTv, titleTv);
    }
    // getResourceName yields the package:type/entry form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
