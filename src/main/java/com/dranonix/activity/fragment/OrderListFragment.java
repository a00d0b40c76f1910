/*
 * Shows a paged, pull-to-refresh list of orders with summary totals and four filter buttons, but
 * never fetches data itself. Every refresh, load-more and button tap posts an OrderListLoadEvent
 * on the default EventBus carrying the current page. Results come back through setBean, which
 * reads the shared page field to decide whether to replace or append the rows. setPage lets the
 * caller reset that counter, and setBtn relabels the buttons from outside. The binding must exist
 * before setBean, setBtn or any listener runs, since they all touch its views.
 */
package com.dranonix.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.dranonix.activity.databinding.FragmentOrderListBinding;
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

public class OrderListFragment extends BaseLazyFragment<FragmentOrderListBinding>
        implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Created in initViews; setBean uses it, so setBean cannot run before initViews.
     */
    OrderAdapter adapter;
    /**
     * Cleared on the first onFragmentLoad and set again when a result with Constants.CODE_REQUEST
     * arrives.
     */
    private boolean isFirst = true;
    /**
     * Page number starting at 1, shared by refresh, load-more, the button events and setBean;
     * onRefresh resets it to 1 and onLoadMore raises it before posting.
     */
    private int page = 1;
    /**
     * Sort flag sent with the second button's event; null until the first tap, then alternates
     * between "1" and "2".
     */
    private String arrangement;

    /**
     * Attaches an empty Bundle so the fragment's arguments are never null.
     */
    public static OrderListFragment newInstance() {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the three summary views first, then the list; the value of page at the moment of the
     * call chooses between replacing the rows and appending to them.
     */
    public void setBean(OrderBean bean) {
        binding.tvYbds.setText("" + bean.getCount());
        BigDecimal bigDecimal = new BigDecimal(bean.getPriceSum());
        // The sum is divided by 10000 and rounded half-up to two decimals, so 123456 becomes
        // 12.3456 and then 12.35.
        bigDecimal = bigDecimal.divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // A value that formats as "0.00", such as 40 (0.004 after division), is shown as "0".
        String price = decimalFormat.format(bigDecimal).equals("0.00") ? "0" : decimalFormat.format(bigDecimal);
        binding.tvYbje.setText(price);
        binding.tvYhdjdz.setText("" + bean.getPointSum());

        // On page 1 the refresh header is closed, the rows are replaced and the list jumps to the
        // top; on later pages only the footer is closed and the rows are appended.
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
        adapter = new OrderAdapter();
        // This empty view is what the adapter shows when setNewData receives an empty list.
        adapter.setEmptyView(ViewUtil.getEmptyView(getContext()));
        adapter.setOnItemChildClickListener(this);

        binding.recyclerView.setAdapter(adapter);

        // Each filter button updates the selection first and then posts an event whose second
        // argument names the button (1 to 4); refresh and load-more use 0 there.
        binding.tvBtn1.setOnClickListener(view -> {
            resetBtnStyle(view);
            EventBus.getDefault().post(new OrderListLoadEvent(page, 1, 0));
        });
        binding.tvBtn2.setOnClickListener(view -> {
            // The first tap turns null into "1" because TextUtils.equals("1", null) is false.
            // After that each tap flips the value, and the label is switched to match before the
            // event is posted.
            arrangement = TextUtils.equals("1", arrangement) ? "2" : "1";
            binding.tvBtn2.setText(TextUtils.equals("1", arrangement) ? "从新到旧" : "从旧到新");
            resetBtnStyle(view);
            OrderListLoadEvent event = new OrderListLoadEvent(page, 2, 0);
            event.setArrangement(arrangement);
            EventBus.getDefault().post(event);
        });
        binding.tvBtn3.setOnClickListener(view -> {
            resetBtnStyle(view);
            EventBus.getDefault().post(new OrderListLoadEvent(page, 3, 0));
        });
        binding.tvBtn4.setOnClickListener(view -> {
            resetBtnStyle(view);
            EventBus.getDefault().post(new OrderListLoadEvent(page, 4, 0));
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
            isFirst = true;
            if (getUserVisibleHint() && isVisibleStateUP) {

            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to OrderBean.ListBean, so the adapter must hold only that type.
        OrderBean.ListBean bean = (OrderBean.ListBean) adapter.getItem(position);
        if (view.getId() == R.id.item_preview_detail) {
            // Opens the detail screen for this row's id, passing false and 0 as the remaining
            // arguments.
            OrderDetailActivity.start(mContext, bean.getId(), false, 0);
        } else if (view.getId() == R.id.ll_btn_3) {

        }
    }

    /**
     * 初始化刷新布局
     */
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // Both gestures are handled by this fragment's onRefresh and onLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setBackgroundColor(Color.parseColor("#F5F5F6"));
        header.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(getContext());
        footer.setBackgroundColor(Color.parseColor("#F5F5F6"));
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(footer);
        // A finish duration of zero hides the footer as soon as loading ends.
        footer.setFinishDuration(0);
        // Load-more cannot start while the rows do not fill the list, and the content takes no
        // touches while either spinner is active.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a connection a toast is shown and the footer is closed, leaving page unchanged
        // so the next attempt asks for the same page.
        if (!NetUtil.isNetworkConnected(getContext())) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // page is raised before posting, so the first load-more after a refresh carries 2.
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With no network the header is closed and page keeps its old value.
        if (!NetUtil.isNetworkConnected(getContext())) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        getOrderList();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_rank) {
            // ARouter resolves this path, and LoginNavigationCallback receives the outcome of the
            // navigation.
            ARouter.getInstance().build("/ability/ProcessHonorActivity")
                    .navigation(getContext(), new LoginNavigationCallback());
        }
    }

    private void getOrderList() {
        // Refresh and load-more share this event, with type 0 and no arrangement set.
        EventBus.getDefault().post(new OrderListLoadEvent(page, 0, 0));
    }

    /**
     * Only the tapped button can end up selected, and only if it was not selected before. Tapping
     * an unselected button selects it alone; tapping the selected one clears all four.
     */
    private void resetBtnStyle(View view) {
        binding.tvBtn1.setSelected(view == binding.tvBtn1 && !view.isSelected());
        binding.tvBtn2.setSelected(view == binding.tvBtn2 && !view.isSelected());
        binding.tvBtn3.setSelected(view == binding.tvBtn3 && !view.isSelected());
        binding.tvBtn4.setSelected(view == binding.tvBtn4 && !view.isSelected());
    }

    /**
     * Indexes 0 to 3 map to buttons 1 to 4; any other value changes nothing.
     */
    public void setBtn(int i, String text) {
        switch (i) {
            case 0:
                binding.tvBtn1.setText(text);
                break;
            case 1:
                binding.tvBtn2.setText(text);
                break;
            case 2:
                binding.tvBtn3.setText(text);
                break;
            case 3:
                binding.tvBtn4.setText(text);
                break;
        }

    }

    /**
     * setBean reads this value, so setting it to 1 before a new query makes the next result
     * replace the rows instead of being appended.
     */
    public void setPage(int page) {
        this.page = page;
    }
}
