/*
 * Shows a paged, filterable list of quick quotations in a full-width window. When the confirm
 * button is pressed with an item selected, the adapter's current item goes back to the caller as
 * the "QuickQuotationBean" extra. Pull-to-refresh, load-more, the drawing filter and the date
 * picker update the page, date range and drawing filter state, then call requestPageData. Its
 * results arrive through the view model's LiveData and either replace or extend the adapter data,
 * depending on page. Per-item actions open pops for plan books, deleting, copying, editing and
 * sharing. Most of them send a request to QuickQuotationViewModel, whose observers in initLiveData
 * hide the loading indicator and then reload or navigate.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.activity.adapter.QuickQuotation2Adapter;
import com.dranonix.activity.databinding.ActivityQuickQuotation2Binding;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.QuickQuotationBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.TimeUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.CommonFilterPop;
import com.dranonix.common.widget.DateFramePicker;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.quotation.QuickQuotationSearchActivity;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.QuotationInfoActivity;
import com.dranonix.quotation.planBook.CreatePlanBookPop;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel;
import com.dranonix.quotation.planBook.ShowPlanBookActivity;
import com.dranonix.quotation.save.SaveMyQuotationCustomerList;
import com.dranonix.quotation.vm.QuickQuotationViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;
import com.dranonix.quotation.widget.CopySuccessPop;
import com.dranonix.quotation.widget.DatePickerPop;
import com.dranonix.quotation.widget.QuickQuotationInfoMorePop;
import com.dranonix.quotation.widget.QuotationSharePop;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 极速报价
 */
@AndroidEntryPoint
public class QuickQuotation2Activity extends Hilt_QuickQuotation2Activity implements OnRefreshLoadMoreListener {

    /**
     * Holds the quotation list; its current item is what the confirm button returns.
     */
    QuickQuotation2Adapter mAdapter;
    /**
     * Cover image for the mini program share, set by setImgUrl either asynchronously by Glide or
     * directly from the default resource; showSharePop refuses to share while it is null.
     */
    Bitmap coverBitmap;
    /**
     * Only handed to SaveMyQuotationCustomerList when choosing the customer for a copy.
     */
    @Inject
    QuotationViewModel viewModel;
    /**
     * The caller receives RESULT_OK with the "QuickQuotationBean" extra only when an item was
     * selected at confirm time.
     */
    public static void start(Activity cxt, int requestCode) {
        Intent intent = new Intent(cxt, QuickQuotation2Activity.class);
        cxt.startActivityForResult(intent, requestCode);
    }

    /**
     * Source of the list pages, the drawing filter options and every delete, copy, edit and share
     * request made here.
     */
    @Inject
    QuickQuotationViewModel mViewModel;
    /**
     * Shared with CreatePlanBookPop; its plan book state is cleared whenever that pop is
     * dismissed.
     */
    @Inject
    CreatePlanBookViewModel createPlanBookViewModel;

    /**
     * Set when an edit request succeeds; onResume clears it and reloads once on returning from
     * QuotationActivity.
     */
    boolean isEdit = false;
    /**
     * Quotation id returned by the edit request, opened in QuotationActivity once the space list
     * arrives.
     */
    String id = "";

    /**
     * Captured from the item whose "more" menu was opened, then passed to QuotationActivity when
     * editing.
     */
    private String edit_customer_id, edit_plan_name, edit_customer_name, edit_tel;

    @Override
    protected void initViews() {
        super.initViews();
        //窗口宽度匹配屏幕
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Changing lp alone has no effect; setAttributes applies the new width to the window.
        window.setAttributes(lp);

        mAdapter = new QuickQuotation2Adapter();
        // Without a selected item no result is set, so the caller gets Android's default
        // RESULT_CANCELED.
        binding.btnConfig.setOnClickListener(view -> {
            QuickQuotationBean bean = mAdapter.getCurrentItem();
            if (bean != null){
                Intent intent = new Intent();
                intent.putExtra("QuickQuotationBean", bean);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        });
        // Tapping the area above the sheet or the close button finishes without a result.
        binding.vTop.setOnClickListener(view -> finish());
        binding.btnCloseProd.setOnClickListener(view -> finish());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12f)));
        // Adapter callbacks for the "more" menu and the direct share button of a row.
        mAdapter.setOnItemClickListener(new QuickQuotation2Adapter.OnItemClickListener() {
            @Override
            public void onMore(String bean_id, String customer_id, String plan_name, String customer_name, String tel, List<QuickQuotationBean.DrawingBean> list) {
                // planName is later used as the share title and as the plan book page title.
                planName = plan_name;
                edit_customer_id = customer_id;
                edit_plan_name = plan_name;
                edit_customer_name = customer_name;
                edit_tel = tel;
                // Starts loading the cover now, so it is more likely to be ready by the time the
                // user chooses share.
                setImgUrl(list);
                // The title joins customer and plan, e.g. customer "A" and plan "B" give
                // "A-B方案报价".
                showBottomMore(bean_id, customer_name, customer_name + "-" + plan_name + "方案报价");
            }

            @Override
            public void share(QuickQuotationBean bean) {
                planName = bean.plan_name;
                setImgUrl(bean.getDrawing_list());
                showSingleQuotationSharePop(bean.id);
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        initSmartRefreshLayout(binding.smartRefreshLayout);
        iniClickListener();
    }

    /**
     * Takes the first drawing's small image (IMG_S) as the share cover and loads it
     * asynchronously. It falls back to the default cover when the list is empty, the first drawing
     * path is empty, or the load fails. list must not be null, since size() is called directly.
     */
    private void setImgUrl(List<QuickQuotationBean.DrawingBean> list){
        if (list.size() != 0){
            if (!TextUtils.isEmpty(list.get(0).drawing)){
                GlideApp.with(mContext)
                        .asBitmap()
                        .load(ImgURLUtil.createImgURL(list.get(0).drawing, ImgURLUtil.IMG_S))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                coverBitmap = resource;
                            }
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.quotation.R.mipmap.share_cover_nomel);
                            }
                        });
            }else {
                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.quotation.R.mipmap.share_cover_nomel);
            }
        }else {
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.quotation.R.mipmap.share_cover_nomel);
        }
    }

    private void iniClickListener(){
        binding.tvHomeSearch.setOnClickListener(view -> QuickQuotationSearchActivity.newInstance(this));
        binding.drawingStateTv.setOnClickListener(view -> showFilterPop(binding.drawingStateTv));
        binding.timeTv.setOnClickListener(view -> showTimePop());
    }

    /**
     * A new picker is built on each call; a chosen range is stored as date strings and triggers a
     * refresh.
     */
    private void showTimePop(){
        DateFramePicker dateFramePicker = new DateFramePicker(this) {
            @Override
            public void dismiss() {
                super.dismiss();
            }
        };
        dateFramePicker.showBottomButton(true);
        dateFramePicker.setOnTimeSelectListener2(new DateFramePicker.OnTimeSelectListener2() {
            @Override
            public void resetDate() {
                binding.timeTv.setSelected(false);
                binding.timeTv.setText(getString(com.dranonix.quotation.R.string.select_create_time));
                // Skips the reload only when the start is empty but the end is set; otherwise it
                // clears both dates and reloads from page 1.
                if (TextUtils.isEmpty(mStartDate) && !TextUtils.isEmpty(mEndDate)) {
                    return;
                }
                mStartDate = "";
                mEndDate = "";
                page = 1;
                requestPageData();
            }
        });
        dateFramePicker.setOnTimeSelectListener(new DateFramePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date startDate, Date endDate) {
                mStartDate = TimeUtils.date2StringData(startDate);
                mEndDate = TimeUtils.date2StringData(endDate);
                binding.timeTv.setSelected(false);
                binding.timeTv.setText(String.format("%s 至 %s", mStartDate, mEndDate));
                // autoRefresh runs onRefresh, which checks the network and resets page to 1 before
                // requesting.
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        dateFramePicker.show(getWindow().getDecorView());
    }

    /**
     * The activity itself handles both refresh and load-more; the header and footer use the page's
     * grey background.
     */
    private void initSmartRefreshLayout(SmartRefreshLayout mSmartRefreshLayout) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mClassicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshHeader(mClassicsHeader);

        ClassicsFooter mClassicsFooter = new ClassicsFooter(this);
        mClassicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        mClassicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshFooter(mClassicsFooter);
        //尾部结束时不延时收起
        mClassicsFooter.setFinishDuration(0);
        // Load-more cannot fire when the list is shorter than the screen, and the content ignores
        // touches while a refresh or load is running.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading so later resumes do not reload again.
        if (isEdit){
            isEdit = false;
            requestPageData();
        }
    }

    @Override
    protected void initLiveData() {
        // Observers are attached first, then the first page and the drawing filter options are
        // requested.
        handleObserve();
        requestPageData();
        mViewModel.getAttrFilterData();
        mViewModel.delShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // "1" signals a successful delete; the list is then reloaded with the current
                // filters.
                if ("1".equals(s)){
                    requestPageData();
                }
            }
        });
        //复制
        mViewModel.copyShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                dismissLoading();
                // "0" signals failure; any other value is the id of the new copy, which the
                // success pop can open.
                if (!"0".equals(id)){
                    showCopySuccess(id);
                    requestPageData();
                }else {
                    ToastUtil.showToast("复制失败！");
                }
            }
        });

        //编辑
        mViewModel.editQuotationResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // On success the id is kept and isEdit is set, and the space list is requested;
                // its observer opens QuotationActivity.
                if (!"0".equals(s)){
                    isEdit = true;
                    id = s;
                    mViewModel.getQuotationSpaceList();
                }else {
                    ToastUtil.showToast("编辑失败");
                }
            }
        });

        //单个分享
        mViewModel.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean bean) {
                dismissLoading();
                // Sharing still needs coverBitmap, which showSharePop checks.
                showSharePop(bean);
            }
        });

        mViewModel.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> list) {
                // Caches the spaces in the DataJsonUtil singleton before opening QuotationActivity
                // with the stored id and the edit_* fields.
                DataJsonUtil.getInstance().addQuotationSpaceTempList(list);
                //跳转
                QuotationActivity.startActivity(mContext, id, edit_customer_id, edit_plan_name, edit_customer_name, edit_tel);
            }
        });
    }

    /**
     * Shares to WeChat as a mini program page, with planName as title, the cover bitmap, and the
     * template's mini program path.
     */
    private void showSharePop(ShareTemplateBean bean){
        if (coverBitmap == null){
            ToastUtil.showToast("图片加载中，请稍等");
            return;
        }
        WechatHelper.getInstance().shareMiniProgramWx(planName, "", coverBitmap, bean.getMp_path());
    }

    /**
     * 1-based page; refresh and filter changes reset it to 1, and load-more increments it.
     */
    private int page = 1;//默认加载第一页
    //筛选参数
    private CommonFilterPop mFilterPop;
    /**
     * Drawing filter id sent with each request; starts as "0" and becomes the id of the chosen
     * filter option.
     */
    private String mIsDrawing = String.valueOf(0);
    /**
     * Null until a range is picked, and passed as is; reset sets both to "".
     */
    private String mStartDate, mEndDate;
    /**
     * Stays null until the filter LiveData delivers, and showFilterPop does nothing before then.
     */
    private List<AttrBean.Slist> mAttrData;

    /**
     * Every reload goes through here with the current page, date range and drawing filter; the
     * result comes back in handleObserve.
     */
    private void requestPageData(){
        mViewModel.getQuickQuotationList(page, mStartDate, mEndDate, mIsDrawing);
    }

    private void handleObserve() {
        mViewModel.getQuickQuotationLiveData().observe(this, list -> {


            // Exactly 30 items means a full page, so load-more stays enabled; 29 or fewer marks
            // the end of the data.
            if (list.size() == 30){
                binding.smartRefreshLayout.setNoMoreData(false);
            }else {
                binding.smartRefreshLayout.setNoMoreData(true);
            }
            // Page 1 replaces the data and scrolls to the top; later pages are appended.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(list);
                binding.recyclerView.scrollToPosition(0);
            }else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(list);
            }

        });

        mViewModel.getAttrFilterLiveData().observe(this, datas -> mAttrData = datas);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The network is checked before page is incremented, so an offline attempt does not skip a
        // page; finishLoadMore stops the footer spinner.
        if (!NetUtil.isNetworkConnected(this)){
            showToast(getResources().getString(com.dranonix.quotation.R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        requestPageData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Offline refreshes keep the current page and only stop the header spinner.
        if (!NetUtil.isNetworkConnected(this)){
            showToast(getResources().getString(com.dranonix.quotation.R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        requestPageData();
    }
    private void showFilterPop(TextView statTv) {
        if (mAttrData == null) return;
        statTv.setSelected(true);
        // The pop is built once and reused; its callbacks keep the TextView from the first call.
        if (mFilterPop == null) {
            mFilterPop = new CommonFilterPop(this, mAttrData) {

                @Override
                public void onDefine(AttrBean.Slist attrBean) {
                    String itemValue = "图纸";
                    statTv.setText(String.format("%s: %s", itemValue, attrBean.getAttr_name()));
                    statTv.setSelected(false);
                    // Picking the option that is already active only updates the label, e.g.
                    // choosing id "0" before any change.
                    if (attrBean.getId().equals(mIsDrawing)) {//值未改变，不予重置
                        return;
                    }
                    mIsDrawing = attrBean.getId();
                    // A new filter restarts from page 1 so the list is replaced, not extended.
                    page = 1;
                    requestPageData();
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    statTv.setSelected(false);
                }
            };
        }
        mFilterPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dropped below the filter bar with a 12dp gap.
        mFilterPop.showAsDropDown(binding.selectLayout, 0, DisplayUtil.dp2px(12f));
    }


    /**
     * Set by the row callbacks from the last row the user acted on.
     */
    String planName;
    /**
     * Non-null only while the plan book pop is in use; onDismiss nulls it so the next call builds
     * one for the new id.
     */
    CreatePlanBookPop createPlanBookPop = null;
    List<String> drawing_list = new ArrayList<>();
    /**
     * Date range pop: it stores the chosen range and reloads, unless the range equals the current
     * one.
     */
    private void showSelectTimePop(TextView statTv) {
        statTv.setSelected(true);
        DatePickerPop pop = new DatePickerPop(this) {
            @Override
            public void onDefine(String startDate, String endDate) {
                statTv.setSelected(false);
                statTv.setText(String.format("%s 至 %s", startDate, endDate));
                if (startDate.equals(mStartDate) && endDate.equals(mEndDate)) { //未做更改
                    return;
                }
                mStartDate = startDate;
                mEndDate = endDate;
                requestPageData();
            }

            @Override
            public void onReset() {
                statTv.setSelected(false);
                statTv.setText(getString(com.dranonix.quotation.R.string.select_create_time));
                if (TextUtils.isEmpty(mStartDate) && !TextUtils.isEmpty(mEndDate)) {
                    return;
                }
                mStartDate = "";
                mEndDate = "";
                requestPageData();
            }

            @Override
            public void dismiss() {
                super.dismiss();
                statTv.setSelected(false);
            }
        };
        pop.setSelectedDate(mStartDate, mEndDate);
        pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        pop.showAsDropDown(binding.selectLayout, 0, DisplayUtil.dp2px(12f));
    }

    /**
     * Bottom sheet of actions for one quotation; id is the quotation id from the row.
     */
    private void showBottomMore(String id, String customer_name, String plan_name){
        new QuickQuotationInfoMorePop(this, false) {
            @Override
            public void onPlanBook() { //生成方案书
                showCreatePlanBookPop(id, customer_name, plan_name);
            }

            @Override
            public void onDelete() {//删除
                showDelDialog(id);
            }

            @Override
            public void onEdit() {//编辑
                // Both branches show the loading indicator and call goToQuotation(id); the result
                // arrives through editQuotationResult.
                if (DataJsonUtil.getInstance().getDataList().size() != 0){
                    showEditServiceChargePop(id);
                }else {
                    showLoading("");
                    mViewModel.goToQuotation(id);
                }
            }

            @Override
            public void onCopy() {//复制
                clickSelecteCustomer(id);
            }
            @Override
            public void onShare() {//分享
                showSingleQuotationSharePop(id);
            }

            @Override
            public void onDownload() {//下载
            }
        }.showBottomCenter(getWindow().getDecorView());
    }


    /**
     * An existing pop is reused until it is dismissed. toWebView opens the generated plan book
     * with the planName field as the title.
     */
    private void showCreatePlanBookPop(String id, String customerName, String planName){
        if (createPlanBookPop == null) {
            createPlanBookPop = new CreatePlanBookPop(mContext, this, createPlanBookViewModel, customerName, id
            ) {
                @Override
                public void toWebView(String url) {
                    ShowPlanBookActivity.startActivity(mContext, QuickQuotation2Activity.this.planName, url);
                    createPlanBookPop.dismiss();
                }

                @Override
                public void hideSoftInput() {
                    KeyboardUtil.hideSoftInput(mContext);
                }

                @Override
                public void showSoftInput(EditText editText) {
                    editText.requestFocus();
                    KeyboardUtil.showKeyboard(editText);
                    // Keeps the keyboard visible while the pop's input field has focus.
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }

                @Override
                public void onDismiss() {
                    // Clears the plan book state in the shared view model and drops the pop
                    // reference.
                    createPlanBookViewModel.deletePlanBookBean();
                    createPlanBookPop = null;
                }
            };
        }
        createPlanBookPop.showBottomCenter(getWindow().getDecorView());
    }


    /**
     * The chosen status, company and time flags go to shareTemplate; the template returns through
     * shareTemplateResult and is shared by showSharePop.
     */
    private void showSingleQuotationSharePop(String id){
        new QuotationSharePop(mContext) {
            @Override
            public void onShare(int status, int company, int time) {
                showLoading("");
                mViewModel.shareTemplate(id, status, company, time);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }



    /**
     * Sets up a delete confirmation; confirming calls delCustomerPlan, whose result comes back
     * through delShopInfo.
     */
    private void showDelDialog(String id){
        DialogMessage message = new DialogMessage(mContext);
        message.setGoneTitle(false);
        message.setContentSize(18);//设置文字大小
        message.setContent("确认删除该方案报价吗？");
        message.setCancelContent("取消");
        message.setCancelColor(Color.parseColor("#787D85"));
        message.setOkContent("确认");
        message.setOkColor(Color.parseColor("#2BA65C"));
        message.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                showLoading("删除中");
                mViewModel.delCustomerPlan(id);
            }
            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Lets the user pick a customer; only that customer's tel is sent with the quotation id to
     * copy the plan.
     */
    private void clickSelecteCustomer(String id) {
        new SaveMyQuotationCustomerList(mContext, viewModel) {

            @Override
            public void onSelected(String customer_id, String customerName, String tel) {
                showLoading("正在复制");
                mViewModel.copyCustomerPlan(id, tel);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void showCopySuccess(String id){
        CopySuccessPop pop = new CopySuccessPop(mContext) {
            @Override
            public void onSure() {
                // Opens the detail page of the newly copied quotation.
                QuotationInfoActivity.startActivity(mContext, id);
            }
        };
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//WRAP_CONTENT
        pop.showCenter(getWindow().getDecorView());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list when a screen started with Constants.CODE_REQUEST returns RESULT_OK.
        if (requestCode == Constants.CODE_REQUEST && resultCode == Activity.RESULT_OK) {//返回成功时刷新页面
            requestPageData();
        }
    }

    /**
     * Same request as the other edit branch: shows loading and asks goToQuotation for the id to
     * edit.
     */
    private void showEditServiceChargePop(String id){
        showLoading("");
        mViewModel.goToQuotation(id);
    }

}
