/*
 * Lists the declaration records of one event, page by page, with pull-to-refresh and load-more
 * from SmartRefreshLayout. The event bean from the intent supplies the event id, type, store
 * levels and reward preview. getEventsOrderList sends the filter fields (store level, search text,
 * status, sort order) together with the page number. Every filter change resets page to 1, and the
 * eventsConvertList observer uses page to decide whether to replace the list or append to it.
 * Tapping an item's second button opens DeclarationDetailsActivity for that order.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.activity.adapter.DeclaratRecordAdapter;
import com.dranonix.activity.databinding.ActivityDeclaratRecordBinding;
import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.activity.widget.DeclFilterPop;
import com.dranonix.activity.widget.RecordStorePop;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ConversionRecordBean;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.entity.EventsOrderBean;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 报单记录
 */
@AndroidEntryPoint
public class DeclarationRecordsActivity extends Hilt_DeclarationRecordsActivity implements OnRefreshLoadMoreListener {
    private String events_name;
    private String events_type;
    private EventsInfoBean eventsInfoBean;
    /**
     * 1-based page index: on 1 the next result replaces the list, and on any higher value it is
     * appended.
     */
    private int page;
    /**
     * The filter values start null and are passed to the request unchanged until the user picks
     * one.
     */
    private String searchtxt;
    private String order_status;
    /**
     * Sort order code, "1" or "2", toggled by the time button.
     */
    private String arrangement;
    private String events_id;
    private DeclFilterPop declFilterPop;
    private String order_rewards_preview;
    private RecordStorePop mRecordStorePop;
    /**
     * Selected store level id; it becomes an empty string after the store popup clears the choice.
     */
    private String level_id;
    private ArrayList<EventLevelBean> levelList;

    @Inject
    DeclaratRecordAdapter adapter;

    @Inject
    ConversionRecordViewModel model;

    public static void start(Context context, EventsInfoBean eventsInfoBean) {
        Intent intent = new Intent(context, DeclarationRecordsActivity.class);
        intent.putExtra("eventsInfoBean", eventsInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        eventsInfoBean = (EventsInfoBean) getIntent().getSerializableExtra("eventsInfoBean");
        // Without an event bean there is no event id to query, so the screen closes at once.
        if (eventsInfoBean == null) {
            finish();
            return;
        }
        events_name = eventsInfoBean.getEvents_name();
        events_type = eventsInfoBean.getEvents_type();
        events_id = eventsInfoBean.getEvents_id();
        order_rewards_preview = eventsInfoBean.getOrder_rewards_preview();
        levelList = eventsInfoBean.getLevelList();
        // CODE_REQUEST is the request code that onActivityResult handles for the search text.
        binding.cvSearch.setOnClickListener(view -> SearchActivity.newInstance(mContext, "输入关键字", searchtxt, Constants.CODE_REQUEST));
        binding.vTitle.setIClickListener(view -> {
            RewardForReportActivity.start(mContext, order_rewards_preview);
        });
        // The store button is hidden for events of type "3" or when DetailViewModel.isStore()
        // holds. INVISIBLE keeps its space, so the other buttons do not shift.
        boolean resetLayout = TextUtils.equals("3", events_type) || DetailViewModel.isStore();
        binding.tvNew.setOnClickListener(view -> NewDeclarationActvity.start(mContext, eventsInfoBean, null));
        binding.tvStore.setVisibility(resetLayout ? View.INVISIBLE : View.VISIBLE);
        binding.tvStore.setOnClickListener(view -> {
            resetBtnStyle(view);
            showRecordStorePop();
        });
        binding.tvTime.setOnClickListener(view -> {
            //时间排序
            arrangement = TextUtils.equals("1", arrangement) ? "2" : "1";
            // The label shows the newest-first text for "1" and the oldest-first text for "2".
            binding.tvTime.setText(TextUtils.equals("1", arrangement) ? "从新到旧" : "从旧到新");
            resetBtnStyle(view);
            // A new sort restarts from page 1, so the result replaces the list.
            page = 1;
            getEventsOrderList();
        });
        binding.tvState.setOnClickListener(view -> {
            resetBtnStyle(view);
            model.getRecordFilterList();
            showFilterPopu();
        });

        adapter.setTitleName("报单编号：");
        // Only the ll_btn_2 child opens details, and only when the row wraps an EventsOrderBean
        // that carries the order id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ConversionRecordBean item = (ConversionRecordBean) adapter.getItem(position);
            if(view.getId()==R.id.ll_btn_2){
                Object originalBean = item.getOriginalBean();
                if(originalBean instanceof EventsOrderBean){
                    EventsOrderBean eventsOrderBean = (EventsOrderBean) originalBean;
                    DeclarationDetailsActivity.start(mContext,eventsInfoBean,eventsOrderBean.getId());
                }
            }
        });
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(adapter);
        initSmartRefreshLayout(binding.smartRefreshLayout);
    }

    /**
     * 选择门店
     */
    private void showRecordStorePop() {
        // The popup is built once. setCurrentId and setList run only on that first build, and
        // later openings reuse the popup's own state.
        if (mRecordStorePop == null) {
            mRecordStorePop = new RecordStorePop(mContext);
            mRecordStorePop.setCurrentId(level_id);
            mRecordStorePop.setList(levelList);
            mRecordStorePop.setIClickItemListener(bean -> {
                String store_name = "选择门店";
                // A null bean means the choice was cleared: level_id becomes "" and the label
                // returns to its default text.
                if (bean != null) {
                    level_id = bean.getLevel_id();
                    store_name = bean.getLevel_name();
                } else {
                    level_id = "";
                }
                binding.tvStore.setText(store_name);
                page = 1;
                getEventsOrderList();
            });
        }
        mRecordStorePop.showBottomCenter(binding.vBottom);
    }

    /**
     * 筛选
     */
    private void showFilterPopu() {
        // Built once; the list comes from the declFilterList value present at that moment, and
        // later openings reuse it.
        if (declFilterPop == null) {
            declFilterPop = new DeclFilterPop(mContext);
            model.getDeclFilterList();
            declFilterPop.setList(model.declFilterList.getValue());
            declFilterPop.setIConfigListener(new DeclFilterPop.IConfigListener() {
                @Override
                public void getResult(String status, String date) {
                    // The chosen status becomes order_status, and the list is reloaded from page
                    // 1.
                    order_status = status;
                    page = 1;
                    getEventsOrderList();
                }
            });
        }
        declFilterPop.showAsDropDown(binding.selectLayout);
    }

    private void resetBtnStyle(View view) {
        // Each call selects only the tapped button, or deselects it if it was already selected,
        // and deselects the other two. For example, tapping tvTime twice leaves all three
        // unselected.
        binding.tvStore.setSelected(view == binding.tvStore && !view.isSelected());
        binding.tvTime.setSelected(view == binding.tvTime && !view.isSelected());
        binding.tvState.setSelected(view == binding.tvState && !view.isSelected());
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.eventsConvertList.observe(this, new Observer<List<ConversionRecordBean>>() {
            @Override
            public void onChanged(List<ConversionRecordBean> conversionRecordBeans) {
                // page decides how this batch is used: on page 1 it replaces the data and scrolls
                // to the top, otherwise it is appended. The matching refresh or load-more
                // indicator is closed either way.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                    adapter.setNewData(conversionRecordBeans);
                    binding.recyclerView.scrollToPosition(0);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    adapter.addData(conversionRecordBeans);
                }
            }
        });

        // Starts the first load through the same path as a pull-to-refresh, including the network
        // check.
        onRefresh(binding.smartRefreshLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.CODE_REQUEST://搜索关键词
                    // A null result intent leaves the current search text and list untouched.
                    if (data != null) {
                        searchtxt = data.getStringExtra("search_txt");
                        binding.tvSearch.setText(searchtxt);
                        page = 1;
                        getEventsOrderList();
                    }
                    break;
            }
        }
    }

    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mClassicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(mClassicsHeader);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(this);
        mClassicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        mClassicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(mClassicsFooter);
        // A zero finish duration lets the footer close without delay after each page.
        mClassicsFooter.setFinishDuration(0);
        // Load-more does not trigger while the list is shorter than the screen, and touches on the
        // content are blocked during refresh and load.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When offline, the load-more indicator is closed and page is left unchanged, so the next
        // attempt asks for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // page is advanced before the request, so the observer sees a value above 1 and appends.
        // For example, after page 1, the next load asks for page 2.
        page++;
        getEventsOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Refresh always goes back to page 1, so the result replaces the list.
        page = 1;
        getEventsOrderList();
    }

    private void getEventsOrderList() {
        // Every request sends the full current filter set and page, with null filters passed as
        // they are.
        model.getEventsOrderList(events_id, level_id, searchtxt, order_status, arrangement, page);
    }

}
