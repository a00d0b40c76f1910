/*
 * Runs a paged search over quick quotations. The user types a query and submits it with the search
 * icon, the search label or the keyboard action, and QuickQuotationViewModel is asked for one page
 * of results. The query and the current page number are kept in fields, so pull-to-refresh and
 * load-more can repeat the same query at page 1 or at the next page. Results come back through a
 * LiveData observer that replaces the list on page 1 and appends otherwise, so page must be set
 * before each request.
 */
package com.dranonix.quotation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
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
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.quotation.adapter.QuickQuotationAdapter;
import com.dranonix.quotation.vm.QuickQuotationViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class QuickQuotationSearchActivity extends Hilt_QuickQuotationSearchActivity implements OnRefreshLoadMoreListener {

    public static void newInstance(Context context){
        Intent intent = new Intent(context, QuickQuotationSearchActivity.class);
        context.startActivity(intent);
    }

    @Inject
    QuickQuotationAdapter mAdapter;
    @Inject
    QuickQuotationViewModel mModel;
    private String mSearchInputText;
    /**
     * Starts at 1. A value of 1 means the next result replaces the list; any higher value means
     * the result is appended.
     */
    private int page = 1;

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

    private void initListener(){
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.searchIv.setOnClickListener(view -> getSearchInputText());
        binding.searchTv.setOnClickListener(view -> getSearchInputText());
        binding.ivDelete.setOnClickListener(this::clearInput);
        binding.edtSearch.addTextChangedListener(new TextWatcherImp(){
            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                // Hides the delete icon for whitespace-only text too: "  " trims to an empty
                // string, so the icon goes GONE.
                if (TextUtils.isEmpty(inputText)
                        || TextUtils.isEmpty(inputText.trim())){
                    binding.ivDelete.setVisibility(View.GONE);
                }else{
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Any editor action starts a search, but only IME_ACTION_SEARCH hides the keyboard. Unlike
        // the icon and the label, this path sends a request even when the text is empty. Returning
        // false lets the default action handling still run.
        binding.edtSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                KeyboardUtil.hiddenKeyboard(mContext);
            }
            mSearchInputText = binding.edtSearch.getText().toString();
            page = 1;
            requestData();
            return false;
        });
    }

    private void clearInput(View view) {
        // Clearing the text fires the watcher above, which hides the delete icon. The list and the
        // stored query stay unchanged.
        binding.edtSearch.setText("");
    }

    private void getSearchInputText(){
        mSearchInputText = binding.edtSearch.getText().toString();
        // Whitespace-only text passes this check, because TextUtils.isEmpty does not trim, so " "
        // is sent as a query.
        if (!TextUtils.isEmpty(mSearchInputText)){
            page = 1;
            requestData();
        }
    }

    /**
     * Sends the stored page and text. mSearchInputText is updated only when a search is
     * submitted, so a later load-more uses the submitted query.
     */
    private void requestData() {
        mModel.getQuickQuotationSearchList(page, mSearchInputText);
    }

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
        // A finish duration of zero closes the footer as soon as finishLoadMore is called.
        classicsFooter.setFinishDuration(0);
        // Load-more stays off while the list is shorter than the screen. The content ignores
        // touches while a refresh or a load is running.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void initLiveData() {
        handleObserve();
    }

    private void handleObserve(){
        mModel.getQuickQuotationSearchLiveData().observe(this, quickQuotationEntries -> {
            // page is read when the results arrive, not when they were requested. After two
            // load-mores page is 3, so the entries are appended.
            if (page == 1){
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(quickQuotationEntries);
                binding.recyclerView.scrollToPosition(0);
            }else{
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(quickQuotationEntries);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)){
            // When offline, this shows a toast and ends the footer animation without changing
            // page, so the next attempt asks for the same page again.
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // page is increased before the request, for example from 1 to 2, so the observer sees a
        // value other than 1 and appends.
        page+=1;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)){
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Refresh reuses the stored query and restarts at page 1, which makes the observer replace
        // the list and scroll to the top.
        page = 1;
        requestData();
    }
}
