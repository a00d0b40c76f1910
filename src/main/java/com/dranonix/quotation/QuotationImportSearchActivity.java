/*
 * Searches importable quotation schemes by name and imports a chosen result the same way as the
 * import list page. A search from the icon, the search text or the keyboard action stores the
 * box's text, resets page to 1 and requests results. Refresh and load-more reuse the stored text,
 * with page set to 1 or raised by one. The list observer replaces the list on page 1 and appends
 * otherwise. Nothing is requested at start, so the list stays empty until the first search.
 */
package com.dranonix.quotation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.quotation.adapter.QuotationImportAdapter;
import com.dranonix.quotation.vm.QuotationImportViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 方案搜索页面
 */
@AndroidEntryPoint
public class QuotationImportSearchActivity extends Hilt_QuotationImportSearchActivity implements OnRefreshLoadMoreListener {

    /**
     * Written directly by QuotationImportSearchActivity_MembersInjector, so like mAdapter it is
     * package-private.
     */
    @Inject
    QuotationImportViewModel mModel;

    @Inject
    QuotationImportAdapter mAdapter;

    /**
     * Updated only on search. Load-more and refresh therefore query the last submitted text, not
     * whatever is in the box now.
     */
    private String mSearChText;
    /**
     * Page of the latest search request, counted from 1, read by the list observer to pick replace
     * or append.
     */
    private int page = 1;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, QuotationImportSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.edtSearch.setHint("搜索「 方案名称 」");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12f)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        // A result's whole-house import works as on the import list: it is imported, then its
        // spaces are fetched into the shared temporary space list and this page closes.
        mAdapter.setOnItemClickListener(id -> {
            showLoading("");
            mModel.addQuotationByCommon(id, "");
        });

        initSmartRefreshLayout(binding.smartRefreshLayout);

        iniListener();

    }

    private void iniListener() {
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        // The icon and the text trigger the same search; the delete icon empties the box, which in
        // turn hides the icon through the watcher below.
        binding.searchIv.setOnClickListener(view -> getSearchInputTest());
        binding.searchTv.setOnClickListener(view -> getSearchInputTest());
        binding.ivDelete.setOnClickListener(this::clearInput);

        binding.edtSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Shown only when the text has a non-blank character: "  " hides it, while " a"
                // shows it.
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
            }
        });

        // Any editor action runs the search, but only the search action hides the keyboard;
        // returning false leaves the action to the editor's default handling too.
        binding.edtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hiddenKeyboard(mContext);
            }
            getSearchInputTest();
            return false;
        });
    }

    /**
     * 清除搜索的输入文字
     */
    private void clearInput(View view) {
        binding.edtSearch.setText("");
    }

    /**
     * 获取搜索数据
     */
    private void getSearchInputTest() {
        // Stored before the empty check, so an empty box replaces the stored text without sending
        // a request; the text is not trimmed, so "  " is searched as it is.
        mSearChText = binding.edtSearch.getText().toString();
        if (!TextUtils.isEmpty(mSearChText)) {
            // 新的搜索从第一页开始
            page = 1;
            requestData();
        }
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Sends the stored text with the current page; reached from search, refresh and load-more.
        mModel.getQuotationImportSearchList(page, mSearChText);
    }

    /**
     * 初始化刷新框架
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
        // Same import chain as the list page: "1" asks for the space list, and anything else ends
        // loading and shows a failure toast.
        mModel.getAddQuotation().observe(this, s -> {
            if (s.equals("1")) {
                mModel.getQuotationSpaceList();
            } else {
                dismissLoading();
                ToastUtil.showToast("导入失败");
            }
        });
        // The spaces go to DataJsonUtil's temporary space list, then this page closes.
        mModel.quotationSpaceList.observe(this, data -> {
            dismissLoading();
            DataJsonUtil.getInstance().addQuotationSpaceTempList(data);
            finish();
        });
    }

    private void handleObserve() {
        mModel.getQuotationImportLiveData().observe(this, quotationImportBeans -> {
            // Page 1 covers both a new search and a refresh, so both replace the list and scroll
            // to the top.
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
        // Offline: the footer is stopped and page is unchanged.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Raised first so the reply is appended; for example page 1 becomes 2 for the same stored
        // text.
        page++;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Refresh repeats the stored search from page 1, not the box's current text.
        page = 1;
        requestData();
    }

}
