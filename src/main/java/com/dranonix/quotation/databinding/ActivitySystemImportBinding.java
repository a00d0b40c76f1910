/*
 * Gives typed access to the views of the activity_system_import layout: a RecyclerView, a
 * SmartRefreshLayout and two sections exposed as nested bindings. inflate builds the tree detached
 * and calls bind. bind looks up each id in turn, building nested bindings as it goes, and throws a
 * NullPointerException naming the first missing id. Only an instance whose four fields are all set
 * ever leaves bind.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.quotation.R;

public final class ActivitySystemImportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IncludeSelectLayoutBinding selectView;

    /**
     * Bound as its concrete library type, so the SmartRefreshLayout API can be called without a
     * cast.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final IncludeTitleLayoutBinding titleView;

    /**
     * Private, so every instance comes from bind with all arguments already checked for null.
     */
    private ActivitySystemImportBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull IncludeSelectLayoutBinding selectView,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull IncludeTitleLayoutBinding titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.selectView = selectView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySystemImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; passing false keeps the returned view the layout
        // root, and addView on a null parent throws when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_system_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystemImportBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.select_view;
            // Fetched as a plain View and handed to IncludeSelectLayoutBinding.bind, which is not
            // wrapped in a try, so its exceptions leave this method.
            View selectView = rootView.findViewById(id);
            if (selectView == null) {
                break missingId;
            }
            // Created before smart_refresh_layout and title_view are checked, so it exists even
            // when a later lookup fails, and is then dropped.
            IncludeSelectLayoutBinding binding_selectView = IncludeSelectLayoutBinding.bind(selectView);

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title_view;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            IncludeTitleLayoutBinding binding_titleView = IncludeTitleLayoutBinding.bind(titleView);

            // A root that is not a LinearLayout throws ClassCastException here, after all lookups
            // succeeded.
            return new ActivitySystemImportBinding((LinearLayout) rootView, recyclerView,
                    binding_selectView, smartRefreshLayout, binding_titleView);
        }
        // With recycler_view and title_view both missing, recycler_view is named, since it is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
