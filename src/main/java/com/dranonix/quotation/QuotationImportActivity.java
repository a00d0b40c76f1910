/*
 * Lists quotation schemes that can be imported, one page at a time, and imports the scheme whose
 * whole-house import is tapped. Pulling the refresh layout down or up sets page and asks the view
 * model for that page. The list observer then reads page to replace the list on page 1 or append
 * otherwise. A tapped import shows loading and calls addQuotationByCommon. A result of "1" leads
 * to a space-list request, and that data goes into DataJsonUtil's temporary space list before the
 * page finishes; any other result hides loading and shows a failure toast.
 */
package com.dranonix.quotation;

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
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.common.widget.IsCleanPop;
import com.dranonix.quotation.adapter.QuotationImportAdapter;
import com.dranonix.quotation.vm.QuotationImportViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 方案导入
 */
@AndroidEntryPoint
public class QuotationImportActivity extends Hilt_QuotationImportActivity implements OnRefreshLoadMoreListener {
    private static final String TAG = "QuotationImportActivity";

    /**
     * Set by QuotationImportActivity_MembersInjector, which writes the field directly, so it
     * cannot be private; the same holds for mAdapter.
     */
    @Inject
    QuotationImportViewModel model;
    @Inject
    QuotationImportAdapter mAdapter;

    /**
     * Page of the latest list request, counted from 1: onRefresh resets it to 1, onLoadMore adds
     * one, and the list observer reads it when data arrives.
     */
    private int page = 1;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, QuotationImportActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Keeps a 12dp gap between items, and the adapter is given an empty view for a list with
        // no items.
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12f)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        // Tapping an item's import goes straight to addQuotationByCommon with an empty second
        // argument, with no popup in between; the outcome arrives through getAddQuotation in
        // initLiveData.
        mAdapter.setOnItemClickListener(new QuotationImportAdapter.OnItemClickListener() {
            @Override
            public void houseImport(String id) {
                showLoading("");
                model.addQuotationByCommon(id, "");
            }
        });

        initSmartRefreshLayout(binding.smartRefreshLayout);

        iniClickListener();
    }

    /**
     * 导入方案弹窗
     */
    private void showEditServiceChargePop(String id) {
        // Both import choices show the "导入中" loading and import the same id; the clean choice
        // first calls DataJsonUtil's delAllDataList, and dismissing does nothing.
        IsCleanPop isCleanPop = new IsCleanPop(this) {
            @Override
            public void onPopDismiss() {

            }

            @Override
            public void onCleanImport() {
                DataJsonUtil.getInstance().delAllDataList();
                showLoading("导入中");
                model.addQuotationByCommon(id, "");
            }

            @Override
            public void onImport() {
                showLoading("导入中");
                model.addQuotationByCommon(id, "");
            }


        };
        isCleanPop.showBottomCenter(getWindow().getDecorView());
    }

    private void iniClickListener() {
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.btnVisible.setOnClickListener(view -> showQuotationDialog());
        binding.tvHomeSearch.setOnClickListener(view -> QuotationImportSearchActivity.newInstance(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request ImportSelectActivity.CODE also closes this page, whatever the result code is.
        if (requestCode == ImportSelectActivity.CODE) {
            finish();
        }
    }

    /**
     * A footer finish duration of 0 closes the footer at once when loading ends. Load-more stays
     * off while the items do not fill the screen, and the content ignores touches during refresh
     * and load-more.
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
        classicsFooter.setFinishDuration(0);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void initLiveData() {
        handleObserve();

        // The first page is requested here while page is still 1, so its result goes through the
        // replace branch of handleObserve.
        model.getQuotationImportList(page);

        // Import result: "1" means success and starts the space-list request, keeping loading
        // shown until that list arrives; any other value ends loading here.
        model.getAddQuotation().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("1")) {
                    // 导入成功后获取方案空间列表
                    model.getQuotationSpaceList();
                } else {
                    dismissLoading();
                    ToastUtil.showToast("导入失败");
                }
            }
        });

        // Last step of an import: the fetched spaces go to DataJsonUtil's temporary space list,
        // then the page closes.
        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged( List<QuotationSpaceBean> data) {
                dismissLoading();
                DataJsonUtil.getInstance().addQuotationSpaceTempList(data);
                finish();
            }
        });
    }

    private void handleObserve() {
        model.getQuotationImportLiveData().observe(this, quotationImportBeans -> {
            // Page 1 means a first load or a refresh, so the list is replaced and scrolled to the
            // top; after two load-mores page is 3, and those results are appended below.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(quotationImportBeans);
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(quotationImportBeans);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a network the footer is stopped and page stays as it is, so the next pull asks
        // for the same next page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Raised before the request so the observer sees a page above 1 and appends; for example 1
        // becomes 2.
        page++;
        model.getQuotationImportList(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Reset before requesting so the reply replaces the list rather than being appended.
        page = 1;
        model.getQuotationImportList(page);
    }

    /**
     * 显示 常用报价管理弹窗
     */
    private void showQuotationDialog() {
        DialogMessage dialogMessage = new DialogMessage(mContext);
        dialogMessage.setTitle("常用报价管理");
        dialogMessage.setContent("可在「个人中心-常用报价」模块进行管理");
        dialogMessage.setCancelColor(Color.parseColor("#FF6D6F7B"));
        dialogMessage.setContentSize(16);
        dialogMessage.setCancelContent("知道了");
        dialogMessage.setCancelColor(Color.parseColor("#FF787D85"));
        dialogMessage.setOkColor(Color.parseColor("#FF008755"));
        dialogMessage.setActionSize(16);
        dialogMessage.setOkContent("去管理");
        // The ok action opens CommonQuotationActivity from this page; cancel does nothing.
        dialogMessage.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                CommonQuotationActivity.startActivity(QuotationImportActivity.this);
            }
        });
    }
}
