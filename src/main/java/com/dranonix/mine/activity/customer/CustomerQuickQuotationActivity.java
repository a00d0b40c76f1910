/*
 * Shows one customer's quick quotations in a paged pull-to-refresh list and runs per-item actions
 * through popups: edit, copy, delete, share, download and plan book. Each action calls the view
 * model, and LiveData observers react to the results by reloading the list, showing a toast or
 * opening another screen. The page field decides both which page is requested and how a result is
 * applied. Page 1 replaces the list, and later pages append to it. Item values captured when a
 * popup is used are read later, when the asynchronous result arrives.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerKujialePlanBean;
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
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.mine.activity.DownloadChecklistActivity;
import com.dranonix.mine.adapter.CustomerQuickQuotationAdapter;
import com.dranonix.mine.databinding.ActivityCustomerQuickQuotationBinding;
import com.dranonix.mine.dialog.KuJiaLePlanSharePop;
import com.dranonix.mine.vm.CustomerQuickQuotationViewModel;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.QuotationInfoActivity;
import com.dranonix.quotation.R;
import com.dranonix.quotation.planBook.CreatePlanBookPop;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel;
import com.dranonix.quotation.planBook.ShowPlanBookActivity;
import com.dranonix.quotation.save.SaveMyQuotationCustomerList;
import com.dranonix.quotation.vm.QuotationViewModel;
import com.dranonix.quotation.widget.CopySuccessPop;
import com.dranonix.quotation.widget.QuickQuotationInfoMorePop;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CustomerQuickQuotationActivity extends Hilt_CustomerQuickQuotationActivity implements OnRefreshLoadMoreListener {
    @Inject
    CustomerQuickQuotationViewModel mViewModel;
    @Inject
    CustomerQuickQuotationAdapter mAdapter;
    @Inject
    CreatePlanBookViewModel createPlanBookViewModel;
    /**
     * Both are read from the intent extras. docUserId is compared with the logged-in user id to
     * decide ownership.
     */
    String customer_id = "";
    String docUserId = "";
    /**
     * 1-based page number. The list observer replaces data when it is 1 and appends otherwise.
     */
    private int page = 1;
    /**
     * Set when edit data arrives and cleared by onResume, which then reloads page 1 once.
     */
    boolean isEdit = false;
    /**
     * Values from the most recently tapped item. shopping_name is the share title, and the
     * discount fields are copied into DataJsonUtil before the editor opens.
     */
    String shopping_name = "";
    String discountType = "";
    String discount = "";
    String serviceCharge = "";


    /**
     * Cached plan-book popup. It is reset to null on dismiss, so the next open builds one with the
     * new item's data.
     */
    CreatePlanBookPop createPlanBookPop = null;
    /**
     * Holds the cover image produced by getCoverBitmap, either the bundled default or an image
     * loaded asynchronously.
     */
    Bitmap coverBitmap;
    /**
     * Captured in onEdit and passed to QuotationActivity once the quotationSpaceList result
     * arrives.
     */
    private String plan_id;
    private String edit_plan_name;
    private String edit_customer_name;
    private String edit_tel;

    @Inject
    QuotationViewModel viewModel;

    /**
     * Starts this screen with the customer id and the document owner's user id as extras.
     */
    public static void newInstance(Context context, String customer_id, String docUserId) {
        Intent intent = new Intent(context, CustomerQuickQuotationActivity.class);
        intent.putExtra("customer_id", customer_id);
        intent.putExtra("docUserId", docUserId);

        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        customer_id = getIntent().getStringExtra("customer_id");
        docUserId = getIntent().getStringExtra("docUserId");


        //初始化列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 12dp of spacing between list items.
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        //适配器进行监听
        mAdapter.setOnItemClickListener(new CustomerQuickQuotationAdapter.OnItemClickListener() {
            @Override
            public void onMore(String id, String shopping_name, String customerPlanName, String customerName, String tel, String discountType, String discount, String serviceCharge) {
                CustomerQuickQuotationActivity.this.shopping_name = shopping_name;
                CustomerQuickQuotationActivity.this.discountType = discountType;
                CustomerQuickQuotationActivity.this.discount = discount;
                CustomerQuickQuotationActivity.this.serviceCharge = serviceCharge;

                showBottomMore(id, shopping_name, customerPlanName, customerName, tel);
            }

            @Override
            public void onShare(String id, String shopping_name) {
                CustomerQuickQuotationActivity.this.shopping_name = shopping_name;
                showSingleQuotationSharePop(id);
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        // 设置空页面占位图
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        initSmartRefreshLayout(binding.smartRefreshLayout);
        String userId = LoginManager.get().getLoginBean().getUser_id();
        // The add button appears only when docUserId is non-empty and equals the logged-in user
        // id, so an empty docUserId hides it even if the user id is also empty.
        boolean isOwner = !docUserId.isEmpty() && docUserId.equals(userId);
        binding.cvAdd.setVisibility(isOwner ? View.VISIBLE : View.GONE);

        iniClickListener();
    }

    /**
     * Only the first drawing is used. An empty list or an empty drawing path falls back to the
     * bundled share cover. Otherwise the small image is loaded through Glide, and coverBitmap
     * keeps its previous value until onResourceReady fires.
     */
    private void getCoverBitmap(List<CustomerKujialePlanBean.DrawingBean> drawings) {
        if (drawings.isEmpty() || drawings.size() == 0) {
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
            return;
        }
        CustomerKujialePlanBean.DrawingBean drawingBean = drawings.get(0);
        if (!drawingBean.drawing.isEmpty()) {
            GlideApp.with(((Activity) mContext)).asBitmap().load(ImgURLUtil.createImgURL(drawingBean.drawing, ImgURLUtil.IMG_S)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    coverBitmap = resource;
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        } else {
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the current page only for request code CODE_REQUEST with RESULT_OK.
        if (requestCode == Constants.CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            // page is left unchanged here, so if page is 3 the reloaded result is appended by the
            // list observer rather than replacing the list.
            requestPageData();
        }
    }

    private void iniClickListener() {
        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        // Opens the quotation screen by its route path, and LoginNavigationCallback handles the
        // navigation outcome.
        binding.cvAdd.setOnClickListener(view -> {


            ARouter.getInstance().build("/quotation/QuotationActivity")
                    .navigation(mContext, new LoginNavigationCallback());
        });
    }

    /**
     * 初始化Layout的监听事件
     */
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // This activity receives both the refresh and the load-more callbacks.
        smartRefreshLayout.setOnRefreshLoadMoreListener(CustomerQuickQuotationActivity.this);

        ClassicsHeader classicsHeader = new ClassicsHeader(CustomerQuickQuotationActivity.this);
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);

        ClassicsFooter classicsFooter = new ClassicsFooter(CustomerQuickQuotationActivity.this);
        classicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        // A zero finish duration hides the footer immediately after loading ends.
        classicsFooter.setFinishDuration(0);
        // Load-more does not trigger when the list is shorter than the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // Content is disabled while refreshing or loading, so the list cannot be touched during a
        // request.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each completed edit causes exactly one reload
        // from page 1.
        if (isEdit) {
            isEdit = false;
            page = 1;
            requestPageData();
        }
    }

    @Override
    protected void initLiveData() {
        // The list observer is attached before the first page-1 request is made.
        handleObserve();
        requestPageData();
        mViewModel.copyShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String shopping_id) {
                dismissLoading();
                // A value of "0" means the copy failed. Any other value is treated as the new
                // shopping id and offered in the success popup.
                if (!"0".equals(shopping_id)) {
                    showCopySuccess(shopping_id);
                } else {
                    ToastUtil.showToast("复制失败！");
                }
            }
        });
        mViewModel.delShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String integer) {
                dismissLoading();
                // Only "1" reloads from page 1. Any other value just dismisses the loading
                // indicator.
                if ("1".equals(integer)) {
                    page = 1;
                    requestPageData();
                }
            }
        });
        mViewModel.editQuotationResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // Only "2" is handled here, as an edit failure. A successful edit continues
                // through quotationSpaceList instead.
                if ("2".equals(id)) {
                    dismissLoading();
                    ToastUtil.showToast("编辑失败");
                }
            }
        });
        mViewModel.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> list) {
                // Marks the screen for a reload on return. It stores the space list and the
                // discount values from the last onMore into the DataJsonUtil singleton, then opens
                // the editor with the values captured in onEdit.
                isEdit = true;
                DataJsonUtil.getInstance().addQuotationSpaceTempList(list);
                DataJsonUtil.getInstance().setDiscountType(discountType);
                DataJsonUtil.getInstance().setDiscount(discount);
                DataJsonUtil.getInstance().setServiceCharge(serviceCharge);

                dismissLoading();
                QuotationActivity.startActivity(mContext, plan_id, customer_id, edit_plan_name, edit_customer_name, edit_tel);
            }
        });
        mViewModel.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean shareTemplateBean) {
                dismissLoading();
                showSharePop(shareTemplateBean);
            }
        });
    }

    private void showSharePop(ShareTemplateBean shareTemplateBean) {
        // Shares using the bundled cover rather than coverBitmap, with shopping_name as the title
        // and the mini-program path from the template.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        WechatHelper.getInstance().shareMiniProgramWx(shopping_name, "", bitmap, shareTemplateBean.getMp_path());
    }

    private void handleObserve() {
        // The current page value decides how a result is applied. On page 1 it ends the refresh,
        // replaces the data and scrolls to the top. On later pages it ends load-more and appends.
        mViewModel.mQuickQuotationLiveData.observe(this, dataBean -> {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(dataBean);
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                //填充数据
                mAdapter.addData(dataBean);
            }
        });
    }

    private void requestPageData() {
        // Requests the current page for this customer. The result arrives through
        // mQuickQuotationLiveData.
        mViewModel.getQuickQuotationList(page, customer_id);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no network it shows a toast, closes the footer and leaves page unchanged.
        if (!NetUtil.isNetworkConnected(CustomerQuickQuotationActivity.this)) {
            showToast("当前没有网络连接，请检查网络并重试");
            binding.smartRefreshLayout.finishLoadMore();

            return;
        }

        // The page is incremented before the request, so page 2 becomes 3 and the observer appends
        // page 3.
        this.page++;
        requestPageData();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(CustomerQuickQuotationActivity.this)) {
            showToast("当前没有网络连接，请检查网络并重试");
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Resets to page 1 so the observer replaces the whole list.
        this.page = 1;
        requestPageData();
    }

    private void showSingleQuotationSharePop(String quotation_id) {
        // The chosen share type and mode are converted to strings for the template request. The
        // result is handled by the shareTemplateResult observer.
        KuJiaLePlanSharePop kuJiaLePlanSharePop = new KuJiaLePlanSharePop(mContext) {
            @Override
            public void onShare(int type, int mode) {
                dismissLoading();
                mViewModel.shareTemplate(quotation_id, String.valueOf(type), String.valueOf(mode));
            }

        };
        kuJiaLePlanSharePop.showBottomCenter(getWindow().getDecorView());
    }

    private void showBottomMore(String id, String plan_name, String customer_plan_name, String customer_name, String tel) {
        // True when the logged-in user id differs from docUserId. The popup receives this flag.
        boolean isNotOwner = !LoginManager.get().getLoginBean().getUser_id().equals(docUserId);
        QuickQuotationInfoMorePop quotationInfoMorePop = new QuickQuotationInfoMorePop(this, isNotOwner) {
            @Override
            public void onPlanBook() {
                showCreatePlanBookPop(id, customer_name, plan_name);
            }

            @Override
            public void onDelete() {
                showDelDialog(id);
            }

            @Override
            public void onEdit() {
                // Captures the item's names and phone so the quotationSpaceList observer can pass
                // them to the editor after goToQuotation returns.
                showLoading("");
                plan_id = id;
                edit_plan_name = customer_plan_name;
                edit_customer_name = customer_name;
                edit_tel = tel;
                mViewModel.goToQuotation(id);
            }

            @Override
            public void onCopy() {
                // Lets the user pick a target customer for the copy.
                clickSelecteCustomer(id);
            }

            @Override
            public void onShare() {
                showSingleQuotationSharePop(id);
            }

            @Override
            public void onDownload() {
                // Opens the download checklist for this item, using plan_name as its title.
                DownloadChecklistActivity.newInstance(mContext, 0, id,plan_name);

            }
        };
        quotationInfoMorePop.showBottomCenter(getWindow().getDecorView());
    }

    private void showCreatePlanBookPop(String planBookId, String customerName, String planBookName) {
        // An existing popup is reused as built, so until it is dismissed it keeps the id and names
        // from the call that created it.
        if (createPlanBookPop == null) {
            createPlanBookPop = new CreatePlanBookPop(mContext, this, createPlanBookViewModel, customerName, planBookId) {


                @Override
                public void toWebView(String path) {
                    ShowPlanBookActivity.startActivity(mContext, planBookName, path);

                    createPlanBookPop.dismiss();
                }

                @Override
                public void hideSoftInput() {
                    KeyboardUtil.hideSoftInput(mContext);

                }

                @Override
                public void showSoftInput(EditText edtSearch) {
                    edtSearch.requestFocus();
                    KeyboardUtil.showKeyboard(edtSearch);
                    // Keeps the soft keyboard visible while the popup's input has focus.
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }

                @Override
                public void onDismiss() {
                    // Clears the plan-book data in the view model and drops the cached popup, so
                    // the next open starts fresh.
                    createPlanBookViewModel.deletePlanBookBean();
                    createPlanBookPop = null;
                }
            };
        }
        createPlanBookPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Builds a delete confirmation. Confirming shows a loading indicator and requests deletion,
     * and the result is handled by the delShopInfo observer.
     */
    private void showDelDialog(String id) {
        DialogMessage dialogMessage = new DialogMessage(mContext);
        dialogMessage.setGoneTitle(false);
        dialogMessage.setContentSize(18);
        dialogMessage.setContent("确认删除该方案吗？");
        dialogMessage.setCancelContent("取消");
        dialogMessage.setCancelColor(Color.parseColor("#787D85"));
        dialogMessage.setOkContent("确认");
        dialogMessage.setOkColor(Color.parseColor("#2BA65C"));
        dialogMessage.setCancelListener(new DialogMessage.CancelListener() {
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
     * Picks a target customer from a list. Selecting one copies the item to that customer, and the
     * copyShopInfo observer handles the result.
     */
    private void clickSelecteCustomer(String id) {
        SaveMyQuotationCustomerList myQuotationCustomerList = new SaveMyQuotationCustomerList(mContext, viewModel) {
            @Override
            public void onSelected(String name, String tele, String customerId) {
                showLoading("正在复制");
                mViewModel.copyCustomerShoppingList(id, customerId);
            }


        };
        myQuotationCustomerList.showBottomCenter(getWindow().getDecorView());
    }

    private void showCopySuccess(String shopping_id) {
        CopySuccessPop copySuccessPop = new CopySuccessPop(mContext) {
            @Override
            public void onSure() {
                // Opens the detail screen of the newly created copy.
                QuotationInfoActivity.startActivity(mContext, shopping_id);
            }
        };
        copySuccessPop.setHeight(-2);
        copySuccessPop.showCenter(getWindow().getDecorView());
    }

}
