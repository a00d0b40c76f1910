/*
 * Shows one customer quotation plan with three tabs: an item list with price totals, a drawing
 * carousel, and customer details. initViews reads the plan id and asks the injected view model to
 * load the plan. The customerPlanInfo observer then fills every tab through setData. Actions from
 * the "more" menu (rename, edit, copy, delete, share, plan book, download) send requests through
 * the same view model, and each result observer hides the loading indicator before reacting.
 * Discount and service-charge values parsed while filling the list are kept in fields, so a later
 * jump to the editor can reuse them. The isEdit flag makes onResume reload the plan after
 * returning from the editor.
 */
package com.dranonix.mine.activity.customer;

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
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.libbase.base.BaseBackActivity;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.mine.activity.DownloadChecklistActivity;
import com.dranonix.mine.dialog.KuJiaLePlanSharePop;
import com.dranonix.mine.vm.CustomerQuotationInfoViewModel;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.QuotationInfoActivity;
import com.dranonix.quotation.adapter.CustomerPlanExpandableAdapter;
import com.dranonix.quotation.adapter.NavigationAdapter;
import com.dranonix.quotation.databinding.ActivityQuotationInfoBinding;
import com.dranonix.quotation.planBook.CreatePlanBookPop;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel;
import com.dranonix.quotation.planBook.ShowPlanBookActivity;
import com.dranonix.quotation.save.SaveMyQuotationCustomerList;
import com.dranonix.quotation.vm.QuotationViewModel;
import com.dranonix.quotation.widget.CopySuccessPop;
import com.dranonix.quotation.widget.EditPlanNamePop;
import com.dranonix.quotation.widget.QuickQuotationInfoMorePop;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@AndroidEntryPoint
public class CustomerQuotationInfoActivity extends Hilt_CustomerQuotationInfoActivity {

    /**
     * Only passed to the customer picker used for copying; every plan request goes through model.
     */
    @Inject
    QuotationViewModel viewModel;

    @Inject
    CustomerQuotationInfoViewModel model;

    /**
     * Read from the launch intent in initViews; every load, edit, copy, delete and share request
     * is keyed by it.
     */
    String plan_id = "";
    String planName = "";
    String customer_id = "";
    String customer_name = "";
    String town_code = "";
    String tel = "";
    /**
     * Seller user id of the loaded plan; it stays null until the first load and is compared with
     * the logged-in user id to decide who may rename or delete.
     */
    String sell_id;

    /**
     * Selected tab: 0 is the item list, 1 the drawings, 2 the customer info; setSelectLl turns
     * this value into selected states and visibility.
     */
    int type = 0;
    /**
     * Set just before opening the quotation editor, so onResume reloads the plan once on return
     * and then clears the flag.
     */
    boolean isEdit = false;
    /**
     * Whether the price breakdown panel (llSpecifics) is open; the detail row toggles it and
     * tapping the panel closes it.
     */
    boolean isShowDetail = false;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Parsed from the plan in setRvData and reused when handing the plan to the editor; a nonzero
     * subtraction takes priority over discount.
     */
    int subtraction = 0;
    int discount = 0;
    double serviceCharge = 0.0;

    @Inject
    CreatePlanBookViewModel createPlanBookViewModel;
    /**
     * Drawing URL of the first drawing, used to load the share cover; it is only overwritten when
     * the drawing list is non-empty.
     */
    String imgUrl;
    //分享的内容
    Bitmap coverBitmap;


    /**
     * Opens this screen for one plan; the id travels as the "plan_id" extra that initViews reads
     * back.
     */
    public static void startActivity(Context mContext, String plan_id) {
        mContext.startActivity(new Intent(mContext, CustomerQuotationInfoActivity.class)
                .putExtra("plan_id", plan_id));
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarColor(this, getColor(com.dranonix.common.R.color.white));

        initClick();

        // The listeners are already set by now, but they only read fields that the load below
        // fills in.
        plan_id = getIntent().getStringExtra("plan_id");
        showLoading("");
        model.getCustomerPlanInfoBean(plan_id);

    }

    /**
     * On the first resume isEdit is still false, so only the load from initViews runs; later
     * resumes reload only after the editor was opened.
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

    /**
     * Wires the header, tab and navigation views; tab clicks do nothing when the tab is already
     * selected.
     */
    private void initClick() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.ivEditName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditPlanNamePop();
            }
        });

        binding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomMore();
            }
        });

        binding.rlTabInventory.setOnClickListener(v -> {
            //清单
            if (type != 0) {
                type = 0;
                setSelectLl();
            }
        });
        binding.rlTabDrawings.setOnClickListener(v -> {
            //图纸
            if (type != 1) {
                type = 1;
                setSelectLl();
            }
        });
        binding.rlTabInfo.setOnClickListener(v -> {
            //信息
            if (type != 2) {
                type = 2;
                setSelectLl();
            }
        });

        //导航
        binding.rlList.ivNavigation.setOnClickListener(v -> showElNavigation());
        // Passing -1 as the group only hides the navigation panel, without scrolling or changing
        // the selection.
        binding.rlList.tvCancellation.setOnClickListener(v -> closeElNavigation(-1, 0));
        binding.rlList.left.setOnClickListener(v ->
                closeElNavigation(-1, 0));

        //收拾明细
        binding.rlList.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the panel visibility are toggled together, so the next tap on the
                // detail row closes the panel again.
                isShowDetail = !isShowDetail;
                if (isShowDetail) {
                    binding.rlList.llSpecifics.setVisibility(View.VISIBLE);
                } else {
                    binding.rlList.llSpecifics.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the open panel closes it and resets the flag, so the detail row stays in step.
        binding.rlList.llSpecifics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowDetail = false;
                binding.rlList.llSpecifics.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Fills every tab from one loaded plan; any exception is only logged, so views filled after
     * the failing step keep their previous content.
     */
    private void setData(CustomerPlanInfoBean data) {

        try {
            dismissLoading();
            planName = data.getPlan_name();
            customer_id = data.getCustomer_id();
            sell_id = data.sell_user_id;
            customer_name = data.getCustomer_name();
            town_code = data.getTown_code();

            binding.tvInfoName.setText(data.getPlan_name());
            binding.tvPlanId.setText("方案ID：" + plan_id);
            binding.tvCreateTime.setText("创建时间：" + data.getCreate_time());
            binding.tvUpdateTime.setText("最近修改：" + data.getUpdate_time());

            // Every load, including reloads after an edit, returns the screen to the item list
            // tab.
            type = 0;
            String userId = LoginManager.get().getLoginBean().getUser_id();
            // The rename button is shown only to the seller who owns the plan, the same test that
            // enables delete in the "more" menu.
            binding.ivEditName.setVisibility(userId.equals(sell_id) ? View.VISIBLE : View.GONE);
            setSelectLl();

            // Only the first drawing becomes the share cover; with no drawings, imgUrl keeps any
            // earlier value or stays null.
            if (data.getDrawing_list() != null && data.getDrawing_list().size() != 0) {
                imgUrl = data.getDrawing_list().get(0).getDrawing();
            }
            setbanner(data.getDrawing_list());
            setRvData(data);
            setInfo(data);

            // coverBitmap is filled asynchronously by Glide or set at once to the bundled default
            // image; until then sharing is refused with a toast.
            if (!TextUtils.isEmpty(imgUrl)) {
                GlideApp.with((Activity) mContext).asBitmap().load(ImgURLUtil.createImgURL(imgUrl, ImgURLUtil.IMG_S)).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        coverBitmap = resource;
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // If loading fails, the bundled default cover is used so that sharing
                        // still works.
                        coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.quotation.R.mipmap.share_cover_nomel);
                    }
                });
            } else {
                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.quotation.R.mipmap.share_cover_nomel);
            }
        } catch (Exception e) {
            // Swallowing the error keeps the screen open; the loading indicator was already
            // dismissed at the start of the try block.
            Log.d("Exception_log", "e  = " + e);
        }
    }

    /**
     * The address is the plain concatenation of province, city, town and street detail with no
     * separators; tel is also kept for the editor launch.
     */
    private void setInfo(CustomerPlanInfoBean data) {

        this.tel = data.getTel();
        binding.tvName.setText(data.getCustomer_name());
        binding.tvAddress.setText(data.getProvince() + data.getCity() + data.getTown() + data.getAdds());
        binding.tvPhone.setText(tel);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Every load and reload ends here, so all tab contents are rebuilt from the newest data.
        model.customerPlanInfo.observe(this, new Observer<CustomerPlanInfoBean>() {
            @Override
            public void onChanged(CustomerPlanInfoBean data) {
                setData(data);
            }
        });

        // Result of a rename: "1" means success and triggers a reload so the new name is shown;
        // any other value only shows a failure toast.
        model.editResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                if ("1".equals(s)) {
                    ToastUtil.showToast("编辑成功");
                    showLoading("");
                    model.getCustomerPlanInfoBean(plan_id);
                } else {
                    ToastUtil.showToast("编辑失败");
                }
            }
        });

        // On "1" the editor opens directly with the current plan fields; isEdit makes the plan
        // reload when the user comes back.
        model.editQuotationResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                if ("1".equals(s)) {
                    // Set before leaving, so onResume reloads the plan on return.
                    isEdit = true;
                    QuotationActivity.startActivity(mContext, plan_id, customer_id, planName, customer_name, tel);
                } else {
                    ToastUtil.showToast("编辑失败");
                }
            }
        });

        // Receives the plan's spaces, stores them in the shared DataJsonUtil together with
        // discount settings, and opens the editor that reads them.
        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> data) {
                isEdit = true;
                DataJsonUtil.getInstance().addQuotationSpaceTempList(data);
                int discountType = -1;
                String discountNum = "0";
                // Discount type 1 means a fixed amount off and 0 a percentage from 1 to 99;
                // anything else gives -1 with "0". For example, subtraction 0 and discount 85 give
                // type "0" and discount "85".
                if (subtraction != 0) {
                    discountType = 1;
                    discountNum = String.valueOf(subtraction);
                } else if (discount < 100 && discount > 0) {
                    discountType = 0;
                    discountNum = String.valueOf(discount);
                }
                DataJsonUtil.getInstance().setDiscountType(String.valueOf(discountType));
                DataJsonUtil.getInstance().setDiscount(discountNum);
                DataJsonUtil.getInstance().setServiceCharge(String.valueOf(serviceCharge));

                dismissLoading();
                // This uses the same launch as editQuotationResult, but here DataJsonUtil has
                // already been filled for the editor.
                QuotationActivity.startActivity(mContext, plan_id, customer_id, planName, customer_name, tel);
            }
        });

        model.copyShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // "0" means the copy failed; any other value is the id of the new copy, passed on
                // to the success popup.
                if (!"0".equals(s)) {
                    // 复制成功，弹出弹框显示前往保存
                    showCopySuccess(s);
                } else {
                    ToastUtil.showToast("复制失败！");
                }

            }
        });
        model.delShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // On "1" the caller is told with RESULT_OK and the screen closes; any other value
                // only hides the loading indicator.
                if ("1".equals(s)) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });

        // Brings back the share target chosen in the share popup; showSharePop then sends the mini
        // program share.
        model.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean data) {
                dismissLoading();

                showSharePop(data);
            }
        });

    }

    /*分享*/
    private void showSharePop(ShareTemplateBean shareTemplateBean) {
        // The cover is loaded asynchronously in setData, so a share can come in before it is
        // ready; the user is asked to try again.
        if (coverBitmap == null) {
            ToastUtil.showToast("图片加载中，请稍等");
            return;
        }

        String url = shareTemplateBean.getMp_path();
        // The share uses the plan name as title, an empty description, the cached cover and the
        // returned mini program path.
        WechatHelper.getInstance().shareMiniProgramWx(planName, "", coverBitmap, url);
    }

    /**
     * Builds the expandable item list and the navigation model from the levels, then counts items
     * and works out totals for the chosen discount mode.
     */
    private void setRvData(CustomerPlanInfoBean data) {

        // Clears the navigation model kept in the field, since setNavigation appends to it;
        // without this a reload would list every level twice. The local list below hides the field
        // inside this method.
        levelList = new ArrayList<>();
        List<QuotationLevelItemBean> levelList = new ArrayList<>();
        levelList.addAll(data.getLevel_list());

        //列表
        CustomerPlanExpandableAdapter expandableAdapter = new CustomerPlanExpandableAdapter(this, levelList, new CustomerPlanExpandableAdapter.OnItemClickListener() {
            @Override
            public void onShowImg(ArrayList<String> data) {
                ShowPlanImgActivity.startActivity(mContext, data);
            }
        });

        binding.rlList.expandableMenu.setAdapter(expandableAdapter);
        binding.rlList.expandableMenu.setGroupIndicator(null);

        //设置展开
        for (int i = 0; i < levelList.size(); i++) {
            // Every group starts expanded, so all spaces and products are visible at once.
            binding.rlList.expandableMenu.expandGroup(i);
        }

        //导航
        setNavigation(levelList);

        // The counts add each product's and accessory's num, not the number of rows. For example,
        // products with num 2 and 3 carrying one accessory of num 4 give "共5件产品，4件配件".
        int productCount = 0;
        int accessoriesCount = 0;
        serviceCharge = NumberUtils.str2Double(data.getService_price());
        discount = NumberUtils.str2Int(data.getDiscount());
        subtraction = NumberUtils.str2Int(data.getSubtraction());
        // The undiscounted total is the goods price plus the service charge. For example, price
        // "1000" and service "200" give 1200.
        double frage = NumberUtils.str2Double(data.getPrice()) + serviceCharge;
        for (int i = 0; i < levelList.size(); i++) {
            QuotationLevelItemBean levelItemBean = levelList.get(i);
            for (int j = 0; j < levelItemBean.getSpace_list().size(); j++) {
                QuotationSpaceItemBean quotationSpaceItemBean = levelItemBean.getSpace_list().get(j);

                for (int k = 0; k < quotationSpaceItemBean.getProduct_list().size(); k++) {
                    QuotationSpaceProductItemBean productItemBean = quotationSpaceItemBean.getProduct_list().get(k);
                    productCount = productCount + productItemBean.getNum();

                    for (int l = 0; l < productItemBean.getAccessories_list().size(); l++) {
                        QuotationSpaceAccessoriesItemBean accessoriesItemBean = productItemBean.getAccessories_list().get(l);
                        accessoriesCount = accessoriesCount + accessoriesItemBean.getNum();
                    }
                }
            }
        }

        binding.rlList.tvProductStr.setText("共" + productCount + "件产品，" + accessoriesCount + "件配件");
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the
        // original total shows as crossed out.
        binding.rlList.tvTotalPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        double disFrage = 0.00;
        double price = NumberUtils.str2Double(data.getPrice());
        // A fixed reduction wins over a percentage. With a total of 1200 and subtraction 100, the
        // discounted total is 1100 and the saving shown is 100.00.
        if (subtraction != 0) {
            binding.rlList.llDiscount.setVisibility(View.GONE);
            binding.rlList.llPriceDiscount.setVisibility(View.VISIBLE);
            binding.rlList.llNoDiscount.setVisibility(View.GONE);
            disFrage = frage - subtraction;
            binding.rlList.tvDiscountTxt.setText("价格已优惠" + subtraction + "元");

            binding.rlList.llDiscountBottom.setVisibility(View.VISIBLE);
            binding.rlList.tvSpecificsPrice.setText(price == 0 ? "0.00" : decimalFormat.format(price));
            binding.rlList.tvSpecificsServiceCharge.setText(serviceCharge == 0 ? "0.00" : decimalFormat.format(serviceCharge));
            double disCount = frage - disFrage;
            binding.rlList.tvDiscountPrice.setText(disCount == 0 ? "0.00" : decimalFormat.format(disCount));

        } else if (discount < 100 && discount > 0) {
            binding.rlList.llDiscount.setVisibility(View.GONE);
            binding.rlList.llPriceDiscount.setVisibility(View.VISIBLE);
            binding.rlList.llNoDiscount.setVisibility(View.GONE);
            // discount is a percentage of the full total, service charge included. For example, 85
            // on 1200 gives 1020.00 with a saving of 180.00.
            disFrage = (double) discount / 100 * frage;
            // The label shows the rate in tenths, so discount 85 is written as 8.5.
            binding.rlList.tvDiscountTxt.setText("价格已打" + discount / 10.0 + "折");

            binding.rlList.llDiscountBottom.setVisibility(View.VISIBLE);
            binding.rlList.tvSpecificsPrice.setText(price == 0 ? "0.00" : decimalFormat.format(price));
            binding.rlList.tvSpecificsServiceCharge.setText(serviceCharge == 0 ? "0.00" : decimalFormat.format(serviceCharge));
            double disCount = frage - disFrage;
            binding.rlList.tvDiscountPrice.setText(disCount == 0 ? "0.00" : decimalFormat.format(disCount));
        } else {
            binding.rlList.llDiscount.setVisibility(View.GONE);
            binding.rlList.llPriceDiscount.setVisibility(View.GONE);
            binding.rlList.llNoDiscount.setVisibility(View.VISIBLE);

            binding.rlList.tvServiceCharge.setText("服务费：¥ " + decimalFormat.format(NumberUtils.str2Double(data.getService_price()))
                    + "，合计：");

            // With no discount the discounted total equals the original, so the shared labels
            // below still show the right amount.
            disFrage = frage;
            binding.rlList.tvTotalPrice.setText(decimalFormat.format(frage));
            binding.rlList.tvSpecificsPrice.setText(price == 0 ? "0.00" : decimalFormat.format(price));
            binding.rlList.tvSpecificsServiceCharge.setText(serviceCharge == 0 ? "0.00" : decimalFormat.format(serviceCharge));

            binding.rlList.llDiscountBottom.setVisibility(View.GONE);
        }

        // These labels are written in every branch; which of them the user can see depends on the
        // visibility set above.
        binding.rlList.tvTotalPriceOriginal.setText("¥" + decimalFormat.format(frage));
        binding.rlList.tvTotalPriceDiscount.setText("¥" + decimalFormat.format(disFrage));
        binding.rlList.tvServiceChargeDiscount.setText("服务费：¥ " + (serviceCharge == 0 ? "0.00" : decimalFormat.format(serviceCharge))
                + "，合计：");

    }

    /**
     * Navigation model for the space index panel, rebuilt by setRvData and setNavigation; its
     * expand and select flags live here across openings of the panel.
     */
    List<LevelItemBean> levelList = new ArrayList<>();

    /**
     * Rebuilds the navigation adapter each time the panel opens, and expands the groups whose
     * stored flag says they were open.
     */
    private void showElNavigation() {
        binding.rlList.llNavigation.setVisibility(View.VISIBLE);

        binding.rlList.elNavigation.setGroupIndicator(null);

        NavigationAdapter adapter = new NavigationAdapter(this, levelList);

        for (int i = 0; i < levelList.size(); i++) {
            if (levelList.get(i).isExpand()) {
                binding.rlList.elNavigation.expandGroup(i);
            }
        }
        binding.rlList.elNavigation.setAdapter(adapter);

    }

    /**
     * Hides the navigation panel; with a valid group it scrolls the main list to that space and
     * marks only that space as selected.
     */
    private void closeElNavigation(int groupPosition, int childPosition) {
        binding.rlList.llNavigation.setVisibility(View.GONE);

        // A negative group means the panel was simply dismissed, so the scroll position and the
        // selection stay as they are.
        if (groupPosition >= 0) {
            binding.rlList.expandableMenu.scroll(groupPosition, childPosition);
            for (int i = 0; i < levelList.size(); i++) {
                LevelItemBean levelItemBean = levelList.get(i);
                for (int j = 0; j < levelItemBean.getSpace_list().size(); j++) {
                    SpaceItemBean spaceItemBean = levelItemBean.getSpace_list().get(j);
                    spaceItemBean.setSelect(i == groupPosition && j == childPosition);
                }
            }
        }
    }

    /**
     * Copies each level and its space names into lightweight navigation beans appended to the
     * field, which has the same name as this parameter.
     */
    private void setNavigation(List<QuotationLevelItemBean> levelList) {

        for (int i = 0; i < levelList.size(); i++) {
            QuotationLevelItemBean levelItemBean = levelList.get(i);

            // Only the level and the space names are copied; product data is not needed for
            // navigation.
            LevelItemBean bean = new LevelItemBean();
            bean.setLevel(levelItemBean.getLevel());

            List<SpaceItemBean> spaceList = new ArrayList<>();
            for (int j = 0; j < levelItemBean.getSpace_list().size(); j++) {
                QuotationSpaceItemBean spaceItemBean = levelItemBean.getSpace_list().get(j);

                SpaceItemBean item = new SpaceItemBean();
                item.setName(spaceItemBean.getSpace_name());
                spaceList.add(item);
            }
            bean.setSpace_list(spaceList);

            this.levelList.add(bean);
        }

        //点击一级标题查看二级菜单
        binding.rlList.elNavigation.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Expansion is tracked in the bean as well as the view, so showElNavigation can
                // restore it when it builds a new adapter.
                if (CustomerQuotationInfoActivity.this.levelList.get(groupPosition).isExpand()) {
                    //折叠，已经展开
                    CustomerQuotationInfoActivity.this.levelList.get(groupPosition).setExpand(false);
                    binding.rlList.elNavigation.collapseGroup(groupPosition);
                } else {
                    //展开，已经折叠
                    CustomerQuotationInfoActivity.this.levelList.get(groupPosition).setExpand(true);
                    binding.rlList.elNavigation.expandGroup(groupPosition);
                }
                // Returning true consumes the click, so ExpandableListView does not toggle the
                // group a second time on top of the manual toggle.
                return true;
            }
        });

        //点击二级菜单
        binding.rlList.elNavigation.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Log.d("elNavigation_log", "groupPosition  = " + groupPosition + " ,  childPosition = " + childPosition);

                // Jumps to the tapped space and closes the panel in one step.
                closeElNavigation(groupPosition, childPosition);
                return true;
            }
        });

    }

    /**
     * Shows the drawing carousel, or the empty placeholder when the list is null or empty.
     */
    private void setbanner(List<DrawingBean> drawingList) {

        if (drawingList == null || drawingList.size() == 0) {
            binding.llDrawings.llNull.setVisibility(View.VISIBLE);
            binding.llDrawings.cvImg.setVisibility(View.GONE);

        } else {

            binding.llDrawings.llNull.setVisibility(View.GONE);
            binding.llDrawings.cvImg.setVisibility(View.VISIBLE);

            // Both lists hold the same URLs; the ArrayList copy is the one handed to the
            // full-screen preview.
            List<String> imgUrlList = new ArrayList<>();
            ArrayList<String> previewUrls = new ArrayList<>();
            for (int i = 0; i < drawingList.size(); i++) {
                imgUrlList.add(drawingList.get(i).getDrawing());
                previewUrls.add(drawingList.get(i).getDrawing());
            }

            binding.llDrawings.cvShowImg.setOnClickListener(v -> {
                //点击查看图片
                ShowPlanImgActivity.startActivity(mContext, previewUrls);

            });

            //设置广告轮播栏
            binding.llDrawings.banner.setAutoPlayAble(false);
            // Keeps the "current/total" counter in step as the user swipes.
            binding.llDrawings.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // page index is 0-based, the tab text is 1-based
                    binding.llDrawings.tvImgTab.setText((i + 1) + "/" + imgUrlList.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Each page loads its drawing at the IMG_T size with 4dp rounded corners into the
            // imageView of the banner item layout.
            binding.llDrawings.banner.setAdapter(new BGABanner.Adapter<LinearLayout, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, LinearLayout itemView, String model, int position) {
                    //图片加载
                    ImageView img = itemView.findViewById(com.dranonix.quotation.R.id.imageView);
                    GlideApp.with((Activity) mContext)
                            .load(ImgURLUtil.createImgURL(model, ImgURLUtil.IMG_T))
                            .applyImgSmall()
                            .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4.0F), 0))
                            .into(img);
                }
            });

            //设置广告轮播栏的数据
            binding.llDrawings.banner.setData(com.dranonix.quotation.R.layout.layout_banner_img_2, imgUrlList, new ArrayList<>());

            // Sets the counter at once, since no page change is reported for the first page.
            binding.llDrawings.tvImgTab.setText("1/" + imgUrlList.size());
        }
    }

    /**
     * Marks exactly one tab as selected from type; the tip uses INVISIBLE so the tab row keeps its
     * layout, while content panels use GONE.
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

    /*编辑方案名称*/
    private void showEditPlanNamePop() {
        // The popup starts with the current name; confirming sends a rename with the existing
        // customer and town values, and editResult reloads on success.
        new EditPlanNamePop(this, planName) {
            @Override
            public void onSure(String name) {
                showLoading("");
                model.editCustomerPlan(plan_id, name, customer_name, town_code);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /*显示更多*/
    private void showBottomMore() {
        /*根据登录用户判断禁用删除*/
        boolean isUnableDel = !LoginManager.get().getLoginBean().getUser_id().equals(sell_id);
        // The second argument is the menu mode passed to the popup; isUnableDel is true for anyone
        // other than the plan's seller.
        new QuickQuotationInfoMorePop(this, 1, isUnableDel) {
            @Override
            public void onDownload() {
                //下载清单
                DownloadChecklistActivity.newInstance(mContext, 0, plan_id, planName);
            }

            @Override
            public void onPlanBook() {
                //生成店铺方案书
                showCreatePlanBookPop(plan_id, customer_name);
            }

            @Override
            public void onDelete() {
                //删除
                showDelDialog();
            }

            @Override
            public void onEdit() {
                //编辑
                showLoading("");
                model.goToQuotation(plan_id);
            }

            @Override
            public void onCopy() {
                //复制
                clickSelecteCustomer();
            }

            @Override
            public void onShare() {
                //分享
                showSingleQuotationSharePop();
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Keeps a single plan book popup while it is open; onDismiss sets it back to null so the next
     * opening builds a fresh one.
     */
    CreatePlanBookPop createPlanBookPop = null;

    /**
     * The plan id is passed in as the shopId argument.
     */
    private void showCreatePlanBookPop(String shopId, String name) {
        if (createPlanBookPop == null) {
            createPlanBookPop = new CreatePlanBookPop(mContext, this, createPlanBookViewModel, name, shopId) {
                @Override
                public void toWebView(String url) {
                    ShowPlanBookActivity.startActivity(mContext, planName, url);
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
                    // Keeps the keyboard visible while the popup's text field has focus.
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }

                @Override
                public void onDismiss() {
                    // Clears the plan book data held by the view model, so the next popup does not
                    // show the old data.
                    createPlanBookViewModel.deletePlanBookBean();
                    createPlanBookPop = null;
                }
            };
        }

        createPlanBookPop.showBottomCenter(getWindow().getDecorView());
    }


    /*分享*/
    private void showSingleQuotationSharePop() {

        // The chosen share type and orientation are sent as strings; the result comes back through
        // shareTemplateResult.
        new KuJiaLePlanSharePop(mContext) {
            @Override
            public void onShare(int type, int orientation) {
                dismissLoading();
                model.shareTemplate(plan_id, String.valueOf(type), String.valueOf(orientation));
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /*删除*/
    private void showDelDialog() {
        // Confirmation dialog for deleting: grey cancel, green confirm, 18 size content, with the
        // title kept visible.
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
                // The delShopInfo observer handles the result and closes the screen on "1".
                model.delCustomerPlan(plan_id);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /*显示选择用户*/
    private void clickSelecteCustomer() {
        // Picks a target customer; only the chosen customer's id is used, and the sell_id and
        // phone arguments are ignored.
        new SaveMyQuotationCustomerList(mContext, viewModel) {
            @Override
            public void onSelected(String sell_id, String customer_phone, String id) {
                showLoading("正在复制");
                // Copies this plan's list to the chosen customer; copyShopInfo gets the new plan
                // id or "0".
                model.copyCustomerShoppingList(plan_id, id);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /*复制成功*/
    private void showCopySuccess(String id) {
        // Confirming opens the newly created copy by its returned id, not the plan shown here.
        CopySuccessPop pop = new CopySuccessPop(mContext) {
            @Override
            public void onSure() {
                QuotationInfoActivity.startActivity(mContext, id);
            }
        };
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.showCenter(getWindow().getDecorView());
    }

}
