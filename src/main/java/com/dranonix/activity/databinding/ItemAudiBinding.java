/*
 * Holds typed references to the item_audi layout: five TextViews and three plain Views inside a
 * ConstraintLayout root. inflate builds the view tree and passes the root to bind. bind resolves
 * the eight children by ID in declaration order. It either builds the immutable binding or throws
 * with the resource name of the first ID it could not find.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemAudiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView orderJifen;

    @NonNull
    public final TextView orderPoint;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * vBottom, vRing and vTop are typed as plain View. Only View methods are available on them
     * without a further cast.
     */
    @NonNull
    public final View vBottom;

    @NonNull
    public final View vRing;

    @NonNull
    public final View vTop;

    /**
     * Private, and called only from bind, after every view has been checked to be non-null.
     */
    private ItemAudiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderJifen,
            @NonNull TextView orderPoint, @NonNull TextView tvDes, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull View vBottom, @NonNull View vRing, @NonNull View vTop) {
        this.rootView = rootView;
        this.orderJifen = orderJifen;
        this.orderPoint = orderPoint;
        this.tvDes = tvDes;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vBottom = vBottom;
        this.vRing = vRing;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root is left detached and gets no layout params
     * from a parent.
     */
    @NonNull
    public static ItemAudiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the inflated ConstraintLayout. With true, the
        // inflater would return parent, and bind would search and cast the parent instead.
        View root = inflater.inflate(R.layout.item_audi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudiBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out and is reported by its ID.
        int id;
        missingId: {
            // Lookup order decides which ID is reported. If order_jifen and v_top were both
            // missing, order_jifen is named, because it is checked first.
            id = R.id.order_jifen;
            TextView orderJifen = rootView.findViewById(id);
            if (orderJifen == null) {
                break missingId;
            }

            id = R.id.order_point;
            TextView orderPoint = rootView.findViewById(id);
            if (orderPoint == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            // findViewById takes its type from the assignment target. A plain View variable
            // therefore accepts whatever widget class carries v_bottom.
            View vBottom = rootView.findViewById(id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_ring;
            View vRing = rootView.findViewById(id);
            if (vRing == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = rootView.findViewById(id);
            if (vTop == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Any other type throws ClassCastException here,
            // even though all eight lookups passed.
            return new ItemAudiBinding((ConstraintLayout) rootView, orderJifen, orderPoint, tvDes, tvTime, tvTitle,
                    vBottom, vRing, vTop);
        }
        // Reached only through a break, so id holds the ID of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
