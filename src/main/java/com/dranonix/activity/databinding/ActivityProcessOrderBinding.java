/*
 * Binds the activity_process_order layout, whose root is a RelativeLayout, to typed fields for an
 * EditText, a SlidingTabLayout, a ViewPager, a TitleView and two plain views. inflate builds the
 * tree and passes its root to bind, which finds the six children by ID and passes them to the
 * private constructor. bind also works on a tree inflated elsewhere if its root is a
 * RelativeLayout.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityProcessOrderBinding implements ViewBinding {
    /**
     * Typed RelativeLayout to match the cast in bind and the return type of getRoot. A layout
     * whose root is another class therefore fails inside bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText orderSearch;

    @NonNull
    public final View selectLayout;

    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    @NonNull
    public final View vBottom;

    @NonNull
    public final TitleView vTitle;

    @NonNull
    public final ViewPager viewPager;

    private ActivityProcessOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText orderSearch, @NonNull View selectLayout,
            @NonNull SlidingTabLayout slidingTabLayout, @NonNull View vBottom,
            @NonNull TitleView vTitle, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.orderSearch = orderSearch;
        this.selectLayout = selectLayout;
        this.slidingTabLayout = slidingTabLayout;
        this.vBottom = vBottom;
        this.vTitle = vTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProcessOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProcessOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root for bind. The parent, if any,
        // only supplies layout parameters until addView attaches the root, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_process_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProcessOrderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // The lookup order is order_search, selectLayout, slidingTabLayout, v_bottom, v_title,
        // viewPager, and id holds the current one. If the first two are found and slidingTabLayout
        // is not, the message names slidingTabLayout.
        missingId: {
            id = R.id.order_search;
            EditText orderSearch = rootView.findViewById(id);
            if (orderSearch == null) {
                break missingId;
            }

            id = R.id.selectLayout;
            View selectLayout = rootView.findViewById(id);
            if (selectLayout == null) {
                break missingId;
            }

            id = R.id.slidingTabLayout;
            // Assigning the generic findViewById result to SlidingTabLayout casts it, so a view
            // with this ID of another class throws ClassCastException here rather than the
            // missing-view exception.
            SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = rootView.findViewById(id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_title;
            TitleView vTitle = rootView.findViewById(id);
            if (vTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityProcessOrderBinding((RelativeLayout) rootView, orderSearch,
                    selectLayout, slidingTabLayout, vBottom, vTitle, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
