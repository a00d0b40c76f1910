/*
 * Binds nine child views of an item layout under a ConstraintLayout root, with the same lookup,
 * inflate and failure flow as the binding above. Its views match that binding's except that it has
 * neither tvCustomerName nor tvCustomerTel. bind checks each id in a fixed order and builds the
 * object only when every view is present.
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

public final class LayoutItemLampLayoutPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPreview;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Filled from the view whose id is layout, passed into the constructor as layout2.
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

  /**
   * Private, and reached only from bind once all nine views are found. The argument order must
   * match bind's final call.
   */
  private LayoutItemLampLayoutPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPreview, @NonNull View dividerView, @NonNull ImageView ivPreview,
      @NonNull LinearLayout layout2, @NonNull TextView moreTv,
      @NonNull TextView responsiblePersonTv, @NonNull TextView responsiblePersonValueTv,
      @NonNull TextView shareTv, @NonNull TextView titleTv) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static LayoutItemLampLayoutPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLampLayoutPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_lamp_layout_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLampLayoutPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id first, so a break reports the first missing view in this order.
    missingId: {
      id = R.id.cv_preview;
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
      // The assignment casts the found view to ImageView, so a view of another type under this id
      // throws ClassCastException.
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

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

      // Casting the root throws ClassCastException unless it is a ConstraintLayout; the cast runs
      // only after all nine lookups pass.
      return new LayoutItemLampLayoutPlanBinding((ConstraintLayout) rootView, cvPreview, dividerView,
          ivPreview, layout2, moreTv, responsiblePersonTv, responsiblePersonValueTv, shareTv,
          titleTv);
    }
    // Example: if title_tv is missing, the message ends with package:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
