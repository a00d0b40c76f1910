/*
 * Holds typed references to the views of the item_customer_quick_quotation layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind finds all thirteen child views and checks each one before it calls the private constructor,
 * so an instance exists only when every reference is non-null. getRoot returns the
 * ConstraintLayout that the bindings were looked up under.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemCustomerQuickQuotationBinding implements ViewBinding {
  /**
   * The root passed to bind is kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout only after all lookups succeed, so a root of another type fails with a
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creationTimeTv;

  @NonNull
  public final TextView creationTimeValueTv;

  /**
   * Typed only as View, so any view class that carries the divider_view id satisfies the lookup.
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

  /**
   * Declared with the fully qualified LinearLayout name. The title_ll view must be a LinearLayout
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final android.widget.LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument after
   * checking that it is non-null. The argument order in bind must match this parameter order.
   */
  private ItemCustomerQuickQuotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creationTimeTv, @NonNull TextView creationTimeValueTv,
      @NonNull View dividerView, @NonNull TextView moreTv, @NonNull TextView quotationAmountTv,
      @NonNull TextView quotationAmountValueTv, @NonNull TextView responsiblePersonTv,
      @NonNull TextView responsiblePersonValueTv, @NonNull TextView schemeIdTv,
      @NonNull TextView schemeIdValueTv, @NonNull TextView shareTv,
      @NonNull android.widget.LinearLayout titleLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.creationTimeTv = creationTimeTv;
    this.creationTimeValueTv = creationTimeValueTv;
    this.dividerView = dividerView;
    this.moreTv = moreTv;
    this.quotationAmountTv = quotationAmountTv;
    this.quotationAmountValueTv = quotationAmountValueTv;
    this.responsiblePersonTv = responsiblePersonTv;
    this.responsiblePersonValueTv = responsiblePersonValueTv;
    this.schemeIdTv = schemeIdTv;
    this.schemeIdValueTv = schemeIdValueTv;
    this.shareTv = shareTv;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, typed as ConstraintLayout through the covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ItemCustomerQuickQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerQuickQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while leaving attachment to the step below. The inflater then returns the inflated item root
    // instead of parent.
    View root = inflater.inflate(R.layout.item_customer_quick_quotation, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a bind that throws still leaves the view added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCustomerQuickQuotationBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error.
    int id;
    // Each break leaves id holding the last id tried, so the error below names the first view
    // missing in this order. For example, if only share_tv is absent, the ten lookups before it
    // succeed, the message names share_tv, and title_ll and title_tv are never searched.
    missingId: {
      id = R.id.creation_time_tv;
      // findViewById searches rootView and its descendants, so a matching id anywhere in the tree
      // counts.
      TextView creationTimeTv = rootView.findViewById(id);
      if (creationTimeTv == null) {
        break missingId;
      }

      id = R.id.creation_time_value_tv;
      TextView creationTimeValueTv = rootView.findViewById(id);
      if (creationTimeValueTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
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

      id = R.id.title_ll;
      android.widget.LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast assumes the layout's
      // root is a ConstraintLayout.
      return new ItemCustomerQuickQuotationBinding((ConstraintLayout) rootView, creationTimeTv,
          creationTimeValueTv, dividerView, moreTv, quotationAmountTv, quotationAmountValueTv,
          responsiblePersonTv, responsiblePersonValueTv, schemeIdTv, schemeIdValueTv, shareTv,
          titleLl, titleTv);
    }
    // getResourceName turns the numeric id into its resource name for a readable message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
