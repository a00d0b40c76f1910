/*
 * Shows a paged, filterable list of events and routes taps on each item to detail, share or web
 * screens. DetailViewModel loads pages into its eventsList LiveData, and one observer either
 * replaces the adapter data when page is 1 or appends it otherwise, so every path that wants a
 * fresh list sets page to 1 before calling getEventsList. The three filter pops each write one of
 * events_type, events_status or events_formality, and every later request sends all three with the
 * current page. Pull-to-refresh, load-more, a filter pick and a RESULT_OK return from
 * NewSignSaleActivity all funnel into getEventsList.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.activity.adapter.OperationsAdapter;
import com.dranonix.activity.databinding.ActivityPerationsBinding;
import com.dranonix.activity.di.RolePermissionsUtils;
import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.activity.widget.CreatEventPop;
import com.dranonix.activity.widget.OperationPop;
import com.dranonix.common.entity.EventsBean;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Acts as its own listener for item-child taps, view clicks and refresh/load-more, so all of these
 * entry points share the same page and filter fields.
 */
@AndroidEntryPoint
public class OperationsActivity extends Hilt_OperationsActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, OnRefreshLoadMoreListener {

    @Inject
    DetailViewModel model;

    @Inject
    OperationsAdapter adapter;

    /**
     * Page sent with each request; 1 means the next result replaces the list, and any larger value
     * means it is appended. It starts at 0, but onRefresh sets it to 1 before the first request.
     */
    private int page;

    /**
     * Filter ids taken from the pops; they are null until chosen and are sent on every request as
     * they stand, so a filter stays in effect across refreshes and paging.
     */
    private String events_type;
    private String events_formality;
    private String events_status;

    /**
     * Each pop is built on its first tap and then reused, so its option list is read from the
     * model only once.
     */
    private OperationPop typeOperationPop;
    private OperationPop formalityOperationPop;
    private OperationPop statusOperationPop;
    private CreatEventPop mCreatEventPop;

    /**
     * Read once in initViews; its level and user ids go into the share link built in
     * onItemChildClick.
     */
    protected LoginBean loginBean;

    public static void start(Context context) {
        // Navigates by route path rather than by class, and LoginNavigationCallback receives the
        // routing result.
        ARouter.getInstance().build("/activity/OperationsActivity").navigation(context, new LoginNavigationCallback());
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    protected void initViews() {
        super.initViews();
        loginBean = LoginManager.get().getLoginBean();
        // The create button appears only when RolePermissionsUtils allows it; GONE also removes
        // its space from the layout.
        binding.flCreate.setVisibility(RolePermissionsUtils.showCreateBtn() ? View.VISIBLE : View.GONE);
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.flCreate.setOnClickListener(this);
        binding.tvBtn1.setOnClickListener(this);
        binding.tvBtn2.setOnClickListener(this);
        binding.tvBtn3.setOnClickListener(this);
        // Title view clicks also arrive in onClick, where ll_right opens drafts with the current
        // formality filter.
        binding.vTitle.setIClickListener(this);

        initSmartRefreshLayout(binding.smartRefreshLayout);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // The observer tells a first page from a later one only by the page field at delivery
        // time, so page must be set before each request. Example: after two load-mores page is 3,
        // so the result is appended and the footer closes; a refresh resets page to 1, replaces
        // the data and scrolls to the top.
        model.eventsList.observe(this, eventsList -> {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(eventsList);
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                adapter.addData(eventsList);
            }
        });

        // Triggers the first load only after the observer is attached, so the first result reaches
        // it; without a network connection it only shows a toast.
        onRefresh(binding.smartRefreshLayout);
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        EventsBean bean = (EventsBean) adapter.getItem(position);
        // root_view and ll_btn_2 both open the detail screen for the tapped event.
        if (view.getId() == R.id.ll_btn_2 || view.getId() == R.id.root_view) {
            DetailActivity.start(mContext, bean.getEvent_id());
        } else if (view.getId() == R.id.ll_btn_3) {
            model.shareEvents(bean.getEvents_preview(), bean.getEvents_name(), bean.getEvents_start_time(), bean.getEvents_end_time(), bean.getEvent_id());
        } else if (view.getId() == R.id.ll_btn_4) {
            // The share link carries the event id plus the signed-in user's level and user ids, so
            // it relies on loginBean having been read in initViews.
            String url = "https://www.app.example/rank/dist/#/pages/activity-details/index?events_id=" + bean.getEvent_id() + "&from=share&level_id=" + loginBean.getLevel_id() + "&user_id=" + loginBean.getUser_id();
            // The web screen opens with an empty title and receives the whole event as a
            // serializable extra.
            ARouter.getInstance().build("/ability/HonorWebviewActivity").withString("url", url).withString("title", "").withSerializable("eventsBean", bean).navigation();
        }
    }


    /**
     * Wires both gestures to this activity and styles the header and footer alike; content is
     * locked while a refresh or load runs, which keeps taps off rows that are about to be
     * replaced.
     */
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
        // A zero finish duration hides the footer as soon as loading ends.
        footer.setFinishDuration(0);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);// 不够一页时禁止上拉加载更多
        smartRefreshLayout.setDisableContentWhenRefresh(true);// 下拉刷新的时候禁止操作内容视图
        smartRefreshLayout.setDisableContentWhenLoading(true);// 在加载数据的时候禁止操作内容视图
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The offline check runs before page++, so a failed load-more leaves page unchanged and
        // the next attempt asks for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        getEventsList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Resetting to 1 makes the observer replace the list instead of appending to it.
        page = 1;
        getEventsList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_create) {

            NewSignSaleActivity.start(this,"1");

        } else if(v.getId()==R.id.ll_right){
            DraftsActivity.start(mContext,events_formality);
        }
        else if (v.getId() == R.id.tv_btn1) {
            // Every filter pop follows the same pattern: build it lazily, and on a pick store the
            // id, reset page to 1, show the option name on the button and reload.
            if (typeOperationPop == null) {
                // The pop widths differ per filter: 124, 300 and 168 dp, each converted to pixels.
                typeOperationPop = new OperationPop(this, DisplayUtil.dp2px(124));
                typeOperationPop.setList(model.getTypeList());
                typeOperationPop.setIClickItemListener(new OperationPop.IClickItemListener() {
                    @Override
                    public void clickItem(OperationPop.OperationBean bean) {
                        events_type = bean.id;
                        page = 1;
                        binding.tvBtn1.setText(bean.name);
                        getEventsList();
                    }
                });
            }
            typeOperationPop.showAsDropDown(binding.tvBtn1, 0, 20);
        } else if (v.getId() == R.id.tv_btn2) {
            if (statusOperationPop == null) {
                statusOperationPop = new OperationPop(this, DisplayUtil.dp2px(300));
                statusOperationPop.setList(model.getStatusList());
                statusOperationPop.setIClickItemListener(new OperationPop.IClickItemListener() {
                    @Override
                    public void clickItem(OperationPop.OperationBean bean) {
                        events_status = bean.id;
                        page = 1;
                        binding.tvBtn2.setText(bean.name);
                        getEventsList();
                    }
                });
            }
            statusOperationPop.showAsDropDown(binding.tvBtn2, 0, 20);
        } else if (v.getId() == R.id.tv_btn3) {
            if (formalityOperationPop == null) {
                formalityOperationPop = new OperationPop(this, DisplayUtil.dp2px(168));
                formalityOperationPop.setList(model.getFormalityList());
                formalityOperationPop.setIClickItemListener(new OperationPop.IClickItemListener() {
                    @Override
                    public void clickItem(OperationPop.OperationBean bean) {
                        events_formality = bean.id;
                        page = 1;
                        binding.tvBtn3.setText(bean.name);
                        getEventsList();
                    }
                });
            }
            formalityOperationPop.showAsDropDown(binding.tvBtn3, -40, 20);
        }
    }

    /**
     * Builds the create pop once; whichever item is picked, it opens NewSignSaleActivity with the
     * same argument and then dismisses the pop.
     */
    private void showCreatePop() {
        if (mCreatEventPop == null) {
            mCreatEventPop = new CreatEventPop(mContext, (popAdapter, view, position) -> {
                OperationPop.OperationBean bean = (OperationPop.OperationBean) popAdapter.getItem(position);

                NewSignSaleActivity.start(this,"1");


                mCreatEventPop.dismiss();
            });
            mCreatEventPop.setList(model.getCreatList());
        }
        mCreatEventPop.showBottomCenter(binding.vBottom);
    }

    /**
     * Sends all three filters with the current page and a fixed page size of 10; results arrive
     * through eventsList, not as a return value.
     */
    private void getEventsList() {
        model.getEventsList(events_type, events_formality, events_status, page, 10);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from NewSignSaleActivity reloads, and it starts again from page 1.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == NewSignSaleActivity.REQUEST_CODE) {
            page = 1;
            getEventsList();
        }
    }
}
