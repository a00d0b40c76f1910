/*
 * Gives typed access to the views of the activity_show_plan_book layout: an ImageView, a CardView,
 * a TextView and a WebView under a LinearLayout root. inflate builds the tree detached and calls
 * bind. bind looks up the four ids in order and throws a NullPointerException naming the first one
 * that is absent, so every field of a returned instance is set.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ActivityShowPlanBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final CardView cvDownload;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ActivityShowPlanBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull CardView cvDownload, @NonNull TextView tvTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.cvDownload = cvDownload;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowPlanBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowPlanBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed false so the inflater returns the layout root, which bind needs;
        // the parent only supplies layout params, and a true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_show_plan_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowPlanBookBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this order, so if btn_back and webView are both missing, the
            // exception names btn_back.
            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cv_download;
            CardView cvDownload = rootView.findViewById(id);
            if (cvDownload == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This id is spelled webView, not in the snake_case of the others, and R.id.webView
            // exists only if the layout uses exactly that spelling.
            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after all four
            // views were found.
            return new ActivityShowPlanBookBinding((LinearLayout) rootView, btnBack, cvDownload,
                    tvTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
