/*
 * Shows one saved quotation plan, fetched by its plan id, in three tabs: an inventory list of
 * levels, spaces, products and price totals, a banner of drawings, and customer details. initViews
 * requests the plan, and the customerPlanInfo observer hands it to setData, which fills every tab
 * and loads a cover bitmap for sharing. Menu actions call the injected view model, and its
 * LiveData observers finish each flow: rename then reload, delete then finish, copy to another
 * customer, share as a WeChat mini program, or load space data and open QuotationActivity for
 * editing. The subtraction, discount and service charge fields set by setRvData are reused when
 * the edit flow seeds DataJsonUtil, so they only hold plan values after a load.
 */
package com.dranonix.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.entity.CustomerPlanInfoBean;
import com.dranonix.common.entity.DrawingBean;
import com.dranonix.common.entity.LevelItemBean;
import com.dranonix.common.entity.QuotationLevelItemBean;
import com.dranonix.common.entity.QuotationSpaceAccessoriesItemBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceItemBean;
import com.dranonix.common.entity.QuotationSpaceProductItemBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.entity.SpaceItemBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.quotation.adapter.CustomerPlanExpandableAdapter;
import com.dranonix.quotation.adapter.NavigationAdapter;
import com.dranonix.quotation.databinding.ActivityQuotationInfoBinding;
import com.dranonix.quotation.planBook.CreatePlanBookPop;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel;
import com.dranonix.quotation.planBook.ShowPlanBookActivity;
import com.dranonix.quotation.save.SaveMyQuotationCustomerList;
import com.dranonix.quotation.vm.QuotationInfoViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;
import com.dranonix.quotation.widget.CopySuccessPop;
import com.dranonix.quotation.widget.EditPlanNamePop;
import com.dranonix.quotation.widget.QuickQuotationInfoMorePop;
import com.dranonix.quotation.widget.QuotationSharePop;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 预算详情
 */
@AndroidEntryPoint
public class QuotationInfoActivity extends Hilt_QuotationInfoActivity<ActivityQuotationInfoBinding> {
    /**
     * Callers pass the plan id as the only extra, and initViews reads it back under the same
     * plan_id key. A copied plan is opened through this same entry point.
     */
    public static void startActivity(Context context, String plan_id) {
        context.startActivity(new Intent(context, QuotationInfoActivity.class)
                .putExtra("plan_id", plan_id)
        );
    }

    /**
     * Replaced from the intent in initViews. Most model requests on this screen are keyed by it,
     * so it must be set before the first request.
     */
    String plan_id = "";
    /**
     * planName through tel are copied from the loaded plan by setData and setInfo and stay empty
     * until the first load. They are later forwarded to the rename request, QuotationActivity, the
     * share card and the download route.
     */
    String planName = "";
    String customer_id = "";
    String customer_name = "";
    String town_code = "";
    String tel = "";

    /**
     * A tab click changes it only when it differs, and setSelectLl derives every tab's selection
     * and visibility from it. setData resets it to 0 on each load.
     */
    int type = 0;//0库存1图纸2信息

    /**
     * The plan's seller user id. It is compared with the logged-in user's id to show the rename
     * icon and to tell the more menu whether the viewer is someone else.
     */
    String sell_id = "";
    /**
     * Set when the edit-quotation request succeeds. onResume uses it once to reload the plan after
     * returning from QuotationActivity, then clears it so later resumes do not reload.
     */
    boolean isEdit = false;
    /**
     * Tracks whether the price breakdown panel is open. The detail row toggles it, and tapping the
     * panel itself closes it.
     */
    boolean isShowDetail = false;


    /**
     * Injected by Hilt. It carries the plan requests and exposes the LiveData observed in
     * initLiveData.
     */
    @Inject
    QuotationInfoViewModel model;
    /**
     * Only handed to the customer picker used when copying a plan.
     */
    @Inject
    QuotationViewModel viewModel;
    /**
     * Shared with the plan book popup and cleared through deletePlanBookBean when that popup is
     * dismissed.
     */
    @Inject
    CreatePlanBookViewModel createPlanBookViewModel;


    /**
     * Listeners are attached before the request, so the back button and tabs work while loading.
     * The loading indicator is dismissed at the start of setData when the plan arrives.
     */
    @Override
    protected void initViews() {
        super.initViews();

        StatusBarUtil.setStatusBarColor(this, getColor(com.dranonix.common.R.color.white));
        initClick();

        // Reads the id passed by startActivity. Without that extra this becomes null.
        plan_id = getIntent().getStringExtra("plan_id");

        showLoading("");
        model.getCustomerPlanInfoBean(plan_id);

    }

    /**
     * Reloads only after an edit hand-off, so the first resume right after initViews does not
     * issue a second request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isEdit) {
            isEdit = false;
            showLoading("");
            model.getCustomerPlanInfoBean(plan_id);
        }
    }

    private void initClick() {

        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivEditName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditPlanNamePop();
            }
        });
        binding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomMore();
            }
        });

        // Each tab listener ignores taps on the tab that is already selected, which avoids
        // refreshing all three panels for nothing.
        binding.rlTabInventory.setOnClickListener(view -> {
            if (type != 0) {
                type = 0;
                setSelectLl();
            }
        });
        binding.rlTabDrawings.setOnClickListener(view -> {
            if (type != 1) {
                type = 1;
                setSelectLl();
            }
        });
        binding.rlTabInfo.setOnClickListener(view -> {
            if (type != 2) {
                type = 2;
                setSelectLl();
            }
        });

        // Cancel and the left area close the overlay with level -1, which hides it without
        // scrolling or changing the selection.
        binding.rlList.ivNavigation.setOnClickListener(view -> showElNavigation());
        binding.rlList.tvCancellation.setOnClickListener(view -> closeElNavigation(-1, 0));
        binding.rlList.left.setOnClickListener(view -> closeElNavigation(-1, 0));
        binding.rlList.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail row toggles the breakdown panel, while a tap on the panel itself
                // always closes it.
                isShowDetail = !isShowDetail;
                if (isShowDetail) {
                    binding.rlList.llSpecifics.setVisibility(View.VISIBLE);
                } else {

                    binding.rlList.llSpecifics.setVisibility(View.GONE);
                }
            }
        });
        binding.rlList.llSpecifics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isShowDetail = false;
                binding.rlList.llSpecifics.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the whole screen from one plan response. Loading is dismissed first so it clears even
     * if a later step throws. Any exception is only logged, which leaves the remaining steps
     * undone.
     */
    private void setData(CustomerPlanInfoBean signBean) {
        try {

            dismissLoading();
            planName = signBean.getPlan_name();
            customer_id = signBean.getCustomer_id();
            customer_name = signBean.getCustomer_name();
            sell_id = signBean.sell_user_id;
            town_code = signBean.getTown_code();
            binding.tvInfoName.setText(signBean.getPlan_name());
            binding.tvPlanId.setText("方案ID：" + plan_id);
            binding.tvCreateTime.setText("创建时间：" + signBean.getCreate_time());
            binding.tvUpdateTime.setText("最近修改：" + signBean.getUpdate_time());
            // Each load returns to the inventory tab, including reloads after rename or edit.
            type = 0;
            // Rename is offered only to the plan's seller: the icon shows when the logged-in user
            // id equals sell_user_id.
            String loginId = LoginManager.get().getLoginBean().getUser_id();
            binding.ivEditName.setVisibility(loginId.equals(sell_id) ? View.VISIBLE : View.GONE);
            setSelectLl();
            // The first drawing becomes the share cover image.
            if (signBean.getDrawing_list() == null || signBean.getDrawing_list().size() == 0) {
            } else {
                imgUrl = signBean.getDrawing_list().get(0).getDrawing();
            }
            setbanner(signBean.getDrawing_list());
            setRvData(signBean);
            setInfo(signBean);
            // The cover is fetched asynchronously at the small size. Until onResourceReady or
            // onLoadFailed runs, coverBitmap stays null and showSharePop refuses to share. A
            // failed load or a missing URL falls back to the bundled default cover.
            if (!TextUtils.isEmpty(imgUrl)) {
                GlideApp.with((Activity) mContext)
                        .asBitmap()
                        .load(ImgURLUtil.createImgURL(imgUrl, ImgURLUtil.IMG_S))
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
                                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                            }
                        });
            } else {
                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
            }

        } catch (Exception e) {
            Log.d("Exception_log", "e  = " + e);
        }

    }

    /**
     * imgUrl holds the first drawing's path. coverBitmap is the image passed to the WeChat share
     * and is null until loaded.
     */
    String imgUrl;
    Bitmap coverBitmap;

    private void setInfo(CustomerPlanInfoBean signBean) {
        tel = signBean.getTel();
        binding.tvName.setText(signBean.getCustomer_name());
        // The address is province, city, town and street detail joined by single spaces.
        binding.tvAddress.setText(signBean.getProvince() + " " + signBean.getCity() + " " + signBean.getTown() + " " + signBean.getAdds());
        binding.tvPhone.setText(tel);
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Every plan response, whether from the first load, a rename or a return from editing,
        // goes through setData.
        model.customerPlanInfo.observe(this, new Observer<CustomerPlanInfoBean>() {
            @Override
            public void onChanged(CustomerPlanInfoBean bean) {
                setData(bean);
            }
        });
        // The copy request answers with the new plan's id, or "0" on failure. A real id opens the
        // success popup, which can jump to the copy.
        model.copyShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String copy_id) {
                dismissLoading();
                if (!"0".equals(copy_id)) {
                    showCopySuccess(copy_id);
                } else {
                    ToastUtil.showToast("复制失败！");
                }
            }
        });
        // A "1" reply means the rename succeeded, so the plan is reloaded to show the new name and
        // update time.
        model.editResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bol) {
                dismissLoading();
                if ("1".equals(bol)) {
                    ToastUtil.showToast("编辑成功");

                    showLoading("");
                    model.getCustomerPlanInfoBean(plan_id);
                } else {
                    ToastUtil.showToast("编辑失败");
                }
            }
        });
        // After a successful delete, the screen returns RESULT_OK so the caller can refresh, then
        // closes. Any other reply only dismisses loading.
        model.delShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bol) {
                dismissLoading();
                if ("1".equals(bol)) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        // This is the last step of the edit flow. It seeds DataJsonUtil with the spaces and the
        // plan's price rules, then opens QuotationActivity.
        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> quotationSpaceBeans) {
                DataJsonUtil.getInstance().addQuotationSpaceTempList(quotationSpaceBeans);
                // The discount type mirrors setRvData. A nonzero subtraction wins (type 1).
                // Otherwise a percentage strictly between 0 and 100 gives type 0, and anything
                // else gives -1 with "0". For example, subtraction 0 and discount 85 give type 0
                // and "85", while discount 100 gives -1.
                int discountType;
                String discount;
                if (subtraction != 0) {
                    discountType = 1;
                    discount = String.valueOf(subtraction);
                } else if (QuotationInfoActivity.this.discount < 100 && QuotationInfoActivity.this.discount > 0) {
                    discountType = 0;
                    discount = String.valueOf(QuotationInfoActivity.this.discount);
                } else {
                    discountType = -1;
                    discount = "0";
                }

                DataJsonUtil.getInstance().setDiscountType(String.valueOf(discountType));
                DataJsonUtil.getInstance().setDiscount(discount);
                DataJsonUtil.getInstance().setServiceCharge(String.valueOf(serviceCharge));

                dismissLoading();
                QuotationActivity.startActivity(mContext, plan_id, customer_id, planName, customer_name, tel);

            }
        });
        // goToQuotation replies here. On "1", isEdit is set before the spaces are fetched, so the
        // plan reloads when the user returns from QuotationActivity.
        model.editQuotationResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                if ("1".equals(s)) {
                    isEdit = true;
                    model.getQuotationSpaceList();
                } else {
                    ToastUtil.showToast("编辑失败");
                }
            }
        });
        // The share template reply carries the mini program path that showSharePop uses.
        model.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean bean) {
                dismissLoading();
                showSharePop(bean);
            }
        });

    }

    /**
     * Shares a WeChat mini program card titled with the plan name and an empty description. While
     * the cover bitmap has not arrived, it shows a toast and does nothing else.
     */
    private void showSharePop(ShareTemplateBean bean) {
        if (coverBitmap == null) {
            ToastUtil.showToast("图片加载中，请稍等");
            return;
        }

        WechatHelper.getInstance().shareMiniProgramWx(planName, "", coverBitmap, bean.getMp_path());
    }


    /**
     * Navigation model that mirrors the loaded plan's levels and spaces. It holds the expanded and
     * selected flags that the navigation adapter and its listeners read and change.
     */
    List<LevelItemBean> levelList = new ArrayList<>();

    /**
     * Builds the inventory tab: the expandable list of levels, the navigation mirror, the item
     * counts and one of three price layouts.
     */
    private void setRvData(CustomerPlanInfoBean signBean) {
        // Starting from a fresh list matters because setNavigation appends; without this, a reload
        // would duplicate every level in the navigation.
        levelList = new ArrayList<>();

        List<QuotationLevelItemBean> datas = new ArrayList<>();
        datas.addAll(signBean.getLevel_list());
        CustomerPlanExpandableAdapter adapter
                = new CustomerPlanExpandableAdapter(this, datas, new CustomerPlanExpandableAdapter.OnItemClickListener() {
            @Override
            public void onShowImg(ArrayList<String> imgList) {
                ShowPlanImgActivity.startActivity(mContext, imgList);

            }
        });

        binding.rlList.expandableMenu.setAdapter(adapter);
        binding.rlList.expandableMenu.setGroupIndicator(null);

        // Every level group starts expanded.
        for (int i = 0; i < datas.size(); i++) {
            binding.rlList.expandableMenu.expandGroup(i);
        }
        setNavigation(datas);

        // These fields keep the plan's price rules for the later edit flow. The server strings are
        // converted with str2Int and str2Double.
        subtraction = NumberUtils.str2Int(signBean.getSubtraction());
        discount = NumberUtils.str2Int(signBean.getDiscount());
        serviceCharge = NumberUtils.str2Double(signBean.getService_price());
        //价格+服务费的总价
        double serviceCharge = NumberUtils.str2Double(signBean.getPrice()) + this.serviceCharge;
        // From here on, the bare name serviceCharge means the local price-plus-fee total, while
        // this.serviceCharge is the fee alone.
        int productCount = 0;
        int accCount = 0;
        // Counts add each item's num across every level, space and product, so quantities are
        // counted rather than rows. For example, two products with num 3 and 1, the first with one
        // accessory of num 2, give 4 products and 2 accessories.
        for (int i = 0; i < datas.size(); i++) {
            QuotationLevelItemBean levelBean = datas.get(i);
            for (int j = 0; j < levelBean.getSpace_list().size(); j++) {
                QuotationSpaceItemBean spaceBean = levelBean.getSpace_list().get(j);
                for (int k = 0; k < spaceBean.getProduct_list().size(); k++) {
                    QuotationSpaceProductItemBean productBean = spaceBean.getProduct_list().get(k);
                    productCount += productBean.getNum();
                    for (int l = 0; l < productBean.getAccessories_list().size(); l++) {
                        QuotationSpaceAccessoriesItemBean accItem = productBean.getAccessories_list().get(l);
                        accCount += accItem.getNum();
                    }
                }
            }
        }

        binding.rlList.tvProductStr.setText("共" + productCount + "件产品，" + accCount + "件配件");

        // Strike-through marks the undiscounted total. ANTI_ALIAS is included because setFlags
        // replaces all paint flags.
        binding.rlList.tvTotalPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        double price = NumberUtils.str2Double(signBean.getPrice());
        double discountTotalPrice;
        // Subtraction takes priority over the percentage discount, matching the edit flow.
        // Example: price 1000, fee 50 and subtraction 100 give a total of 1050 and a discounted
        // total of 950, and the saved amount shown is 1050 - 950 = 100.00.
        if (subtraction != 0) {
            binding.rlList.llDiscount.setVisibility(View.GONE);
            binding.rlList.llPriceDiscount.setVisibility(View.VISIBLE);
            binding.rlList.llNoDiscount.setVisibility(View.GONE);

            //减去金额
            double subtractionTotal = serviceCharge - subtraction;
            binding.rlList.tvDiscountTxt.setText("价格已优惠" + subtraction + "元");
            binding.rlList.llDiscountBottom.setVisibility(View.VISIBLE);

            binding.rlList.tvSpecificsPrice.setText(price == 0 ? "0.00" : decimalFormat.format(price));
            binding.rlList.tvSpecificsServiceCharge.setText(this.serviceCharge == 0 ? "0.00" : decimalFormat.format(this.serviceCharge));
            binding.rlList.tvDiscountPrice.setText(serviceCharge - subtractionTotal == 0 ? "0.00" : decimalFormat.format(serviceCharge - subtractionTotal));
            discountTotalPrice = subtractionTotal;

        } else if (discount < 100 && discount > 0) {
            binding.rlList.llDiscount.setVisibility(View.GONE);
            binding.rlList.llPriceDiscount.setVisibility(View.VISIBLE);
            binding.rlList.llNoDiscount.setVisibility(View.GONE);


            //折扣
            double discountTotal = serviceCharge * ((double) discount / (double) 100);
            binding.rlList.tvDiscountTxt.setText("价格已打" + (double) discount / (double) 10 + "折");
            binding.rlList.llDiscountBottom.setVisibility(View.VISIBLE);

            binding.rlList.tvSpecificsPrice.setText(price == 0 ? "0.00" : decimalFormat.format(price));
            binding.rlList.tvSpecificsServiceCharge.setText(this.serviceCharge == 0 ? "0.00" : decimalFormat.format(this.serviceCharge));
            binding.rlList.tvDiscountPrice.setText(serviceCharge - discountTotal == 0 ? "0.00" : decimalFormat.format(serviceCharge - discountTotal));
            discountTotalPrice = discountTotal;

        } else {
            // With no price rule, only the plain total with its fee line is shown, and the
            // discounted total equals the full total.
            binding.rlList.llDiscount.setVisibility(View.GONE);
            binding.rlList.llPriceDiscount.setVisibility(View.GONE);
            binding.rlList.llNoDiscount.setVisibility(View.VISIBLE);
            binding.rlList.tvServiceCharge.setText("服务费：¥ " + decimalFormat.format(this.serviceCharge) + "，合计：");
            binding.rlList.tvTotalPrice.setText(decimalFormat.format(serviceCharge));
            binding.rlList.tvSpecificsPrice.setText(price == 0 ? "0.00" : decimalFormat.format(price));
            binding.rlList.tvSpecificsServiceCharge.setText(this.serviceCharge == 0 ? "0.00" : decimalFormat.format(this.serviceCharge));
            binding.rlList.llDiscountBottom.setVisibility(View.GONE);
            discountTotalPrice = serviceCharge;
        }

        // These labels are written after whichever branch ran, from the full total and the
        // discounted total that branch chose.
        binding.rlList.tvTotalPriceOriginal.setText("¥" + decimalFormat.format(serviceCharge));
        binding.rlList.tvTotalPriceDiscount.setText("¥" + decimalFormat.format(discountTotalPrice));
        binding.rlList.tvServiceChargeDiscount.setText("服务费：¥ " + (this.serviceCharge == 0 ? "0.00" : decimalFormat.format(this.serviceCharge)) + "，合计：");
    }

    /**
     * Set by setRvData and read again by the quotationSpaceList observer. All three stay 0 until a
     * plan has loaded, in which case that observer reports type -1.
     */
    int subtraction = 0;//减去的金额
    int discount = 0;//折扣
    double serviceCharge = 0;//服务费
    /**
     * Always two decimals: for example, 892.5 is shown as 892.50, and 0 as 0.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数

    /**
     * 显示导航
     */
    private void showElNavigation() {
        binding.rlList.llNavigation.setVisibility(View.VISIBLE);
        binding.rlList.elNavigation.setGroupIndicator(null);
        // A new adapter is built over levelList on each opening, so it reflects the latest
        // selected flags.
        NavigationAdapter adapter = new NavigationAdapter(this, levelList);
        for (int i = 0; i < levelList.size(); i++) {
            if (levelList.get(i).isExpand()) {
                binding.rlList.elNavigation.expandGroup(i);
            }
        }
        binding.rlList.elNavigation.setAdapter(adapter);
    }

    /**
     * 关闭导航
     */
    private void closeElNavigation(int levelPosition, int spacePosition) {
        binding.rlList.llNavigation.setVisibility(View.GONE);

        // A negative level only dismisses the overlay. Otherwise the main list scrolls to the
        // chosen space, and exactly that one space is marked selected while every other is
        // cleared.
        if (levelPosition >= 0) {
            binding.rlList.expandableMenu.scroll(levelPosition, spacePosition);
            //更新选中数据
            for (int i = 0; i < levelList.size(); i++) {
                LevelItemBean levelItemBean = levelList.get(i);
                for (int j = 0; j < levelItemBean.getSpace_list().size(); j++) {
                    SpaceItemBean spaceItemBean = levelItemBean.getSpace_list().get(j);
                    spaceItemBean.setSelect(i == levelPosition && j == spacePosition);
                }
            }

        }

    }

    /**
     * 设置导航数据
     *
     * @param datas
     */
    private void setNavigation(List<QuotationLevelItemBean> datas) {
        // Copies each level, with only its space names, into levelList in the same order, so
        // navigation positions match the group and child positions passed to the main list's
        // scroll.
        for (int i = 0; i < datas.size(); i++) {
            QuotationLevelItemBean item = datas.get(i);
            LevelItemBean levelItemBean = new LevelItemBean();
            levelItemBean.setLevel(item.getLevel());

            List<SpaceItemBean> spaceList = new ArrayList<>();
            for (int j = 0; j < item.getSpace_list().size(); j++) {
                QuotationSpaceItemBean spaceItem = item.getSpace_list().get(j);
                SpaceItemBean spaceItemBean = new SpaceItemBean();
                spaceItemBean.setName(spaceItem.getSpace_name());
                spaceList.add(spaceItemBean);
            }
            levelItemBean.setSpace_list(spaceList);

            levelList.add(levelItemBean);
        }

        // Returning true consumes the click, so ExpandableListView does not toggle the group
        // itself; the expanded flag and the view are kept in step here instead.
        binding.rlList.elNavigation.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                if (levelList.get(groupPosition).isExpand()) {
                    levelList.get(groupPosition).setExpand(false);
                    binding.rlList.elNavigation.collapseGroup(groupPosition);
                } else {
                    levelList.get(groupPosition).setExpand(true);
                    binding.rlList.elNavigation.expandGroup(groupPosition);
                }
                return true;
            }
        });
        // Tapping a space closes the overlay and jumps the main list to that level and space.
        binding.rlList.elNavigation.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Log.d("elNavigation_log", "groupPosition  = " + groupPosition + " ,  childPosition = " + childPosition);

                closeElNavigation(groupPosition, childPosition);
                return true;
            }
        });
    }

    private void setbanner(List<DrawingBean> banners) {

        // A missing or empty drawing list shows the placeholder instead of the banner.
        if (banners == null || banners.size() == 0) {
            binding.llDrawings.llNull.setVisibility(View.VISIBLE);
            binding.llDrawings.cvImg.setVisibility(View.GONE);
        } else {
            binding.llDrawings.llNull.setVisibility(View.GONE);
            binding.llDrawings.cvImg.setVisibility(View.VISIBLE);
            //BGABanner
            List<String> imgUrls = new ArrayList<>();
            // The URLs are collected twice: the List feeds the banner, and the ArrayList is what
            // ShowPlanImgActivity takes for the full-screen viewer.
            ArrayList<String> imgArrayUrls = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                imgUrls.add(banners.get(i).getDrawing());
                imgArrayUrls.add(banners.get(i).getDrawing());
            }
            binding.llDrawings.rlShow.setOnClickListener(view -> {
                ShowPlanImgActivity.startActivity(mContext, imgArrayUrls);
            });

            // Auto play is off, so the user pages by hand. The page listener keeps the
            // current/total counter in step; for example, the third of five drawings shows 3/5.
            binding.llDrawings.banner.setAutoPlayAble(false);
            binding.llDrawings.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int page) {
                    binding.llDrawings.tvImgTab.setText((page + 1) + "/" + imgUrls.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Each page loads its URL as a thumbnail-sized image with 4 dp rounded corners into
            // the item layout's imageView.
            BGABanner.Adapter<LinearLayout, String> adapterImg = new BGABanner.Adapter<LinearLayout, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, LinearLayout itemView, String model, int position) {
                    ImageView imageView = itemView.findViewById(R.id.imageView);
                    GlideApp.with((Activity) mContext)
                            .load(ImgURLUtil.createImgURL(model, ImgURLUtil.IMG_T))
                            .applyImgSmall()//项目自定义配置
                            .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
                            .into(imageView);
                }
            };
            binding.llDrawings.banner.setAdapter(adapterImg);

            // An empty tips list means no captions. The counter starts here at 1/total.
            binding.llDrawings.banner.setData(R.layout.layout_banner_img_2, imgUrls, new ArrayList<>());
            binding.llDrawings.tvImgTab.setText("1/" + imgUrls.size());
        }

    }


    /**
     * Derives all three tabs from type: the selected tab is marked, its tip bar is shown, and only
     * its panel is visible. Tip bars use INVISIBLE so the tab row keeps its height, while panels
     * use GONE.
     */
    private void setSelectLl() {
        binding.rlTabInventory.setSelected(type == 0);
        binding.llTabInventoryTip.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.rlList.rlList.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        binding.rlTabDrawings.setSelected(type == 1);
        binding.llTabDrawingsTip.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.llDrawings.llDrawings.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        binding.rlTabInfo.setSelected(type == 2);
        binding.llTabInfoTip.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.llInfo.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * The rename popup starts with the current name. Confirming sends the new name with the
     * unchanged customer name and town code, and editResult reloads on success.
     */
    private void showEditPlanNamePop() {
        new EditPlanNamePop(this, planName) {
            @Override
            public void onSure(String name) {
                showLoading("");
                model.editCustomerPlan(plan_id, name, customer_name, town_code);
            }
        }.showBottomCenter(getWindow().getDecorView());

    }

    private void showBottomMore() {
        // other is true when the logged-in user is not the plan's seller, and the popup receives
        // it to adapt its menu.
        boolean other = !LoginManager.get().getLoginBean().getUser_id().equals(sell_id);

        new QuickQuotationInfoMorePop(this, other) {

            @Override
            public void onPlanBook() {
                showCreatePlanBookPop(plan_id, customer_name);
            }

            @Override
            public void onDelete() {
                showDelDialog();
            }

            @Override
            public void onEdit() {
                // Both branches show loading and request goToQuotation for this plan, and
                // editQuotationResult continues the flow.
                if (DataJsonUtil.getInstance().getDataList().size() != 0) {
                    showEditServiceChargePop(plan_id);
                } else {
                    showLoading("");
                    model.goToQuotation(plan_id);
                }
            }

            @Override
            public void onCopy() {
                clickSelecteCustomer();
            }

            @Override
            public void onShare() {
                showSingleQuotationSharePop();
            }

            @Override
            public void onDownload() {
                // Download goes through the router with plan_type 0 and the plan's id and name,
                // and LoginNavigationCallback receives the navigation result.
                ARouter.getInstance().build("/mine/DownloadChecklistActivity")
                        .withInt("plan_type", 0)
                        .withString("plan_id", plan_id)
                        .withString("plan_name", planName)
                        .navigation(mContext, new LoginNavigationCallback());
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Holds one plan book popup so it is reused while open. onDismiss sets it back to null so the
     * next call builds a fresh one.
     */
    CreatePlanBookPop createPlanBookPop = null;
    private void showCreatePlanBookPop(String plan_id, String customer_name) {
        // The arguments only take effect when the popup is created, because a live instance is
        // reused as it is.
        if (createPlanBookPop == null) {
            createPlanBookPop = new CreatePlanBookPop(mContext, this, createPlanBookViewModel, customer_name, plan_id) {
                @Override
                public void toWebView(String url) {
                    ShowPlanBookActivity.startActivity(mContext, planName, url);
                    // The popup is dismissed after the viewer starts, which also triggers
                    // onDismiss below.
                    createPlanBookPop.dismiss();
                }

                @Override
                public void hideSoftInput() {
                    KeyboardUtil.hideSoftInput(QuotationInfoActivity.this);
                }

                @Override
                public void showSoftInput(EditText edit) {
                    edit.requestFocus();
                    KeyboardUtil.showKeyboard(edit);
                    // Keeps the keyboard up while the popup's field is being edited.
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }

                @Override
                public void onDismiss() {
                    // Clears the plan book data in the shared view model, so a later popup starts
                    // empty.
                    createPlanBookViewModel.deletePlanBookBean();
                    createPlanBookPop = null;
                }
            };
        }

        createPlanBookPop.showBottomCenter(getWindow().getDecorView());

    }
    /**
     * 分享方案报价
     */
    private void showSingleQuotationSharePop() {
        // The chosen photo, scene photo and price display options go to shareTemplate, and the
        // reply continues in shareTemplateResult and then showSharePop.
        new QuotationSharePop(mContext) {
            @Override
            public void onShare(int photoType, int scenePhotoType, int showPriceType) {
                showLoading("");
                model.shareTemplate(plan_id, photoType, scenePhotoType, showPriceType);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void showDelDialog() {
        // Confirming shows a deleting indicator and sends the delete request, and delShopInfo then
        // closes the screen with RESULT_OK.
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
                model.delCustomerPlan(plan_id);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void clickSelecteCustomer() {
        // The picker returns the target customer, the plan is copied to that customer's id, and
        // copyShopInfo handles the reply.
        new SaveMyQuotationCustomerList(mContext, viewModel) {
            @Override
            public void onSelected(String name, String phone, String customer_id) {
                showLoading("正在复制");

                model.copyCustomerPlan(plan_id, customer_id);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void showCopySuccess(String copy_id) {
        // Confirming opens a new detail screen for the copied plan on top of this one.
        CopySuccessPop pop = new CopySuccessPop(mContext) {
            @Override
            public void onSure() {
                QuotationInfoActivity.startActivity(mContext, copy_id);
            }
        };
        // Wrap-content height lets the popup size itself to its content before it is centred.
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.showCenter(getWindow().getDecorView());
    }

    /**
     * Makes the same request as the other edit path: loading, then goToQuotation with the given
     * plan id.
     */
    private void showEditServiceChargePop(String shop_id) {
        showLoading("");
        model.goToQuotation(shop_id);
    }


}
