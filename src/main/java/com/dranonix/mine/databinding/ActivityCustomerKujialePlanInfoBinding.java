/*
 * Binds the activity_customer_kujiale_plan_info layout. Both inflate methods route to bind, which
 * looks up 22 views by id in a fixed order and passes them, with the LinearLayout root, to the
 * private constructor. The views at ll_drawings and rl_list are not stored as plain views.
 * Instead, they are wrapped by the bind methods of FragmentHouseDrawingsBinding and
 * FragmentQuotationListBinding, so callers reach their inner views through nested bindings. The
 * first missing id stops the lookup and raises a NullPointerException naming that id.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;
import com.dranonix.quotation.databinding.FragmentHouseDrawingsBinding;
import com.dranonix.quotation.databinding.FragmentQuotationListBinding;

/**
 * Final and with a private constructor, so bind is the only way to get an instance.
 */
public final class ActivityCustomerKujialePlanInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout only after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivEditName;

  /**
   * Holds the nested binding built from the subtree found at R.id.ll_drawings, not the view
   * itself; its root and children come from FragmentHouseDrawingsBinding.
   */
  @NonNull
  public final FragmentHouseDrawingsBinding llDrawings;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTabDrawingsTip;

  @NonNull
  public final LinearLayout llTabInfoTip;

  @NonNull
  public final LinearLayout llTabInventoryTip;

  /**
   * Holds the nested binding built from the subtree at R.id.rl_list, so the list views are reached
   * through FragmentQuotationListBinding rather than looked up here.
   */
  @NonNull
  public final FragmentQuotationListBinding rlList;

  @NonNull
  public final RelativeLayout rlTabDrawings;

  @NonNull
  public final RelativeLayout rlTabInfo;

  @NonNull
  public final RelativeLayout rlTabInventory;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDesignerRealname;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvPlanId;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Only stores references. The parameter order must match the argument list at the end of bind,
   * where the two nested bindings sit in fourth and tenth place.
   */
  private ActivityCustomerKujialePlanInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDial, @NonNull ImageView ivEditName,
      @NonNull FragmentHouseDrawingsBinding llDrawings, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llTabDrawingsTip,
      @NonNull LinearLayout llTabInfoTip, @NonNull LinearLayout llTabInventoryTip,
      @NonNull FragmentQuotationListBinding rlList, @NonNull RelativeLayout rlTabDrawings,
      @NonNull RelativeLayout rlTabInfo, @NonNull RelativeLayout rlTabInventory,
      @NonNull TextView tvAddress, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDesignerRealname, @NonNull TextView tvInfoName, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTip, @NonNull TextView tvPlanId,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDial = ivDial;
    this.ivEditName = ivEditName;
    this.llDrawings = llDrawings;
    this.llInfo = llInfo;
    this.llMore = llMore;
    this.llTabDrawingsTip = llTabDrawingsTip;
    this.llTabInfoTip = llTabInfoTip;
    this.llTabInventoryTip = llTabInventoryTip;
    this.rlList = rlList;
    this.rlTabDrawings = rlTabDrawings;
    this.rlTabInfo = rlTabInfo;
    this.rlTabInventory = rlTabInventory;
    this.tvAddress = tvAddress;
    this.tvCreateTime = tvCreateTime;
    this.tvDesignerRealname = tvDesignerRealname;
    this.tvInfoName = tvInfoName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvPlanId = tvPlanId;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind was given, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerKujialePlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerKujialePlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the new layout rather than the parent, which bind
    // needs. The parent only supplies layout params, and a true attachToParent requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.activity_customer_kujiale_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The 22 lookups follow constructor order. For example, if tv_phone is absent, 18 lookups
   * succeed, id is R.id.tv_phone when the block is left, and the message names it.
   */
  @NonNull
  public static ActivityCustomerKujialePlanInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = rootView.findViewById(id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.iv_edit_name;
      ImageView ivEditName = rootView.findViewById(id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.ll_drawings;
      // Looked up as a plain View because only its presence is checked here; its use is left to
      // the nested binding.
      View llDrawings = rootView.findViewById(id);
      if (llDrawings == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null. Any exception
      // it throws propagates straight out of this method instead of going through the missingId
      // path.
      FragmentHouseDrawingsBinding binding_llDrawings = FragmentHouseDrawingsBinding.bind(llDrawings);

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_tab_drawings_tip;
      LinearLayout llTabDrawingsTip = rootView.findViewById(id);
      if (llTabDrawingsTip == null) {
        break missingId;
      }

      id = R.id.ll_tab_info_tip;
      LinearLayout llTabInfoTip = rootView.findViewById(id);
      if (llTabInfoTip == null) {
        break missingId;
      }

      id = R.id.ll_tab_inventory_tip;
      LinearLayout llTabInventoryTip = rootView.findViewById(id);
      if (llTabInventoryTip == null) {
        break missingId;
      }

      id = R.id.rl_list;
      // As with ll_drawings, a plain View is enough because only its presence is checked here.
      View rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }
      // Built at this point in the sequence, so a failure in the nested bind is raised before the
      // remaining lookups run.
      FragmentQuotationListBinding binding_rlList = FragmentQuotationListBinding.bind(rlList);

      id = R.id.rl_tab_drawings;
      RelativeLayout rlTabDrawings = rootView.findViewById(id);
      if (rlTabDrawings == null) {
        break missingId;
      }

      id = R.id.rl_tab_info;
      RelativeLayout rlTabInfo = rootView.findViewById(id);
      if (rlTabInfo == null) {
        break missingId;
      }

      id = R.id.rl_tab_inventory;
      RelativeLayout rlTabInventory = rootView.findViewById(id);
      if (rlTabInventory == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_designer_realname;
      TextView tvDesignerRealname = rootView.findViewById(id);
      if (tvDesignerRealname == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = rootView.findViewById(id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = rootView.findViewById(id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_plan_id;
      TextView tvPlanId = rootView.findViewById(id);
      if (tvPlanId == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the nested bindings are passed in place of
      // their raw views.
      return new ActivityCustomerKujialePlanInfoBinding((LinearLayout) rootView, ivBack, ivDial,
          ivEditName, binding_llDrawings, llInfo, llMore, llTabDrawingsTip, llTabInfoTip,
          llTabInventoryTip, binding_rlList, rlTabDrawings, rlTabInfo, rlTabInventory, tvAddress,
          tvCreateTime, tvDesignerRealname, tvInfoName, tvName, tvPhone, tvPhoneTip, tvPlanId,
          tvUpdateTime);
    }
    // getResourceName gives the id's package:type/entry name, so the message points to the layout
    // entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
