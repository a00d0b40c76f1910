/*
 * Wraps the item_post_image layout, whose root is a FrameLayout rather than a LinearLayout. bind
 * finds the cover view (iv_cover) and the delete icon (iv_delete) in that order and builds the
 * binding only if both exist; otherwise it throws with the name of the first id missing. inflate
 * creates the tree and delegates to bind.
 */
package com.dranonix.witness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.EqualImageView;
import com.dranonix.witness.R;

public final class ItemPostImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as EqualImageView, so iv_cover must be that class or a subclass, or the lookup throws
     * ClassCastException.
     */
    @NonNull
    public final EqualImageView ivCover;

    @NonNull
    public final ImageView ivDelete;

    private ItemPostImageBinding(@NonNull FrameLayout rootView, @NonNull EqualImageView ivCover,
            @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false returns the FrameLayout root itself, which bind casts; the parent only shapes its
        // LayoutParams.
        View root = inflater.inflate(R.layout.item_post_image, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A layout missing both ids reports iv_cover, since it is checked first.
     */
    @NonNull
    public static ItemPostImageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_cover;
            EqualImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            // The cast to FrameLayout fails if the layout's root element is of another class.
            return new ItemPostImageBinding((FrameLayout) rootView, ivCover, ivDelete);
        }
        // The failed id is shown as its resource name in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
