/*
 * Shows a paged list of audited orders with totals, an audit filter, four sort buttons and
 * pull-to-refresh. The fragment does not fetch data itself. Every filter change, button tap,
 * refresh or load-more posts an OrderListLoadEvent on the default EventBus, and setBean is the
 * entry point for the results. The shared page field ties the two sides together: setBean replaces
 * the list when page is 1 and appends otherwise, and setPage lets outside code adjust it.
 * initViews creates the adapter and listeners, so it must run before setBean.
 */
package com.dranonix.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.activity.OrderDetailActivity;
import com.dranonix.activity.R;
import com.dranonix.activity.adapter.OrderAdapter;
import com.dranonix.activity.databinding.FragmentAuditedOrderListBinding;
import com.dranonix.common.base.BaseLazyFragment;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.OrderBean;
import com.dranonix.common.entity.OrderListLoadEvent;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class AuditedOrderFragment extends BaseLazyFragment<FragmentAuditedOrderListBinding> implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Set to false on the first load and back to true after a CODE_REQUEST result.
     */
    private boolean isFirst = true;
    /**
     * 审核筛选，缺省值0为全部
     */
    private String ischeck_sub;
    /**
     * 排序，1，新到旧，2，旧到新
     */
    private String arrangement;
    /**
     * Created in initViews; setBean relies on it already existing.
     */
    OrderAdapter adapter;
    /**
     * Starts at 1. Refresh and audit-filter changes reset it to 1, load-more increments it, and
     * setBean reads it to choose between replacing and appending.
     */
    private int page = 1;

    public AuditedOrderFragment() {

    }

    public static AuditedOrderFragment newInstance() {
        AuditedOrderFragment fragment = new AuditedOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setBean(OrderBean bean) {
        Log.e("TAG", "setBean---------" + bean.getList().size());
        binding.tvYbds.setText(bean.getCount() + "");
        // The price sum is divided by 10000 and rounded half-up to two decimals. For example,
        // 123456 becomes 12.3456 and is displayed as 12.35.
        BigDecimal bigDecimal = new BigDecimal(bean.getPriceSum()).divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP);
        DecimalFormat df = new DecimalFormat("0.00");
        // A result of 0.00 is shown as plain 0. This includes any sum under 50, which rounds to
        // zero; for example, 49 gives 0.0049.
        if (df.format(bigDecimal).equals("0.00")) {
            binding.tvYbje.setText("0");
        } else {
            binding.tvYbje.setText(df.format(bigDecimal));
        }
        binding.tvYhdjdz.setText(bean.getPointSum() + "");
        // Page 1 means a refresh or a new filter: stop the refresh spinner, replace the data and
        // jump to the top. Later pages stop the load-more spinner and append instead.
        if (page == 1) {
            binding.smartRefreshLayout.finishRefresh();
            adapter.setNewData(bean.getList());
            binding.recyclerView.scrollToPosition(0);
        } else {
            binding.smartRefreshLayout.finishLoadMore();
            adapter.addData(bean.getList());
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 全部
        ischeck_sub = "0";
        adapter = new OrderAdapter();
        adapter.setEmptyView(ViewUtil.getEmptyView(getContext()));
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Each sort button posts an event whose second argument is its own number, 1 to 4. The
        // event carries the current page without resetting it.
        binding.tvBtn1.setOnClickListener(view -> {
            resetBtnStyle(view);
            EventBus.getDefault().post(new OrderListLoadEvent(page, 1, 1));
        });
        binding.tvBtn2.setOnClickListener(view -> {
            // arrangement starts null, so the first tap sets it to "1" (new to old). Later taps
            // alternate between "1" and "2", and the label follows.
            arrangement = TextUtils.equals("1", arrangement) ? "2" : "1";//排序，1，新到旧，2，旧到新
            binding.tvBtn2.setText(TextUtils.equals("1", arrangement) ? "从新到旧" : "从旧到新");
            resetBtnStyle(view);
            OrderListLoadEvent event = new OrderListLoadEvent(page, 2, 1);
            event.setArrangement(arrangement);
            EventBus.getDefault().post(event);
        });
        binding.tvBtn3.setOnClickListener(view -> {
            resetBtnStyle(view);
            EventBus.getDefault().post(new OrderListLoadEvent(page, 3, 1));
        });
        binding.tvBtn4.setOnClickListener(view -> {
            resetBtnStyle(view);
            EventBus.getDefault().post(new OrderListLoadEvent(page, 4, 1));
        });

        // Changing the audit filter resets page to 1 and posts a type-0 event carrying the new
        // filter. A checked id that matches none of the three buttons leaves ischeck_sub at its
        // previous value.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                page = 1;
                OrderListLoadEvent event = new OrderListLoadEvent(page, 0, 1);
                if (i == R.id.btn_all) {//全部
                    ischeck_sub = "0";
                    // 选中项文字颜色为白色
                    binding.btnAll.setTextColor(getResources().getColor(R.color.white));
                    // 其余文字颜色为绿色
                    binding.btnAudi.setTextColor(0xff2ba65c);
                    binding.btnUnAudi.setTextColor(0xff2ba65c);
                } else if (i == R.id.btn_audi) {
                    ischeck_sub = "1";
                    // 选中项文字颜色为白色，其余为绿色
                    binding.btnAll.setTextColor(0xff2ba65c);
                    binding.btnAudi.setTextColor(getResources().getColor(R.color.white));
                    binding.btnUnAudi.setTextColor(0xff2ba65c);
                } else if (i == R.id.btn_un_audi) {
                    ischeck_sub = "2";
                    // 选中项文字颜色为白色，其余为绿色
                    binding.btnAll.setTextColor(0xff2ba65c);
                    binding.btnAudi.setTextColor(0xff2ba65c);
                    binding.btnUnAudi.setTextColor(getResources().getColor(R.color.white));
                }
                event.setIscheck_sub(ischeck_sub);
                EventBus.getDefault().post(event);
            }
        });
        binding.btnRank.setOnClickListener(this);
        initSmartRefreshLayout(binding.smartRefreshLayout);

    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        if (isFirst) {
            isFirst = false;
        }
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.CODE_REQUEST) {
            // Resets isFirst so the next onFragmentLoad counts as a first load again.
            isFirst = true;
            boolean isVisibleToUser = getUserVisibleHint();
            if (isVisibleToUser) {
            }

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean.ListBean item = (OrderBean.ListBean) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.item_preview_detail) {//预览详情
            OrderDetailActivity.start(mContext, item.getId(), false, 0);
        } else if (id == R.id.ll_btn_3) {
        }
    }

    /**
     * 上拉加载下拉刷新
     */
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // Header and footer move with the content, and the footer hides at once when loading
        // finishes. Load-more is off when the items don't fill the view, and the content ignores
        // touches while refreshing or loading.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        //下拉刷新初始化
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);

        //上拉加载底部
        ClassicsFooter classicsFooter = new ClassicsFooter(getContext());
        classicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        classicsFooter.setFinishDuration(0);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a network the spinner is stopped and page is left unchanged, so a later attempt
        // requests the same next page.
        if (!NetUtil.isNetworkConnected(getContext())) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Page advances before the request, so setBean appends the response.
        page = page + 1;
        getOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(getContext())) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Resetting to 1 makes setBean replace the list and scroll back to the top.
        page = 1;
        getOrderList();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_rank) {
            // Opens the ranking route through ARouter, passing a LoginNavigationCallback for the
            // navigation outcome.
            ARouter.getInstance().build("/ability/ProcessHonorActivity")
                    .navigation(getContext(), new LoginNavigationCallback());
        }
    }

    /**
     * Refresh and load-more requests keep the current audit filter but carry type 0 and no
     * arrangement.
     */
    private void getOrderList() {
        OrderListLoadEvent event = new OrderListLoadEvent(page, 0, 1);
        event.setIscheck_sub(ischeck_sub);
        EventBus.getDefault().post(event);
    }

    /**
     * The tapped button toggles and all others clear. Tapping tvBtn3 while it is selected leaves
     * all four unselected; tapping it again selects only tvBtn3.
     */
    private void resetBtnStyle(View view) {
        binding.tvBtn1.setSelected(view == binding.tvBtn1 && !view.isSelected());
        binding.tvBtn2.setSelected(view == binding.tvBtn2 && !view.isSelected());
        binding.tvBtn3.setSelected(view == binding.tvBtn3 && !view.isSelected());
        binding.tvBtn4.setSelected(view == binding.tvBtn4 && !view.isSelected());
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Indexes 0 to 3 relabel tvBtn1 to tvBtn4; any other value changes nothing.
     */
    public void setBtn(int num, String string) {
        switch (num) {
            case 0:
                binding.tvBtn1.setText(string);
                break;
            case 1:
                binding.tvBtn2.setText(string);
                break;
            case 2:
                binding.tvBtn3.setText(string);
                break;
            case 3:
                binding.tvBtn4.setText(string);
                break;
        }
    }
}
