/*
 * Gives typed access to the views of the activity_show_img layout, whose root is a RelativeLayout
 * holding a BGABanner, an ImageView, two LinearLayouts and two TextViews. inflate creates the tree
 * without attaching it through the inflater, optionally adds it to a parent, then passes it to
 * bind. bind checks six ids in order and either builds the instance through the private
 * constructor or throws a NullPointerException naming the first id not found.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dranonix.quotation.R;

public final class ActivityShowImgBinding implements ViewBinding {
    /**
     * The root type here is RelativeLayout, so getRoot and the cast in bind use RelativeLayout
     * rather than LinearLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BGABanner banner;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only source of instances and each view has passed its null check
     * first.
     */
    private ActivityShowImgBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner banner,
            @NonNull ImageView btnBack, @NonNull LinearLayout llAdd, @NonNull LinearLayout llDelete,
            @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnBack = btnBack;
        this.llAdd = llAdd;
        this.llDelete = llDelete;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's parent-dependent layout_ attributes are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent, which is
        // what bind expects; attaching with a null parent would fail at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_show_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowImgBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            // findViewById is generic, so the result is cast to BGABanner on assignment, and a
            // view of another type under banner throws ClassCastException.
            BGABanner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout llAdd = rootView.findViewById(id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = rootView.findViewById(id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All six lookups passed; the RelativeLayout cast is the one check that remains.
            return new ActivityShowImgBinding((RelativeLayout) rootView, banner, btnBack, llAdd,
                    llDelete, tvNum, tvTitle);
        }
        // With tv_num and tv_title both missing, tv_num is named, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
