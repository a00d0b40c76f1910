/*
 * Shows the signed-in user's lamp layout plans as a paged list, with pull-to-refresh and load-more
 * driven by the page counter. Item taps set planName and open a more or share popup. Those popups
 * call LampLayoutPlanViewModel, and its LiveData results come back through observers registered in
 * initLiveData. Creating a quotation from a layout is a chain of two calls: addQuotation triggers
 * getQuotationSpaceList, whose result is stored and then opens QuotationActivity. Share and
 * download read planName later, so it must be set before either popup opens.
 */
package com.dranonix.mine.activity.customer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.entity.LayoutListBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.common.widget.DialogMessage3;
import com.dranonix.mine.activity.DownloadChecklistActivity;
import com.dranonix.mine.adapter.LampLayoutPlanAllAdapter;
import com.dranonix.mine.databinding.ActivityLampLayoutPlanAllBinding;
import com.dranonix.mine.dialog.LampLayoutMorePop;
import com.dranonix.mine.dialog.LampLayoutSharePop;
import com.dranonix.mine.vm.LampLayoutPlanViewModel;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LampLayoutPlanAllActivity extends Hilt_LampLayoutPlanAllActivity implements
        OnRefreshLoadMoreListener {

    /**
     * Created in initViews; the layoutList observer replaces its data on page 1 and appends to it
     * on later pages.
     */
    LampLayoutPlanAllAdapter adapter;
    @Inject
    LampLayoutPlanViewModel model;

    /**
     * Name of the most recently tapped plan; showSharePop reads it when shareTemplateResult
     * arrives, so it titles whatever item was tapped last.
     */
    String planName = "";

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new LampLayoutPlanAllAdapter(this);
        // Both callbacks record the plan name first because the popups they open, and the shares
        // or downloads that follow, read planName rather than the bean.
        adapter.setOnItemClickListener(new LampLayoutPlanAllAdapter.OnItemClickListener() {
            @Override
            public void onMore(LayoutListBean bean) {
                planName = bean.getLayout_name();
                showBottomMore(bean.getLayout_id(), bean.sell_user_id);
            }

            @Override
            public void onShare(LayoutListBean bean) {
                planName = bean.getLayout_name();
                showLampLayoutPlanSharePop(bean.getLayout_id());
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        initSmartRefreshLayout(binding.smartRefreshLayout);
        binding.ivBack.setOnClickListener(view -> finish());
        binding.cvSearch.setOnClickListener(view -> {
            LampLayoutPlanSearchActivity.newInstance(mContext);
        });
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
        // A zero finish duration lets the footer close at once after a page is appended.
        footer.setFinishDuration(0);
        // Load-more stays off while the list is shorter than the screen, so a short first page
        // cannot trigger page 2.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The content is locked during refresh and loading so taps cannot reach rows that are
        // being replaced.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void initLiveData() {
        // Runs onRefresh, which resets page to 1 and requests the first page.
        binding.smartRefreshLayout.autoRefresh();

        // Last step of the layout-to-quotation chain: the space list is stored in DataJsonUtil
        // before QuotationActivity opens.
        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> quotationSpaceBeans) {
                DataJsonUtil.getInstance().addQuotationSpaceTempList(quotationSpaceBeans);
                QuotationActivity.startActivity(mContext, true);
            }
        });

        model.addQuotation.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // The quotation is created first, and only then is the space list requested; that
                // list's observer opens the quotation screen.
                model.getQuotationSpaceList();
            }
        });
        model.delLayoutInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // The list reloads only when the delete result is "1"; any other value just hides
                // the loading indicator.
                if ("1".equals(s)) {
                    binding.smartRefreshLayout.autoRefresh();
                }
            }
        });

        model.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean shareTemplateBeans) {
                dismissLoading();
                showSharePop(shareTemplateBeans);
            }
        });
        model.layoutList.observe(this, new Observer<List<LayoutListBean>>() {
            @Override
            public void onChanged(List<LayoutListBean> layoutListBeans) {
                // The current page value decides the result's use: page 1 replaces the list or
                // shows the empty view, any later page is appended.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                    // A null or empty first page hides the list and shows the empty layout.
                    if (layoutListBeans != null && layoutListBeans.size() != 0) {
                        binding.llData.setVisibility(View.VISIBLE);
                        binding.llNull.setVisibility(View.GONE);
                        adapter.setNewData(layoutListBeans);
                        binding.recyclerView.scrollToPosition(0);

                    } else {
                        binding.llData.setVisibility(View.GONE);
                        binding.llNull.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    adapter.addData(layoutListBeans);
                }
            }
        });
    }

    private void showSharePop(ShareTemplateBean shareTemplateBean) {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        WechatHelper.getInstance().shareMiniProgramWx(planName, "", bitmap, shareTemplateBean.getMp_path());
    }

    /**
     * Starts at 1; onRefresh resets it and onLoadMore increments it before each request.
     */
    private int page = 1;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When offline, the footer is finished so the spinner stops, and page is left unchanged.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        getListData();
    }

    private void getListData() {
        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        // Fixed page size of 30, so page 2 asks for the next 30 plans after the first.
        param.put("limit", "30");
        model.getLayoutList(param);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Resets paging so the observer replaces the list instead of appending.
        page = 1;
        getListData();
    }

    private void showBottomMore(String id, String sell_user_id) {
        // The flag passed is true when the logged-in user id differs from the plan's sell_user_id;
        // the call reads the login bean and user id without a null check.
        LampLayoutMorePop layoutMorePop = new LampLayoutMorePop(this, !LoginManager.get().getLoginBean().getUser_id().equals(sell_user_id)) {
            @Override
            public void onDownload() {
                DownloadChecklistActivity.newInstance(mContext, 2, id, planName);
            }

            @Override
            public void onEdit() {
                showDelDialog();
            }

            @Override
            public void onShare() {
                showLampLayoutPlanSharePop(id);
            }

            @Override
            public void onTo() {
                // When DataJsonUtil already holds data the call goes through
                // showEditServiceChargePop; otherwise it goes directly to the model, and each path
                // shows loading and calls addQuotationByLayout.
                if (DataJsonUtil.getInstance().getDataList().size() != 0) {
                    showEditServiceChargePop(id);
                } else {
                    showLoading("");
                    model.addQuotationByLayout(id);
                }
            }

            @Override
            public void onDelete() {
                showDelDialog(id);
            }
        };
        layoutMorePop.showBottomCenter(getWindow().getDecorView());
    }


    private void showEditServiceChargePop(String id) {
        showLoading("");
        model.addQuotationByLayout(id);
    }

    /**
     * Confirmation for deletion; on OK it shows a loading message and calls delCustomerPlan, whose
     * result arrives through the delLayoutInfo observer.
     */
    private void showDelDialog(String id) {
        DialogMessage dialog = new DialogMessage(mContext);
        dialog.setGoneTitle(false);
        dialog.setContentSize(18);
        dialog.setContent("确认删除该方案吗？");
        dialog.setCancelContent("取消");
        dialog.setCancelColor(Color.parseColor("#787D85"));
        dialog.setOkContent("确认");
        dialog.setOkColor(Color.parseColor("#2BA65C"));
        dialog.setCancelListener(new DialogMessage.CancelListener() {

            @Override
            public void onOk() {
                showLoading("删除中");
                model.delCustomerPlan(id);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * No-argument overload used by onEdit; it builds an informational dialog whose OK handler does
     * nothing.
     */
    private void showDelDialog() {
        DialogMessage3 dialog = new DialogMessage3(mContext);
        dialog.setTitle("编辑方案");
        dialog.setContentSize(18);
        dialog.setContent("若需编辑方案请切换平板端登录进行修改");
        dialog.setCancelListener(new DialogMessage3.CancelListener() {

            @Override
            public void onOk() {

            }
        });
    }


    /**
     * The share popup's chosen area, quotation and image type ints are passed to shareTemplate as
     * strings; the result returns through shareTemplateResult to showSharePop.
     */
    private void showLampLayoutPlanSharePop(String id) {
        new LampLayoutSharePop(mContext) {
            @Override
            public void onShare(int area, int quotation, int imgType) {
                dismissLoading();
                model.shareTemplate(id, String.valueOf(area), String.valueOf(quotation), String.valueOf(imgType));
            }
        }.showBottomCenter(getWindow().getDecorView());
    }
}
