/*
 * Binds the activity_pk_status2 layout, a CardView, a RecyclerView and a TextView under a
 * LinearLayout root, to typed fields. inflate builds the tree and passes its root to bind, which
 * finds the three children by ID and passes them to the private constructor. bind can also be
 * called on a tree inflated elsewhere.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityPkStatus2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSearch;

    private ActivityPkStatus2Binding(@NonNull LinearLayout rootView, @NonNull CardView cvSearch,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.cvSearch = cvSearch;
        this.recyclerView = recyclerView;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPkStatus2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPkStatus2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs. Attaching is done afterwards with addView, and only works with a non-null parent.
        View root = inflater.inflate(R.layout.activity_pk_status2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPkStatus2Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookups run in the order cv_search, recycler_view, tv_search. If cvSearch is found but
        // recyclerView is not, id still holds R.id.recycler_view when the block is left, and the
        // message names that view.
        missingId: {
            id = R.id.cv_search;
            CardView cvSearch = rootView.findViewById(id);
            if (cvSearch == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new ActivityPkStatus2Binding((LinearLayout) rootView, cvSearch, recyclerView,
                    tvSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
