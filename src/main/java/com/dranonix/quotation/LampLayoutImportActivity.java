/*
 * Shows a paged list of layouts that loads its first page automatically and lets the user import
 * one into the quotation data, returning RESULT_OK to the caller. Refresh and load-more move a
 * shared page counter. getListData turns that counter into request parameters, and the layoutList
 * observer uses the same counter to replace or append rows. An import click calls
 * addQuotationByLayout; a result of "1" leads to getQuotationSpaceList, whose data is stored in
 * DataJsonUtil before setResult and finish. The search button hands off to
 * LampLayoutImportSearchActivity and closes this screen.
 */
package com.dranonix.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.IsCleanPop;
import com.dranonix.quotation.adapter.LampLayoutImportAdapter;
import com.dranonix.quotation.databinding.ActivityLampLayoutImportBinding;
import com.dranonix.quotation.vm.LampLayoutImportViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LampLayoutImportActivity extends Hilt_LampLayoutImportActivity implements OnRefreshLoadMoreListener {
    /**
     * Request code passed to startActivityForResult, which the caller matches when the result
     * comes back.
     */
    public static final int CODE = 6;
    private static final String TAG = LampLayoutImportActivity.class.getSimpleName();


    @Inject
    LampLayoutImportViewModel model;

    @Inject
    LampLayoutImportAdapter mAdapter;
    /**
     * 1-based page, set before each request and read again by the layoutList observer to choose
     * between replacing and appending.
     */
    private int page = 1;

    /**
     * The context is cast to Activity to start for a result, so any other Context throws
     * ClassCastException.
     */
    public static void newInstance(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, LampLayoutImportActivity.class), CODE);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        // An import click goes straight to addQuotationByLayout with an empty loading message; the
        // observers in initLiveData finish the chain.
        mAdapter.setOnItemClickListener(new LampLayoutImportAdapter.OnItemClickListener() {
            @Override
            public void onImport(String id) {
                showLoading("");
                model.addQuotationByLayout(id);
            }

        });
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        initSmartRefreshLayout(binding.smartRefreshLayout);

        // Closing here without setResult gives the caller the default canceled result.
        binding.btnBack.setOnClickListener(view -> finish());
        // Opening search also finishes this screen without a result, so the caller receives a
        // canceled result at that point.
        binding.tvHomeSearch.setOnClickListener(view -> {
            LampLayoutImportSearchActivity.newInstance(mContext);
            finish();
        });
    }

    /**
     * Clear-then-import wipes every DataJsonUtil list before calling addQuotationByLayout; plain
     * import skips that step.
     */
    private void showEditServiceChargePop(String id) {
        IsCleanPop pop = new IsCleanPop(this) {
            @Override
            public void onPopDismiss() {
            }

            @Override
            public void onCleanImport() {
                DataJsonUtil.getInstance().delAllDataList();
                showLoading("导入中");
                model.addQuotationByLayout(id);
            }

            @Override
            public void onImport() {
                showLoading("导入中");
                model.addQuotationByLayout(id);
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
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
        mClassicsFooter.setFinishDuration(0);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }


    @Override
    protected void initLiveData() {
        handleObserve();
        // Runs after handleObserve has registered the list observer. It triggers onRefresh, which
        // loads page 1.
        binding.smartRefreshLayout.autoRefresh();
        model.addQuotation.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //查询导入后的空间、房型、产品列表并转换为本地模型数据
                if (s.equals("1")) {
                    model.getQuotationSpaceList();
                } else {
                    dismissLoading();
                    ToastUtil.showToast("导入失败");
                }
            }
        });
        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> data) {
                // Any space list, even an empty one, is stored and reported as RESULT_OK.
                dismissLoading();
                DataJsonUtil.getInstance().addQuotationSpaceTempList(data);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void handleObserve() {
        model.layoutList.observe(this, data -> {
            // Page 1 replaces the rows and scrolls to the top; later pages are appended below the
            // rows already shown.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(data);
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(data);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // When offline, the footer is stopped and page is not incremented, so a retry requests the
        // same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        getListData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // When offline, the header is stopped and the rows already shown are kept.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        getListData();
    }

    /**
     * Sends page and limit as strings. For example, page 2 gives {"page":"2","limit":"30"}, a
     * fixed 30 rows per page.
     */
    private void getListData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", "30");
        model.getLayoutList(params);
    }
}
