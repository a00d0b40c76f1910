/*
 * Shows one order record under two tabs, an information page and a review page, held in a
 * ViewPager linked to a sliding tab layout. The event bean and order id arrive through the intent
 * built by start. initViews asks the view model for that order's info, and on each update passes
 * the result, together with the event bean, to both tab fragments through setBean. currentTab
 * tracks the selected page so setTabBg can give only that tab a background. Activity results with
 * RESULT_OK are forwarded to every fragment.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.dranonix.activity.databinding.ActivityDeclarionDetailBinding;
import com.dranonix.activity.fragment.AudiFragment;
import com.dranonix.activity.fragment.MessageFragment;
import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.entity.EventsOrderInfoBean;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DeclarationDetailsActivity extends Hilt_DeclarationDetailsActivity {
    /**
     * Filled by initFragments and read again by the order-info observer to reach the tab
     * fragments.
     */
    private List<FragmentItem> mFragments;
    private String events_name;
    private String order_id;
    private EventsInfoBean eventsInfoBean;
    private BasePageAdapter mAdapter;

    @Inject
    ConversionRecordViewModel model;

    public static void start(Context context, EventsInfoBean eventsInfoBean, String order_id) {
        Intent intent = new Intent(context, DeclarationDetailsActivity.class);
        intent.putExtra("eventsInfoBean", eventsInfoBean);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    /**
     * Index of the selected page; setTabBg compares each tab position against it.
     */
    int currentTab = 0;
    /**
     * Tab title padding in pixels, 12dp horizontal and 8dp vertical, converted once when the
     * activity instance is created.
     */
    private int pal = DisplayUtil.dp2px(12f);
    private int pat = DisplayUtil.dp2px(8f);

    @Override
    protected void initViews() {
        super.initViews();

        eventsInfoBean = (EventsInfoBean) getIntent().getSerializableExtra("eventsInfoBean");
        if (eventsInfoBean != null)
            events_name = eventsInfoBean.getEvents_name();
        order_id = getIntent().getStringExtra("order_id");

        binding.slidingTabLayout.setTabSpaceEqual(true);
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        // The page limit equals the page count, two here, so neither tab fragment is torn down
        // while the other is shown.
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentTab = binding.viewPager.getCurrentItem();
                setTabBg();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Paints the first tab once at start, since onPageSelected fires only when the page
        // changes.
        setTabBg();

        // Each emitted order info is handed to whichever of the two fragment types each item
        // holds; items of any other type are skipped.
        model.eventsOrderInfoBean.observe(this, new Observer<EventsOrderInfoBean>() {
            @Override
            public void onChanged(EventsOrderInfoBean eventsOrderInfoBean) {

                for (FragmentItem item : mFragments) {
                    if (item.fragment instanceof MessageFragment) {
                        ((MessageFragment) item.fragment).setBean(eventsOrderInfoBean, DeclarationDetailsActivity.this.eventsInfoBean);
                    } else if (item.fragment instanceof AudiFragment) {
                        ((AudiFragment) item.fragment).setBean(eventsOrderInfoBean, eventsInfoBean);
                    }
                }
            }
        });
        // The request result comes back through eventsOrderInfoBean, which is observed above.
        model.getEventsOrderInfo(order_id);
    }

    private void setTabBg() {
        int childCount = binding.slidingTabLayout.getTabCount();
        for (int i = 0; i < childCount; i++) {
            TextView titleView = binding.slidingTabLayout.getTitleView(i);
            titleView.setPadding(pal, pat, pal, pat);
            // Resource id 0 removes the background, so each call clears every tab except the
            // current one.
            int backgroundResource = 0;
            if (currentTab == i) {
                backgroundResource = R.drawable.shape_tab_bg;
            }
            titleView.setBackgroundResource(backgroundResource);
        }
    }

    private List<FragmentItem> initFragments() {
        mFragments = new ArrayList<>();
        // The list order fixes the tab order: info at index 0, review at index 1.
        mFragments.add(new FragmentItem("报单信息", MessageFragment.newInstance()));
        mFragments.add(new FragmentItem("报单审核", AudiFragment.newInstance()));
        return mFragments;
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped. Each fragment receives the same request code,
        // including codes it did not issue.
        if (resultCode == Activity.RESULT_OK) {
            List<Fragment> fragmentList = mAdapter.getFragmentList();
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }
}
