/*
 * Shows a paged list of draft events filtered by a formality value, which comes in as an intent
 * extra through start() and can be changed from a drop-down. Every request goes through
 * getEventsList, which sends the current filter and page to EventViewModel. Results come back
 * through the eventsSketchList observer, which reads the shared page field to decide whether to
 * replace the list (page 1) or append to it. Pull-to-refresh, picking a filter and a successful
 * return from NewSignSaleActivity all reset page to 1, and load-more increments it, so page must
 * be set before each request is sent.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.activity.adapter.OperationsAdapter;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.activity.widget.OperationPop;
import com.dranonix.common.entity.EventsBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

/**
 * The activity registers itself as the listener for adapter child clicks, view clicks, and both
 * refresh and load-more, so each callback below is driven by one of those sources.
 */
public class DraftsActivity extends Hilt_DraftsActivity implements BaseQuickAdapter.OnItemChildClickListener,
        View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * This injected adapter is switched to draft mode in initViews, and every page of results goes
     * into it.
     */
    @Inject
    OperationsAdapter adapter;
    @Inject
    EventViewModel model;

    /**
     * Holds 0 until the first refresh or filter choice sets it to 1; the observer checks it to
     * tell a fresh load from an appended page.
     */
    private int page;

    /**
     * Created on the first tap and then reused, so its list and item listener are set up only
     * once.
     */
    private OperationPop formalityOperationPop;
    private String events_type;
    private String events_formality;
    private String events_status;

    /**
     * The formality passed here becomes the initial filter that initViews reads back.
     */
    public static void start(Context context, String events_formality){
        Intent starter = new Intent(context, DraftsActivity.class);
        starter.putExtra("events_formality", events_formality);
        context.startActivity(starter);
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The observer is registered before the onRefresh call below, so the first page's result
        // has a receiver.
        model.eventsSketchList.observe(this,beans -> {
            // At page 1 the list is replaced and scrolled to the top; if load-more has moved page
            // to 3, the result is appended and only the footer is closed.
            if(page==1){
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(beans);
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                adapter.addData(beans);
            }
        });
        // Makes the first load take the same path as pull-to-refresh, including the network check
        // and the reset to page 1.
        onRefresh(binding.smartRefreshLayout);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is an EventsBean.
        EventsBean bean = (EventsBean) adapter.getItem(position);
        int id = view.getId();
        // Only the third button is handled; it asks the model for that event's edit info by its
        // id.
        if (id==R.id.ll_btn_3){
            model.getEventsEditInfo(bean.getEvent_id());
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // If the extra is missing this is null, and the null filter is passed straight to the
        // model.
        events_formality = getIntent().getStringExtra("events_formality");
        // Puts the shared OperationsAdapter into its draft display.
        adapter.setDraft(true);
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.tvBtn3.setOnClickListener(this);
        binding.vTitle.setIClickListener(this);
        initSmartRefreshLayout(binding.smartRefreshLayout);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_btn3) {
            if (formalityOperationPop == null) {
                formalityOperationPop = new OperationPop(this, DisplayUtil.dp2px(168));
                formalityOperationPop.setList(model.getFormalityList());
                formalityOperationPop.setIClickItemListener(bean -> {
                    // Resetting page to 1 makes the observer replace the list with the filtered
                    // result instead of appending it.
                    events_formality = bean.id;
                    page = 1;
                    binding.tvBtn3.setText(bean.name);
                    getEventsList();
                });
            }
            // Shown below the button, shifted 40 to the left and 20 down.
            formalityOperationPop.showAsDropDown(binding.tvBtn3, -40, 20);
        }
    }

    private void initSmartRefreshLayout(SmartRefreshLayout sm){
        // The activity handles both directions, so onRefresh and onLoadMore below are the only
        // triggers from the layout.
        sm.setOnRefreshLoadMoreListener( this);
        ClassicsHeader headerView=new ClassicsHeader(this);
        headerView.setBackgroundColor(Color.parseColor("#F5F5F6"));
        headerView.setSpinnerStyle(SpinnerStyle.Translate);
        sm.setRefreshHeader(headerView);
        ClassicsFooter footerView=new ClassicsFooter(this);
        footerView.setBackgroundColor(Color.parseColor("#F5F5F6"));
        footerView.setSpinnerStyle(SpinnerStyle.Translate);
        sm.setRefreshFooter(footerView);
        footerView.setFinishDuration(0);//设置加载完成缓慢移除Footer时长
        sm.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        sm.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        sm.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a network the footer is closed and page is left as it was, so the next attempt
        // asks for the same page.
        if(!NetUtil.isNetworkConnected(this)){
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // For example, page 1 becomes 2, and the observer appends the result because page is no
        // longer 1.
        page++;
        getEventsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Without a network the header is closed and page is not reset, so the current list stays.
        if(!NetUtil.isNetworkConnected(this)){
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page=1;
        getEventsList();
    }

    /**
     * The only place a list request is sent; every caller sets page before calling it.
     */
    private void getEventsList(){
        model.getEventsSketchList(events_formality,page);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only a successful result from NewSignSaleActivity reloads from page 1; any other result is
        // ignored.
        if (requestCode == NewSignSaleActivity.REQUEST_CODE) {
            page=1;
            getEventsList();
        }
    }
}
