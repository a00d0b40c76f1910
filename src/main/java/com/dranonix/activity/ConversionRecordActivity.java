/*
 * Lists the exchange and write-off records of one event, page by page, with filters for store,
 * time order, order status, write-off status and search text. All filter state lives in fields,
 * and every filter change resets page to 1 before calling getEventsConvertList, which passes all
 * of them to the view model. A single eventsConvertList observer replaces the list on page 1 and
 * appends on later pages. Pull to refresh and load more go through the same method after a network
 * check. Tapping a row either opens the detail screen or, when started with isNew, returns the
 * chosen EventsConvertBean as the result.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.activity.adapter.DeclaratRecordAdapter;
import com.dranonix.activity.di.RolePermissionsUtils;
import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.activity.widget.RecordFilterPop;
import com.dranonix.activity.widget.RecordStorePop;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ConversionRecordBean;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.EventsConvertBean;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 换、核销记录
 */
public class ConversionRecordActivity extends Hilt_ConversionRecordActivity implements OnRefreshLoadMoreListener {

    /**
     * Opens the list for browsing only: isNew false hides the choose button, and request code 0 is
     * passed to startActivityForResult.
     */
    public static void start(Activity activity, EventsInfoBean bean) {
        start(activity, false, bean, 0);
    }

    /**
     * With isNew true the row's choose button is shown, and pressing it finishes this screen with
     * RESULT_OK and the selected record, which the caller receives under requestCode.
     */
    public static void start(Activity activity, boolean isNew, EventsInfoBean bean, int requestCode) {
        Intent intent = new Intent(activity, ConversionRecordActivity.class);
        intent.putExtra("isNew", isNew);
        intent.putExtra("EventsInfoBean", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Inject
    ConversionRecordViewModel model;
    @Inject
    DeclaratRecordAdapter adapter;

    private EventsConvertBean bean;
    private EventsInfoBean eventsInfoBean;
    /**
     * page is 1 for the first page, and the observer uses it to choose between replacing and
     * appending, so it must be set before each request.
     */
    private int page;
    private String searchtxt;
    /**
     * arrangement starts empty, so the first requests send no sort choice until the time button is
     * tapped.
     */
    private String level_id, arrangement = "";
    private List<EventLevelBean> levelList;
    private RecordFilterPop recordFilterPop;
    private RecordStorePop mRecordStorePop;
    //订单状态 资金转换状态
    private String order_status, write_off_status;
    private String events_id, events_type;
    private boolean isNew;

    @Override
    protected void initViews() {
        super.initViews();
        isNew = getIntent().getBooleanExtra("isNew", false);
        eventsInfoBean = (EventsInfoBean) getIntent().getSerializableExtra("EventsInfoBean");
        if (eventsInfoBean != null) {
            events_id = eventsInfoBean.getEvents_id();
            events_type = eventsInfoBean.getEvents_type();
            levelList = eventsInfoBean.getLevelList();
        }
        // CODE_REQUEST must match the search branch in onActivityResult.
        binding.cvSearch.setOnClickListener(view -> SearchActivity.newInstance(mContext, "输入关键字", searchtxt, Constants.CODE_REQUEST));
        binding.vTitle.showRightBtn(RolePermissionsUtils.showWriteOff2(eventsInfoBean));
        //跳转到搜索核销码界面
        binding.vTitle.setIClickListener(view -> ZxingWriteOffActivity.start(mContext));
        // The store filter is hidden for events_type 3 or when DetailViewModel.isStore is true.
        // INVISIBLE keeps the button's space in the layout, which GONE would not.
        boolean store = TextUtils.equals("3", events_type) || DetailViewModel.isStore();
        binding.tvStore.setVisibility(store ? View.INVISIBLE : View.VISIBLE);
        binding.tvStore.setOnClickListener(view -> {
            resetBtnStyle(view);
            showRecordStorePop();
        });
        binding.tvTime.setOnClickListener(view -> {
            // The cycle runs empty to 1, then 1 to 2, then 2 back to 1; value 1 is labelled newest
            // first and 2 oldest first.
            arrangement = TextUtils.equals("1", arrangement) ? "2" : "1";
            binding.tvTime.setText(TextUtils.equals("1", arrangement) ? "从新到旧" : "从旧到新");
            resetBtnStyle(view);
            page = 1;
            getEventsConvertList();
        });
        binding.filterLayout.setOnClickListener(view -> {
            resetBtnStyle(view);
            // The filter options are requested on every tap, but showFilterPopu hands the two
            // lists' current values to the popup only when it first builds it.
            model.getRecordFilterList();
            showFilterPopu();
        });

        adapter.setShowChooseBtn(isNew);
        adapter.setTitleName("单号：");
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // bean is a field and is overwritten only when the row wraps an EventsConvertBean;
                // otherwise it keeps its previous value. The null check stops a tap that comes
                // before any match.
                Object originalBean = ((ConversionRecordBean) adapter.getItem(i)).getOriginalBean();
                if (originalBean instanceof EventsConvertBean) {
                    bean = (EventsConvertBean) originalBean;
                }
                if (bean == null) {
                    return;
                }

                if (view.getId() == R.id.ll_btn_2) {
                    //跳转换领、核销详情
                    ConversionDetailActivity.start(mContext, eventsInfoBean, bean.getId());
                } else if (view.getId() == R.id.ll_btn_1) {
                    // The record goes back under the key EventsConvertBean, so the caller must
                    // read that key from the result intent.
                    Intent intent = new Intent();
                    intent.putExtra("EventsConvertBean", bean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        //若没有数据,则展示暂无数据的ui
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(adapter);
        initSmartRefreshLayout(binding.smartRefreshLayout);
    }

    /**
     * 兑换门店
     */
    private void showRecordStorePop() {
        // The popup is built once and then reused, so the list and current id passed here are the
        // ones from the first open. Later choices are held by the popup and by level_id.
        if (mRecordStorePop == null) {
            mRecordStorePop = new RecordStorePop(mContext);
            mRecordStorePop.setCurrentId(level_id);
            mRecordStorePop.setList(levelList);
            mRecordStorePop.setIClickItemListener(bean -> {
                String level_name;
                // A null selection clears the store filter: level_id becomes empty and the label
                // goes back to the placeholder text.
                if (bean != null) {
                    level_id = bean.getLevel_id();
                    level_name = bean.getLevel_name();
                } else {
                    level_id = "";
                    level_name = "选择门店";
                }
                binding.tvStore.setText(level_name);
                page = 1;
                getEventsConvertList();
            });
        }
        mRecordStorePop.showBottomCenter(binding.vBottom);
    }

    /**
     * 订单状态 资金转换状态弹窗
     */
    private void showFilterPopu() {
        if (recordFilterPop == null) {
            recordFilterPop = new RecordFilterPop(mContext);
            recordFilterPop.setAllList(model.recordFilterList1.getValue(), model.recordFilterList2.getValue());
            // The popup reports both statuses at once, and each replaces the previous filter
            // value. page is reset so that the reply replaces the list instead of being appended.
            recordFilterPop.setIConfigListener((order_status, write_off_status) -> {
                this.order_status = order_status;
                this.write_off_status = write_off_status;
                page = 1;
                getEventsConvertList();
            });
        }
        recordFilterPop.showAsDropDown(binding.selectLayout);
    }

    /**
     * 重置选择样式
     */
    private void resetBtnStyle(View v) {
        // Store and filter behave as toggles: tapping the selected one deselects it, and tapping
        // another clears them. For example, with tvStore selected, tapping it again gives
        // setSelected(!true), which is false. The time button stays selected whenever it was the
        // last one tapped.
        binding.tvStore.setSelected(v == binding.tvStore && !v.isSelected());
        binding.tvTime.setSelected(v == binding.tvTime);
        binding.filterLayout.setSelected(v == binding.filterLayout && !v.isSelected());
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // A page 1 reply ends the refresh, replaces the data and scrolls to the top. Later pages
        // end the load-more spinner and append, so an empty later page adds nothing.
        model.eventsConvertList.observe(this, list -> {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(list);
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                adapter.addData(list);
            }
        });
        // Starts the first load only after the observer is in place, through the same network
        // check as a pull to refresh.
        onRefresh(binding.smartRefreshLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches reload from page 1 with the current filters. A search result also stores
        // the new text, which the search box passes back into SearchActivity next time.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == Constants.CODE_REQUEST) {//搜索
                searchtxt = data.getStringExtra("search_txt");
                binding.tvSearch.setText(searchtxt);
                page = 1;
                getEventsConvertList();
            } else if (requestCode == ConversionDetailActivity.REQUEST_CODE) {
                page = 1;
                getEventsConvertList();
            }
        }
    }

    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader header = new ClassicsHeader(this);
        header.setBackgroundColor(Color.parseColor("#F5F5F6"));
        header.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setBackgroundColor(Color.parseColor("#F5F5F6"));
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(footer);
        // With a zero finish duration the footer goes away as soon as finishLoadMore is called.
        // Load more is off while the list does not fill the screen, and the content ignores
        // touches during a refresh or load.
        footer.setFinishDuration(0);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a network the spinner is stopped and page is left unchanged, so the next attempt
        // asks for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // page is incremented before the request, so with page 1 shown the next request asks for
        // page 2 and the observer appends the reply.
        page++;
        getEventsConvertList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        getEventsConvertList();
    }

    /**
     * 兑换记录
     */
    private void getEventsConvertList() {
        // Every call sends the full current filter set, so a later page uses the same filters as
        // page 1 unless one of them changed, and any change resets page to 1.
        model.getEventsConvertList(events_id, level_id, searchtxt, order_status, write_off_status, arrangement, page);
    }
}
