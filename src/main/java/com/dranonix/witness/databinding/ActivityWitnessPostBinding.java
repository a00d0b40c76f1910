/*
 * Wraps the activity_witness_post layout. inflate builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind looks up fifteen views by id and passes them to the
 * private constructor, which stores each one in a public final field. An instance therefore exists
 * only after every lookup has succeeded, so callers can use the fields without null checks.
 * getRoot returns the outer LinearLayout that contains all of these views.
 */
package com.dranonix.witness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.witness.R;

public final class ActivityWitnessPostBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, whose return type is narrowed from
     * View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAddTopic;

    @NonNull
    public final EditText etLocationContent;

    @NonNull
    public final EditText etTheme;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDeleteVideo;

    @NonNull
    public final ImageView ivLocation;

    /**
     * Declared as CircleImageView, so the iv_video element must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivVideo;

    @NonNull
    public final LinearLayout lltContainer;

    @NonNull
    public final RecyclerView recyclerViewImg;

    @NonNull
    public final RecyclerView recyclerViewTopic;

    @NonNull
    public final FrameLayout rlImg;

    @NonNull
    public final RelativeLayout rltVideo;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already checked for null.
     */
    private ActivityWitnessPostBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddTopic,
            @NonNull EditText etLocationContent, @NonNull EditText etTheme, @NonNull ImageView ivBack,
            @NonNull ImageView ivDeleteVideo, @NonNull ImageView ivLocation, @NonNull CircleImageView ivVideo,
            @NonNull LinearLayout lltContainer, @NonNull RecyclerView recyclerViewImg,
            @NonNull RecyclerView recyclerViewTopic, @NonNull FrameLayout rlImg, @NonNull RelativeLayout rltVideo,
            @NonNull ScrollView scrollView, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAddTopic = btnAddTopic;
        this.etLocationContent = etLocationContent;
        this.etTheme = etTheme;
        this.ivBack = ivBack;
        this.ivDeleteVideo = ivDeleteVideo;
        this.ivLocation = ivLocation;
        this.ivVideo = ivVideo;
        this.lltContainer = lltContainer;
        this.recyclerViewImg = recyclerViewImg;
        this.recyclerViewTopic = recyclerViewTopic;
        this.rlImg = rlImg;
        this.rltVideo = rltVideo;
        this.scrollView = scrollView;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_ attributes on the layout's root element get no LayoutParams, and
     * the caller must add getRoot() to a window or container.
     */
    @NonNull
    public static ActivityWitnessPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWitnessPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, because true would make the inflater return the
        // parent rather than the layout's own root, which bind needs; a non-null parent still
        // supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.activity_witness_post, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in a fixed order and reports only the first one missing: if both et_theme and
     * tv_title are absent, the exception names et_theme.
     */
    @NonNull
    public static ActivityWitnessPostBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The block ends in a return, so control reaches the throw below only through a break,
        // with id holding the failed lookup.
        missingId: {
            id = R.id.btn_add_topic;
            // findViewById searches rootView and its descendants; a view with this id but of
            // another class throws ClassCastException here instead of yielding null.
            TextView btnAddTopic = rootView.findViewById(id);
            if (btnAddTopic == null) {
                break missingId;
            }

            id = R.id.et_location_content;
            EditText etLocationContent = rootView.findViewById(id);
            if (etLocationContent == null) {
                break missingId;
            }

            id = R.id.et_theme;
            EditText etTheme = rootView.findViewById(id);
            if (etTheme == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_delete_video;
            ImageView ivDeleteVideo = rootView.findViewById(id);
            if (ivDeleteVideo == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = rootView.findViewById(id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_video;
            CircleImageView ivVideo = rootView.findViewById(id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.llt_container;
            LinearLayout lltContainer = rootView.findViewById(id);
            if (lltContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view_img;
            RecyclerView recyclerViewImg = rootView.findViewById(id);
            if (recyclerViewImg == null) {
                break missingId;
            }

            id = R.id.recycler_view_topic;
            RecyclerView recyclerViewTopic = rootView.findViewById(id);
            if (recyclerViewTopic == null) {
                break missingId;
            }

            id = R.id.rl_img;
            FrameLayout rlImg = rootView.findViewById(id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.rlt_video;
            RelativeLayout rltVideo = rootView.findViewById(id);
            if (rltVideo == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // throws ClassCastException even after every child was found.
            return new ActivityWitnessPostBinding((LinearLayout) rootView, btnAddTopic, etLocationContent, etTheme,
                    ivBack, ivDeleteVideo, ivLocation, ivVideo, lltContainer, recyclerViewImg, recyclerViewTopic, rlImg,
                    rltVideo, scrollView, tvSend, tvTitle);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, such as
        // one ending in id/tv_send, so the message names the layout entry that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
