/*
 * Wraps the item_comment layout, which holds a single text view, tv_comment. bind checks it and
 * wraps it with the LinearLayout root.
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

public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvComment;

    private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root rather than the parent by passing false; the parent, if given,
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        // attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // With only one view there is no labeled block: the check and the throw sit together here.
        int id = R.id.tv_comment;
        TextView tvComment = rootView.findViewById(id);
        if (tvComment == null) {
            // Produces a package:id/entry name from the id so the exception says which view is
            // missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root element of item_comment must be a LinearLayout for this cast to succeed.
        return new ItemCommentBinding((LinearLayout) rootView, tvComment);
    }
}
