/*
 * Wraps the item_witness_add_topic layout, made of a FrameLayout root holding a delete icon
 * (iv_delete) and a topic text view (tv_topic). bind checks iv_delete first, then tv_topic, and
 * the first one absent ends binding with an exception naming it. inflate is a shortcut that
 * creates the tree and then binds it. The private constructor is reached only with both views
 * present.
 */
package com.dranonix.witness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.witness.R;

public final class ItemWitnessAddTopicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as ImageView, so the iv_delete element must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvTopic;

    private ItemWitnessAddTopicBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
            @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWitnessAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWitnessAddTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return this layout's FrameLayout root instead of the parent.
        View root = inflater.inflate(R.layout.item_witness_add_topic, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A layout lacking both views reports iv_delete, the first lookup.
     */
    @NonNull
    public static ItemWitnessAddTopicBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            TextView tvTopic = rootView.findViewById(id);
            if (tvTopic == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout's root element is a FrameLayout.
            return new ItemWitnessAddTopicBinding((FrameLayout) rootView, ivDelete, tvTopic);
        }
        // The failed id is looked up as a resource name so the error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
