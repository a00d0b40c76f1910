/*
 * Exposes the views of the activity_pk_time layout, two ImageViews, a RecyclerView and four
 * TextViews under a LinearLayout root, as typed fields. inflate builds the tree and passes its
 * root to bind, which looks up the seven children by ID and hands them to the private constructor.
 * A failed lookup ends bind with an exception rather than a partly filled binding.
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

public final class ActivityPkTimeBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout, so callers can use LinearLayout methods on the
     * root without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvPkTime;

    @NonNull
    public final TextView tvTitle;

    private ActivityPkTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivIcon, @NonNull RecyclerView recyclerView, @NonNull TextView tvAdd,
            @NonNull TextView tvCommit, @NonNull TextView tvPkTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
        this.tvCommit = tvCommit;
        this.tvPkTime = tvPkTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPkTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout parameters from a parent and
        // is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPkTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because with true LayoutInflater would return
        // the parent, and bind would look up and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_pk_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPkTimeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // id is updated before every lookup, so it names the failing view at the break. With
            // ivBack, ivIcon and recyclerView present but tv_add absent, the exception reports
            // tv_add.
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

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_pk_time;
            TextView tvPkTime = rootView.findViewById(id);
            if (tvPkTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Argument order follows the constructor. Four TextViews are passed in a row, so
            // swapping two of them would still compile.
            return new ActivityPkTimeBinding((LinearLayout) rootView, ivBack, ivIcon, recyclerView,
                    tvAdd, tvCommit, tvPkTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
