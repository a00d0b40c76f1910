/*
 * Gives typed access to the views of the activity_replace_package layout: a RecyclerView, a Button
 * and two sections exposed as nested bindings. inflate builds the tree detached and calls bind.
 * bind looks up the four ids in turn and throws a NullPointerException naming the first one that
 * is absent, so an instance exists only when all four are found.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ActivityReplacePackageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button replaceBtn;

    /**
     * Nested binding built from the view with id select_view, not the view itself; titleView is
     * built the same way from title_view.
     */
    @NonNull
    public final IncludeSelectLayoutBinding selectView;

    @NonNull
    public final IncludeTitleLayoutBinding titleView;

    /**
     * Private, so every instance comes from bind with all arguments already checked for null.
     */
    private ActivityReplacePackageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull Button replaceBtn,
            @NonNull IncludeSelectLayoutBinding selectView,
            @NonNull IncludeTitleLayoutBinding titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.replaceBtn = replaceBtn;
        this.selectView = selectView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReplacePackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplacePackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed false so the inflater returns the layout root, not the parent;
        // the parent only supplies layout params. addView attaches afterwards when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_replace_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReplacePackageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.replace_btn;
            Button replaceBtn = rootView.findViewById(id);
            if (replaceBtn == null) {
                break missingId;
            }

            id = R.id.select_view;
            // Fetched as a plain View and handed to IncludeSelectLayoutBinding.bind; an exception
            // thrown there is not caught here.
            View selectView = rootView.findViewById(id);
            if (selectView == null) {
                break missingId;
            }
            IncludeSelectLayoutBinding binding_selectView = IncludeSelectLayoutBinding.bind(selectView);

            id = R.id.title_view;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            IncludeTitleLayoutBinding binding_titleView = IncludeTitleLayoutBinding.bind(titleView);

            // The LinearLayout cast throws ClassCastException if the root passed to bind is of
            // another type.
            return new ActivityReplacePackageBinding((LinearLayout) rootView, recyclerView,
                    replaceBtn, binding_selectView, binding_titleView);
        }
        // Only the first missing id is named: with select_view and title_view both absent, the
        // message names select_view because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
