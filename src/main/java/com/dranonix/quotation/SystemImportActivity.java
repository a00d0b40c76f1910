/*
 * Lists preset quotation schemes page by page with pull-to-refresh and load-more, filtered by a
 * category from one popup and by attributes from a second popup, and lets the user import a
 * scheme. Every change of page, category or filter goes through requestPageData, which asks
 * SystemImportViewModel for the current page, type id and attrs. The list observer then either
 * replaces the rows or appends to them, depending on page. The category data is requested once,
 * reshaped with a catch-all entry, and stored for the classify popup. A whole-scheme import runs
 * through QuotationImportViewModel: a "1" result triggers a space-list fetch, and when that list
 * arrives it is stored in DataJsonUtil and the screen closes.
 */
package com.dranonix.quotation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.SystemClassifyBean;
import com.dranonix.common.entity.SystemImportBean;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.IsCleanPop;
import com.dranonix.quotation.adapter.SystemImportAdapter;
import com.dranonix.quotation.databinding.ActivitySystemImportBinding;
import com.dranonix.quotation.vm.QuotationImportViewModel;
import com.dranonix.quotation.vm.SystemImportViewModel;
import com.dranonix.quotation.widget.SystemClassifyPop;
import com.dranonix.quotation.widget.SystemFilterPop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SystemImportActivity extends Hilt_SystemImportActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private static final String TAG = "QuotationImportActivity";
    /**
     * Current page number, starting at 1. When page is 1 the next result replaces the list; any
     * higher value means the result is appended.
     */
    private int page = 1;
    /**
     * Category id sent with every request. "0" matches the id of the catch-all category built in
     * handleObserve.
     */
    private String mTypeId = "0";
    /**
     * Filter attributes from the filter popup. It stays null until the popup's define or reset
     * sets it, and it is sent as is.
     */
    private String attrs;
    private SystemClassifyPop classifyPop;
    private SystemFilterPop mFilterPop;

    @Inject
    SystemImportViewModel mModel;
    @Inject
    SystemImportAdapter mAdapter;
    @Inject
    QuotationImportViewModel model;

    /**
     * Category tree with the added entries. It is null until the category request returns, and
     * while it is null showClassifyPop does not build its popup.
     */
    private List<SystemClassifyBean> systemClassifyList;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, SystemImportActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12f)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        initSmartRefreshLayout(binding.smartRefreshLayout);
        binding.selectView.classifyLayout.setOnClickListener(view -> showClassifyPop(view));
        binding.selectView.filterLayout.setOnClickListener(view -> showFilterPop(view));
        binding.titleView.btnBack.setOnClickListener(view -> onBackPressed());
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Registers this activity as both the refresh and the load-more listener and installs a
     * translating header and footer. Touches on the list are blocked while either one is running,
     * and load-more is off while the content does not fill the screen.
     */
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
        // Observers are attached first; then the first page (page 1, type "0") and the category
        // tree are requested.
        handleObserve();
        requestPageData();
        mModel.getSystemClassifyData();
        // Result of a whole-scheme import. "1" goes on to fetch the quotation's space list and
        // keeps the loading dialog up; any other value hides the dialog and shows a failure toast.
        model.getAddQuotation().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("1")) {//导入成功，取空间列表
                    model.getQuotationSpaceList();
                } else {
                    dismissLoading();
                    ToastUtil.showToast("导入失败");
                }
            }
        });
        // Last step of the import chain: the fetched spaces are added to DataJsonUtil's temporary
        // space list before the screen closes.
        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> quotationSpaceBeans) {
                dismissLoading();
                DataJsonUtil.getInstance().addQuotationSpaceTempList(quotationSpaceBeans);
                finish();
            }
        });
    }

    private void handleObserve() {
        mModel.getSystemImportLiveData().observe(this, list -> {
            // The value of page when the result arrives decides the branch. A reset to page 1 by
            // refresh, category or filter therefore clears the old rows and scrolls to the top.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(list);
                binding.recyclerView.scrollToPosition(0);//滚动到顶部
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(list);
            }
        });

        // Builds the tree the classify popup shows. A catch-all category with id "0" goes first
        // and holds copies of every subtype from all categories. Then every category, the
        // catch-all included, gets a leading subtype that carries the category's own id. With two
        // categories of 2 and 3 subtypes, the result has three categories, and the catch-all holds
        // 6 subtypes.
        mModel.getSystemClassifyBeanLiveData().observe(this, new Observer<List<SystemClassifyBean>>() {
            @Override
            public void onChanged(List<SystemClassifyBean> systemClassifyBeans) {
                SystemClassifyBean all = new SystemClassifyBean();
                all.id = "0";
                all.slist = new ArrayList<>();
                all.type_name = "全部吊顶";
                for (SystemClassifyBean systemClassifyBean : systemClassifyBeans) {
                    for (SystemClassifyBean.SlistBean slistBean : systemClassifyBean.slist) {
                        // Only id and type_name are copied into a new object for the catch-all.
                        SystemClassifyBean.SlistBean slistBean1 = new SystemClassifyBean.SlistBean();
                        slistBean1.id = slistBean.id;
                        slistBean1.type_name = slistBean.type_name;
                        all.slist.add(slistBean1);
                    }
                }
                systemClassifyBeans.add(0, all);
                for (SystemClassifyBean systemClassifyBean : systemClassifyBeans) {
                    List<SystemClassifyBean.SlistBean> slist = systemClassifyBean.slist;
                    "0".substring(0, 0);
                    // The leading entry uses the parent category's id, so choosing it filters by
                    // the whole category. For the catch-all that id is "0".
                    systemClassifyBean.slist.add(0, new SystemClassifyBean.SlistBean(systemClassifyBean.id, "全部布灯方式"));
                }
                systemClassifyList = systemClassifyBeans;
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        requestPageData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        requestPageData();
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        SystemImportBean item = mAdapter.getData().get(position);
        if (view.getId() == R.id.action_left_tv) {//导入
            ImportSelectActivity.newInstance(this, 0, String.valueOf(item.id), item.prest_name, item.slist);
        } else if (view.getId() == R.id.action_right_tv) {//全屋导入
            Log.i(TAG, "全屋导入：" + item.toString());
            showLoading("");
            // The outcome arrives through getAddQuotation, which initLiveData observes.
            model.addQuotationByPrest(String.valueOf(item.id), "");
        }
    }

    private void showEditServiceChargePop(String id) {
        new IsCleanPop(this) {
            @Override
            public void onPopDismiss() {
            }

            @Override
            public void onCleanImport() {
                DataJsonUtil.getInstance().delAllDataList();
                showLoading("导入中");
                model.addQuotationByPrest(id, "");
            }

            @Override
            public void onImport() {
                showLoading("导入中");
                model.addQuotationByPrest(id, "");
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code ImportSelectActivity.CODE closes this screen too, whatever resultCode is.
        if (requestCode == ImportSelectActivity.CODE) {
            finish();
        }
    }

    /**
     * The popup is created on the first tap after the category tree has arrived, then reused with
     * that same tree. Before the tree arrives, a tap does nothing.
     */
    private void showClassifyPop(View view) {
        if (classifyPop == null && systemClassifyList != null) {
            classifyPop = new SystemClassifyPop(this, systemClassifyList) {
                @Override
                public void onDefine(SystemClassifyBean.SlistBean slistBean) {
                    updateClassifyView(slistBean);
                    mTypeId = slistBean.id;
                    classifyPop.dismiss();
                    page = 1;
                    requestPageData();
                }

                @Override
                public void onHide() {
                    binding.selectView.clarityArrowIv.setSelected(false);
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    binding.selectView.clarityArrowIv.setSelected(false);
                }
            };
        }
        if (classifyPop != null) {
            binding.selectView.clarityArrowIv.setSelected(true);
            classifyPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            classifyPop.showAsDropDown(binding.selectView.selectLayout, 0, DisplayUtil.dp2px(12f));
        }
    }

    private void updateClassifyView(SystemClassifyBean.SlistBean slistBean) {
        binding.selectView.clarityArrowIv.setSelected(false);
        binding.selectView.clarityTv.setText(String.format("%s%s", "分类：", slistBean.type_name));
        binding.selectView.clarityTv.setTextColor(getResources().getColor(R.color.color_text6));
    }

    /**
     * Highlights the filter label while the popup is open. Unlike the classify popup, this one is
     * built on the first tap with no data precondition, since it only needs the view model.
     */
    private void showFilterPop(View view) {
        binding.selectView.filterTv.setTextColor(getResources().getColor(R.color.color_text6));
        binding.selectView.filterIcon.setSelected(true);
        if (mFilterPop == null) {
            mFilterPop = new SystemFilterPop(this, mModel) {
                @Override
                public void onDefine(List<String> keyList, String style) {
                    // style becomes attrs for later requests; keyList only drives the badge count.
                    SystemImportActivity.this.attrs = style;
                    page = 1;
                    updateFilterView(keyList);
                    requestPageData();
                }

                @Override
                public void onReset() {
                    // Reset sends an empty attrs string, not the initial null.
                    SystemImportActivity.this.attrs = "";
                    page = 1;
                    updateFilterView(null);
                    requestPageData();
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    binding.selectView.filterIcon.setSelected(false);
                    binding.selectView.filterTv.setSelected(false);
                    binding.selectView.filterTv.setTextColor(getResources().getColor(R.color.color_text7));
                }
            };
        }
        mFilterPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mFilterPop.showAsDropDown(binding.selectView.selectLayout, 0, DisplayUtil.dp2px(12f));
    }

    /**
     * A non-empty key list swaps the filter icon for a count badge; for example, three keys show
     * "3". A null or empty list restores the icon.
     */
    private void updateFilterView(List<String> keyList) {
        if (keyList != null && keyList.size() > 0) {
            binding.selectView.filterIcon.setVisibility(View.GONE);
            binding.selectView.countTv.setVisibility(View.VISIBLE);
            binding.selectView.countTv.setText(String.valueOf(keyList.size()));
            binding.selectView.filterTv.setTextColor(getResources().getColor(R.color.color_text6));
        } else {
            binding.selectView.filterIcon.setVisibility(View.VISIBLE);
            binding.selectView.filterIcon.setSelected(false);
            binding.selectView.countTv.setVisibility(View.GONE);
            binding.selectView.filterTv.setTextColor(getResources().getColor(R.color.color_text7));
        }
    }

    /**
     * Single entry point for list loads. It reads page, mTypeId and attrs when it is called, so
     * callers must set them first.
     */
    private void requestPageData() {
        mModel.getSystemImportList(page, mTypeId, attrs);
    }
}
