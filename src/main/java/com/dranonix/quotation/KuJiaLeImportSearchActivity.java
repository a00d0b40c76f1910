/*
 * Lets the user search a paged remote list of plans by keyword and import one into the local
 * quotation data. The search buttons, the keyboard action and pull-to-refresh all set page to 1
 * and call searchRequest, while load-more increments page. The list observer reads that same page
 * field to decide whether to replace or append rows. Importing is a two-step chain through the
 * view model: an add-quotation result of "1" triggers a fetch of the space list, which is saved to
 * DataJsonUtil before the screen closes. The loading indicator shown on import stays up until one
 * of those two observers dismisses it.
 */
package com.dranonix.quotation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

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
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.IsCleanPop;
import com.dranonix.quotation.adapter.KuJiaLeImportAdapter;
import com.dranonix.quotation.databinding.ActivityCommonImportSearchBinding;
import com.dranonix.quotation.vm.KuJiaLeImportViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class KuJiaLeImportSearchActivity extends Hilt_KuJiaLeImportSearchActivity implements OnRefreshLoadMoreListener {
    private static final String TAG = KuJiaLeImportSearchActivity.class.getSimpleName();


    @Inject
    KuJiaLeImportViewModel mModel;
    @Inject
    KuJiaLeImportAdapter mAdapter;


    /**
     * Query text of the current search, reused by load-more and refresh without rereading the box.
     */
    private String mInputText;
    /**
     * 1-based page of the next request. The list observer reads it again when the response
     * arrives, so it must be set before searchRequest runs.
     */
    private int page = 1;

    /**
     * Image string from the last import click, overwritten on each onImport.
     */
    String drawimgs = "";

    /**
     * Starts the screen with no extras and does not wait for a result.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, KuJiaLeImportSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Puts the injected adapter into a vertical list with 12dp item spacing and an empty-state
     * view, then sets up paging and all click handlers.
     */
    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        initSmartRefreshLayout(binding.smartRefreshLayout);
        initListener();
    }

    private void initListener() {
        //返回
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.searchIv.setOnClickListener(view -> getSearchInputTest());
        binding.searchTv.setOnClickListener(view -> getSearchInputTest());
        binding.ivDelete.setOnClickListener(this::clearInput);

        // 导入
        mAdapter.setOnItemClickListener(new KuJiaLeImportAdapter.OnItemClickListener() {
            @Override
            public void onImport(String id, String drawimgs) {
                KuJiaLeImportSearchActivity.this.drawimgs = drawimgs;
                // The indicator is cleared later by the add-quotation or space-list observer, not
                // here.
                showLoading("");
                mModel.importPlanToQuotation(id);
            }

            @Override
            public void onDetail(String id) {
                mModel.getKuJiaLeToken(id);
            }
        });


        binding.edtSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                // Text such as "   " counts as empty, so the clear icon shows only when there is a
                // non-whitespace character.
                if (TextUtils.isEmpty(inputText) || TextUtils.isEmpty(inputText.trim())) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        // Any editor action runs the search; only IME_ACTION_SEARCH also hides the keyboard.
        binding.edtSearch.setOnEditorActionListener((v, keyCode, event) -> {
            if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                KeyboardUtil.hiddenKeyboard(mContext);
            }
            // Takes the text in the box and starts again from page 1. Unlike the search buttons,
            // it does not check for blank text here.
            mInputText = binding.edtSearch.getText().toString();
            page = 1;
            searchRequest();
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });

    }

    /**
     * Offers clear-then-import or import-only. The clear path wipes every list in DataJsonUtil
     * before sending the same import request.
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
                mModel.importPlanToQuotation(id);
            }

            @Override
            public void onImport() {
                showLoading("导入中");
                mModel.importPlanToQuotation(id);
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Setting empty text fires afterTextChanged, which hides this delete icon again.
     */
    private void clearInput(View v) {
        binding.edtSearch.setText("");
    }

    /**
     * Blank or whitespace-only input sends no request. Otherwise the search starts again from
     * page 1.
     */
    private void getSearchInputTest() {
        mInputText = binding.edtSearch.getText().toString();
        if (TextUtils.isEmpty(mInputText) || TextUtils.isEmpty(mInputText.trim())) {
            return;
        }
        page = 1;
        searchRequest();
    }

    /**
     * Sends whatever page and mInputText hold right now, so callers must set both first.
     */
    private void searchRequest() {
        mModel.getKuJiaLeImportSearchList(page, mInputText);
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
        // The footer closes immediately once loading ends, with no finish delay.
        mClassicsFooter.setFinishDuration(0);
        // Load-more is not offered while the results are too few to fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Touches on the list are blocked during refresh and load-more, so the user cannot act on
        // rows while a page is being fetched.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void initLiveData() {
        handleObserve();
    }

    private void handleObserve() {

        mModel.getKuJiaLeImportSearchLiveData().observe(this, list -> {
            // Page 1 replaces every row and scrolls to the top; any later page is appended.
            // Example: refresh sets page to 1, two load-mores raise it to 3, and the page-3 rows
            // are added after the existing ones.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(list);
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(list);
            }
        });
        mModel.getAddQuotation().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //查询导入后的空间、房型、产品列表并转换为本地模型数据
                if (s.equals("1")) {
                    mModel.getQuotationSpaceList();
                } else {
                    dismissLoading();
                }
            }
        });
        mModel.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> quotationSpaceBeans) {
                dismissLoading();
                // An empty space list counts as a failed import: the screen stays open and shows a
                // toast.
                if (quotationSpaceBeans.size() == 0) {
                    ToastUtil.showToast("导入失败，检查产品是否存在");
                } else {
                    // A non-empty result is added to the shared temp list and the screen closes
                    // without setting a result.
                    DataJsonUtil.getInstance().addQuotationSpaceTempList(quotationSpaceBeans);
                    finish();
                }

            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // When offline, the footer is stopped and page is left unchanged, so the next attempt asks
        // for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        searchRequest();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // When offline, the header is stopped and the current rows stay as they are.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        searchRequest();
    }
}
