/*
 * Holds typed references to the views of the fragment_order_list layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * resolves sixteen child views by ID in a fixed order and hands them to the private constructor.
 * The resulting instance exposes the children as final public fields and the root through getRoot.
 * A binding is only created when every lookup succeeds, and its references never change
 * afterwards.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.activity.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot. Every field is final and assigned once, in the constructor.
 */
public final class FragmentOrderListBinding implements ViewBinding {
    /**
     * The same object bind received, narrowed to LinearLayout. It stays private and is reachable
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnFoldCountDigtal;

    @NonNull
    public final TextView btnRank;

    @NonNull
    public final RelativeLayout center;

    @NonNull
    public final TextView labelYbds;

    @NonNull
    public final TextView labelYbje;

    @NonNull
    public final TextView labelYhdjdz;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlYbdsBg;

    /**
     * A container from the SmartRefreshLayout library. It is looked up by
     * R.id.smart_refresh_layout exactly like the plain widgets, so it is just as required: if it
     * is absent, bind throws.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvBtn1;

    @NonNull
    public final TextView tvBtn2;

    @NonNull
    public final TextView tvBtn3;

    @NonNull
    public final TextView tvBtn4;

    @NonNull
    public final TextView tvYbds;

    @NonNull
    public final TextView tvYbje;

    @NonNull
    public final TextView tvYhdjdz;

    /**
     * Private, so instances come only from bind. Every argument has already been checked to be
     * non-null there.
     */
    private FragmentOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFoldCountDigtal,
            @NonNull TextView btnRank, @NonNull RelativeLayout center, @NonNull TextView labelYbds,
            @NonNull TextView labelYbje, @NonNull TextView labelYhdjdz, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlYbdsBg, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBtn1,
            @NonNull TextView tvBtn2, @NonNull TextView tvBtn3, @NonNull TextView tvBtn4, @NonNull TextView tvYbds,
            @NonNull TextView tvYbje, @NonNull TextView tvYhdjdz) {
        this.rootView = rootView;
        this.btnFoldCountDigtal = btnFoldCountDigtal;
        this.btnRank = btnRank;
        this.center = center;
        this.labelYbds = labelYbds;
        this.labelYbje = labelYbje;
        this.labelYhdjdz = labelYhdjdz;
        this.recyclerView = recyclerView;
        this.rlYbdsBg = rlYbdsBg;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvBtn1 = tvBtn1;
        this.tvBtn2 = tvBtn2;
        this.tvBtn3 = tvBtn3;
        this.tvBtn4 = tvBtn4;
        this.tvYbds = tvYbds;
        this.tvYbje = tvYbje;
        this.tvYhdjdz = tvYhdjdz;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root gets no layout params from a container and
     * is not attached, so the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With true, the inflater would return parent instead
        // of the new root, and bind would then search and cast the wrong view. A non-null parent
        // still supplies layout params for the inflated root.
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        // When attachToParent is true, parent must be non-null. The root is appended as the
        // parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree that contains these IDs, not only one built by inflate. The root
     * itself must be a LinearLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out and is reported by its ID.
        int id;
        // The labeled block lets a failed lookup skip the return, with id still holding the ID
        // that failed. Because lookups run top to bottom, if both btn_rank and tv_btn3 were
        // missing, btn_rank is reported.
        missingId: {
            id = R.id.btn_fold_count_digtal;
            // findViewById checks the root and then its descendants, returning the first match it
            // meets. If an ID is duplicated, the earliest view in tree order is bound.
            TextView btnFoldCountDigtal = rootView.findViewById(id);
            if (btnFoldCountDigtal == null) {
                break missingId;
            }

            id = R.id.btn_rank;
            TextView btnRank = rootView.findViewById(id);
            if (btnRank == null) {
                break missingId;
            }

            id = R.id.center;
            RelativeLayout center = rootView.findViewById(id);
            if (center == null) {
                break missingId;
            }

            id = R.id.label_ybds;
            TextView labelYbds = rootView.findViewById(id);
            if (labelYbds == null) {
                break missingId;
            }

            id = R.id.label_ybje;
            TextView labelYbje = rootView.findViewById(id);
            if (labelYbje == null) {
                break missingId;
            }

            id = R.id.label_yhdjdz;
            TextView labelYhdjdz = rootView.findViewById(id);
            if (labelYhdjdz == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_ybds_bg;
            RelativeLayout rlYbdsBg = rootView.findViewById(id);
            if (rlYbdsBg == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_btn1;
            TextView tvBtn1 = rootView.findViewById(id);
            if (tvBtn1 == null) {
                break missingId;
            }

            id = R.id.tv_btn2;
            TextView tvBtn2 = rootView.findViewById(id);
            if (tvBtn2 == null) {
                break missingId;
            }

            id = R.id.tv_btn3;
            TextView tvBtn3 = rootView.findViewById(id);
            if (tvBtn3 == null) {
                break missingId;
            }

            id = R.id.tv_btn4;
            TextView tvBtn4 = rootView.findViewById(id);
            if (tvBtn4 == null) {
                break missingId;
            }

            id = R.id.tv_ybds;
            TextView tvYbds = rootView.findViewById(id);
            if (tvYbds == null) {
                break missingId;
            }

            id = R.id.tv_ybje;
            TextView tvYbje = rootView.findViewById(id);
            if (tvYbje == null) {
                break missingId;
            }

            id = R.id.tv_yhdjdz;
            TextView tvYhdjdz = rootView.findViewById(id);
            if (tvYhdjdz == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups found a view. The argument order must match
            // the constructor exactly, since many parameters share the TextView type and a swap
            // would still compile.
            return new FragmentOrderListBinding((LinearLayout) rootView, btnFoldCountDigtal, btnRank, center,
                    labelYbds, labelYbje, labelYhdjdz, recyclerView, rlYbdsBg, smartRefreshLayout, tvBtn1, tvBtn2,
                    tvBtn3, tvBtn4, tvYbds, tvYbje, tvYhdjdz);
        }
        // Converts the numeric ID into its package:id/entry resource name. The message therefore
        // names the entry, such as tv_btn3, rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
