/*
 * Lists orders with search, store, type, status and sort filters, shows totals for the current
 * filter, and offers per-order preview, confirm and share actions. Loading happens in two steps:
 * getGrandOrderReport fetches the totals, its observer stores them in realData and calls
 * getOrderList, and the orderList observer copies those totals onto each page before filling the
 * adapter. Store, type and status picks therefore reload through the report, while search, sort,
 * paging and refresh call getOrderList directly and keep the last totals. Sharing is chained too:
 * tapping share loads teaching data, whose arrival requests a poster template, whose arrival opens
 * the share pop.
 */
package com.dranonix.activity;

import android.app.Activity;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.activity.adapter.OrderAdapter;
import com.dranonix.activity.databinding.ActivityOrderBinding;
import com.dranonix.activity.vm.OrderViewModel;
import com.dranonix.activity.widget.DeclFilterPop;
import com.dranonix.activity.widget.OrderTypePop;
import com.dranonix.activity.widget.RecordStorePop;
import com.dranonix.activity.widget.ShareOrderPop;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.OrderBean;
import com.dranonix.common.entity.ShareOrderBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OrderActivity extends Hilt_OrderActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Shared by the create screen and the confirm screen; a RESULT_OK return from either reloads
     * page 1.
     */
    private int REQUEST_CODE = 111;

    @Inject
    OrderViewModel model;

    @Inject
    OrderAdapter adapter;

    /**
     * 1 means the next list replaces the adapter data; higher values append to it.
     */
    private int page = 1;

    private ShareOrderPop mShareOrder;
    private RecordStorePop mRecordStorePop;
    private OrderTypePop orderTypePop;
    private DeclFilterPop declFilterPop;

    /**
     * These filter values are null until set and are sent as they stand on every list request.
     */
    private String searchTxt; //订单搜索
    private String level_id;//门店
    private String order_status;//订单状态
    private String order_type;//订单类型
    private String arrangement; //订单排序 排序方式 升序|降序
    private String order_id;//当前点击分享的订单id

    /**
     * Totals from the latest order report. The orderList observer copies count and sums from it
     * once a report has arrived.
     */
    private OrderBean realData;
    /**
     * Store list for the store pop, filled by the levelList observer; the pop takes it only when
     * it is first built.
     */
    private List<EventLevelBean> levelList;

    protected LoginBean loginBean;

    public static void start(Context context) {
        ARouter.getInstance().build("/activity/OrderActivity").navigation(context, new LoginNavigationCallback());
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.flCreate.setOnClickListener(this);
        binding.tvBtn1.setOnClickListener(this);
        binding.tvBtn2.setOnClickListener(this);
        binding.tvBtn3.setOnClickListener(this);
        binding.vTitle.setIClickListener(this);
        binding.btnDhjp.setOnClickListener(this);

        binding.orderSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a search; returning true consumes it, and
                // other actions fall through.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchTxt = binding.orderSearch.getText().toString();
                    page = 1;
                    getOrderList();
                    return true;
                }
                return false;
            }
        });

        // Setting a new listener replaces the one set above, so taps on tvBtn1 to tvBtn3 reach
        // these lambdas and not onClick.
        binding.tvBtn1.setOnClickListener(view -> {
            resetBtnStyle(view);
            showRecordStorePop();
        });

        binding.tvBtn2.setOnClickListener(view -> {
            // Toggles the sort order: "1" becomes "2", and anything else, including null, becomes
            // "1", so the first tap picks "1". The label follows the new value.
            arrangement = TextUtils.equals("1", arrangement) ? "2" : "1";
            binding.tvBtn2.setText(TextUtils.equals("1", arrangement) ? "从新到旧" : "从旧到新");
            resetBtnStyle(view);
            page = 1;
            getOrderList();
        });

        binding.tvBtn3.setOnClickListener(view -> {
            resetBtnStyle(view);
            showOrderTypePopu();
        });

        binding.tvBtn4.setOnClickListener(view -> {
            resetBtnStyle(view);
            showFilterPopu();
        });


        loginBean = LoginManager.get().getLoginBean();
        initSmartRefreshLayout(binding.smartRefreshLayout);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Totals are applied only when realData is set; otherwise the summary views keep their
        // current text while the list still updates.
        model.orderList.observe(this, orderBeanList -> {
            if (realData != null) {
                orderBeanList.setPointSum(realData.getPointSum());
                orderBeanList.setPriceSum(realData.getPriceSum());
                orderBeanList.setCount(realData.getCount());

                binding.tvYbds.setText(orderBeanList.getCount() + "");
                // Divides the price sum by 10000 to two places, rounding half up: 123456 gives
                // 12.35, and a result that formats as 0.00 is shown as 0.
                BigDecimal bd = new BigDecimal(orderBeanList.getPriceSum()).divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP);
                DecimalFormat df = new DecimalFormat("0.00");
                String amount = df.format(bd).equals("0.00") ? "0" : df.format(bd);
                binding.tvYbje.setText(amount);
                binding.tvYhdjdz.setText(orderBeanList.getPointSum() + "");
            }
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(orderBeanList.getList());
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                adapter.addData(orderBeanList.getList());
            }
        });
        // Every report arrival stores the totals and then reloads the list with the current
        // filters and page.
        model.orderReport.observe(this, orderBean -> {
            realData = orderBean;
            getOrderList();
        });
        model.levelList.observe(this, eventLevelBeans -> this.levelList = eventLevelBeans);

        model.shareOrderBean.observe(this, shareOrderBean -> {
            showShareOrderPop(shareOrderBean);
        });

        // Teaching data acts only as a trigger here: the poster is requested for the order saved
        // in order_id, and showShareOrderPop later reads teachBean's value.
        model.teachBean.observe(this, teachBean -> {
            model.getSharePosterTemplate(order_id);
        });


        // Initial load: the store list with an empty argument, then the totals for the current
        // store, which leads to the first list request.
        model.getEventLevelList("");
        model.getGrandOrderReport("", level_id);

    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean.ListBean bean = (OrderBean.ListBean) adapter.getItem(position);
        //预览订单
        if (view.getId() == R.id.item_preview_detail) {
            // Preview passes false with request code 0, so its result is ignored; confirm below
            // passes true with REQUEST_CODE, so a RESULT_OK return reloads page 1.
            OrderDetailActivity.start(mContext, bean.getId(), false, 0);
        }
        else if (view.getId() == R.id.item_order_share) {
            // order_id is kept for the teachBean observer, which requests the poster once teaching
            // data arrives.
            order_id = bean.getId();
            model.getTeachingList();
        }
        //立即确认
        else if (view.getId() == R.id.item_second_confirm) {
            OrderDetailActivity.start(mContext, bean.getId(), true, REQUEST_CODE);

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
        footer.setFinishDuration(0);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);// 不够一页时禁止上拉加载更多
        smartRefreshLayout.setDisableContentWhenRefresh(true);// 下拉刷新的时候禁止操作内容视图
        smartRefreshLayout.setDisableContentWhenLoading(true);// 在加载数据的时候禁止操作内容视图
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        getOrderList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_create) {
            CreateOrderActivity.start(this, REQUEST_CODE);
        } else if (v.getId() == R.id.btn_dhjp) {
            ARouter.getInstance().build("/ability/HonorMallActivity").navigation(this, new LoginNavigationCallback());
        }
    }

    private void getOrderList() {
        // Page and page size go as strings, with the size fixed at 10; the other empty-string
        // arguments are sent blank on every call.
        model.getOrderList("", "", level_id, searchTxt, order_status, order_type, arrangement,"" + page, "10", "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored; a RESULT_OK from any screen started with REQUEST_CODE
        // reloads from page 1.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_CODE) {
            page = 1;
            getOrderList();
        }
    }

    private void showShareOrderPop(ShareOrderBean shareOrderBean) {
        // A new share pop is built for each share, holding the latest poster data and teaching
        // value.
        mShareOrder = new ShareOrderPop(mContext);
        mShareOrder.setShareOrderBean(shareOrderBean);
        mShareOrder.setTeach(model.teachBean.getValue());
        mShareOrder.show(binding.vBottom);
    }

    private void showRecordStorePop() {
        // Built once with the store id and list current at its first opening. A store pick saves
        // its id and name; a null pick clears the store and restores the placeholder label. Either
        // way the totals are reloaded, which in turn reloads the list.
        if (mRecordStorePop == null) {
            mRecordStorePop = new RecordStorePop(mContext);
            mRecordStorePop.setCurrentId(level_id);
            mRecordStorePop.setList(levelList);
            mRecordStorePop.setIClickItemListener(new RecordStorePop.IClickItemListener() {
                @Override
                public void clickItem(EventLevelBean bean) {
                    String name = null;
                    if (bean != null) {
                        level_id = bean.getLevel_id();
                        name = bean.getLevel_name();
                    } else {
                        level_id = "";
                        name = "选择门店";
                    }
                    binding.tvBtn1.setText(name);
                    page = 1;
                    model.getGrandOrderReport("", level_id);
                }
            });
        }
        mRecordStorePop.showBottomCenter(binding.vBottom);
    }

    private void showOrderTypePopu() {

        if (orderTypePop == null) {
            orderTypePop = new OrderTypePop(mContext);
            // Options are requested and then read from orderTypeList just once, when the pop is
            // first built.
            model.getOrderTypeList();
            orderTypePop.setList(model.orderTypeList.getValue());
            orderTypePop.setIConfigListener(new OrderTypePop.IConfigListener() {
                @Override
                public void getResult(String id, String name) {
                    // Only the id is kept; page is reset, and the reload goes through the report
                    // so the totals match the new filter.
                    order_type = id;
                    page = 1;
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
                public void getResult(String id, String name) {
                    // Same flow as the type pop: store the status id, reset to page 1 and reload
                    // through the report.
                    order_status = id;
                    page = 1;
                    model.getGrandOrderReport("", level_id);
                }
            });
        }
        declFilterPop.showAsDropDown(binding.selectLayout);
    }

    /**
     * Clears every filter and reloads the totals for all stores, which also reloads the list.
     */
    private void refreshOrder() {
        level_id = "";
        searchTxt = "";
        arrangement = "";
        order_type = "";
        order_status = "";
        model.getGrandOrderReport("", "");
    }

    private void resetBtnStyle(View v) {
        // Selects the tapped button unless it was already selected, and clears the other three;
        // tapping a selected button leaves none selected.
        binding.tvBtn1.setSelected(v ==binding.tvBtn1 && !v.isSelected());
        binding.tvBtn2.setSelected(v == binding.tvBtn2 && !v.isSelected());
        binding.tvBtn3.setSelected(v == binding.tvBtn3 && !v.isSelected());
        binding.tvBtn4.setSelected(v == binding.tvBtn4 && !v.isSelected());
    }
}
