/*
 * Shows one design plan to the user, with its product list and price totals, its drawings and the
 * customer's details, and lets them share it or export it. initViews reads plan_id from the intent
 * and asks the view model for the plan; the customerPlanInfo observer then calls setData, which
 * fills all three tabs and prepares a cover bitmap for sharing. The plan's levels and spaces are
 * copied into the levelList field, which the navigation overlay uses to scroll the main list and
 * to hold expand and selection flags. Sharing runs in two steps: the share pop requests a
 * template, and its observer shares only once coverBitmap exists. isEdit is set when the quotation
 * editor is opened, so onResume reloads the plan on return.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.dranonix.common.entity.DrawingBean;
import com.dranonix.common.entity.KujialeLevelItemBean;
import com.dranonix.common.entity.KujialePlanInfoBean;
import com.dranonix.common.entity.KujialeSpaceItemBean;
import com.dranonix.common.entity.LevelItemBean;
import com.dranonix.common.entity.QuotationSpaceProductItemBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.entity.SpaceItemBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage3;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.mine.activity.DownloadChecklistActivity;
import com.dranonix.mine.adapter.KujialePlanExpandableAdapter;
import com.dranonix.mine.databinding.ActivityCustomerKujialePlanInfoBinding;
import com.dranonix.mine.dialog.KuJiaLePlanInfoMorePop;
import com.dranonix.mine.dialog.KuJiaLePlanSharePop;
import com.dranonix.mine.vm.CustomerKuJiaLePlanInfoViewModel;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.adapter.NavigationAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@AndroidEntryPoint
public class CustomerKuJiaLePlanInfoActivity extends Hilt_CustomerKuJiaLePlanInfoActivity {
    /**
     * Injected view model; its LiveData fields are observed in initLiveData, and every request
     * made here is answered through those observers.
     */
    @Inject
    CustomerKuJiaLePlanInfoViewModel model;
    /**
     * plan_id and customer_id come from the intent; the other names and ids are copied from each
     * loaded plan and passed on to the quotation, download and share steps.
     */
    String plan_id = "", planName = "", customer_id = "", customer_name = "", sell_user_id = "", design_user_id = "";
    String town_code = "", tel = "";
    /**
     * URL of the first drawing, used as the source of the share cover.
     */
    String imgUrl;
    /**
     * Thumbnail handed to the WeChat share; it stays null until Glide delivers an image or the
     * fallback resource is decoded, and showSharePop refuses to share while it is null.
     */
    Bitmap coverBitmap;
    /**
     * Tracks whether the price breakdown panel (llSpecifics) is open, so llDetail can toggle it.
     */
    boolean isShowDetail = false;
    /**
     * Two fixed decimals with no grouping, e.g. 1234.5 becomes "1234.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * The extra keys must match the ones read back in initViews.
     */
    public static void startActivity(Context context, String plan_id, String customer_id) {
        context.startActivity(new Intent(context, CustomerKuJiaLePlanInfoActivity.class).putExtra("plan_id", plan_id).putExtra("customer_id", customer_id));
    }

    /**
     * Listeners are wired before the request so they are ready when data arrives; the loading
     * indicator stays up until setData dismisses it.
     */
    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarColor(this, getColor(com.dranonix.common.R.color.white));
        initClick();
        plan_id = getIntent().getStringExtra("plan_id");
        customer_id = getIntent().getStringExtra("customer_id");
        showLoading("");
        model.getCustomerPlanInfoBean(plan_id);
    }

    /**
     * Reloads only after the quotation editor was opened; the flag is cleared first so that later
     * resumes do not fetch again.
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
     * Each tab re-renders only when the tapped tab differs from the current type, so repeated taps
     * do nothing.
     */
    private void initClick() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.ivEditName.setOnClickListener(view -> {
            showEditDialog();
        });
        binding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomMore();
            }
        });
        // type 0 is the inventory list, 1 the drawings, 2 the customer info; setSelectLl maps
        // these values to views.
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

        binding.rlList.ivNavigation.setOnClickListener(view -> {
            showElNavigation();
        });
        // Group -1 only hides the overlay, with no scroll and no change of selection.
        binding.rlList.tvCancellation.setOnClickListener(view -> closeElNavigation(-1, 0));
        binding.rlList.left.setOnClickListener(view -> closeElNavigation(-1, 0));
        binding.rlList.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowDetail = !isShowDetail;
                if (isShowDetail) {
                    binding.rlList.llSpecifics.setVisibility(View.VISIBLE);
                } else {
                    binding.rlList.llSpecifics.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the open panel closes it and resets the flag, so the next llDetail tap opens it
        // again instead of needing two taps.
        binding.rlList.llSpecifics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowDetail = false;
                binding.rlList.llSpecifics.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Set when the quotation editor is launched; read and cleared in onResume.
     */
    boolean isEdit = false;

    /**
     * Fills the whole screen from one plan. Loading is dismissed first so the indicator cannot
     * stay up if a later step throws; any exception is only logged, which leaves the remaining
     * sections unfilled.
     */
    private void setData(KujialePlanInfoBean bean) {
        try {
            dismissLoading();
            planName = bean.getPlan_name();
            customer_name = bean.getCustomer_name();
            sell_user_id = bean.sell_user_id;
            design_user_id = bean.design_user_id;
            binding.tvInfoName.setText(bean.getPlan_name());
            binding.tvPlanId.setText("方案ID：" + plan_id);
            binding.tvCreateTime.setText("创建时间：" + bean.getCreate_time());
            binding.tvUpdateTime.setText("最近修改：" + bean.getUpdate_time());
            // Each load, including the reload after editing, returns the user to the inventory
            // tab.
            type = 0;
            String userId = LoginManager.get().getLoginBean().getUser_id();
            // The rename icon is shown only when the logged-in user is the plan's seller or
            // designer.
            binding.ivEditName.setVisibility(userId.equals(sell_user_id) || userId.equals(bean.design_user_id) ? View.VISIBLE : View.GONE);
            setSelectLl();
            if (bean.getDrawing_list() == null || bean.getDrawing_list().size() == 0) {
            } else {
                imgUrl = bean.getDrawing_list().get(0).getDrawing();
            }
            if (!TextUtils.isEmpty(bean.getDesigner_realname())) {
                binding.tvDesignerRealname.setVisibility(View.VISIBLE);
                binding.tvDesignerRealname.setText("设计师：" + bean.getDesigner_realname());
            } else {
                binding.tvDesignerRealname.setVisibility(View.GONE);
            }
            // Order matters: setRvData builds levelList, which the navigation overlay later reads.
            setbanner(bean.getDrawing_list());
            setRvData(bean);
            setInfo(bean);
            // Without a drawing the bundled default cover is decoded at once; otherwise the small
            // (IMG_S) image loads asynchronously and coverBitmap stays null until a callback runs.
            if (TextUtils.isEmpty(imgUrl)) {
                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.quotation.R.mipmap.share_cover_nomel);
            } else {
                GlideApp.with((Activity) mContext).asBitmap().load(ImgURLUtil.createImgURL(imgUrl, ImgURLUtil.IMG_S)).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        coverBitmap = resource;
                    }

                    // Nothing is released here, so the last loaded bitmap stays available for
                    // sharing.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    // A failed load falls back to the same default cover, so sharing is not
                    // blocked forever.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.quotation.R.mipmap.share_cover_nomel);
                    }
                });
            }

        } catch (Exception e) {
            Log.d("Exception_log", "e  = " + e);
        }
    }

    /**
     * Keeps tel for the quotation screen. The address parts are joined with no separators, so
     * province, city, town and street run together.
     */
    private void setInfo(KujialePlanInfoBean bean) {
        tel = bean.getTel();
        binding.tvName.setText(bean.getCustomer_name());
        binding.tvAddress.setText(bean.getProvince_name() + bean.getCity_name() + bean.getTown_name() + bean.getAdds());
        binding.tvPhone.setText(tel);
    }

    /**
     * Registers all view model observers; each one that answers a request started with showLoading
     * dismisses the indicator first.
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.customerPlanInfo.observe(this, new Observer<KujialePlanInfoBean>() {
            @Override
            public void onChanged(KujialePlanInfoBean bean) {
                setData(bean);
            }
        });
        model.editResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // The view model reports success as the string "1"; any other value, null
                // included, counts as failure.
                if ("1".equals(s)) {
                    ToastUtil.showToast("编辑成功");
                } else {
                    ToastUtil.showToast("编辑失败");
                }
            }
        });
        model.editQuotationResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                if ("1".equals(s)) {
                    // Marks the plan as possibly changed so onResume reloads it when the user
                    // comes back from the quotation editor.
                    isEdit = true;
                    QuotationActivity.startActivity(mContext, plan_id, customer_id, planName, customer_name, tel);
                } else {
                    ToastUtil.showToast("编辑失败");
                }
            }
        });
        model.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean shareTemplateBean) {
                // Second step of sharing: the template's mini program path is combined with the
                // cached cover.
                dismissLoading();
                showSharePop(shareTemplateBean);
            }
        });
    }

    /**
     * Shares the plan to WeChat as a mini program card titled with the plan name, with an empty
     * description, the cover bitmap and the template's path; while the cover is still loading it
     * only shows a wait message.
     */
    private void showSharePop(ShareTemplateBean shareTemplateBean) {
        if (null == coverBitmap) {
            ToastUtil.showToast("图片加载中，请稍等");
            return;
        }
        WechatHelper.getInstance().shareMiniProgramWx(planName, "", coverBitmap, shareTemplateBean.getMp_path());
    }

    /**
     * Navigation model for the overlay, separate from the adapter's data; setNavigation appends to
     * it and the overlay's expand and selection flags live in its items.
     */
    List<LevelItemBean> levelList = new ArrayList<>();

    /**
     * Rebuilds the list tab. The field is replaced first because setNavigation appends, so a
     * reload would otherwise duplicate every level. The local levelList declared next hides the
     * field inside this method.
     */
    private void setRvData(KujialePlanInfoBean bean) {
        levelList = new ArrayList<>();
        List<KujialeLevelItemBean> levelList = new ArrayList<>();
        for (KujialeLevelItemBean itemBean : bean.getLevel_list()) {
            String levelName = itemBean.getLevel();
            for (KujialeSpaceItemBean item : itemBean.getSpace_list()) {
                // Each space is stamped with its parent level's name before the adapter receives
                // it.
                item.setLevel(levelName);
            }
            levelList.add(itemBean);
        }
        KujialePlanExpandableAdapter adapter = new KujialePlanExpandableAdapter(this, levelList);
        binding.rlList.expandableMenu.setAdapter(adapter);
        binding.rlList.expandableMenu.setGroupIndicator(null);
        // All groups start expanded, so every space is visible without tapping.
        for (int i = 0; i < levelList.size(); i++) {
            binding.rlList.expandableMenu.expandGroup(i);
        }
        setNavigation(levelList);
        // The total includes the service fee; e.g. price "100" and service fee "20" give 120,
        // shown as "120.00".
        double serviceCharge = NumberUtils.str2Double(bean.getService_price());
        double totalPrice = NumberUtils.str2Double(bean.getPrice()) + serviceCharge;
        //产品数
        int productNum = 0;
        //配件总数
        int accessoriesNum = 0;
        // Sums quantities, not rows: two products with num 2 and 3, the first having accessories
        // with num 1 and 4, give "共5件产品，5件配件".
        for (int i = 0; i < levelList.size(); i++) {
            //判断每个类型中空间展示
            KujialeLevelItemBean levelItemBean = levelList.get(i);
            for (int j = 0; j < levelItemBean.getSpace_list().size(); j++) {
                //判断每个空间中的产品
                KujialeSpaceItemBean spaceItemBean = levelItemBean.getSpace_list().get(j);
                for (int k = 0; k < spaceItemBean.getProduct_list().size(); k++) {
                    //产品数量累计
                    QuotationSpaceProductItemBean productItemBean = spaceItemBean.getProduct_list().get(k);
                    productNum += productItemBean.getNum();
                    //判断每个产品中数量
                    for (int l = 0; l < productItemBean.getAccessories_list().size(); l++) {
                        //累计计算配件总数
                        accessoriesNum += productItemBean.getAccessories_list().get(l).getNum();
                    }
                }
            }
        }
        binding.rlList.tvProductStr.setText("共" + productNum + "件产品，" + accessoriesNum + "件配件");
        // Strike-through styling for the original price; the discount rows are hidden and only the
        // no-discount row is shown.
        binding.rlList.tvTotalPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.rlList.llDiscount.setVisibility(View.GONE);
        binding.rlList.llPriceDiscount.setVisibility(View.GONE);
        binding.rlList.llNoDiscount.setVisibility(View.VISIBLE);
        binding.rlList.tvServiceCharge.setText("服务费：¥ " + decimalFormat.format(NumberUtils.str2Double(bean.getService_price())) + "，合计：");
        binding.rlList.tvTotalPrice.setText(decimalFormat.format(totalPrice));
        // A zero total prints "0.00", the same text decimalFormat would produce.
        binding.rlList.tvSpecificsPrice.setText(totalPrice == 0 ? "0.00" : decimalFormat.format(totalPrice));
        binding.rlList.tvSpecificsServiceCharge.setText(serviceCharge == 0 ? "0.00" : decimalFormat.format(serviceCharge));
        binding.rlList.llDiscountBottom.setVisibility(View.GONE);
        // These two use plain double concatenation instead of decimalFormat, so 120 appears as
        // "¥120.0".
        binding.rlList.tvTotalPriceOriginal.setText("¥" + totalPrice);
        binding.rlList.tvTotalPriceDiscount.setText("¥" + totalPrice);
        binding.rlList.tvServiceChargeDiscount.setText("服务费：¥ " + (serviceCharge == 0 ? "0.00" : decimalFormat.format(serviceCharge)) + "，合计：");
    }

    /**
     * Opens the overlay with a fresh adapter over levelList and expands the groups whose isExpand
     * flag was set by earlier group clicks, so the overlay reopens in the state the user left it.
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
     * Hides the overlay; for a real child it scrolls the main list to that space and marks only
     * that space selected, clearing every other one. E.g. group 1, child 2 selects only the third
     * space of the second level.
     */
    private void closeElNavigation(int groupPosition, int childPosition) {
        binding.rlList.llNavigation.setVisibility(View.GONE);
        if (groupPosition >= 0) {
            binding.rlList.expandableMenu.scroll(groupPosition, childPosition);
            for (int i = 0; i < levelList.size(); i++) {
                LevelItemBean levelItemBean = levelList.get(i);
                for (int j = 0; j < levelItemBean.getSpace_list().size(); j++) {
                    levelItemBean.getSpace_list().get(j).setSelect(i == groupPosition && j == childPosition);
                }
            }
        }
    }

    /**
     * Copies each level's name and its space names into LevelItemBean and SpaceItemBean entries
     * appended to the field; only names are copied, not products.
     */
    private void setNavigation(List<KujialeLevelItemBean> levelList) {
        for (int i = 0; i < levelList.size(); i++) {
            KujialeLevelItemBean levelItem = levelList.get(i);
            LevelItemBean itemBean = new LevelItemBean();
            itemBean.setLevel(levelItem.getLevel());
            List<SpaceItemBean> spaceList = new ArrayList<>();
            for (int j = 0; j < levelItem.getSpace_list().size(); j++) {
                KujialeSpaceItemBean item = levelItem.getSpace_list().get(j);
                SpaceItemBean spaceItemBean = new SpaceItemBean();
                spaceItemBean.setName(item.getSpace_name());
                spaceList.add(spaceItemBean);
            }
            itemBean.setSpace_list(spaceList);
            this.levelList.add(itemBean);
        }
        // Expand state is tracked in the bean and applied by hand; returning true consumes the
        // click, so the list's own toggle does not run as well.
        binding.rlList.elNavigation.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (CustomerKuJiaLePlanInfoActivity.this.levelList.get(groupPosition).isExpand()) {
                    CustomerKuJiaLePlanInfoActivity.this.levelList.get(groupPosition).setExpand(false);
                    binding.rlList.elNavigation.collapseGroup(groupPosition);
                } else {
                    CustomerKuJiaLePlanInfoActivity.this.levelList.get(groupPosition).setExpand(true);
                    binding.rlList.elNavigation.expandGroup(groupPosition);
                }
                return true;
            }
        });
        // A space tap closes the overlay and jumps the main list to that space.
        binding.rlList.elNavigation.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Log.d("elNavigation_log", "groupPosition  = " + groupPosition + " ,  childPosition = " + childPosition);
                closeElNavigation(groupPosition, childPosition);
                return true;
            }
        });
    }

    /**
     * With no drawings the empty placeholder is shown; otherwise a non-autoplaying banner pages
     * through the drawing URLs with a "current/total" counter.
     */
    private void setbanner(List<DrawingBean> list) {
        if (list == null || list.size() == 0) {
            binding.llDrawings.llNull.setVisibility(View.VISIBLE);
            binding.llDrawings.cvImg.setVisibility(View.GONE);
        } else {
            binding.llDrawings.llNull.setVisibility(View.GONE);
            binding.llDrawings.cvImg.setVisibility(View.VISIBLE);
            // The click handler builds the full URL list at tap time and opens the full-screen
            // viewer with it.
            binding.llDrawings.cvShowImg.setOnClickListener(view -> {
                ArrayList<String> imgs = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    imgs.add(list.get(i).getDrawing());
                }
                ShowPlanImgActivity.startActivity(mContext, imgs);
            });
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                imgList.add(list.get(i).getDrawing());
            }
            binding.llDrawings.banner.setAutoPlayAble(false);
            binding.llDrawings.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based, the counter is one-based
                    binding.llDrawings.tvImgTab.setText((position + 1) + "/" + imgList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Each page loads the thumbnail-size (IMG_T) image with 4 dp rounded corners.
            binding.llDrawings.banner.setAdapter(new BGABanner.Adapter<LinearLayout, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, LinearLayout itemView, String model, int position) {
                    ImageView imageView = itemView.findViewById(com.dranonix.quotation.R.id.imageView);
                    GlideApp.with((Activity) mContext)
                            .load(ImgURLUtil.createImgURL(model, ImgURLUtil.IMG_T))
                            .applyImgSmall()
                            .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0)).into(imageView);
                }
            });
            // Uses the banner page layout and the URL list, with an empty list for the tips.
            binding.llDrawings.banner.setData(com.dranonix.quotation.R.layout.layout_banner_img_2, imgList, new ArrayList<>());
            // The page listener updates the counter only on a page change, so the initial "1/N" is
            // set here.
            binding.llDrawings.tvImgTab.setText("1/" + imgList.size());
        }
    }

    int type = 0;

    /**
     * Highlights the tab matching type. Tip indicators use INVISIBLE so the tab row keeps its
     * layout, while content panels use GONE so only one takes up space.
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
     * Opens the bottom "more" menu; isOther tells it whether the current user is a third party to
     * the plan.
     */
    private void showBottomMore() {
        String userId = LoginManager.get().getLoginBean().getUser_id();
        // true when the current user is neither the seller nor the designer of the plan
        boolean isOther = !userId.equals(sell_user_id) && !userId.equals(design_user_id);
        // Edit opens the notice dialog, share opens the share options, and download opens the
        // checklist screen with mode 1 for this plan.
        new KuJiaLePlanInfoMorePop(this, isOther) {
            @Override
            public void onEdit() {
                showEditDialog();
            }

            @Override
            public void onShare() {
                showKuJiaLePlanSharePop();
            }

            @Override
            public void onDownload() {
                DownloadChecklistActivity.newInstance(mContext, 1, plan_id, planName);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Builds the notice that plan editing is done on a computer; its OK callback does nothing
     * else.
     */
    private void showEditDialog() {
        DialogMessage3 dialogMessage3 = new DialogMessage3(mContext);
        dialogMessage3.setTitle("编辑方案");
        dialogMessage3.setContentSize(18);
        dialogMessage3.setContent("若需编辑方案请切换电脑端登录进行修改");
        dialogMessage3.setCancelListener(new DialogMessage3.CancelListener() {
            @Override
            public void onOk() {
            }
        });
    }


    /**
     * The share pop's choices (paid and is_show_plan) are sent as strings to request a share
     * template; the result comes back through the shareTemplateResult observer, which calls
     * showSharePop.
     */
    private void showKuJiaLePlanSharePop() {
        new KuJiaLePlanSharePop(mContext) {
            @Override
            public void onShare(int paid, int is_show_plan) {
                dismissLoading();
                model.shareTemplate(plan_id, String.valueOf(paid), String.valueOf(is_show_plan));
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

}
