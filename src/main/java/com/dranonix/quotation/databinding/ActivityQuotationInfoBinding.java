/*
 * Holds typed references to the views of the activity_quotation_info layout, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required view by id and passes the views at ll_drawings and rl_list to
 * the bind methods of FragmentHouseDrawingsBinding and FragmentQuotationListBinding. It then
 * builds the instance through the private constructor. A missing view stops binding with a
 * NullPointerException that names it, so any instance a caller holds has every field set.
 */
package com.dranonix.quotation.databinding;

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

import com.dranonix.quotation.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * views for its whole life.
 */
public final class ActivityQuotationInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; bind casts it to
     * LinearLayout, so a root of another type fails there with ClassCastException.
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
     * Not a view but a nested binding built from the view with id ll_drawings; the views inside
     * that section are reached through this object.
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
     * Also a nested binding, built from the view with id rl_list, even though the field name
     * suggests a RelativeLayout.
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
     * Private, so bind is the only way to get an instance and each argument has already passed
     * bind's null check; the constructor only stores references.
     */
    private ActivityQuotationInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivDial, @NonNull ImageView ivEditName,
            @NonNull FragmentHouseDrawingsBinding llDrawings, @NonNull LinearLayout llInfo,
            @NonNull LinearLayout llMore, @NonNull LinearLayout llTabDrawingsTip,
            @NonNull LinearLayout llTabInfoTip, @NonNull LinearLayout llTabInventoryTip,
            @NonNull FragmentQuotationListBinding rlList, @NonNull RelativeLayout rlTabDrawings,
            @NonNull RelativeLayout rlTabInfo, @NonNull RelativeLayout rlTabInventory,
            @NonNull TextView tvAddress, @NonNull TextView tvCreateTime,
            @NonNull TextView tvInfoName, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvPhoneTip, @NonNull TextView tvPlanId,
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
        this.tvInfoName = tvInfoName;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPhoneTip = tvPhoneTip;
        this.tvPlanId = tvPlanId;
        this.tvUpdateTime = tvUpdateTime;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout and returns the same object bind
     * received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater cannot create layout params for the root from a container, so
     * the root's layout_ attributes that depend on a parent are not applied.
     */
    @NonNull
    public static ActivityQuotationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can create matching layout params. attachToRoot
     * is passed false, so the inflater returns the layout root rather than the parent, and bind
     * needs that root. Attaching is then done by hand. If attachToParent is true, parent must be
     * non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityQuotationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_quotation_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose hierarchy holds this layout's ids, including one inflated elsewhere.
     * Views are looked up in a fixed order, and the first missing id ends the search: with iv_back
     * and tv_phone both absent, only iv_back is reported.
     */
    @NonNull
    public static ActivityQuotationInfoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_back;
            // findViewById searches rootView and its descendants and is generic, so the result is
            // cast to ImageView on assignment. A view of another type under this id throws
            // ClassCastException instead of being treated as missing.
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
            // Fetched as a plain View because only the nested binding needs the concrete types
            // inside it.
            View llDrawings = rootView.findViewById(id);
            if (llDrawings == null) {
                break missingId;
            }
            // No try surrounds this call, so an exception thrown by
            // FragmentHouseDrawingsBinding.bind leaves this method unchanged.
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
            View rlList = rootView.findViewById(id);
            if (rlList == null) {
                break missingId;
            }
            // The nested binding is built before the remaining eleven views are checked, so it is
            // created even when a later lookup fails, and is then dropped.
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

            // Reached only when all 21 lookups succeeded; the cast of rootView to LinearLayout is
            // the one check the null tests do not cover.
            return new ActivityQuotationInfoBinding((LinearLayout) rootView, ivBack, ivDial,
                    ivEditName, binding_llDrawings, llInfo, llMore, llTabDrawingsTip,
                    llTabInfoTip, llTabInventoryTip, binding_rlList, rlTabDrawings, rlTabInfo,
                    rlTabInventory, tvAddress, tvCreateTime, tvInfoName, tvName, tvPhone,
                    tvPhoneTip, tvPlanId, tvUpdateTime);
        }
        // id still holds the id that failed. For a missing tv_phone the message ends in something
        // like "com.dranonix.quotation:id/tv_phone".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it surfaces at the call to inflate or bind unless the caller catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
