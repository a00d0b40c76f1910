/*
 * Shows one event's clock-in records as a paged list, ten per page. The screen offers a keyword
 * search, a store (level) picker, a sort toggle, a card-type filter and a review-state filter.
 * Every request goes through getEventsCardsRecordList, which reads the current filter fields and
 * the page counter. Each filter change, a refresh or an OK result from a launched screen sets page
 * to 1, and load-more increments it. The list observer uses the page value to decide whether to
 * replace or append rows. Sharing is a chain of steps: an item click stores order_id and asks for
 * the teaching list, the teachBean observer then asks for a poster template, and the
 * shareOrderBean observer opens the share popup.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.activity.adapter.ClockInExamineListAdapter;
import com.dranonix.activity.vm.ClockInExamineListViewModel;
import com.dranonix.activity.widget.DeclFilterPop;
import com.dranonix.activity.widget.OrderTypePop;
import com.dranonix.activity.widget.RecordStorePop;
import com.dranonix.activity.widget.ShareOrderPop;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.EventsCardsRecordListBean;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.ShareOrderBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 打卡审核列表
 */
@AndroidEntryPoint
@Route(path = "/activity/ClockInExamineListActivity")
public class ClockInExamineListActivity extends Hilt_ClockInExamineListActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Request code used for both OrderDetailActivity and CreateOrderActivity, so an OK result from
     * either one reloads the first page in onActivityResult.
     */
    private int REQUEST_CODE = 111;
    @Inject
    ClockInExamineListViewModel model;
    @Inject
    ClockInExamineListAdapter adapter;


    protected LoginBean loginBean;
    /**
     * Event whose records are listed; it is read from the launch extra and sent with every list
     * request.
     */
    private String events_id;
    /**
     * Selected store level; set by the store popup, and an empty string means no store is chosen.
     */
    private String level_id;
    /**
     * Record being shared; it is set on the share click and read later when teachBean arrives.
     */
    private String order_id;
    /**
     * One-based page counter; it is read when a response arrives, so a value of 1 replaces the
     * list and any higher value appends to it.
     */
    private int page = 1;

    /**
     * Store levels delivered by the levelList observer; they are handed to the store popup only
     * when that popup is first created.
     */
    private List<EventLevelBean> levelList;

    /**
     * Opens this screen through ARouter with the event id as the "events_id" extra, passing
     * LoginNavigationCallback as the navigation callback.
     */
    public static void start(Context context, String events_id) {
        ARouter.getInstance()
                .build("/activity/ClockInExamineListActivity")
                .withString("events_id", events_id)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();

        events_id = getIntent().getStringExtra("events_id");
        // The empty view is shown whenever the adapter holds no rows, such as when the first page
        // comes back empty.
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        binding.tvBtn1.setOnClickListener(this);
        binding.tvBtn2.setOnClickListener(this);
        binding.tvBtn3.setOnClickListener(this);

        binding.vTitle.setIClickListener(this);

        // The keyboard search action takes the current text, goes back to page 1 and reloads; it
        // returns true only for that action, so other editor actions fall through.
        binding.orderSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search_txt = binding.orderSearch.getText().toString();
                    page = 1;
                    getEventsCardsRecordList();
                    return true;
                }
                return false;
            }
        });
        // Regaining focus with text still in the box repeats the search from page 1, keeping
        // results in line with the field.
        binding.orderSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获得焦点且输入不为空时，重新搜索
                if (hasFocus && !TextUtils.isEmpty(binding.orderSearch.getText().toString())) {
                    search_txt = binding.orderSearch.getText().toString();
                    page = 1;
                    getEventsCardsRecordList();
                }
            }
        });

        binding.tvBtn1.setOnClickListener(view -> {
            resetBtnStyle(view);
            showRecordStorePop();
        });

        binding.tvBtn2.setOnClickListener(view -> {
            // The sort code flips between "1" (newest first) and "2" (oldest first). It starts
            // null, so the first tap gives "2" and the label "从旧到新"; a second tap gives "1".
            arrangement = TextUtils.equals("1", arrangement) ? "2" : "1";
            binding.tvBtn2.setText(TextUtils.equals("1", arrangement) ? "从新到旧" : "从旧到新");
            resetBtnStyle(view);
            page = 1;
            getEventsCardsRecordList();
        });

        binding.tvBtn3.setOnClickListener(view -> {
            resetBtnStyle(view);
            showOrderTypePopu();
        });

        binding.tvBtn4.setOnClickListener(view -> {
            resetBtnStyle(view);
            showFilterPopu();
        });

        // The logged-in user is cached here, after the listeners are attached.
        loginBean = LoginManager.get().getLoginBean();
        initSmartRefreshLayout(binding.smartRefreshLayout);
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    /**
     * Filter values stay null until the user sets them and are passed to the request unchanged.
     */
    private String search_txt;
    private String check_state;
    private String cards_formality;
    private String arrangement;
    private String cards_id;

    private void getEventsCardsRecordList() {
        // The page number goes as a string and the page size is fixed at "10", so page 3 sends "3"
        // and "10".
        model.getEventsCardsRecordList(events_id, search_txt, level_id, arrangement, cards_id, check_state, cards_formality, "" + page, "10");
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // The first request asks for page 1 with no filters apart from the event id.
        getEventsCardsRecordList();
        model.eventsCardsRecordList.observe(this, bean -> {
            // When the response is for page 1, the refresh spinner stops, the rows are replaced
            // and the list scrolls back to the top; later pages stop the load-more footer and add
            // rows at the end.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(bean.getList());
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                adapter.addData(bean.getList());
            }
        });

        model.levelList.observe(this, levelList -> {
            this.levelList = levelList;
        });

        // Last step of the share chain: the poster data opens the share popup.
        model.shareOrderBean.observe(this, bean -> {
            showShareOrderPop(bean);
        });

        // Once the teaching data arrives, the poster template for the stored order_id is
        // requested.
        model.teachBean.observe(this, bean -> {
            model.getSharePosterTemplate(order_id);
        });

        // Store levels are fetched once with an empty argument; the result is only stored for the
        // store popup.
        model.getEventLevelList("");
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        EventsCardsRecordListBean.ListBean item = (EventsCardsRecordListBean.ListBean) adapter.getItem(position);

        // The clicked child view picks the action: preview opens the review screen, share starts
        // the share chain, and second-confirm opens the order detail screen for a result.
        if (view.getId() == R.id.item_preview_detail) {
            ClockInExamineActivity.start(mContext, item);
        } else if (view.getId() == R.id.item_order_share) {
            order_id = item.getId();
            model.getTeachingList();
        } else if (view.getId() == R.id.item_second_confirm) {
            OrderDetailActivity.start(mContext, item.getId(), true, REQUEST_CODE);
        }
    }


    /**
     * Header and footer use a light grey background and translate-style spinners; this screen is
     * the listener for both refresh and load-more.
     */
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);

        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(classicsFooter);

        // A finish duration of 0 makes the footer drop its finished state at once after loading.
        classicsFooter.setFinishDuration(0);
        //当内容没铺满的时候不允许加载更多
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //是否禁止在内容刷新的时候滚动内容,true禁止
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        //是否禁止在内容加载的时候滚动内容,true禁止
        smartRefreshLayout.setDisableContentWhenLoading(true);

    }

    /**
     * When offline, the user sees a toast and the footer stops without changing page; otherwise
     * page moves forward by one (2 to 3, say) and the next page is requested.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //判断网络
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        } else {
            page++;
            getEventsCardsRecordList();
        }
    }

    /**
     * Refresh uses the same network check and always goes back to page 1.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //判断网络
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        } else {
            page = 1;
            getEventsCardsRecordList();
        }

    }

    /**
     * Clicks are told apart by view id: fl_create opens the create screen for a result, btn_dhjp
     * routes to the honor mall, and any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_create) {
            CreateOrderActivity.start(this, REQUEST_CODE);
        } else if (v.getId() == R.id.btn_dhjp) {
            ARouter.getInstance()
                    .build("/ability/HonorMallActivity")
                    .navigation(this, new LoginNavigationCallback());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored; only an OK result for REQUEST_CODE reloads from
        // page 1.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CODE) {
            page = 1;
            getEventsCardsRecordList();
        }
    }

    private ShareOrderPop mShareOrder;

    /**
     * A new popup is built each time, holding the poster data and the teachBean value current at
     * that moment.
     */
    private void showShareOrderPop(ShareOrderBean bean) {
        mShareOrder = new ShareOrderPop(mContext);
        mShareOrder.setShareOrderBean(bean);

        mShareOrder.setTeach(model.teachBean.getValue());
        mShareOrder.show(binding.vBottom);
    }

    private RecordStorePop mRecordStorePop;

    /**
     * The popup is built once, so the current id and level list it holds are the ones present at
     * the first tap.
     */
    private void showRecordStorePop() {
        if (null == mRecordStorePop) {
            mRecordStorePop = new RecordStorePop(mContext);
            mRecordStorePop.setCurrentId(level_id);
            mRecordStorePop.setList(levelList);
            mRecordStorePop.setIClickItemListener(bean -> {
                String level_name;
                // A null selection clears the store filter: level_id becomes "" and the button
                // label goes back to "选择门店".
                if (null != bean) {
                    level_id = bean.getLevel_id();
                    level_name = bean.getLevel_name();
                } else {
                    level_id = "";
                    level_name = "选择门店";
                }
                binding.tvBtn1.setText(level_name);
                page = 1;
                getEventsCardsRecordList();
            });
        }
        mRecordStorePop.showBottomCenter(binding.vBottom);
    }

    private OrderTypePop orderTypePop;

    /**
     * The popup is built once, and its list is read from orderTypeList right after the request;
     * the chosen title becomes cards_formality and the list reloads from page 1.
     */
    private void showOrderTypePopu() {
        if (orderTypePop == null) {
            orderTypePop = new OrderTypePop(mContext);
            model.getOrderTypeList();

            orderTypePop.setList(model.orderTypeList.getValue());
            orderTypePop.setIConfigListener(new OrderTypePop.IConfigListener() {
                @Override
                public void getResult(String title, String any) {
                    cards_formality = title;
                    page = 1;
                    getEventsCardsRecordList();
                }
            });
        }
        orderTypePop.showAsDropDown(binding.selectLayout);
    }

    private DeclFilterPop declFilterPop;

    /**
     * Same pattern as the type popup, except the chosen title becomes check_state.
     */
    private void showFilterPopu() {
        if (declFilterPop == null) {
            declFilterPop = new DeclFilterPop(mContext);
            model.getDeclFilterList();
            declFilterPop.setList(model.declFilterList.getValue());
            declFilterPop.setIConfigListener(new DeclFilterPop.IConfigListener() {
                @Override
                public void getResult(String title, String any) {
                    check_state = title;
                    page = 1;
                    getEventsCardsRecordList();
                }
            });
        }
        declFilterPop.showAsDropDown(binding.selectLayout);
    }

    /**
     * Only the tapped button can end up selected, and it flips from its previous state; every
     * other button is cleared. Tapping an already selected tvBtn2 leaves all four unselected.
     */
    private void resetBtnStyle(View v) {
        binding.tvBtn1.setSelected(v == binding.tvBtn1 && !v.isSelected());
        binding.tvBtn2.setSelected(v == binding.tvBtn2 && !v.isSelected());
        binding.tvBtn3.setSelected(v == binding.tvBtn3 && !v.isSelected());
        binding.tvBtn4.setSelected(v == binding.tvBtn4 && !v.isSelected());
    }


}
