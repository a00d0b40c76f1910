/*
 * Binds the activity_lamp_layout_info layout, a LinearLayout root holding twenty-one required
 * children, into typed fields. Two of these, ll_drawings and rl_list, are held as nested binding
 * objects built by passing the found view to another binding's bind. The rest are plain views.
 * Both inflate overloads create the tree and delegate to bind, which checks children in
 * declaration order and stops at the first missing one. A successfully returned binding therefore
 * has every field set, including both nested bindings.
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

public final class ActivityLampLayoutInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout root must be a LinearLayout, since bind casts to it.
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
   * Holds a nested binding, not a view. It is built from the view with id ll_drawings, so the
   * widgets inside that part of the tree are reached through this object.
   */
  @NonNull
  public final FragmentLampLayoutDrawingsBinding llDrawings;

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
   * Also a nested binding, built from the view with id rl_list. Its type comes from
   * FragmentLampLayoutListBinding rather than from a cast.
   */
  @NonNull
  public final FragmentLampLayoutListBinding rlList;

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
   * Private, so only bind creates instances. The argument order must match the call at the end of
   * bind, where the two nested bindings go in the llDrawings and rlList slots.
   */
  private ActivityLampLayoutInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDial, @NonNull ImageView ivEditName,
      @NonNull FragmentLampLayoutDrawingsBinding llDrawings, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llTabDrawingsTip,
      @NonNull LinearLayout llTabInfoTip, @NonNull LinearLayout llTabInventoryTip,
      @NonNull FragmentLampLayoutListBinding rlList, @NonNull RelativeLayout rlTabDrawings,
      @NonNull RelativeLayout rlTabInfo, @NonNull RelativeLayout rlTabInventory,
      @NonNull TextView tvAddress, @NonNull TextView tvCreateTime, @NonNull TextView tvInfoName,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTip,
      @NonNull TextView tvPlanId, @NonNull TextView tvUpdateTime) {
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
    return rootView;
  }

  @NonNull
  public static ActivityLampLayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout params are not shaped by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLampLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; attaching happens below so that it can be
    // skipped. attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_lamp_layout_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLampLayoutInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the first view not found.
    // Views later in the order are never searched once one is missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = (ImageView) rootView.findViewById(id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.iv_edit_name;
      ImageView ivEditName = (ImageView) rootView.findViewById(id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.ll_drawings;
      // Kept as a plain View with no cast, because only the nested binding needs it.
      View llDrawings = rootView.findViewById(id);
      if (llDrawings == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly rather than through
      // the missing-id report below. Lookups after it are not attempted.
      FragmentLampLayoutDrawingsBinding binding_llDrawings = FragmentLampLayoutDrawingsBinding.bind(llDrawings);

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_tab_drawings_tip;
      LinearLayout llTabDrawingsTip = (LinearLayout) rootView.findViewById(id);
      if (llTabDrawingsTip == null) {
        break missingId;
      }

      id = R.id.ll_tab_info_tip;
      LinearLayout llTabInfoTip = (LinearLayout) rootView.findViewById(id);
      if (llTabInfoTip == null) {
        break missingId;
      }

      id = R.id.ll_tab_inventory_tip;
      LinearLayout llTabInventoryTip = (LinearLayout) rootView.findViewById(id);
      if (llTabInventoryTip == null) {
        break missingId;
      }

      id = R.id.rl_list;
      // Same pattern as ll_drawings: the view is found uncast, then wrapped by its own binding on
      // the next line.
      View rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }
      // Runs only after rl_list was found, so the nested bind always receives a non-null view. Its
      // failures propagate unchanged.
      FragmentLampLayoutListBinding binding_rlList = FragmentLampLayoutListBinding.bind(rlList);

      id = R.id.rl_tab_drawings;
      RelativeLayout rlTabDrawings = (RelativeLayout) rootView.findViewById(id);
      if (rlTabDrawings == null) {
        break missingId;
      }

      id = R.id.rl_tab_info;
      RelativeLayout rlTabInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlTabInfo == null) {
        break missingId;
      }

      id = R.id.rl_tab_inventory;
      RelativeLayout rlTabInventory = (RelativeLayout) rootView.findViewById(id);
      if (rlTabInventory == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = (TextView) rootView.findViewById(id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = (TextView) rootView.findViewById(id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_plan_id;
      TextView tvPlanId = (TextView) rootView.findViewById(id);
      if (tvPlanId == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = (TextView) rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and both nested bindings were built. The root
      // cast happens here, so a non-LinearLayout root fails with ClassCastException, not the
      // missing-view message.
      return new ActivityLampLayoutInfoBinding((LinearLayout) rootView, ivBack, ivDial, ivEditName,
          binding_llDrawings, llInfo, llMore, llTabDrawingsTip, llTabInfoTip, llTabInventoryTip,
          binding_rlList, rlTabDrawings, rlTabInfo, rlTabInventory, tvAddress, tvCreateTime,
          tvInfoName, tvName, tvPhone, tvPhoneTip, tvPlanId, tvUpdateTime);
    }
    // Maps the int id to its resource name. For example, a missing tv_phone yields a message
    // ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
