/*
 * A Hilt-injected screen that lists saved common quotation plans with paging, search, delete and
 * edit. initViews wires up the list, the item callbacks, the refresh layout and the search label.
 * initLiveData registers the observers and loads the first page. The shared field page decides
 * whether an incoming result replaces the list (page 1) or is appended, so refresh, search, delete
 * and the return from editing all reset page to 1 before requesting. Editing is a chain: onEdit
 * records the plan, the goToQuotationByCommon result triggers a space list request, and that
 * result caches the spaces and opens QuotationActivity, while isEdit makes onResume reload once on
 * return.
 */
package com.dranonix.quotation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dranonix.common.constant.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.QuotationImportBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.quotation.adapter.CommonQuotationAdapter;
import com.dranonix.quotation.vm.QuotationImportViewModel;
import com.dranonix.quotation.widget.DeleteCommonPop;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CommonQuotationActivity extends Hilt_CommonQuotationActivity implements OnRefreshLoadMoreListener {

    @Inject
    CommonQuotationAdapter mAdapter;

    /**
     * Filled by ARouter from the "searchtxt" extra and replaced by each search result. Every load
     * after the first passes it along.
     */
    @Autowired
    String searchtxt;

    /**
     * A 1-based number for the last page requested. handleObserve reads it to choose between
     * replacing and appending.
     */
    private int page = 1;

    /**
     * Set true once edit data is found and cleared by onResume after its one reload.
     */
    private boolean isEdit = false; // 判断是否是从缓存编辑

    @Inject
    QuotationImportViewModel model;
    /**
     * Holds the id returned by goToQuotationByCommon.
     */
    String id = "";
    /**
     * The name of the plan being edited, found in onEdit and passed to QuotationActivity.
     */
    private String plan_name;

    private String common_id;

    /**
     * Starts the screen with no extras, so searchtxt stays unset and the label shows the hint
     * text.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, CommonQuotationActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        StatusBarUtil.setStatusBarColor(this, getColor(com.dranonix.common.R.color.white));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 12dp of spacing between items.
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        mAdapter.setOnItemClickListener(new CommonQuotationAdapter.OnItemClickListener() {
            @Override
            public void onDelete(String id, String plan_name) {
                showDeleteCommonPop(id, plan_name);
            }

            @Override
            public void onEdit(String id) {


                common_id = id;//方案ID

                List<QuotationImportBean> data = mAdapter.getData();
                for (QuotationImportBean quotationImportBean : data) {
                    // The bean's id is compared as a string. If nothing matches, plan_name keeps
                    // the value from an earlier edit.
                    if (id.equals(quotationImportBean.id + "")) {

                        plan_name = quotationImportBean.common_name; //方案名字
                        break;
                    }
                }


                // Both branches end in showLoading and goToQuotationByCommon(id). The cache size
                // only decides which path reaches it.
                if (DataJsonUtil.getInstance().getDataList().size() != 0) {
                    //缓存中有数据
                    showEditServiceChargePop(id);

                } else {
                    //缓存中没有数据
                    showLoading("");
                    model.goToQuotationByCommon(id);
                }
            }

        });
        initSmartRefreshLayout(binding.smartRefreshLayout);
        iniClickListener();
        // An empty search shows the hint text in place of the search term.
        if (TextUtils.isEmpty(searchtxt)) {
            binding.tvSearch.setText("搜索「 方案名称 」");
        } else {
            binding.tvSearch.setText(searchtxt);
        }
    }


    /**
     * Results for page 1 replace the list, and results for later pages are appended. For example,
     * with page 3 the new rows follow the existing ones. An empty first page hides the whole
     * refresh layout and leaves the adapter's old data untouched.
     */
    private void handleObserve() {
        model.getQuotationImportLiveData().observe(this, list -> {
            Log.d("smartRefreshLayout_log", "page  = " + page);
            Log.d("smartRefreshLayout_log", "list.size()  = " + list.size());

            if (page == 1) {
                Log.d("smartRefreshLayout_log", "list.siz1e()  = " + list.size());
                // Stops the refresh header, which otherwise keeps spinning.
                binding.smartRefreshLayout.finishRefresh();

                if (list.size() == 0) {
                    binding.smartRefreshLayout.setVisibility(View.GONE);
                } else {
                    binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(list);
                    // Returns to the top, since the old scroll position belongs to the replaced
                    // data.
                    binding.recyclerView.scrollToPosition(0);
                }
            } else {
                // Stops the load-more footer. Rows are added without checking for duplicates.
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(list);
            }
        });
    }


    @Override
    protected void initLiveData() {
        handleObserve();
        // Only this first load uses the list call without search text. Later loads go through
        // getQuotationImportSearchList.
        model.getQuotationImportList(page);

        model.getDelCommonQuotation().observe(this, new Observer<String>() {  //删除常用方案
            @Override
            public void onChanged(String s) {
                // Ends the loading shown when delete was confirmed.
                dismissLoading();
                // "1" means success. Any other value, including null, is reported as a failure. On
                // success the list is reloaded from page 1 with the current search text.
                if ("1".equals(s)) {
                    ToastUtil.showToast("已删除");
                    page = 1;
                    model.getQuotationImportSearchList(1, searchtxt);
                } else {
                    ToastUtil.showToast("删除失败");
                }
            }
        });


        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> list) {
                // The spaces are cached before navigation so that the quotation screen can read
                // them. QuotationActivity receives an empty first argument along with the plan
                // name and id.
                DataJsonUtil.getInstance().addQuotationSpaceTempList(list); //添加空间数据到空间缓存中去
                QuotationActivity.startActivity(mContext, "", plan_name, common_id); //跳转到报价界面
            }
        });


        model.getGoToQuotationByCommon().observe(this, id -> {
            //goToQuotationByCommon 进入常用方案编辑列表
            dismissLoading();
            // "0" means the plan cannot be edited. Any other value continues the chain through
            // getQuotationSpaceList.
            if (!"0".equals(id)) {
                //如果有每个空间的数据 就跳转到列表界面
                this.id = id;
                isEdit = true;
                // The chain continues in the quotationSpaceList observer above.
                model.getQuotationSpaceList();
            } else {
                ToastUtil.showToast("无法编辑");
            }
        });
    }

    /**
     * Shows loading and requests the plan's edit data. The result arrives in the
     * getGoToQuotationByCommon observer.
     */
    private void showEditServiceChargePop(String id) {
        showLoading("");
        model.goToQuotationByCommon(id);
    }

    @Override
    protected void onResume() { //从编辑界面返回后刷新列表
        super.onResume();
        // Reloads once after an edit, because isEdit is cleared here.
        if (isEdit) {
            isEdit = false;
            page = 1;
            model.getQuotationImportSearchList(1, searchtxt);
        }
    }

    private void iniClickListener() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // CODE_REQUEST is the request code onActivityResult matches for the search result.
        binding.btnSearch.setOnClickListener(v -> SearchActivity.newInstance(mContext, "搜索「 方案名称 」", searchtxt, Constants.CODE_REQUEST));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Both a new search and a CODE_CHANGE result restart at page
        // 1 with the current search text.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.CODE_REQUEST) {
                if (null != data) {
                    // Becomes null when the result carries no "search_txt" extra, and that null is
                    // used for the label and the request.
                    searchtxt = data.getStringExtra("search_txt");
                    binding.tvSearch.setText(searchtxt);
                    Log.d("smartRefreshLayout_log", "searchtxt  = " + searchtxt);
                    page = 1;
                    model.getQuotationImportSearchList(1, searchtxt);
                }
            }
            if (requestCode == Constants.CODE_CHANGE) {
                page = 1;
                model.getQuotationImportSearchList(1, searchtxt);
            }
        }
    }

    /**
     * This activity handles both pull-to-refresh and load-more through the listener set here.
     */
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When offline, the footer is stopped and page stays unchanged, so the next attempt asks
        // for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Incremented before the request so that handleObserve appends. For example, page 1
        // becomes 2.
        page++;
        model.getQuotationImportSearchList(page, searchtxt);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // When offline, the header is stopped and the current list is kept.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        model.getQuotationImportSearchList(1, searchtxt);
    }

    /**
     * The popup's delete shows loading and calls delCommon. The outcome arrives in the
     * getDelCommonQuotation observer.
     */
    private void showDeleteCommonPop(String id, String plan_name) {
        DeleteCommonPop deleteCommonPop = new DeleteCommonPop(this, plan_name) {
            @Override
            public void delete() {
                showLoading("");
                model.delCommon(id);
            }
        };
        // Anchored to the window's decor view at the bottom center.
        deleteCommonPop.showBottomCenter(getWindow().getDecorView());
    }
}
