/*
 * Lists all of the brand's shopping lists in pages of 30, with pull-to-refresh, load-more, a
 * date-range filter and a search entry, and offers the same copy, share and delete actions as the
 * single-customer screen. Paging state lives in the activity: onRefresh resets page to 1,
 * onLoadMore advances it, and requestPageData turns page and the date bounds into the query map
 * for SingleQuotationAllViewModel. One shoppingRecode observer serves both gestures and uses page
 * to choose between replacing and appending rows. A successful delete and a newly picked date
 * range both restart from page 1 through autoRefresh.
 */
package com.dranonix.mine.activity.customer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.ShoppingBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.TimeUtils;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DateFramePicker;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.mine.R;
import com.dranonix.mine.adapter.SingleQuotationAllAdapter;
import com.dranonix.mine.databinding.ActivityAllSingleQuotationBinding;
import com.dranonix.mine.dialog.SingleQuotationInfoMorePop;
import com.dranonix.mine.dialog.SingleQuotationSharePop;
import com.dranonix.mine.vm.SingleQuotationAllViewModel;
import com.dranonix.quotation.save.SaveMyQuotationCustomerList;
import com.dranonix.quotation.vm.QuotationViewModel;
import com.dranonix.quotation.widget.CopySuccessPop;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SingleQuotationAllActivity extends Hilt_SingleQuotationAllActivity implements OnRefreshLoadMoreListener {
    public static void newInstance(Context context){
        Intent intent = new Intent(context, SingleQuotationAllActivity.class);
        context.startActivity(intent);
    }

    /**
     * Assigned directly by the members injector, so it cannot be private; it runs the paged list,
     * delete, copy and share requests.
     */
    @Inject
    SingleQuotationAllViewModel mModel;
    @Inject
    QuotationViewModel viewModel;
    SingleQuotationAllAdapter adapter;
    /**
     * Current page, counted from 1. Refresh sets it to 1 and each load-more made while online adds
     * 1, so after two load-mores the next request asks for page 3 and the observer appends its
     * rows.
     */
    private int page = 1;
    /**
     * Bounds of the date filter, set only by the date picker; until a range is picked both stay
     * null and still go into the request map as null values.
     */
    private String updateTime;
    private String createTime;

    /**
     * Name of the list last tapped in the adapter; showSharePop uses it as the shared title, since
     * ShareBean supplies only the mini-program path.
     */
    String shopping_name = "";

    @Override
    protected void initViews() {
        super.initViews();

        adapter = new SingleQuotationAllAdapter(this);
        adapter.setOnItemClickListener(new SingleQuotationAllAdapter.OnItemClickListener() {
            @Override
            public void onMore(ShoppingBean shoppingBean) {
                shopping_name = shoppingBean.getShopping_name();
                showBottomMore(shoppingBean.getId());
            }
            @Override
            public void onShare(ShoppingBean shoppingBean) {
                shopping_name = shoppingBean.getShopping_name();
                showSingleQuotationSharePop(shoppingBean.getId());
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initSmartRefreshLayout(binding.smartRefreshLayout);

        viewClickListener();
    }

    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // One listener handles both pull-down refresh and pull-up load-more, so onRefresh and
        // onLoadMore below share the page field.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mClassicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(mClassicsHeader);

        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setBackgroundColor(Color.parseColor("#F5F5F6"));
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(footer);

        // With a zero finish duration the footer hides as soon as loading ends. Load-more is not
        // offered while the rows don't fill the screen, and the list ignores touches while either
        // gesture runs.
        footer.setFinishDuration(0);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    private void viewClickListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.llNullAdd.setOnClickListener(v -> {
            ARouter.getInstance().build("/product2/Product2Activity")
                    .navigation(this, new LoginNavigationCallback());
        });
        binding.llAdd.setOnClickListener(v -> {
            ARouter.getInstance().build("/product2/ClassifyActivity")
                    .navigation(mContext, new LoginNavigationCallback());
        });
        // Opens the date-range picker; a chosen range reloads the list from page 1.
        binding.timeTv.setOnClickListener(v -> {
            showTimePop();
        });
        binding.cvSearch.setOnClickListener(v -> {
            SingleQuotationSearchActivity.newInstance(mContext);
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When offline, this shows a toast and stops the spinner, then returns before page is
        // incremented, so a later retry asks for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }

        page = page + 1;
        requestPageData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // An offline refresh keeps the current rows and the current page value.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        requestPageData();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The observers are registered before autoRefresh starts the first request through
        // onRefresh, so the first page's response already has a receiver.
        handlerObserver();

        binding.smartRefreshLayout.autoRefresh();
    }

    private void handlerObserver() {
        mModel.shoppingRecode.observe(this, new Observer<List<ShoppingBean>>() {
            @Override
            public void onChanged(List<ShoppingBean> shoppingBeans) {
                // Both spinners are stopped on every response because this one observer answers
                // refresh and load-more alike.
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.finishRefresh();

                // On page 1 a null or empty result shows the empty layout and leaves the adapter's
                // rows as they were, while a non-empty one replaces them. Later pages are appended
                // to the rows already shown.
                if (page == 1){
                    if (shoppingBeans == null || shoppingBeans.size() == 0){
                        binding.llNull.setVisibility(View.VISIBLE);
                        binding.llData.setVisibility(View.GONE);
                    }else {
                        adapter.setNewData(shoppingBeans);
                        binding.llNull.setVisibility(View.GONE);
                        binding.llData.setVisibility(View.VISIBLE);
                    }
                }else {
                    adapter.addData(shoppingBeans);
                }
            }
        });
        mModel.delShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                dismissLoading();
                // Success reloads from page 1 through autoRefresh, so paging starts over without
                // the deleted row; other statuses only hide the loading indicator.
                if ("1".equals(status)){
                    binding.smartRefreshLayout.autoRefresh();
                }
            }
        });
        mModel.copyShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                dismissLoading();
                if ("1".equals(status)){
                    showCopySuccess();
                }
            }
        });
        mModel.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                dismissLoading();
                // The server's share path goes on to WeChat, paired with the name stored when the
                // row was tapped.
                showSharePop(shareBean);
            }
        });
    }



    private void showTimePop(){
        DateFramePicker pickerDialog = new DateFramePicker(SingleQuotationAllActivity.this){
            @Override
            public void dismiss() {
                super.dismiss();
            }
        };
        pickerDialog.setOnTimeSelectListener(new DateFramePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date startDate, Date endDate) {
                // The picked bounds are formatted with TimeUtils and applied by refreshing, which
                // resets page to 1 before the filtered request is sent.
                createTime = TimeUtils.date2StringData(startDate);
                updateTime = TimeUtils.date2StringData(endDate);
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        pickerDialog.show(getWindow().getDecorView());
    }

    private void requestPageData(){
        // Query for one page: the brand from Constants.BRAND_ID, the two date bounds, the current
        // page and a fixed limit of 30 rows.
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("create_time",createTime);
        map.put("update_time",updateTime);
        map.put("page", String.valueOf(page));
        map.put("limit",String.valueOf(30));
        mModel.getCustomerAllList(map);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showSharePop(ShareBean shareBean){
        // This module's R is imported, so the cover image is referenced through the quotation
        // module's R by its full name.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                com.dranonix.quotation.R.mipmap.share_cover_nomel);
        WechatHelper.getInstance().shareMiniProgramWx(shopping_name, "", bitmap, shareBean.getMnp_path());
    }


    private void showBottomMore(String id) {
        // Action menu for one list: copy first asks for a target customer, share opens the share
        // sheet, and delete asks for confirmation, each using the id of the tapped row.
        SingleQuotationInfoMorePop pop=new SingleQuotationInfoMorePop(SingleQuotationAllActivity.this) {
            @Override
            public void onEdit() {

            }

            @Override
            public void onCopy() {
                clickSelecteCustomer(id);
            }

            @Override
            public void onShare() {
                showSingleQuotationSharePop(id);
            }

            @Override
            public void onDelete() {
                showDelDialog(id);
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    private void showSingleQuotationSharePop(String id){
        // Picking a share option requests a share path for this list behind a loading indicator;
        // the shareBean observer hides it and calls showSharePop.
        SingleQuotationSharePop pop=new SingleQuotationSharePop(mContext) {
            @Override
            public void onShare(int code1, int code2) {
                showLoading("");
                mModel.shareCustomerShoppingList(id);
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }


    private void showDelDialog(String id) {
        // Confirmation for deleting one list; on OK the delete request runs behind a loading
        // message, and the delShopInfo observer refreshes from page 1 on success.
        DialogMessage dialog = new DialogMessage(mContext);
        dialog.setGoneTitle(false);
        dialog.setContentSize(18);
        dialog.setContent("确认删除该清单吗？");
        dialog.setCancelContent("取消");
        dialog.setCancelColor(Color.parseColor("#787D85"));
        dialog.setOkContent("确认");
        dialog.setOkColor(Color.parseColor("#2BA65C"));

        dialog.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                showLoading("删除中");
                mModel.delCustomerShoppingList(id);
            }

            @Override
            public void onCancel() {
            }
        });

    }

    private void showCopySuccess(){
        CopySuccessPop copySuccessPop=new CopySuccessPop(mContext) {
            @Override
            public void onSure() {

            }
        };
        copySuccessPop.setHeight(-2);
        copySuccessPop.showCenter(getWindow().getDecorView());
    }

    private void clickSelecteCustomer(String shopping_id) {
        // Customer picker backed by the quotation view model; only the chosen customer's mobile
        // number is sent with the list id, and the copyShopInfo observer shows the success popup.
        SaveMyQuotationCustomerList list=new SaveMyQuotationCustomerList(mContext,viewModel) {
            @Override
            public void onSelected(String id, String name, String mobile) {
                showLoading("正在复制");
                mModel.copyCustomerShoppingList(shopping_id,mobile);
            }
        };
        list.showBottomCenter(getWindow().getDecorView());
    }

}
