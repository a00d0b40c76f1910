/*
 * Holds typed references to the views of the activity_add_pro layout, whose root must be a
 * LinearLayout. inflate builds the layout and passes it to bind. bind looks up each of the
 * twenty-one required child ids in turn and throws a NullPointerException naming the first id that
 * is absent. A returned binding therefore has every public field non-null and inside getRoot(). It
 * holds the views only and attaches no listeners or data.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.quotation.R;

public final class ActivityAddProBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView btnBack;

    public final LinearLayout btnOpen;

    public final LinearLayout btnSearch;

    public final CoordinatorLayout coordinator;

    public final CardView cvSave;

    public final FrameLayout frameList;

    public final ImageView ivExpend;

    public final LinearLayout llSelectInfo;

    public final LinearLayout llShowImg;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerViewTag;

    public final RelativeLayout rlBar;

    public final RecyclerView rvFilter;

    public final RecyclerView rvStart;

    public final SmartRefreshLayout smartRefreshLayout;

    public final TextView tvAccessoryNum;

    public final TextView tvExpend;

    public final TextView tvProNum;

    public final TextView tvSearch;

    public final TextView tvTitle;
    /**
     * The root is not looked up by id, so it is stored as passed to bind and exposed only through
     * getRoot().
     */
    private final LinearLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, which has already found every
     * argument. The argument order must match the call in bind exactly: many parameters share a
     * type, such as the four RecyclerViews, and a swap would still compile.
     */
    private ActivityAddProBinding(LinearLayout rootView, AppBarLayout appBarLayout, ImageView btnBack, LinearLayout btnOpen, LinearLayout btnSearch, CoordinatorLayout coordinator, CardView cvSave, FrameLayout frameList, ImageView ivExpend, LinearLayout llSelectInfo, LinearLayout llShowImg, RecyclerView recyclerView, RecyclerView recyclerViewTag, RelativeLayout rlBar, RecyclerView rvFilter, RecyclerView rvStart, SmartRefreshLayout smartRefreshLayout, TextView tvAccessoryNum, TextView tvExpend, TextView tvProNum, TextView tvSearch, TextView tvTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnOpen = btnOpen;
        this.btnSearch = btnSearch;
        this.coordinator = coordinator;
        this.cvSave = cvSave;
        this.frameList = frameList;
        this.ivExpend = ivExpend;
        this.llSelectInfo = llSelectInfo;
        this.llShowImg = llShowImg;
        this.recyclerView = recyclerView;
        this.recyclerViewTag = recyclerViewTag;
        this.rlBar = rlBar;
        this.rvFilter = rvFilter;
        this.rvStart = rvStart;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAccessoryNum = tvAccessoryNum;
        this.tvExpend = tvExpend;
        this.tvProNum = tvProNum;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, the type bind casts the root to.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    public static ActivityAddProBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityAddProBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and then adds the view itself. This way bind
        // receives the layout's own root instead of the parent, which the inflater would return if
        // it attached. Passing the parent still lets the inflater build layout params for it.
        View root = inflater.inflate(R.layout.activity_add_pro, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the parent must be non-null. addView runs before bind,
            // so a layout missing a required view is already attached when bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view of this layout. findViewById searches rootView and its
     * descendants, so the child views can sit at any depth.
     */
    public static ActivityAddProBinding bind(View rootView) {
        // i always holds the id being looked up, so when a lookup returns null the throw at the
        // end reports that id. Lookups run in the order written, so with several ids missing only
        // the first in this order is named.
        int i = R.id.appBarLayout;
        // Each cast expects the layout to declare that id with a compatible class. A different
        // view type fails with ClassCastException here rather than with the missing-view
        // exception.
        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(i);
        if (appBarLayout != null) {
            i = R.id.btn_back;
            ImageView btnBack = (ImageView) rootView.findViewById(i);
            if (btnBack != null) {
                i = R.id.btn_open;
                LinearLayout btnOpen = (LinearLayout) rootView.findViewById(i);
                if (btnOpen != null) {
                    i = R.id.btn_search;
                    LinearLayout btnSearch = (LinearLayout) rootView.findViewById(i);
                    if (btnSearch != null) {
                        i = R.id.coordinator;
                        CoordinatorLayout coordinator = (CoordinatorLayout) rootView.findViewById(i);
                        if (coordinator != null) {
                            i = R.id.cv_save;
                            CardView cvSave = (CardView) rootView.findViewById(i);
                            if (cvSave != null) {
                                i = R.id.frameList;
                                FrameLayout frameList = (FrameLayout) rootView.findViewById(i);
                                if (frameList != null) {
                                    i = R.id.ivExpend;
                                    ImageView ivExpend = (ImageView) rootView.findViewById(i);
                                    if (ivExpend != null) {
                                        i = R.id.ll_select_info;
                                        LinearLayout llSelectInfo = (LinearLayout) rootView.findViewById(i);
                                        if (llSelectInfo != null) {
                                            i = R.id.ll_show_img;
                                            LinearLayout llShowImg = (LinearLayout) rootView.findViewById(i);
                                            if (llShowImg != null) {
                                                // Ids in this layout mix camelCase (recyclerView,
                                                // frameList, ivExpend) and snake_case
                                                // (recycler_view_tag, rv_filter), and each must
                                                // match the layout exactly.
                                                // ActivityCommonImportSearchBinding looks up
                                                // recycler_view for its list instead.
                                                i = R.id.recyclerView;
                                                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(i);
                                                if (recyclerView != null) {
                                                    i = R.id.recycler_view_tag;
                                                    RecyclerView recyclerViewTag = (RecyclerView) rootView.findViewById(i);
                                                    if (recyclerViewTag != null) {
                                                        i = R.id.rl_bar;
                                                        RelativeLayout rlBar = (RelativeLayout) rootView.findViewById(i);
                                                        if (rlBar != null) {
                                                            i = R.id.rv_filter;
                                                            RecyclerView rvFilter = (RecyclerView) rootView.findViewById(i);
                                                            if (rvFilter != null) {
                                                                i = R.id.rv_start;
                                                                RecyclerView rvStart = (RecyclerView) rootView.findViewById(i);
                                                                if (rvStart != null) {
                                                                    i = R.id.smart_refresh_layout;
                                                                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(i);
                                                                    if (smartRefreshLayout != null) {
                                                                        i = R.id.tv_accessory_num;
                                                                        TextView tvAccessoryNum = (TextView) rootView.findViewById(i);
                                                                        if (tvAccessoryNum != null) {
                                                                            i = R.id.tvExpend;
                                                                            TextView tvExpend = (TextView) rootView.findViewById(i);
                                                                            if (tvExpend != null) {
                                                                                i = R.id.tv_pro_num;
                                                                                TextView tvProNum = (TextView) rootView.findViewById(i);
                                                                                if (tvProNum != null) {
                                                                                    i = R.id.tv_search;
                                                                                    TextView tvSearch = (TextView) rootView.findViewById(i);
                                                                                    if (tvSearch != null) {
                                                                                        i = R.id.tv_title;
                                                                                        TextView tvTitle = (TextView) rootView.findViewById(i);
                                                                                        if (tvTitle != null) {
                                                                                            // This line is reached only when all twenty-one
                                                                                            // lookups succeed. The root is cast to LinearLayout,
                                                                                            // so a layout whose top-level element is another
                                                                                            // type throws ClassCastException even with every
                                                                                            // child present.
                                                                                            return new ActivityAddProBinding((LinearLayout) rootView, appBarLayout, btnBack, btnOpen, btnSearch, coordinator, cvSave, frameList, ivExpend, llSelectInfo, llShowImg, recyclerView, recyclerViewTag, rlBar, rvFilter, rvStart, smartRefreshLayout, tvAccessoryNum, tvExpend, tvProNum, tvSearch, tvTitle);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here from whichever check failed first. getResourceName returns
        // package:type/entry, so a missing btn_open gives a message ending in id/btn_open.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
