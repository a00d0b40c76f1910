/*
 * Wraps the item_search_topic layout, which has two text views, tv_new and tv_topic. bind resolves
 * them in that order under a LinearLayout root. It builds the binding only when both are found;
 * otherwise it throws naming the first one missing. inflate builds the tree first and then calls
 * bind.
 */
package com.dranonix.witness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.witness.R;

public final class ItemSearchTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvTopic;

    /**
     * Private, so every instance comes from bind with both views already checked.
     */
    private ItemSearchTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNew,
            @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.tvNew = tvNew;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root, not the parent, as the view handed to bind.
        View root = inflater.inflate(R.layout.item_search_topic, parent, false);
        // A null parent with attachToParent true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both ids are absent, tv_new is reported because its lookup runs first.
     */
    @NonNull
    public static ItemSearchTopicBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.tv_new;
            TextView tvNew = rootView.findViewById(id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            TextView tvTopic = rootView.findViewById(id);
            if (tvTopic == null) {
                break missingId;
            }

            // The root element of item_search_topic must be a LinearLayout for this cast to
            // succeed.
            return new ItemSearchTopicBinding((LinearLayout) rootView, tvNew, tvTopic);
        }
        // The id left from the failed lookup is turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
