/*
 * Looks up the 18 child views of one item layout once and keeps them in final fields, so callers
 * reach each view without searching the tree again. The two inflate methods build the view tree
 * and pass it to bind. bind searches that tree by id in a fixed order. It then either builds the
 * object through the private constructor or throws, naming the first id it could not find. The
 * root must be a ConstraintLayout, and getRoot hands back that same root view.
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

public final class LayoutItemKujialePlanAllBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class before building the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor. bind calls the constructor only
   * after each lookup returned non-null, so no field of a built object is null.
   */
  @NonNull
  public final TextView creationTimeTv;

  @NonNull
  public final TextView creationTimeValueTv;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView customerNameValueTv;

  @NonNull
  public final TextView customerTelTv;

  @NonNull
  public final TextView customerTelValueTv;

  @NonNull
  public final TextView designerRealnameTv;

  @NonNull
  public final TextView designerRealnameValueTv;

  /**
   * The only child held as a plain View, so its lookup involves no narrowing to a widget subclass.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView planIdTv;

  @NonNull
  public final TextView planIdValueTv;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * argument order here must match the order of the call at the end of bind.
   */
  private LayoutItemKujialePlanAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creationTimeTv, @NonNull TextView creationTimeValueTv,
      @NonNull TextView customerNameTv, @NonNull TextView customerNameValueTv,
      @NonNull TextView customerTelTv, @NonNull TextView customerTelValueTv,
      @NonNull TextView designerRealnameTv, @NonNull TextView designerRealnameValueTv,
      @NonNull View dividerView, @NonNull TextView moreTv, @NonNull TextView planIdTv,
      @NonNull TextView planIdValueTv, @NonNull TextView quotationAmountTv,
      @NonNull TextView quotationAmountValueTv, @NonNull TextView responsiblePersonTv,
      @NonNull TextView responsiblePersonValueTv, @NonNull TextView shareTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.creationTimeTv = creationTimeTv;
    this.creationTimeValueTv = creationTimeValueTv;
    this.customerNameTv = customerNameTv;
    this.customerNameValueTv = customerNameValueTv;
    this.customerTelTv = customerTelTv;
    this.customerTelValueTv = customerTelValueTv;
    this.designerRealnameTv = designerRealnameTv;
    this.designerRealnameValueTv = designerRealnameValueTv;
    this.dividerView = dividerView;
    this.moreTv = moreTv;
    this.planIdTv = planIdTv;
    this.planIdValueTv = planIdValueTv;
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
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static LayoutItemKujialePlanAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because the attach
   * step calls addView on it.
   */
  @NonNull
  public static LayoutItemKujialePlanAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that attaching happens only through the addView call below.
    // A given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_item_kujiale_plan_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutItemKujialePlanAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // failed. Only the first missing view in this order is reported, even if later ones are
    // missing as well.
    missingId: {
      id = R.id.creation_time_tv;
      // findViewById checks the root itself and its descendants. Assigning its result to TextView
      // is a cast, so a view with this id that is not a TextView fails with ClassCastException
      // instead of the missing-view message.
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

      id = R.id.customer_tel_tv;
      TextView customerTelTv = rootView.findViewById(id);
      if (customerTelTv == null) {
        break missingId;
      }

      id = R.id.customer_tel_value_tv;
      TextView customerTelValueTv = rootView.findViewById(id);
      if (customerTelValueTv == null) {
        break missingId;
      }

      id = R.id.designer_realname_tv;
      TextView designerRealnameTv = rootView.findViewById(id);
      if (designerRealnameTv == null) {
        break missingId;
      }

      id = R.id.designer_realname_value_tv;
      TextView designerRealnameValueTv = rootView.findViewById(id);
      if (designerRealnameValueTv == null) {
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

      id = R.id.plan_id_tv;
      TextView planIdTv = rootView.findViewById(id);
      if (planIdTv == null) {
        break missingId;
      }

      id = R.id.plan_id_value_tv;
      TextView planIdValueTv = rootView.findViewById(id);
      if (planIdValueTv == null) {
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

      // This cast throws ClassCastException if the bound view is not a ConstraintLayout. It is
      // reached only after all 18 lookups succeed.
      return new LayoutItemKujialePlanAllBinding((ConstraintLayout) rootView, creationTimeTv,
          creationTimeValueTv, customerNameTv, customerNameValueTv, customerTelTv,
          customerTelValueTv, designerRealnameTv, designerRealnameValueTv, dividerView, moreTv,
          planIdTv, planIdValueTv, quotationAmountTv, quotationAmountValueTv, responsiblePersonTv,
          responsiblePersonValueTv, shareTv, titleTv);
    }
    // Example: if share_tv is absent, id still holds R.id.share_tv, and the message ends with its
    // full resource name in the form package:id/share_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
