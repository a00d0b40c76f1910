/*
 * Shows a customer's lamp layout plans in a paged pull-to-refresh list and runs per-plan actions
 * from two bottom pops: one for more actions and one for sharing. Every request goes through the
 * injected LampLayoutPlanViewModel. Results come back through the LiveData observers set in
 * initLiveData, which fill the list, reload it after a delete, open QuotationActivity after a
 * quotation, or start a WeChat mini-program share. The page field is shared by the refresh
 * callbacks and the list observer. planName is set on each row click and read later by the
 * download and share steps.
 */
package com.dranonix.mine.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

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
import com.dranonix.mine.adapter.LampLayoutPlanAdapter;
import com.dranonix.mine.databinding.AcctivityLampLayoutPlanBinding;
import com.dranonix.mine.dialog.LampLayoutMorePop;
import com.dranonix.mine.dialog.LampLayoutSharePop;
import com.dranonix.mine.vm.LampLayoutPlanViewModel;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 灯具排版方案
 */
public class LampLayoutPlanActivity extends Hilt_LampLayoutPlanActivity implements OnRefreshLoadMoreListener {
    @Inject
    LampLayoutPlanViewModel model;
    /**
     * Read from the launch intent and sent as the filter in every layout-list request.
     */
    String customer_id;
    /**
     * Compared with the logged-in user's id in showBottomMore. The empty default is replaced by
     * the intent extra, which is null if the extra was not put.
     */
    String sell_user_id = "";
    LampLayoutPlanAdapter adapter;
    /**
     * Name of the row last clicked. It is set before either pop opens and is later used as the
     * download name and the share title.
     */
    String planName = "";

    //跳转
    public static void newInstance(Context context, String customer_id, String sell_user_id) {
        // The extra keys must match the ones read back in initViews.
        Intent intent = new Intent(context, LampLayoutPlanActivity.class);
        intent.putExtra("customer_id", customer_id);
        intent.putExtra("sell_user_id", sell_user_id);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Read once when the views are set up. A null customer_id is still put into the request
        // params unchanged.
        customer_id = getIntent().getStringExtra("customer_id");
        sell_user_id = getIntent().getStringExtra("sell_user_id");


        adapter = new LampLayoutPlanAdapter(this);
        // Both row callbacks store the plan name first, because later steps read planName rather
        // than the bean.
        adapter.setOnItemClickListener(new LampLayoutPlanAdapter.OnItemClickListener() {
            @Override
            public void onMore(LayoutListBean bean) {
                planName = bean.getLayout_name();
                showBottomMore(bean.getLayout_id());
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

        //返回
        binding.ivBack.setOnClickListener((v) -> {
            finish();
        });
    }

    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // The activity handles both pull-down refresh and pull-up load-more.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        //刷新头
        ClassicsHeader header = new ClassicsHeader(this);
        header.setBackgroundColor(Color.parseColor("#F5F5F6"));
        header.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(header);

        //刷新脚
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setBackgroundColor(Color.parseColor("#F5F5F6"));
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(footer);
        // A zero finish duration drops the footer's finished state as soon as loading ends.
        footer.setFinishDuration(0);
        //只有在刷新/加载完成+内容填满屏幕的情况下才允许加载更多
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Content is blocked while a refresh or load runs, so rows can't be tapped while the
        // adapter data is being replaced or extended.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void initLiveData() {
        // Last step of making a quotation. The space list is stored in DataJsonUtil's temp list
        // before QuotationActivity is started with true.
        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> list) {
                DataJsonUtil.getInstance().addQuotationSpaceTempList(list);

                QuotationActivity.startActivity(mContext, true);

            }
        });

        // Once addQuotationByLayout reports back, this closes the loading indicator shown in onTo
        // and asks for the space list.
        model.addQuotation.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                model.getQuotationSpaceList();
            }
        });

        // Only a result of "1" reloads the list from page 1. Any other value just closes the
        // loading indicator.
        model.delLayoutInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                if ("1".equals(s)) {
                    binding.smartRefreshLayout.autoRefresh();
                }
            }
        });

        // Closes the loading indicator and hands the share parameters on to the WeChat
        // mini-program share.
        model.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean bean) {
                dismissLoading();
                showSharePop(bean);
            }
        });

        model.layoutList.observe(this, new Observer<List<LayoutListBean>>() {
            @Override
            public void onChanged(List<LayoutListBean> list) {
                // page tells a refresh from a load-more. Page 1 replaces the data and switches
                // between the list and the empty view, while any later page is appended. For
                // example, after two load-mores page is 3 and the result goes to addData.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                    // Null or empty on page 1 hides llData and shows llNull.
                    if (list == null || list.size() == 0) {
                        binding.llData.setVisibility(View.GONE);
                        binding.llNull.setVisibility(View.VISIBLE);
                    } else {
                        binding.llData.setVisibility(View.VISIBLE);
                        binding.llNull.setVisibility(View.GONE);
                        adapter.setNewData(list);
                        // Jumps back to the top so the reloaded first page starts at its first
                        // row.
                        binding.recyclerView.scrollToPosition(0);
                    }
                } else {
                    // The footer is closed whatever the later page holds, even if it is empty.
                    binding.smartRefreshLayout.finishLoadMore();
                    adapter.addData(list);
                }
            }
        });
    }

    /**
     * 分享
     *
     * @param shareTemplateBean
     */
    private void showSharePop(ShareTemplateBean shareTemplateBean) {
        // The bundled cover image is decoded again on each share.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        // Passes the plan name stored by the last row click, an empty string, the cover bitmap and
        // the mini-program path from the share result.
        WechatHelper.getInstance().shareMiniProgramWx(planName, "", bitmap,
                shareTemplateBean.getMp_path());

    }
    /*******************************刷新**************************************/
    private int page = 1;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When offline, load-more ends without changing page, so the next attempt asks for the
        // same page number.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Incremented before the request. For example, three load-mores after a refresh ask for
        // page 4.
        page++;
        getListData();
    }

    /**
     * 获取列表
     */
    private void getListData() {
        // Each request sends customer_id, the current page and a fixed page size of 30.
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", customer_id);
        params.put("page", String.valueOf(page));
        params.put("limit", "30");
        model.getLayoutList(params);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Reset to 1 before the request so the list observer treats the answer as a replacement.
        page = 1;
        getListData();
    }

    /*******************************底部弹框**************************************/
    //更多
    private void showBottomMore(String layout_id) {
        // noShow becomes false only when the logged-in user's id equals sell_user_id, and true
        // otherwise.
        boolean noShow = true;
        if (LoginManager.get().getLoginBean().getUser_id().equals(sell_user_id)) {
            noShow = false;
        } else {
            noShow = true;
        }
        new LampLayoutMorePop(this, noShow) {
            @Override
            public void onEdit() {//编辑
                // Edit opens the no-argument dialog, a tip whose OK does nothing.
                showDelDialog();
            }

            @Override
            public void onDownload() {//下载
                // The download screen receives type 2, the layout id and the current planName.
                DownloadChecklistActivity.newInstance(mContext, 2, layout_id, planName);
            }

            @Override
            public void onShare() {//分享
                showLampLayoutPlanSharePop(layout_id);
            }

            @Override
            public void onTo() {//生成报价
                // Both branches show a loading indicator and call addQuotationByLayout for this
                // layout. The addQuotation observer then carries on the flow.
                if (DataJsonUtil.getInstance().getDataList().size() != 0) {
                    showEditServiceChargePop(layout_id);
                } else {
                    showLoading("");
                    model.addQuotationByLayout(layout_id);
                }
            }

            @Override
            public void onDelete() {//删除
                // Delete asks for confirmation first, and only OK sends the delete request.
                showDelDialog(layout_id);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /*******************************删除**************************************/
    //删除提示
    private void showDelDialog(String layout_id) {
        DialogMessage message = new DialogMessage(mContext);
        message.setGoneTitle(false);
        message.setContentSize(18);
        message.setContent("确认删除该方案吗？");
        message.setCancelContent("取消");
        message.setCancelColor(Color.parseColor("#787D85"));
        message.setOkContent("确认");
        message.setOkColor(Color.parseColor("#2BA65C"));
        message.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                // The indicator stays up until the delLayoutInfo observer dismisses it.
                showLoading("删除中");
                model.delCustomerPlan(layout_id);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 编辑tip
     */
    private void showDelDialog() {
        DialogMessage3 message = new DialogMessage3(mContext);
        message.setTitle("编辑方案");
        message.setContentSize(18);
        message.setContent("若需编辑方案请切换平板端登录进行修改");
        message.setCancelListener(new DialogMessage3.CancelListener() {
            @Override
            public void onOk() {
            }
        });

    }

    /*******************************分享**************************************/
    private void showLampLayoutPlanSharePop(String layout_id) {
        new LampLayoutSharePop(mContext) {
            @Override
            public void onShare(int type, int show_template, int show_quote) {
                // The integer choices from the pop are sent as strings. The answer arrives through
                // shareTemplateResult.
                dismissLoading();
                //获取分享参数
                model.shareTemplate(layout_id, String.valueOf(type), String.valueOf(show_template), String.valueOf(show_quote));
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void showEditServiceChargePop(String layout_id) {
        // This is the same request as onTo's other branch: loading is shown and a quotation is
        // added for the layout.
        showLoading("");
        model.addQuotationByLayout(layout_id);
    }

    @Override
    protected void onResume() {
        // Each resume calls autoRefresh, which runs the pull-to-refresh path into onRefresh with
        // page reset to 1, so the list reloads whenever the screen comes back into view.
        super.onResume();
        //显示刷新
        if (binding.smartRefreshLayout != null && model != null) {
            binding.smartRefreshLayout.autoRefresh();
        }

    }
}
