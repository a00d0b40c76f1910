/*
 * Binds 11 child views of an item layout, including a CardView, an ImageView and a LinearLayout,
 * to final fields under a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind finds each view by id in a fixed order and either builds the object through the private
 * constructor or throws with the name of the first id that is missing.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class LayoutItemLampLayoutPlanAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPreview;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Holds the view found under R.id.layout. The constructor receives it as layout2 and stores it
   * under this name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView responsiblePersonTv;

  @NonNull
  public final TextView responsiblePersonValueTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerTel;

  /**
   * Private, so instances exist only after bind has found all 11 views. The argument order must
   * match bind's final call.
   */
  private LayoutItemLampLayoutPlanAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPreview, @NonNull View dividerView, @NonNull ImageView ivPreview,
      @NonNull LinearLayout layout2, @NonNull TextView moreTv,
      @NonNull TextView responsiblePersonTv, @NonNull TextView responsiblePersonValueTv,
      @NonNull TextView shareTv, @NonNull TextView titleTv, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerTel) {
    this.rootView = rootView;
    this.cvPreview = cvPreview;
    this.dividerView = dividerView;
    this.ivPreview = ivPreview;
    this.layout_2 = layout2;
    this.moreTv = moreTv;
    this.responsiblePersonTv = responsiblePersonTv;
    this.responsiblePersonValueTv = responsiblePersonValueTv;
    this.shareTv = shareTv;
    this.titleTv = titleTv;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerTel = tvCustomerTel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and takes no layout params from a parent.
   */
  @NonNull
  public static LayoutItemLampLayoutPlanAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLampLayoutPlanAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means only the addView below attaches the root. A null parent
    // together with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.layout_item_lamp_layout_plan_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLampLayoutPlanAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the id being searched, so breaking out reports the first missing view in
    // this order.
    missingId: {
      id = R.id.cv_preview;
      // Assigning findViewById's result to CardView casts it, so a view with this id of another
      // type throws ClassCastException rather than the missing-view exception.
      CardView cvPreview = rootView.findViewById(id);
      if (cvPreview == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      // The id searched here is layout, and the view it finds becomes the layout_2 field.
      id = R.id.layout;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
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

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_tel;
      TextView tvCustomerTel = rootView.findViewById(id);
      if (tvCustomerTel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, after all lookups have already
      // succeeded.
      return new LayoutItemLampLayoutPlanAllBinding((ConstraintLayout) rootView, cvPreview,
          dividerView, ivPreview, layout2, moreTv, responsiblePersonTv, responsiblePersonValueTv,
          shareTv, titleTv, tvCustomerName, tvCustomerTel);
    }
    // Example: without tv_customer_tel, id stays R.id.tv_customer_tel, and the message ends with
    // package:id/tv_customer_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
