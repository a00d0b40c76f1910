/*
 * Binds the views of the fragment_customer_info layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id, reuses the root itself as llInfo, and returns a holder
 * whose fields never change. A missing child stops the whole bind with an exception that names
 * that id.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

/**
 * View binding for the fragment_customer_info layout.
 */
public final class FragmentCustomerInfoBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it, and llInfo refers to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDial;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvInfoName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneTip;

    /**
     * Private so that instances come only from bind, which has already checked that every view is
     * present.
     */
    private FragmentCustomerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDial, @NonNull LinearLayout llInfo,
            @NonNull TextView tvAddress, @NonNull TextView tvInfoName, @NonNull TextView tvPhone,
            @NonNull TextView tvPhoneTip) {
        this.rootView = rootView;
        this.ivDial = ivDial;
        this.llInfo = llInfo;
        this.tvAddress = tvAddress;
        this.tvInfoName = tvInfoName;
        this.tvPhone = tvPhone;
        this.tvPhoneTip = tvPhoneTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_customer_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomerInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so a break out of this block leaves id
        // holding the first view that was not found, in the order listed below.
        missingId: {
            id = R.id.iv_dial;
            ImageView ivDial = rootView.findViewById(id);
            if (ivDial == null) {
                break missingId;
            }
            // The root itself serves as llInfo, so no lookup is done; a root that is not a
            // LinearLayout fails here with ClassCastException.
            LinearLayout llInfo = (LinearLayout) rootView;

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_info_name;
            TextView tvInfoName = rootView.findViewById(id);
            if (tvInfoName == null) {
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

            return new FragmentCustomerInfoBinding((LinearLayout) rootView, ivDial, llInfo, tvAddress,
                    tvInfoName, tvPhone, tvPhoneTip);
        }
        // Reached only via break; getResourceName turns the numeric id into package:id/name form,
        // so a missing tv_phone is reported by its entry name tv_phone.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
