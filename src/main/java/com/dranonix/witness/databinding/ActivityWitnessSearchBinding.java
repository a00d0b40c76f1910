/*
 * Wraps the activity_witness_search layout. The inflate overloads build the tree and pass its root
 * to bind. bind resolves eight views in turn and stops at the first id that is missing. Only a
 * fully resolved set reaches the private constructor, so every public field is non-null for the
 * life of the object, and getRoot exposes the LinearLayout that contains them.
 */
package com.dranonix.witness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.witness.R;

public final class ActivityWitnessSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the SmartRefreshLayout class from the refresh library, so the smart_refresh_layout
     * element must be that widget or a subclass.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, after all eight lookups have returned a view.
     */
    private ActivityWitnessSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
            @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull LinearLayout layoutSearch,
            @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.layoutSearch = layoutSearch;
        this.layoutTitle = layoutTitle;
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
    public static ActivityWitnessSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, nothing is attached, and the root's layout_ attributes are not turned
        // into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWitnessSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout root that bind expects; the
        // parent, if given, only shapes the LayoutParams.
        View root = inflater.inflate(R.layout.activity_witness_search, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups decides which id is reported: a layout lacking both iv_search and
     * tv_title fails on iv_search.
     */
    @NonNull
    public static ActivityWitnessSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.edt_search;
            EditText edtSearch = rootView.findViewById(id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.layout_search;
            LinearLayout layoutSearch = rootView.findViewById(id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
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

            // Throws ClassCastException unless the root element of the layout is a LinearLayout.
            return new ActivityWitnessSearchBinding((LinearLayout) rootView, edtSearch, ivBack, ivSearch,
                    layoutSearch, layoutTitle, recyclerView, smartRefreshLayout, tvTitle);
        }
        // id still holds the id whose lookup returned null, and it is turned into a readable
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
