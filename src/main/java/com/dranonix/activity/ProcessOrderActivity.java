/*
 * Shows orders in two swipeable tabs and drives their loading from filters, search, sorting and
 * paging: the first tab holds an OrderListFragment and the second an AuditedOrderFragment. Tab
 * changes, store picks, type picks and status picks first ask the model for a grand order report.
 * Its observer stores the totals and only then requests the current tab's list, whose observer
 * copies those totals into the list bean and gives it to the matching fragment. Fragments call
 * back through OrderListLoadEvent on EventBus to page, re-sort or open a popup. All filter state
 * lives in this activity's fields, and page is pushed into both fragments whenever it resets.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.activity.databinding.ActivityProcessOrderBinding;
import com.dranonix.activity.fragment.AuditedOrderFragment;
import com.dranonix.activity.fragment.OrderListFragment;
import com.dranonix.activity.vm.OrderViewModel;
import com.dranonix.activity.widget.DeclFilterPop;
import com.dranonix.activity.widget.OrderTypePop;
import com.dranonix.activity.widget.RecordStorePop;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.OrderBean;
import com.dranonix.common.entity.OrderListLoadEvent;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
@Route(path = "/activity/ProcessOrderActivity")
public class ProcessOrderActivity extends Hilt_ProcessOrderActivity implements View.OnClickListener {

    public static void start(Context context) {
        ARouter.getInstance().build("/activity/ProcessOrderActivity").navigation(context, new LoginNavigationCallback());
    }

    /**
     * Index of the selected tab; it drives the title highlight and the ischeck value, while
     * currentFragment picks which list request is sent.
     */
    int currentTab = 0;
    /**
     * Store filter: null until the first store pick or tab change, and empty once a tab change or
     * a null pick clears it.
     */
    private String level_id;
    private String searchTxt;
    private String order_status;
    private String order_type;
    /**
     * Review flag sent with both list requests: "2" while the first tab is selected, "1" on the
     * second.
     */
    private String ischeck;
    /**
     * Set only by load events of type 0 from the fragments; tab changes and filter resets leave it
     * unchanged.
     */
    private String ischeck_sub;
    private String arrangement;
    /**
     * Tab title padding in pixels, converted once from 12dp horizontal and 8dp vertical when the
     * activity is created.
     */
    private int pal = DisplayUtil.dp2px(12.0F);
    private int pat = DisplayUtil.dp2px(8.0F);

    private BasePageAdapter mAdapter;
    private List<FragmentItem> mFragments;
    /**
     * One-based page number for requests of ten rows; every filter, sort, search or tab change
     * sets it back to 1.
     */
    private int page = 1;
    private List<EventLevelBean> levelList;
    /**
     * Totals source, set only by the orderReport observer. Both list observers read it, copying
     * totals only once a report has arrived.
     */
    private OrderBean realData;
    private int currentFragment = 0;
    private RecordStorePop mRecordStorePop;
    private OrderTypePop orderTypePop;
    private DeclFilterPop declFilterPop;

    @Inject
    OrderViewModel model;

    protected LoginBean loginBean;

    /**
     * Tab order matters: index 0 must be the OrderListFragment, because currentFragment 0 selects
     * the plain order list request.
     */
    private List<FragmentItem> initFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(new FragmentItem("待审核", OrderListFragment.newInstance()));
        mFragments.add(new FragmentItem("已审核", AuditedOrderFragment.newInstance()));
        return mFragments;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy, so fragment load events reach onLoadEvent
        // only while the activity lives.
        EventBus.getDefault().register(this);
        binding.slidingTabLayout.setTabSpaceEqual(true);
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        // The limit equals the page count, so neither tab page is dropped for being off screen.
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = binding.viewPager.getCurrentItem();
                // Tab 0 sends ischeck "2" and tab 1 sends "1"; any other index keeps the previous
                // value.
                if (currentTab == 0) {
                    ischeck = "2";
                } else if (currentTab == 1) {
                    ischeck = "1";
                }
                setTabBg();
                currentFragment = position;
                // Clears every filter and requests a new report; the report observer then loads
                // the newly selected tab's list.
                refreshOrder();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.orderSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query; returning false for other
                // actions leaves them to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // A search goes straight to the current tab's list request without a new
                    // report, so the totals stay as last loaded.
                    searchTxt = binding.orderSearch.getText().toString();
                    page = 1;
                    setTabsPage();
                    getOrderList();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The first highlight uses currentTab 0, which matches the pager's initial page.
        setTabBg();
        binding.vTitle.setIClickListener(this);
        loginBean = LoginManager.get().getLoginBean();
    }

    private void setTabBg() {
        int count = binding.slidingTabLayout.getTabCount();
        // Highlight the selected tab's title with a background
        for (int i = 0; i < count; i++) {
            final TextView mTextView = binding.slidingTabLayout.getTitleView(i);
            mTextView.setPadding(pal, pat, pal, pat);
            // Resource id 0 removes the background, so only the selected title keeps the tab
            // shape.
            mTextView.setBackgroundResource(currentTab == i ? R.drawable.shape_tab_bg : 0);
        }
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Starting filter values; ischeck "2" matches tab 0, as onPageSelected would set it.
        arrangement = "1";
        order_status = "0";
        ischeck = "2";
        ischeck_sub = "0";

        model.orderList.observe(this, bean -> {
            // Totals come from the latest report; until one arrives, the bean keeps its own
            // values. For example, a report with count 40 makes every later page show count 40.
            if (realData != null) {
                bean.setPointSum(realData.getPointSum());
                bean.setPriceSum(realData.getPriceSum());
                bean.setCount(realData.getCount());
            }
            // Only OrderListFragment entries receive this bean, so the audited tab is untouched.
            for (FragmentItem item : mFragments) {
                if (item.fragment instanceof OrderListFragment) {
                    ((OrderListFragment) item.fragment).setBean(bean);
                }
            }
        });

        model.auditedOrderList.observe(this, bean -> {
            Log.e("TAG", "observe---------" + bean.getList().size());
            if (realData != null) {
                bean.setPointSum(realData.getPointSum());
                bean.setPriceSum(realData.getPriceSum());
                bean.setCount(realData.getCount());
            }
            for (FragmentItem item : mFragments) {
                if (item.fragment instanceof AuditedOrderFragment) {
                    ((AuditedOrderFragment) item.fragment).setBean(bean);
                }
            }
        });

        model.levelList.observe(this, levelList -> {
            this.levelList = levelList;
        });

        // Every report arrival triggers a list load, which is how each report-based filter change
        // reaches the lists.
        model.orderReport.observe(this, realData -> {
            this.realData = realData;
            getOrderList();
        });

        // level_id is still null at this first report request.
        model.getGrandOrderReport("", level_id);
        model.getEventLevelList("");
    }

    private void getOrderList() {
        // currentFragment 0 uses the plain list call and any other index uses the audited one;
        // "10" is the page size, and page is sent as text, so page 3 becomes "3".
        if (currentFragment == 0) {
            model.getOrderList("", "", level_id, searchTxt, order_status, order_type, arrangement, page + "", "10", ischeck, ischeck_sub);
        } else {
            model.getAuditedOrderList("", "", level_id, searchTxt, order_status, order_type, arrangement, page + "", "10", ischeck, ischeck_sub);
        }
    }

    /**
     * Title bar clicks arrive here and have no effect.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadEvent(OrderListLoadEvent event) {
        // Type 0 comes from a fragment paging or switching its sub-filter: it reloads the list
        // without a new report. Types 1, 3 and 4 open the store, order type and status popups,
        // type 2 re-sorts from page 1, and other types are ignored.
        switch (event.getType()) {
            case 0:
                page = event.getPage();
                ischeck_sub = event.getIscheck_sub();
                getOrderList();
                break;
            case 1://筛选门店
                showRecordStorePop();
                break;
            case 2://切换
                // The order that the tapped sort button now shows, "1" or "2".
                arrangement = event.getArrangement();
                // Both tabs' pages are reset here.
                page = 1;
                setTabsPage();
                getOrderList();
                break;
            case 3://订单类型
                showOrderTypePopu();
                break;
            case 4:
                showFilterPopu();
                break;
            default:
                break;
        }
    }

    private void showRecordStorePop() {
        // The popup and its listener are built once; the store id and level list are handed over
        // only then, and later openings reuse them.
        if (mRecordStorePop == null) {
            mRecordStorePop = new RecordStorePop(mContext);
            mRecordStorePop.setCurrentId(level_id);
            mRecordStorePop.setList(levelList);
            mRecordStorePop.setIClickItemListener(bean -> {
                page = 1;
                setTabsPage();
                String level_name;
                // A null pick clears the store filter and restores the default button label.
                if (bean != null) {
                    level_id = bean.getLevel_id();
                    level_name = bean.getLevel_name();
                } else {
                    level_id = "";
                    level_name = "选择门店";
                }
                // Any entry that is not an OrderListFragment is cast to AuditedOrderFragment, so
                // the tab list must hold only these two types; button slot 0 shows the store.
                for (FragmentItem item : mFragments) {
                    if (item.fragment instanceof OrderListFragment) {
                        ((OrderListFragment) item.fragment).setBtn(0, level_name);
                    } else {
                        ((AuditedOrderFragment) item.fragment).setBtn(0, level_name);
                    }
                }
                // The list reloads when this report's observer runs.
                model.getGrandOrderReport("", level_id);
            });
        }
        mRecordStorePop.showBottomCenter(binding.vBottom);
    }

    private void showOrderTypePopu() {
        if (orderTypePop == null) {
            orderTypePop = new OrderTypePop(mContext);
            model.getOrderTypeList();
            orderTypePop.setList(model.orderTypeList.getValue());
            orderTypePop.setIConfigListener(new OrderTypePop.IConfigListener() {
                @Override
                public void getResult(String value, String label) {
                    // Button slot 2 shows the chosen order type; the status popup below uses slot
                    // 3.
                    order_type = value;
                    page = 1;
                    setTabsPage();
                    for (FragmentItem item : mFragments) {
                        if (item.fragment instanceof OrderListFragment) {
                            ((OrderListFragment) item.fragment).setBtn(2, label);
                        } else {
                            ((AuditedOrderFragment) item.fragment).setBtn(2, label);
                        }
                    }
                    model.getGrandOrderReport("", level_id);
                }
            });
        }
        orderTypePop.showAsDropDown(binding.selectLayout);
    }

    private void showFilterPopu() {
        if (declFilterPop == null) {
            declFilterPop = new DeclFilterPop(mContext);
            model.getDeclFilterList();
            declFilterPop.setList(model.declFilterList.getValue());
            declFilterPop.setIConfigListener(new DeclFilterPop.IConfigListener() {
                @Override
                public void getResult(String value, String label) {
                    // The chosen value becomes order_status, and the report request below leads to
                    // the reload.
                    order_status = value;
                    page = 1;
                    setTabsPage();
                    for (FragmentItem item : mFragments) {
                        if (item.fragment instanceof OrderListFragment) {
                            ((OrderListFragment) item.fragment).setBtn(3, label);
                        } else {
                            ((AuditedOrderFragment) item.fragment).setBtn(3, label);
                        }
                    }
                    model.getGrandOrderReport("", level_id);
                }
            });
        }
        declFilterPop.showAsDropDown(binding.selectLayout);
    }

    /**
     * Clears the filters on tab change and resets page to 1 but keeps ischeck_sub; arrangement becomes "",
     * until the next sort tap sends the order its button shows.
     */
    private void refreshOrder() {
        level_id = "";
        searchTxt = "";
        arrangement = "";
        order_type = "";
        order_status = "";
        page = 1;
        setTabsPage();
        // Reports with an empty store id, matching the cleared level_id; its observer then loads
        // the list for the new tab.
        model.getGrandOrderReport("", "");
    }

    /**
     * Hands page to both tabs, so the next answer replaces or extends their lists as page says.
     */
    private void setTabsPage() {
        // This follows the same two-type rule as the button loops: non-OrderListFragment entries
        // are cast to AuditedOrderFragment.
        for (FragmentItem item : mFragments) {
            if (item.fragment instanceof OrderListFragment) {
                ((OrderListFragment) item.fragment).setPage(page);
            } else {
                ((AuditedOrderFragment) item.fragment).setPage(page);
            }
        }
    }
}
