/*
 * Gives typed access to the views of the activity_show_plan_img layout: a BGABanner, an ImageView
 * and two TextViews under a RelativeLayout root. inflate builds the tree detached and passes it to
 * bind. bind checks the four ids in order and throws a NullPointerException naming the first one
 * absent, so a returned instance has every field set.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dranonix.quotation.R;

public final class ActivityShowPlanImgBinding implements ViewBinding {
    /**
     * RelativeLayout root, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BGABanner banner;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind's null checks precede every instance.
     */
    private ActivityShowPlanImgBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner banner,
            @NonNull ImageView btnBack, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnBack = btnBack;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowPlanImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowPlanImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_show_plan_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowPlanImgBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            BGABanner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            // Uses the same ids as ActivityShowImgBinding except ll_add and ll_delete, resolved
            // against this layout's own tree.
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

            // The RelativeLayout cast throws ClassCastException for a root of another type.
            return new ActivityShowPlanImgBinding((RelativeLayout) rootView, banner, btnBack,
                    tvNum, tvTitle);
        }
        // With banner and tv_title both missing, banner is named, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
