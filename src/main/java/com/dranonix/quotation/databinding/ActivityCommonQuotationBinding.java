/*
 * Holds typed references to the six required views of the activity_common_quotation layout, whose
 * root must be a LinearLayout. inflate creates the layout and passes it to bind. bind resolves
 * each id in order and throws a NullPointerException naming the first one not found, so every
 * field of a returned binding is non-null.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.quotation.R;

public final class ActivityCommonQuotationBinding implements ViewBinding {
    public final ImageView btnBack;

    public final LinearLayout btnSearch;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    public final TextView tvSearch;

    public final TextView tvTitle;
    private final LinearLayout rootView;

    /**
     * The constructor is private, so only bind can create instances. The two TextViews, tvSearch
     * and tvTitle, share a type, so their argument order must match the call in bind.
     */
    private ActivityCommonQuotationBinding(LinearLayout rootView, ImageView btnBack, LinearLayout btnSearch, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvSearch, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCommonQuotationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityCommonQuotationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view itself when asked, so bind receives the
        // layout root rather than the parent. A non-null parent is required when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_common_quotation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommonQuotationBinding bind(View rootView) {
        // i always holds the id of the current lookup, so the final throw names the view that
        // failed. With several views missing, only the first in this order is reported.
        int i = R.id.btn_back;
        ImageView btnBack = (ImageView) rootView.findViewById(i);
        if (btnBack != null) {
            i = R.id.btn_search;
            LinearLayout btnSearch = (LinearLayout) rootView.findViewById(i);
            if (btnSearch != null) {
                // Here the list id is camelCase recyclerView, while the search screen's binding
                // uses recycler_view. The id must match the layout exactly.
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(i);
                if (recyclerView != null) {
                    i = R.id.smart_refresh_layout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(i);
                    if (smartRefreshLayout != null) {
                        i = R.id.tv_search;
                        TextView tvSearch = (TextView) rootView.findViewById(i);
                        if (tvSearch != null) {
                            i = R.id.tv_title;
                            TextView tvTitle = (TextView) rootView.findViewById(i);
                            if (tvTitle != null) {
                                // The root is cast to LinearLayout, so a layout with another
                                // top-level type fails with ClassCastException.
                                return new ActivityCommonQuotationBinding((LinearLayout) rootView, btnBack, btnSearch, recyclerView, smartRefreshLayout, tvSearch, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // The message is built from getResourceName, e.g. ending in id/tv_search when that view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
