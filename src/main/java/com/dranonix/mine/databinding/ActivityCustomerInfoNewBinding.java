/*
 * Holds typed references to the views of the activity_customer_info_new layout, whose root must be
 * a LinearLayout, so that callers can reach them without repeated lookups. Both inflate methods
 * create the view tree and then hand its root to bind; callers with an already inflated tree can
 * call bind directly. bind finds 29 child views by id in a fixed order and passes them to the
 * private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so an instance exists only when every view was
 * found. All fields are final and set once, so they stay tied to the one view tree they were bound
 * from.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

/**
 * Final and with a private constructor, so bind is the only way to get an instance and every
 * instance has passed its null checks.
 */
public final class ActivityCustomerInfoNewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot. bind casts the view it was
   * given to LinearLayout only after all 29 lookups succeed, so a root of another type fails at
   * that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is one view found under rootView by its id. The fields are non-null
   * because bind throws before construction if any of them is missing.
   */
  @NonNull
  public final CardView crSure2;

  @NonNull
  public final CardView cvCallUp;

  @NonNull
  public final CardView cvNew;

  @NonNull
  public final LinearLayout flViewTab2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivInfoOpen;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llEntryRecord;

  @NonNull
  public final LinearLayout llInfoOpen;

  @NonNull
  public final LinearLayout llKujialeSolution;

  @NonNull
  public final LinearLayout llLampLayoutPlan;

  @NonNull
  public final LinearLayout llProposalQuotation;

  @NonNull
  public final LinearLayout llSingleQuotation;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCutomerName;

  @NonNull
  public final TextView tvDocUser;

  @NonNull
  public final TextView tvEntryRecordNum;

  @NonNull
  public final TextView tvInfoOpen;

  @NonNull
  public final TextView tvKujialeSolutionNum;

  @NonNull
  public final TextView tvLampLayoutPlanNum;

  @NonNull
  public final TextView tvOpenTip;

  @NonNull
  public final TextView tvProposalQuotationNum;

  @NonNull
  public final TextView tvSingleQuotationNum;

  @NonNull
  public final TextView tvSure2;

  @NonNull
  public final TextView tvTel;

  /**
   * Only stores references; the non-null guarantees come from bind, its sole caller. The parameter
   * order must match the argument list at the end of bind, since many parameters share a type and
   * a swap would still compile while binding the wrong views.
   */
  private ActivityCustomerInfoNewBinding(@NonNull LinearLayout rootView, @NonNull CardView crSure2,
      @NonNull CardView cvCallUp, @NonNull CardView cvNew, @NonNull LinearLayout flViewTab2,
      @NonNull ImageView ivBack, @NonNull ImageView ivCopy, @NonNull ImageView ivInfoOpen,
      @NonNull ImageView ivMore, @NonNull ImageView ivSex, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llEntryRecord, @NonNull LinearLayout llInfoOpen,
      @NonNull LinearLayout llKujialeSolution, @NonNull LinearLayout llLampLayoutPlan,
      @NonNull LinearLayout llProposalQuotation, @NonNull LinearLayout llSingleQuotation,
      @NonNull TextView tvBarTitle, @NonNull TextView tvChannel, @NonNull TextView tvCutomerName,
      @NonNull TextView tvDocUser, @NonNull TextView tvEntryRecordNum, @NonNull TextView tvInfoOpen,
      @NonNull TextView tvKujialeSolutionNum, @NonNull TextView tvLampLayoutPlanNum,
      @NonNull TextView tvOpenTip, @NonNull TextView tvProposalQuotationNum,
      @NonNull TextView tvSingleQuotationNum, @NonNull TextView tvSure2, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.crSure2 = crSure2;
    this.cvCallUp = cvCallUp;
    this.cvNew = cvNew;
    this.flViewTab2 = flViewTab2;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivInfoOpen = ivInfoOpen;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.ivSwitch = ivSwitch;
    this.llEntryRecord = llEntryRecord;
    this.llInfoOpen = llInfoOpen;
    this.llKujialeSolution = llKujialeSolution;
    this.llLampLayoutPlan = llLampLayoutPlan;
    this.llProposalQuotation = llProposalQuotation;
    this.llSingleQuotation = llSingleQuotation;
    this.tvBarTitle = tvBarTitle;
    this.tvChannel = tvChannel;
    this.tvCutomerName = tvCutomerName;
    this.tvDocUser = tvDocUser;
    this.tvEntryRecordNum = tvEntryRecordNum;
    this.tvInfoOpen = tvInfoOpen;
    this.tvKujialeSolutionNum = tvKujialeSolutionNum;
    this.tvLampLayoutPlanNum = tvLampLayoutPlanNum;
    this.tvOpenTip = tvOpenTip;
    this.tvProposalQuotationNum = tvProposalQuotationNum;
    this.tvSingleQuotationNum = tvSingleQuotationNum;
    this.tvSure2 = tvSure2;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind was given, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return the parent instead of
    // the new layout, and bind would then search the wrong view. The parent is still passed so
    // that the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_customer_info_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the same missing-view checks apply whether the caller
    // inflated or bound an existing tree.
    return bind(root);
  }

  /**
   * Works on any inflated tree of this layout. The labeled block lets a failed lookup jump past
   * the return to the shared error code, and id always holds the id of the lookup that failed. For
   * example, if tv_doc_user is absent, the first 19 lookups succeed, the 20th returns null, and
   * the exception message carries the resource name for tv_doc_user.
   */
  @NonNull
  public static ActivityCustomerInfoNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in constructor order, and only the first missing view is reported even if
    // several are absent. Views already found are discarded when the block is left.
    missingId: {
      id = R.id.cr_sure2;
      CardView crSure2 = rootView.findViewById(id);
      if (crSure2 == null) {
        break missingId;
      }

      id = R.id.cv_call_up;
      CardView cvCallUp = rootView.findViewById(id);
      if (cvCallUp == null) {
        break missingId;
      }

      id = R.id.cv_new;
      CardView cvNew = rootView.findViewById(id);
      if (cvNew == null) {
        break missingId;
      }

      id = R.id.fl_view_tab2;
      LinearLayout flViewTab2 = rootView.findViewById(id);
      if (flViewTab2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_info_open;
      ImageView ivInfoOpen = rootView.findViewById(id);
      if (ivInfoOpen == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_entry_record;
      LinearLayout llEntryRecord = rootView.findViewById(id);
      if (llEntryRecord == null) {
        break missingId;
      }

      id = R.id.ll_info_open;
      LinearLayout llInfoOpen = rootView.findViewById(id);
      if (llInfoOpen == null) {
        break missingId;
      }

      id = R.id.ll_kujiale_solution;
      LinearLayout llKujialeSolution = rootView.findViewById(id);
      if (llKujialeSolution == null) {
        break missingId;
      }

      id = R.id.ll_lamp_layout_plan;
      LinearLayout llLampLayoutPlan = rootView.findViewById(id);
      if (llLampLayoutPlan == null) {
        break missingId;
      }

      id = R.id.ll_proposal_quotation;
      LinearLayout llProposalQuotation = rootView.findViewById(id);
      if (llProposalQuotation == null) {
        break missingId;
      }

      id = R.id.ll_single_quotation;
      LinearLayout llSingleQuotation = rootView.findViewById(id);
      if (llSingleQuotation == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_cutomer_name;
      TextView tvCutomerName = rootView.findViewById(id);
      if (tvCutomerName == null) {
        break missingId;
      }

      id = R.id.tv_doc_user;
      TextView tvDocUser = rootView.findViewById(id);
      if (tvDocUser == null) {
        break missingId;
      }

      id = R.id.tv_entry_record_num;
      TextView tvEntryRecordNum = rootView.findViewById(id);
      if (tvEntryRecordNum == null) {
        break missingId;
      }

      id = R.id.tv_info_open;
      TextView tvInfoOpen = rootView.findViewById(id);
      if (tvInfoOpen == null) {
        break missingId;
      }

      id = R.id.tv_kujiale_solution_num;
      TextView tvKujialeSolutionNum = rootView.findViewById(id);
      if (tvKujialeSolutionNum == null) {
        break missingId;
      }

      id = R.id.tv_lamp_layout_plan_num;
      TextView tvLampLayoutPlanNum = rootView.findViewById(id);
      if (tvLampLayoutPlanNum == null) {
        break missingId;
      }

      id = R.id.tv_open_tip;
      TextView tvOpenTip = rootView.findViewById(id);
      if (tvOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_proposal_quotation_num;
      TextView tvProposalQuotationNum = rootView.findViewById(id);
      if (tvProposalQuotationNum == null) {
        break missingId;
      }

      id = R.id.tv_single_quotation_num;
      TextView tvSingleQuotationNum = rootView.findViewById(id);
      if (tvSingleQuotationNum == null) {
        break missingId;
      }

      id = R.id.tv_sure2;
      TextView tvSure2 = rootView.findViewById(id);
      if (tvSure2 == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view.
      return new ActivityCustomerInfoNewBinding((LinearLayout) rootView, crSure2, cvCallUp, cvNew,
          flViewTab2, ivBack, ivCopy, ivInfoOpen, ivMore, ivSex, ivSwitch, llEntryRecord, llInfoOpen,
          llKujialeSolution, llLampLayoutPlan, llProposalQuotation, llSingleQuotation, tvBarTitle,
          tvChannel, tvCutomerName, tvDocUser, tvEntryRecordNum, tvInfoOpen, tvKujialeSolutionNum,
          tvLampLayoutPlanNum, tvOpenTip, tvProposalQuotationNum, tvSingleQuotationNum, tvSure2,
          tvTel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as written in the layout rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
