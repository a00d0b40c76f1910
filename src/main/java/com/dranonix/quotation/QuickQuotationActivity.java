/*
 * Shows a paged list of quick quotations, filtered by drawing state and by creation date range,
 * and offers actions on each item: edit, copy to another customer, delete, share as a WeChat mini
 * program, download, and build a plan book. The page number, date range and drawing filter live in
 * fields that every list request reuses. The list observer replaces the adapter data on page 1 and
 * appends it on later pages. onMore and share store the tapped item's plan name, cover bitmap,
 * service charge and discount in fields, and the later share and edit callbacks read those fields.
 * Results of the view model's actions come back through LiveData observers registered in
 * initLiveData; these hide the loading indicator and usually refetch the first page.
 */
package com.dranonix.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.constant.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.QuickQuotationBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.TimeUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.CommonFilterPop;
import com.dranonix.common.widget.DateFramePicker;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.quotation.adapter.QuickQuotationAdapter;
import com.dranonix.quotation.databinding.ActivityQuickQuotationBinding;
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

/**
 * Also acts as the pull-to-refresh and load-more listener, which initSmartRefreshLayout registers
 * on the SmartRefreshLayout.
 */
public class QuickQuotationActivity extends Hilt_QuickQuotationActivity implements OnRefreshLoadMoreListener {

    private static final String TAG = "QuotationImportActivity";

    /**
     * Launches this screen from the given Context with a plain Intent and no extras; newInstance
     * below does exactly the same.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, QuickQuotationActivity.class));
    }

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, QuickQuotationActivity.class));
    }

    /**
     * Current page number, starting at 1. onLoadMore increments it, requestPageData resets it, and
     * the list observer reads it to choose between replacing and appending.
     */
    private int page = 1;

    @Inject
    QuotationViewModel viewModel;

    /**
     * Set when an edit result launches QuotationActivity; onResume clears it and refetches the
     * first page so the edit shows on return.
     */
    boolean isEdit = false;

    @Inject
    QuickQuotationAdapter mAdapter;

    @Inject
    QuickQuotationViewModel mViewModel;

    /**
     * Drawing-state filter id sent with every list request; it starts as "0" and changes only when
     * the filter pop picks a different id.
     */
    private String mIsDrawing = String.valueOf(0);

    /**
     * Creation date range sent with every list request; null until a range is chosen, and empty
     * strings after a reset.
     */
    private String mStartDate;
    private String mEndDate;
    /**
     * Filter options delivered by getAttrFilterData; showFilterPop does nothing while this is
     * still null.
     */
    private List<AttrBean.Slist> mAttrData;
    /**
     * Built on first use and then reused, so its options are those in mAttrData at that moment.
     */
    private CommonFilterPop mFilterPop;
    /**
     * Share cover that setImgUrl loads asynchronously; showSharePop refuses to share while it is
     * null.
     */
    Bitmap coverBitmap;

    /**
     * Runs super.initViews first, then sets up the list, the item callbacks, the refresh layout
     * and the click listeners.
     */
    @Override
    protected void initViews() {
        super.initViews();
        ((ActivityQuickQuotationBinding)binding).titleView.tvTitle.setText(getString(R.string.quick_quotation_title));
        ((ActivityQuickQuotationBinding)binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityQuickQuotationBinding)binding).recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        // Both callbacks store the tapped item's data in fields before opening a pop, because the
        // pop's later callbacks read those fields rather than the bean.
        mAdapter.setOnItemClickListener(new QuickQuotationAdapter.OnItemClickListener() {
            @Override
            public void onMore(QuickQuotationBean bean) {
                // True when the item's seller is not the logged-in user; this value is passed to
                // the more pop.
                boolean isOther = !LoginManager.get().getLoginBean().getUser_id().equals(bean.sell_user_id);
                planName = bean.plan_name;
                // Starts loading the share cover now, so it is usually ready by the time a share
                // action fires.
                setImgUrl(bean.drawing_list);

                // Kept for the edit flow, which copies it into DataJsonUtil when the space list
                // arrives.
                serviceCharge = bean.service_price;

                // A nonzero subtraction wins over discount. For example, subtraction "50" gives
                // type "1" and "50"; subtraction "0" with discount "85" gives type "0" and "85". A
                // discount of 0 or 100 and up leaves type "-1" and "0".
                int subtractionValue = NumberUtils.str2Int(bean.getSubtraction());
                int discountValue = NumberUtils.str2Int(bean.getDiscount());
                discountType = "-1";
                discountStr = "0";
                if(subtractionValue != 0){
                    discountType = "1";
                    discountStr = String.valueOf(subtractionValue);
                }else if(discountValue < 100 && discountValue > 0){
                    discountType = "0";
                    discountStr = String.valueOf(discountValue);
                }

                // The plan_name parameter receives the combined "customer-plan" title with a fixed
                // suffix, and customer_plan_name receives the bare plan name. onEdit uses the bare
                // name; onPlanBook and onDownload use the title.
                showBottomMore(bean.id,bean.customer_name,bean.plan_name,bean.customer_name + "-" + bean.plan_name + "方案报价",bean.customer_id,bean.tel,isOther);
            }

            @Override
            public void share(QuickQuotationBean bean) {
                planName = bean.plan_name;
                setImgUrl(bean.getDrawing_list());
                // Only the share pop opens here; the actual share waits for shareTemplateResult.
                showSingleQuotationSharePop(bean.id);
            }
        });
        ((ActivityQuickQuotationBinding)binding).recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        initSmartRefreshLayout(((ActivityQuickQuotationBinding)binding).smartRefreshLayout);



        iniClickListener();
    }

    /**
     * Uses only the first drawing. An empty list, a blank first drawing or a failed load each fall
     * back to the bundled default cover, and a successful load sets coverBitmap later from the
     * Glide callback.
     */
    private void setImgUrl(List<QuickQuotationBean.DrawingBean> list){
        if(list.size() != 0){
            if(!TextUtils.isEmpty(list.get(0).drawing)){
                // Loads the small IMG_S variant as a Bitmap into a CustomTarget, so the result is
                // stored in a field instead of being shown in a view.
                GlideApp.with((Activity) mContext)
                        .asBitmap()
                        .load(ImgURLUtil.createImgURL(list.get(0).drawing, ImgURLUtil.IMG_S))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                coverBitmap = resource;
                            }

                            // Left empty, so coverBitmap keeps its reference after Glide clears
                            // the request.
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                coverBitmap = BitmapFactory.decodeResource(mContext.getResources() , R.mipmap.share_cover_nomel);
                            }
                        });
            }else {
                coverBitmap = BitmapFactory.decodeResource(mContext.getResources() , R.mipmap.share_cover_nomel);
            }
        }else {
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources() , R.mipmap.share_cover_nomel);
        }
    }

    private void iniClickListener() {
        ((ActivityQuickQuotationBinding)binding).titleView.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        ((ActivityQuickQuotationBinding) binding).tvHomeSearch.setOnClickListener(view -> QuickQuotationSearchActivity.newInstance(this));
        ((ActivityQuickQuotationBinding)binding).drawingStateTv.setOnClickListener(view -> showFilterPop(((ActivityQuickQuotationBinding)binding).drawingStateTv));
        ((ActivityQuickQuotationBinding)binding).timeTv.setOnClickListener(view -> showTimePop());
    }

    /**
     * Picks a creation date range. Choosing a range calls autoRefresh, which reaches onRefresh
     * through the listener; a reset requests the data directly.
     */
    private void showTimePop() {
        DateFramePicker dateFramePicker = new DateFramePicker(this){
            @Override
            public void dismiss() {
                super.dismiss();
            }
        };
        dateFramePicker.showBottomButton(true);
        dateFramePicker.setOnTimeSelectListener2(new DateFramePicker.OnTimeSelectListener2() {
            @Override
            public void resetDate() {
                ((ActivityQuickQuotationBinding)binding).timeTv.setSelected(false);
                ((ActivityQuickQuotationBinding)binding).timeTv.setText(getString(R.string.select_create_time));
                // Refetches only when a range had been set, so resetting an empty filter sends no
                // request.
                if (!TextUtils.isEmpty(mStartDate) || !TextUtils.isEmpty(mEndDate)) {
                    mStartDate = "";
                    mEndDate = "";
                    page = 1;
                    requestPageData();
                }
            }
        });
        dateFramePicker.setOnTimeSelectListener(new DateFramePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date1, Date date2) {
                mStartDate = TimeUtils.date2StringData(date1);
                mEndDate = TimeUtils.date2StringData(date2);
                ((ActivityQuickQuotationBinding)binding).timeTv.setSelected(false);
                ((ActivityQuickQuotationBinding)binding).timeTv.setText(String.format("%s 至 %s",mStartDate,mEndDate));
                ((ActivityQuickQuotationBinding)binding).smartRefreshLayout.autoRefresh();
            }
        });
        dateFramePicker.show(getWindow().getDecorView());
    }

    /**
     * 初始化
     *
     * @param smartRefreshLayout
     */
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // Sends pull-to-refresh to onRefresh and pull-up to onLoadMore on this activity.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mClassicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(mClassicsHeader);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(this);
        mClassicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        mClassicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(mClassicsFooter);
        // The footer finishes with no delay after a load completes.
        mClassicsFooter.setFinishDuration(0);
        // A list shorter than the screen cannot trigger load-more.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The content ignores touches during refresh and load, so items cannot be acted on while
        // the list is being replaced.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before refetching, so later resumes do not reload again.
        if (isEdit) {
            isEdit = false;
            requestPageData();
        }
    }

    @Override
    protected void initLiveData() {
        // Registers the list and filter observers, then requests the first page and the filter
        // options, then observes the results of the item actions.
        handleObserve();
        requestPageData();
        mViewModel.getAttrFilterData();
        mViewModel.delShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String code) {
                dismissLoading();
                // Only code "1" triggers a refetch; any other code just hides the loading
                // indicator.
                if ("1".equals(code)) {
                    requestPageData();
                }
            }
        });
        mViewModel.copyShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String stringBaseBean) {
                dismissLoading();
                // Any value other than "0" is the new copy's id, which is handed to the success
                // pop; "0" means the copy failed.
                if (!"0".equals(stringBaseBean)) {
                    showCopySuccess(stringBaseBean);
                    requestPageData();
                } else {
                    ToastUtil.showToast("复制失败！");
                }

            }
        });

        mViewModel.editQuotationResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // Any value other than "0" becomes the quotation id for QuotationActivity, and the
                // space list is fetched before that screen is launched.
                if (!"0".equals(s)) {
                    isEdit = true;
                    id = s;
                    mViewModel.getQuotationSpaceList();
                } else {
                    ToastUtil.showToast("编辑失败");
                }
            }
        });



        mViewModel.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean bean) {
                dismissLoading();
                // Hides loading and tries the WeChat share, which stops early if the cover has not
                // loaded yet.
                QuickQuotationActivity.this.showSharePop(bean);
            }
        });

        mViewModel.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> list) {
                // Stores the spaces, discount and service charge in the DataJsonUtil singleton
                // before launching QuotationActivity. The discount and charge values come from the
                // item last opened through onMore.
                DataJsonUtil.getInstance().addQuotationSpaceTempList(list);
                DataJsonUtil.getInstance().setDiscountType(discountType);
                DataJsonUtil.getInstance().setDiscount(discountStr);
                DataJsonUtil.getInstance().setServiceCharge(serviceCharge);
                dismissLoading();
                QuotationActivity.startActivity(mContext, id, edit_customer_id, edit_plan_name, edit_customer_name, edit_tel);
            }
        });
    }

    /**
     * Shares a WeChat mini program card built from planName, an empty description, the cover and
     * the template's mini program path.
     */
    private void showSharePop(ShareTemplateBean bean) {
        if(coverBitmap == null){
            ToastUtil.showToast("图片加载中，请稍等");
            return;
        }
        // Passes planName, an empty string, the cover bitmap and the template's mini program path
        // to the WeChat helper.
        WechatHelper.getInstance().shareMiniProgramWx(planName , "" , coverBitmap , bean.getMp_path());
    }

    /**
     * Always restarts from page 1 with the current date range and drawing filter, so the list
     * observer replaces the adapter contents.
     */
    private void requestPageData() {
        page = 1;
        mViewModel.getQuickQuotationList(page, mStartDate, mEndDate, mIsDrawing);
    }


    private void handleObserve() {
        mViewModel.getQuickQuotationLiveData().observe(this, list -> {
            // A page with exactly 30 items counts as full and keeps load-more on; any other size
            // ends paging. For example, 30 items keep the footer active, while 12 items mark that
            // there is no more data.
            if(list.size() == 30){
                ((ActivityQuickQuotationBinding) binding).smartRefreshLayout.setNoMoreData(false);
            } else {
                ((ActivityQuickQuotationBinding) binding).smartRefreshLayout.setNoMoreData(true);
            }
            // page is read when the response arrives: page 1 replaces the data and scrolls to the
            // top, and later pages are appended.
            if (page==1){
                ((ActivityQuickQuotationBinding)binding).smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(list);
                ((ActivityQuickQuotationBinding)binding).recyclerView.scrollToPosition(0);
            }else{
                ((ActivityQuickQuotationBinding)binding).smartRefreshLayout.finishLoadMore();
                mAdapter.addData(list);
            }
        });
        mViewModel.getAttrFilterLiveData().observe(this, attrData -> mAttrData = attrData);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When offline, the spinner stops and page stays unchanged, so the next attempt asks for
        // the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            ((ActivityQuickQuotationBinding) binding).smartRefreshLayout.finishLoadMore();
            return;
        }
        // Increments before the request so the observer sees a page above 1 and appends; after the
        // first page, for example, page becomes 2.
        page++;
        mViewModel.getQuickQuotationList(page, mStartDate, mEndDate, mIsDrawing);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            ((ActivityQuickQuotationBinding) binding).smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        requestPageData();
    }

    /**
     * 筛选弹窗
     *
     * @param statTv
     */
    private void showFilterPop(TextView statTv) {
        // Ignored until the filter options have arrived.
        if (mAttrData == null) return;
        statTv.setSelected(true);
        // The pop is created once; its callbacks capture statTv, and each choice is compared with
        // the current mIsDrawing.
        if (mFilterPop == null) {
            mFilterPop = new CommonFilterPop(this, mAttrData) {
                @Override
                public void onDefine(AttrBean.Slist slist) {
                    statTv.setText(String.format("%s: %s", "图纸", slist.getAttr_name()));
                    statTv.setSelected(false);
                    // Refetches only when the chosen id differs from the current filter; choosing
                    // the current id just updates the label.
                    if (!slist.getId().equals(mIsDrawing)) {
                        mIsDrawing = slist.getId();
                        page = 1;
                        requestPageData();
                    }
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    statTv.setSelected(false);
                }
            };
        }
        mFilterPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mFilterPop.showAsDropDown(((ActivityQuickQuotationBinding)binding).selectLayout, 0, DisplayUtil.dp2px(12));
    }

    /**
     * 选择时间
     *
     * @param statTv
     */
    private void showSelectTimePop(TextView statTv) {
        // Date range pop with the same reset rule as showTimePop, but it requests directly rather
        // than through autoRefresh.
        statTv.setSelected(true);
        DatePickerPop pop = new DatePickerPop(this) {
            @Override
            public void onDefine(String startDate, String endDate) {
                statTv.setSelected(false);
                statTv.setText(String.format("%s 至 %s", startDate, endDate));
                // Sends no request when both dates match the current range.
                if (!startDate.equals(mStartDate) || !endDate.equals(mEndDate)) {
                    mStartDate = startDate;
                    mEndDate = endDate;
                    requestPageData();
                }
            }

            @Override
            public void onReset() {
                statTv.setSelected(false);
                statTv.setText(getString(R.string.select_create_time));
                if (!TextUtils.isEmpty(mStartDate) || !TextUtils.isEmpty(mEndDate)) {
                    mStartDate = "";
                    mEndDate = "";
                    requestPageData();
                }
            }

            @Override
            public void dismiss() {
                super.dismiss();
                statTv.setSelected(false);
            }
        };
        // Preselects the current range in the pop.
        pop.setSelectedDate(mStartDate, mEndDate);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.showAsDropDown(((ActivityQuickQuotationBinding)binding).selectLayout, 0, DisplayUtil.dp2px(12));
    }

    /**
     * Opens the action sheet for one item, and each callback closes over that item's values.
     */
    private void showBottomMore(String id,String customer_name ,String customer_plan_name,String plan_name,String customer_id , String customer_tel ,boolean isOther){
        QuickQuotationInfoMorePop pop = new QuickQuotationInfoMorePop(this , isOther){
            @Override
            public void onPlanBook() {
                showCreatePlanBookPop(id, customer_name ,plan_name);
            }

            @Override
            public void onDelete() {
                showDelDialog(id);
            }

            @Override
            public void onEdit() {
                // Saves the customer fields that the quotationSpaceList observer passes to
                // QuotationActivity, then starts the edit request.
                edit_customer_id = customer_id;
                edit_plan_name = customer_plan_name;
                edit_customer_name = customer_name;
                edit_tel = customer_tel;
                showEditServiceChargePop(id);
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
            public void onDownload() {
                // Routes by path to the download checklist screen with plan_type 0, the plan id
                // and the title; LoginNavigationCallback receives the navigation outcome.
                ARouter.getInstance().build("/mine/DownloadChecklistActivity")
                        .withInt("plan_type", 0)
                        .withString("plan_id", id)
                        .withString("plan_name" , plan_name)
                        .navigation(mContext, new LoginNavigationCallback());
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Plan name of the item last opened through onMore or share; it serves as the WeChat share
     * title and is passed to the plan book screen.
     */
    String planName;
    @Inject
    CreatePlanBookViewModel createPlanBookViewModel;
    /**
     * Non-null only while a plan book pop exists; onDismiss resets it so the next call builds a
     * pop for the new plan.
     */
    CreatePlanBookPop createPlanBookPop = null;


    private void showCreatePlanBookPop(String mPlanId, String customer_name ,String planName) {
        // While a pop exists it is reused unchanged, keeping the plan id and customer name it was
        // built with.
        if (createPlanBookPop == null) {
            createPlanBookPop = new CreatePlanBookPop(mContext, this, createPlanBookViewModel,customer_name, mPlanId) {
                @Override
                public void toWebView(String webH5Url) {
                    // Qualified because the planName parameter shadows the field; the value passed
                    // is the field set by onMore or share.
                    ShowPlanBookActivity.startActivity(mContext, QuickQuotationActivity.this.planName, webH5Url);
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
                    // Asks the window to keep the keyboard visible after the field takes focus.
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }

                @Override
                public void onDismiss() {
                    //清除保存的计划书数据
                    createPlanBookViewModel.deletePlanBookBean();
                    // Dropping the reference lets the next showCreatePlanBookPop call build a
                    // fresh pop.
                    createPlanBookPop = null;
                }
            };
        }
        createPlanBookPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Collects three share options from the pop and requests a share template; the result arrives
     * through shareTemplateResult.
     */
    private void showSingleQuotationSharePop(String id){
        new QuotationSharePop(mContext) {
            @Override
            public void onShare(int implementNumShare, int noImplementNumShare, int unitPriceShare) {
                showLoading("");
                mViewModel.shareTemplate(id,implementNumShare,noImplementNumShare,unitPriceShare);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void showDelDialog(String shopId) {
        // Builds the delete confirmation; confirming shows loading and requests deletion, whose
        // result returns through delShopInfo.
        DialogMessage dialogMessage = new DialogMessage(mContext);
        dialogMessage.setGoneTitle(false);
        dialogMessage.setContentSize(18);
        dialogMessage.setContent("确认删除该方案报价吗？");
        dialogMessage.setCancelContent("取消");
        dialogMessage.setCancelColor(Color.parseColor("#787D85"));
        dialogMessage.setOkContent("确认");
        dialogMessage.setOkColor(Color.parseColor("#2BA65C"));
        dialogMessage.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                showLoading("删除中");
                mViewModel.delCustomerPlan(shopId);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void clickSelecteCustomer(String id) {
        // The customer list is backed by viewModel; picking a customer copies this plan to them,
        // and the result returns through copyShopInfo.
        SaveMyQuotationCustomerList pop = new SaveMyQuotationCustomerList(mContext, viewModel) {
            @Override
            public void onSelected(String name, String phone, String customerId) {
                showLoading("正在复制");
                mViewModel.copyCustomerPlan(id, customerId);

            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    private void showCopySuccess(String id) {
        // Confirming opens the info screen for the newly copied quotation's id.
        CopySuccessPop pop = new CopySuccessPop(mContext) {

            @Override
            public void onSure() {
                QuotationInfoActivity.startActivity(mContext, id);
            }

        };
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.showCenter(getWindow().getDecorView());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Refetches the list only when the activity started with request code CODE_REQUEST returns
        // RESULT_OK.
        if (requestCode == Constants.CODE_REQUEST && resultCode == RESULT_OK) {
            requestPageData();
        }
    }

    /**
     * Defaults that stay in effect until onMore first sets them.
     */
    String discountType = "-1";
    String discountStr = "0";
    String serviceCharge = "0";
    /**
     * Quotation id returned by the edit request and passed to QuotationActivity.
     */
    String id = "";

    /**
     * Shows loading and requests the quotation for editing; editQuotationResult continues the
     * flow.
     */
    private void showEditServiceChargePop(String id) {

        showLoading("");
        mViewModel.goToQuotation(id);
    }

    List<String> drawing_list = new ArrayList<>();
    /**
     * Customer and plan values that onEdit saves for the QuotationActivity launch.
     */
    private String edit_customer_id;
    private String edit_plan_name;
    private String edit_customer_name;
    private String edit_tel;
}
