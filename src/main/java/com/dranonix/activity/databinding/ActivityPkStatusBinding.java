/*
 * Maps the twenty-one views of the activity_pk_status layout to typed fields. Among them are a
 * RecyclerView, paired text and progress views, three point views and a PKProgressView3. inflate
 * builds the tree and passes its root to bind, which finds each child by ID in a fixed order. Only
 * if all are present does it pass them, with the root, to the private constructor. bind also
 * accepts a tree inflated elsewhere, provided its root is a LinearLayout.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.PKProgressView3;

public final class ActivityPkStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCheckIn1;

    @NonNull
    public final TextView tvCheckIn2;

    @NonNull
    public final TextView tvConversion1;

    @NonNull
    public final TextView tvConversion2;

    @NonNull
    public final TextView tvMoney1;

    @NonNull
    public final TextView tvMoney2;

    @NonNull
    public final TextView tvPkTime;

    /**
     * Held as plain View, like the other background, progress and point fields, so callers get
     * only View methods on it unless they cast. The lookup in bind imposes no narrower type.
     */
    @NonNull
    public final View vCheckInBg;

    @NonNull
    public final View vCheckInProgress1;

    @NonNull
    public final View vCheckInProgress2;

    @NonNull
    public final View vConversionBg;

    @NonNull
    public final View vConversionProgress1;

    @NonNull
    public final View vConversionProgress2;

    @NonNull
    public final View vMoneyBg;

    @NonNull
    public final View vMoneyProgress1;

    @NonNull
    public final View vMoneyProgress2;

    /**
     * The only field typed with a class from this app's own widget package. Its type is checked
     * when bind assigns the lookup result.
     */
    @NonNull
    public final PKProgressView3 vPkProgress;

    @NonNull
    public final View vPoint1;

    @NonNull
    public final View vPoint2;

    @NonNull
    public final View vPoint3;

    private ActivityPkStatusBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvCheckIn1,
            @NonNull TextView tvCheckIn2, @NonNull TextView tvConversion1,
            @NonNull TextView tvConversion2, @NonNull TextView tvMoney1,
            @NonNull TextView tvMoney2, @NonNull TextView tvPkTime, @NonNull View vCheckInBg,
            @NonNull View vCheckInProgress1, @NonNull View vCheckInProgress2,
            @NonNull View vConversionBg, @NonNull View vConversionProgress1,
            @NonNull View vConversionProgress2, @NonNull View vMoneyBg,
            @NonNull View vMoneyProgress1, @NonNull View vMoneyProgress2,
            @NonNull PKProgressView3 vPkProgress, @NonNull View vPoint1, @NonNull View vPoint2,
            @NonNull View vPoint3) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCheckIn1 = tvCheckIn1;
        this.tvCheckIn2 = tvCheckIn2;
        this.tvConversion1 = tvConversion1;
        this.tvConversion2 = tvConversion2;
        this.tvMoney1 = tvMoney1;
        this.tvMoney2 = tvMoney2;
        this.tvPkTime = tvPkTime;
        this.vCheckInBg = vCheckInBg;
        this.vCheckInProgress1 = vCheckInProgress1;
        this.vCheckInProgress2 = vCheckInProgress2;
        this.vConversionBg = vConversionBg;
        this.vConversionProgress1 = vConversionProgress1;
        this.vConversionProgress2 = vConversionProgress2;
        this.vMoneyBg = vMoneyBg;
        this.vMoneyProgress1 = vMoneyProgress1;
        this.vMoneyProgress2 = vMoneyProgress2;
        this.vPkProgress = vPkProgress;
        this.vPoint1 = vPoint1;
        this.vPoint2 = vPoint2;
        this.vPoint3 = vPoint3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPkStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPkStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because with true LayoutInflater would return
        // the parent and bind would search and cast the wrong view. The parent, if given, still
        // supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_pk_status, parent, false);
        // True requires a non-null parent. The one-argument inflate always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPkStatusBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // id is updated before each lookup, so it names the failing view at the break. If
        // tv_money_1 is found but tv_money_2 is not, id holds R.id.tv_money_2, and every lookup
        // from tv_pk_time onward is skipped.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_check_in_1;
            TextView tvCheckIn1 = rootView.findViewById(id);
            if (tvCheckIn1 == null) {
                break missingId;
            }

            id = R.id.tv_check_in_2;
            TextView tvCheckIn2 = rootView.findViewById(id);
            if (tvCheckIn2 == null) {
                break missingId;
            }

            id = R.id.tv_conversion_1;
            TextView tvConversion1 = rootView.findViewById(id);
            if (tvConversion1 == null) {
                break missingId;
            }

            id = R.id.tv_conversion_2;
            TextView tvConversion2 = rootView.findViewById(id);
            if (tvConversion2 == null) {
                break missingId;
            }

            id = R.id.tv_money_1;
            TextView tvMoney1 = rootView.findViewById(id);
            if (tvMoney1 == null) {
                break missingId;
            }

            id = R.id.tv_money_2;
            TextView tvMoney2 = rootView.findViewById(id);
            if (tvMoney2 == null) {
                break missingId;
            }

            id = R.id.tv_pk_time;
            TextView tvPkTime = rootView.findViewById(id);
            if (tvPkTime == null) {
                break missingId;
            }

            id = R.id.v_check_in_bg;
            View vCheckInBg = rootView.findViewById(id);
            if (vCheckInBg == null) {
                break missingId;
            }

            id = R.id.v_check_in_progress_1;
            View vCheckInProgress1 = rootView.findViewById(id);
            if (vCheckInProgress1 == null) {
                break missingId;
            }

            id = R.id.v_check_in_progress_2;
            View vCheckInProgress2 = rootView.findViewById(id);
            if (vCheckInProgress2 == null) {
                break missingId;
            }

            id = R.id.v_conversion_bg;
            View vConversionBg = rootView.findViewById(id);
            if (vConversionBg == null) {
                break missingId;
            }

            id = R.id.v_conversion_progress_1;
            View vConversionProgress1 = rootView.findViewById(id);
            if (vConversionProgress1 == null) {
                break missingId;
            }

            id = R.id.v_conversion_progress_2;
            View vConversionProgress2 = rootView.findViewById(id);
            if (vConversionProgress2 == null) {
                break missingId;
            }

            id = R.id.v_money_bg;
            View vMoneyBg = rootView.findViewById(id);
            if (vMoneyBg == null) {
                break missingId;
            }

            id = R.id.v_money_progress_1;
            View vMoneyProgress1 = rootView.findViewById(id);
            if (vMoneyProgress1 == null) {
                break missingId;
            }

            id = R.id.v_money_progress_2;
            View vMoneyProgress2 = rootView.findViewById(id);
            if (vMoneyProgress2 == null) {
                break missingId;
            }

            // Assigning the generic findViewById result to PKProgressView3 casts it. A view with
            // this ID of another class therefore throws ClassCastException here rather than the
            // missing-view exception.
            id = R.id.v_pk_progress;
            PKProgressView3 vPkProgress = rootView.findViewById(id);
            if (vPkProgress == null) {
                break missingId;
            }

            id = R.id.v_point1;
            View vPoint1 = rootView.findViewById(id);
            if (vPoint1 == null) {
                break missingId;
            }

            id = R.id.v_point2;
            View vPoint2 = rootView.findViewById(id);
            if (vPoint2 == null) {
                break missingId;
            }

            id = R.id.v_point3;
            View vPoint3 = rootView.findViewById(id);
            if (vPoint3 == null) {
                break missingId;
            }

            // Many arguments share the type View, so the compiler would not catch two of them
            // swapped. This order must match the constructor's parameter list exactly.
            return new ActivityPkStatusBinding((LinearLayout) rootView, recyclerView, tvCheckIn1,
                    tvCheckIn2, tvConversion1, tvConversion2, tvMoney1, tvMoney2, tvPkTime,
                    vCheckInBg, vCheckInProgress1, vCheckInProgress2, vConversionBg,
                    vConversionProgress1, vConversionProgress2, vMoneyBg, vMoneyProgress1,
                    vMoneyProgress2, vPkProgress, vPoint1, vPoint2, vPoint3);
        }
        // getResourceName gives the package:type/entry form, for example
        // com.dranonix.activity:id/v_point3 when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
