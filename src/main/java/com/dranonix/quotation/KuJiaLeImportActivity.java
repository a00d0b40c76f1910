/*
 * Lists design plans in pages with pull-to-refresh and load-more, and imports a chosen plan into
 * the quotation. The page field is shared: the refresh and load-more listeners set it before
 * requesting data, and the list observer reads it to decide whether to replace or append rows. An
 * item's import action shows a loading state and calls importPlanToQuotation. A "1" from the add
 * result then triggers a fetch of the space list. A non-empty list is saved to DataJsonUtil and
 * returned as RESULT_OK, while an empty list keeps the screen open with a toast. The detail action
 * requests a token for the design instead.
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
import com.dranonix.quotation.adapter.KuJiaLeImportAdapter;
import com.dranonix.quotation.databinding.ActivityKujialeImportBinding;
import com.dranonix.quotation.vm.KuJiaLeImportViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 方案库
 */
@AndroidEntryPoint
public class KuJiaLeImportActivity extends Hilt_KuJiaLeImportActivity implements OnRefreshLoadMoreListener {

    /**
     * Request code the caller uses to recognise this screen's RESULT_OK.
     */
    public static final int CODE = 7;

    private static final String TAG = "KuJiaLeImportActivity";

    @Inject
    KuJiaLeImportAdapter mAdapter;
    @Inject
    KuJiaLeImportViewModel model;

    /**
     * Image string of the plan most recently chosen for import, set by the adapter's onImport
     * callback.
     */
    String drawimgs = "";
    /**
     * One-based page index. Refresh resets it to 1 and load-more increments it.
     */
    private int page = 1;


    /**
     * The context is cast to Activity, so only an Activity may call this.
     */
    public static void newInstance(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, KuJiaLeImportActivity.class), CODE);
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new KuJiaLeImportAdapter.OnItemClickListener() {
            @Override
            public void onImport(String designId, String drawimgs) {
                // The outer-class qualifier is needed because the callback parameter shadows the
                // field of the same name.
                KuJiaLeImportActivity.this.drawimgs = drawimgs;
                showLoading("");
                model.importPlanToQuotation(designId);
            }
            @Override
            public void onDetail(String designId) {
                model.getKuJiaLeToken(designId);
            }
        });
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));

        initSmartRefreshLayout(binding.smartRefreshLayout);

        binding.btnBack.setOnClickListener(v -> finish());
        binding.tvHomeSearch.setOnClickListener(v -> {
            KuJiaLeImportSearchActivity.newInstance(this);
        });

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
        // Zero finish duration hides the footer as soon as load-more ends.
        footer.setFinishDuration(0);
        // Load-more is only offered once the list is taller than the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
    }

    @Override
    protected void initLiveData() {
        // The list observer is registered before the first request for page 1.
        handleObserve();
        model.getKuJiaLeImportList(page);

        model.getAddQuotation().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.equals("1")){
                    model.getQuotationSpaceList();
                } else {
                    dismissLoading();
                }
            }
        });
        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> quotationSpaceBeans) {
                dismissLoading();
                // An empty space list is treated as a failed import, for example because the
                // plan's products are missing. The screen stays open so the user can pick another
                // plan.
                if(quotationSpaceBeans.size() == 0){
                    ToastUtil.showToast("导入失败，检查产品是否存在");
                } else {
                    DataJsonUtil.getInstance().addQuotationSpaceTempList(quotationSpaceBeans);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

    }


    private void handleObserve() {
        model.getKuJiaLeImportLiveData().observe(this, list -> {
            // Page 1 replaces the rows and scrolls to the top. Any later page is appended. For
            // example, after two load-mores page is 3, so that page's rows are added below the
            // first two pages.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(list);
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(list);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When offline, the load-more animation is ended at once so the footer does not stay
        // spinning. The page is left unchanged.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // page is incremented before the request so the observer sees a value above 1 and appends.
        page++;
        model.getKuJiaLeImportList(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // page is reset to 1 so the observer replaces the whole list rather than appending to it.
        page = 1;
        model.getKuJiaLeImportList(page);
    }

}
