/*
 * Holds typed references to the eight required views of the activity_common_import_search layout,
 * whose root must be a LinearLayout. They include an EditText, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the layout and hands it to bind. bind checks each id in a
 * fixed order and throws a NullPointerException naming the first absent one, so a returned binding
 * never holds a null field.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.quotation.R;

public final class ActivityCommonImportSearchBinding implements ViewBinding {
    public final ImageView btnBack;

    public final EditText edtSearch;

    public final ImageView ivDelete;

    public final RecyclerView recyclerView;

    public final ImageView searchIv;

    public final TextView searchTv;

    public final SmartRefreshLayout smartRefreshLayout;

    public final TextView tvTitle;
    /**
     * The root is not found by id. It is the view passed to bind, exposed through getRoot().
     */
    private final LinearLayout rootView;

    /**
     * The constructor is reachable only from bind. Three ImageViews (btnBack, ivDelete, searchIv)
     * and two TextViews share types, so swapped arguments would compile while pointing at the
     * wrong views.
     */
    private ActivityCommonImportSearchBinding(LinearLayout rootView, ImageView btnBack, EditText edtSearch, ImageView ivDelete, RecyclerView recyclerView, ImageView searchIv, TextView searchTv, SmartRefreshLayout smartRefreshLayout, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.edtSearch = edtSearch;
        this.ivDelete = ivDelete;
        this.recyclerView = recyclerView;
        this.searchIv = searchIv;
        this.searchTv = searchTv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCommonImportSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityCommonImportSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view manually, so bind always gets the layout's own root
        // rather than the parent. Attaching needs a non-null parent, and it happens before bind
        // can fail.
        View root = inflater.inflate(R.layout.activity_common_import_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommonImportSearchBinding bind(View rootView) {
        // i tracks the id currently being looked up, so the failure message names the exact view
        // that was not found.
        int i = R.id.btn_back;
        ImageView btnBack = (ImageView) rootView.findViewById(i);
        if (btnBack != null) {
            i = R.id.edt_search;
            EditText edtSearch = (EditText) rootView.findViewById(i);
            if (edtSearch != null) {
                i = R.id.iv_delete;
                ImageView ivDelete = (ImageView) rootView.findViewById(i);
                if (ivDelete != null) {
                    // This layout's list id is recycler_view, unlike the recyclerView id that the
                    // other bindings in this package look up.
                    i = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(i);
                    if (recyclerView != null) {
                        i = R.id.search_iv;
                        ImageView searchIv = (ImageView) rootView.findViewById(i);
                        if (searchIv != null) {
                            i = R.id.search_tv;
                            TextView searchTv = (TextView) rootView.findViewById(i);
                            if (searchTv != null) {
                                i = R.id.smart_refresh_layout;
                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(i);
                                if (smartRefreshLayout != null) {
                                    i = R.id.tv_title;
                                    TextView tvTitle = (TextView) rootView.findViewById(i);
                                    if (tvTitle != null) {
                                        // Reached only when all eight views exist. The root must
                                        // also be a LinearLayout, or the cast throws
                                        // ClassCastException.
                                        return new ActivityCommonImportSearchBinding((LinearLayout) rootView, btnBack, edtSearch, ivDelete, recyclerView, searchIv, searchTv, smartRefreshLayout, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if iv_delete is absent, i still holds R.id.iv_delete and the message ends
        // with id/iv_delete.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
