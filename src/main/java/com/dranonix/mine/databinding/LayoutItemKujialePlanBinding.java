/*
 * Binds the 15 child views of a second item layout to final fields and exposes its
 * ConstraintLayout root. It has the same flow as the binding above: inflate builds the tree, bind
 * finds each view by id in a fixed order, and then either the private constructor stores them or
 * an exception names the first missing id. Compared with the binding above, it has no customer
 * name or telephone views and adds titleLl, a LinearLayout.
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

public final class LayoutItemKujialePlanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is typed as ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and non-null once built, because bind checks each lookup before
   * calling the constructor.
   */
  @NonNull
  public final TextView creationTimeTv;

  @NonNull
  public final TextView creationTimeValueTv;

  @NonNull
  public final TextView designerRealnameTv;

  @NonNull
  public final TextView designerRealnameValueTv;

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

  /**
   * The one child held as a LinearLayout, so the id title_ll must belong to a LinearLayout or its
   * subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way in. The argument order must match the call at the end of
   * bind.
   */
  private LayoutItemKujialePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creationTimeTv, @NonNull TextView creationTimeValueTv,
      @NonNull TextView designerRealnameTv, @NonNull TextView designerRealnameValueTv,
      @NonNull View dividerView, @NonNull TextView moreTv, @NonNull TextView planIdTv,
      @NonNull TextView planIdValueTv, @NonNull TextView quotationAmountTv,
      @NonNull TextView quotationAmountValueTv, @NonNull TextView responsiblePersonTv,
      @NonNull TextView responsiblePersonValueTv, @NonNull TextView shareTv,
      @NonNull LinearLayout titleLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.creationTimeTv = creationTimeTv;
    this.creationTimeValueTv = creationTimeValueTv;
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
    this.titleLl = titleLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a parent and nothing is attached.
   */
  @NonNull
  public static LayoutItemKujialePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemKujialePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the explicit addView below. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_item_kujiale_plan, parent, false);
    // Asking to attach while passing a null parent fails at addView, so a parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemKujialePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before every lookup, so on a break it identifies the first view missing in
    // this order. Later missing views are not reported.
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

      // Reordering these lookups changes which id is reported when several are missing, but it
      // does not change the result when all are present.
      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast happens only after all 15 lookups succeed, and it throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutItemKujialePlanBinding((ConstraintLayout) rootView, creationTimeTv,
          creationTimeValueTv, designerRealnameTv, designerRealnameValueTv, dividerView, moreTv,
          planIdTv, planIdValueTv, quotationAmountTv, quotationAmountValueTv, responsiblePersonTv,
          responsiblePersonValueTv, shareTv, titleLl, titleTv);
    }
    // Example: a layout without more_tv leaves id at R.id.more_tv, and the message ends with a
    // name like package:id/more_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
