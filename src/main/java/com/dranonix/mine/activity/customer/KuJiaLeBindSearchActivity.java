/*
 * Searches a remote list of plans page by page and binds a chosen plan to a customer. Search text
 * is captured on the search button, the icon or an editor action, and it triggers a
 * pull-to-refresh. onRefresh and onLoadMore set page, and searchRequest asks the view model for
 * that page. handleObserve either replaces or appends the results, depending on page. Tapping
 * import binds the plan to customer_id directly, or first asks the user to pick a customer in a
 * popup when customer_id is "0". A bind result of "1" sets RESULT_OK and closes the screen.
 */
package com.dranonix.mine.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.mine.adapter.KuJiaLeBindAdapter;
import com.dranonix.mine.vm.KuJiaLeListViewModel;
import com.dranonix.quotation.R;
import com.dranonix.quotation.save.SaveMyQuotationCustomerList;
import com.dranonix.quotation.vm.QuotationViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KuJiaLeBindSearchActivity extends Hilt_KuJiaLeBindSearchActivity implements OnRefreshLoadMoreListener {

    private static final String TAG = "KuJiaLeImportSearchActivity";

    @Inject
    KuJiaLeListViewModel mModel;
    @Inject
    QuotationViewModel viewModel;
    /**
     * Not injected: created in initViews and given its own import listener there.
     */
    KuJiaLeBindAdapter mAdapter;
    private String mInputText;

    /**
     * 1-based page of search results. onRefresh resets it, onLoadMore increments it, and the
     * observer reads it to choose replacing or appending.
     */
    private int page = 1;
    /**
     * "0" means no customer is fixed yet, so an import opens the customer picker instead of
     * binding at once.
     */
    String customer_id = "";

    public static void newInstance(Context mContext, String customer_id) {
        mContext.startActivity(new Intent(mContext, KuJiaLeBindSearchActivity.class)
                .putExtra("customer_id", customer_id));
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The extra must be present, since onImport calls equals on this value.
        customer_id = getIntent().getStringExtra("customer_id");
        mAdapter = new KuJiaLeBindAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new KuJiaLeBindAdapter.OnItemClickListener() {
            @Override
            public void onImport(String id) {
                if (!customer_id.equals("0")) {
                    showLoading("绑定中");
                    mModel.bindCustomerKujialePlan(customer_id, id);
                } else {
                    clickSelecteCustomer(id);
                }
            }
        });
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        initSmartRefreshLayout(binding.smartRefreshLayout);
        initListener();
    }

    private void clickSelecteCustomer(String id) {
        // The customer_id parameter of onSelected shadows the field, so the bind uses the customer
        // picked in the popup.
        new SaveMyQuotationCustomerList(mContext, viewModel) {
            @Override
            public void onSelected(String name, String code, String customer_id) {
                showLoading("绑定中");
                mModel.bindCustomerKujialePlan(customer_id, id);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void initListener() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.searchIv.setOnClickListener(v -> getSearchInputTest());
        binding.searchTv.setOnClickListener(v -> getSearchInputTest());
        binding.ivDelete.setOnClickListener(v -> clearInput(v));
        binding.edtSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                if (TextUtils.isEmpty(inputText) || TextUtils.isEmpty(inputText.trim())) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs for any editor action, not only search, and refreshes even when the text is blank,
        // unlike getSearchInputTest. Returning false lets the default editor handling go on.
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                KeyboardUtil.hiddenKeyboard(mContext);
            }
            mInputText = binding.edtSearch.getText().toString();
            // autoRefresh leads to onRefresh, which resets page to 1 before searching.
            binding.smartRefreshLayout.autoRefresh();
            return false;
        });
    }

    private void clearInput(View v) {
        binding.edtSearch.setText("");
    }

    private void getSearchInputTest() {
        mInputText = binding.edtSearch.getText().toString();
        // Blank input such as "   " trims to empty, so no refresh is started.
        if (!TextUtils.isEmpty(mInputText) && !TextUtils.isEmpty(mInputText.trim())) {
            binding.smartRefreshLayout.autoRefresh();
        }
    }

    private void searchRequest() {
        mModel.getKuJiaLeImportSearchList(page, mInputText);
    }

    private void initSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        ClassicsHeader header = new ClassicsHeader(this);
        header.setBackgroundColor(Color.parseColor("#F5F5F6"));
        header.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshHeader(header);

        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setBackgroundColor(Color.parseColor("#F5F5F6"));
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshFooter(footer);
        // A zero finish duration lets the footer close at once after a load.
        footer.setFinishDuration(0);

        // Load-more stays off while the list does not fill the screen, and the content ignores
        // touches during refresh and load.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);

    }

    @Override
    protected void initLiveData() {
        // The list observer is registered before the bind observer, so both are in place before
        // any request returns.
        handleObserve();

        mModel.getBindPlan().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // Only "1" counts as success; any other string is shown to the user as the error
                // text.
                if (s.equals("1")) {
                    ToastUtil.showToast("方案已绑定");
                    ids.add(s);
                    mAdapter.setIds(ids);
                    mAdapter.notifyDataSetChanged();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showToast(s);
                }
            }
        });
    }

    /**
     * Passed to the adapter after a successful bind, just before the screen closes.
     */
    List<String> ids = new ArrayList<>();

    /**
     * 处理数据源
     */
    private void handleObserve() {
        mModel.getKuJiaLeImportSearchLiveData().observe(this, list -> {
            // Page 1 means a fresh search: its results replace the list and it scrolls to the top.
            // For example, after one refresh and two load-mores page is 3, and that page is
            // appended.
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When offline, the spinner is stopped and page is left unchanged, so the next attempt
        // requests the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Incremented before the request, since handleObserve uses page to decide to append.
        page++;
        searchRequest();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }

        page = 1;
        searchRequest();
    }
}
