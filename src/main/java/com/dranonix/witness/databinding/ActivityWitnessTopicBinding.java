/*
 * Wraps the activity_witness_topic layout. inflate creates the tree, and bind checks four views:
 * btn_back, recyclerView, smart_refresh_layout and tv_title. Each view that is found is passed to
 * the private constructor, and the first one missing stops binding with an exception naming it.
 * getRoot returns the LinearLayout root.
 */
package com.dranonix.witness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.witness.R;

public final class ActivityWitnessTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ImageView, so a btn_back element of an unrelated widget class fails at lookup with
     * ClassCastException.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after each lookup has produced a view.
     */
    private ActivityWitnessTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWitnessTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Binds a detached tree; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWitnessTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the layout's own root for bind; attaching happens next, and only
        // when asked.
        View root = inflater.inflate(R.layout.activity_witness_topic, parent, false);
        // A true flag with a null parent fails on addView, so a parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run btn_back, recyclerView, smart_refresh_layout, tv_title; a layout missing the
     * last two reports smart_refresh_layout.
     */
    @NonNull
    public static ActivityWitnessTopicBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's outermost element must be one.
            return new ActivityWitnessTopicBinding((LinearLayout) rootView, btnBack, recyclerView, smartRefreshLayout,
                    tvTitle);
        }
        // Converts the failed id into its package:id/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
