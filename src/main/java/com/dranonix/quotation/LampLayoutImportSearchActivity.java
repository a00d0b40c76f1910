/*
 * Lets the user search lamp layouts by keyword in a paged, pull-to-refresh list and import one of
 * them. Searching, refreshing and loading more all build a request from mInputText and page and
 * pass it to the view model. The layoutList observer then reads page to decide whether to replace
 * or append the results. An import calls addQuotationByLayout, and a "1" result fetches the
 * quotation space list, which is saved to DataJsonUtil before the activity finishes.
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
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.IsCleanPop;
import com.dranonix.quotation.adapter.LampLayoutImportAdapter;
import com.dranonix.quotation.databinding.ActivityCommonImportSearchBinding;
import com.dranonix.quotation.vm.LampLayoutImportViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LampLayoutImportSearchActivity extends Hilt_LampLayoutImportSearchActivity implements OnRefreshLoadMoreListener {
    private static final String TAG = "LampLayoutImportActivity";
    /**
     * One-based page of the latest request. Each caller sets it before getListData, because the
     * layoutList observer reads it when the results arrive.
     */
    private int page = 1;
    @Inject
    LampLayoutImportViewModel model;
    @Inject
    LampLayoutImportAdapter mAdapter;
    /**
     * Updated only on search, so refresh and load-more use the last submitted text. Null until the
     * first search.
     */
    private String mInputText;


    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LampLayoutImportSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.edtSearch.setHint("搜索「方案名称、客户名称」");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12f)));
        binding.recyclerView.setAdapter(mAdapter);
        // Importing skips the confirmation pop. The loading dialog closes in the
        // quotationSpaceList observer or in the failure branch of the addQuotation observer.
        mAdapter.setOnItemClickListener(new LampLayoutImportAdapter.OnItemClickListener() {
            @Override
            public void onImport(String layoutId) {
                showLoading("导入中");
                model.addQuotationByLayout(layoutId);
            }
        });
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        initSmartRefreshLayout(binding.smartRefreshLayout);
        initListener();
    }

    /**
     * Both choices import the same id, but onCleanImport first clears every data list held by
     * DataJsonUtil.
     */
    private void showEditServiceChargePop(String id) {
        new IsCleanPop(this) {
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

            @Override
            public void onPopDismiss() {

            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void initListener() {
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        //搜索
        binding.searchIv.setOnClickListener(view -> getSearchInputTest());
        //搜索
        binding.searchTv.setOnClickListener(view -> getSearchInputTest());
        //清除输入内容
        binding.ivDelete.setOnClickListener(this::clearInput);
        //输入框输入变化
        binding.edtSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                // The trim check also hides the clear button for whitespace-only text such as "
                // ".
                if (TextUtils.isEmpty(inputText) || TextUtils.isEmpty(inputText.trim())) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Every editor action reaches the request below, and only IME_ACTION_SEARCH hides the
        // keyboard. Unlike getSearchInputTest, empty text is submitted too, so an empty field
        // reloads page 1 with an empty keyword. Returning false keeps the default editor handling.
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能  //点击搜索

                //隐藏键盘
                KeyboardUtil.hiddenKeyboard(mContext);

            }
            mInputText = binding.edtSearch.getText().toString();
            page = 1;
            getListData();
            return false;
        });
    }

    /**
     * 清除输入内容
     */
    private void clearInput(View view) {
        binding.edtSearch.setText("");
    }

    /**
     * 获取搜索框内容
     */
    private void getSearchInputTest() {
        // mInputText is stored before the blank check, so blank text such as "  " sends no request
        // now but becomes the keyword of the next refresh.
        mInputText = binding.edtSearch.getText().toString();
        if (!TextUtils.isEmpty(mInputText) && !TextUtils.isEmpty(mInputText.trim())) {
            page = 1;
            getListData();
        }
    }

    /**
     * 设置上拉刷新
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
        // A finish duration of zero hides the footer as soon as load-more ends.
        classicsFooter.setFinishDuration(0);
        // Load-more stays off while the list is shorter than the screen, and the content ignores
        // touches while a refresh or load is running.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void initLiveData() {
        handleObserve();
        // Triggers onRefresh, which requests page 1 at once. Before any search this request
        // carries a null keyword.
        binding.smartRefreshLayout.autoRefresh();
        // The saved list is handed over through DataJsonUtil, then the activity closes.
        model.quotationSpaceList.observe(this, quotationSpaceBeans -> {
            dismissLoading();
            DataJsonUtil.getInstance().addQuotationSpaceTempList(quotationSpaceBeans);
            finish();
        });
        model.addQuotation.observe(this, s -> {
            // Only the exact string "1" counts as success. Any other value closes the loading
            // dialog and shows a failure toast.
            if (s.equals("1")) {
                model.getQuotationSpaceList();
            } else {
                dismissLoading();
                ToastUtil.showToast("导入失败");
            }
        });
    }

    private void handleObserve() {
        model.layoutList.observe(this, list -> {
            // On page 1 the adapter data is replaced and the list scrolls to the top. On a later
            // page, for example page 3 after two load-mores, the results are appended.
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
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            // When offline the footer is closed before page changes, so the next attempt asks for
            // the same page.
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // page advances before the request, and nothing in this class moves it back if the request
        // brings no data.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // When offline the header is closed and the current list is left as it is.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        getListData();
    }

    /**
     * 请求数据
     */
    private void getListData() {
        // Example: keyword "abc" on page 2 sends {keyword=abc, page=2, limit=30}. The page size is
        // fixed at 30.
        Map<String, String> params = new HashMap<>();
        params.put("keyword",mInputText);
        params.put("page", String.valueOf(page));
        params.put("limit", "30");
        model.getLayoutList(params);
    }
}
