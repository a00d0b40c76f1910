/*
 * Gives typed access to the views of the activity_pk_group layout. inflate builds the tree from
 * that layout and passes its root to bind, which finds seven child views by ID and hands them,
 * with the root, to the private constructor. bind also works on a tree inflated elsewhere, as long
 * as its root is a LinearLayout that holds every required ID.
 */
package com.dranonix.activity.databinding;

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

import com.dranonix.activity.R;

public final class ActivityPkGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes through bind, which has already checked each argument for
     * null.
     */
    private ActivityPkGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llBtn,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvCommit,
            @NonNull TextView tvReset, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.llBtn = llBtn;
        this.recyclerView = recyclerView;
        this.tvCommit = tvCommit;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPkGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPkGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching: with true, LayoutInflater returns the
        // parent instead of the layout root, and bind would then search and cast the wrong view. A
        // non-null parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_pk_group, parent, false);
        // Attaching needs a non-null parent. The one-argument inflate passes false, so it never
        // gets here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPkGroupBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // id is set before each lookup, so after a break it holds the ID that failed. If ivBack
        // and ivIcon are found but llBtn is not, id is R.id.ll_btn when control reaches the throw.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a LinearLayout,
            // even when all seven children exist.
            return new ActivityPkGroupBinding((LinearLayout) rootView, ivBack, ivIcon, llBtn,
                    recyclerView, tvCommit, tvReset, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
