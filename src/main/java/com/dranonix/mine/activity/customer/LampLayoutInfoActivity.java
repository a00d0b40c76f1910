/*
 * Shows one lamp layout plan, chosen by layout_id, in three tabs: an inventory list of layers,
 * spaces and products with a total price, a banner of drawings for each layer, and customer
 * details. initViews and onResume ask the injected view model to load the plan, and the
 * lampLayoutInfo observer passes the result to setData, which fills every tab and prepares the
 * cover bitmap used for sharing. Actions from the bottom pop (rename, delete, share, download, add
 * to quotation) call view model methods. Their LiveData results are handled in initLiveData, and
 * several of those handlers reload the plan or leave the screen. The type field decides which tab
 * is visible, and layerlList holds the layers that the navigation drawer reads and marks.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranonix.common.entity.AccessoriesBean;
import com.dranonix.common.entity.DrawingBean;
import com.dranonix.common.entity.LayerBean;
import com.dranonix.common.entity.LayerListBean;
import com.dranonix.common.entity.LayoutEditInfoV2Bean;
import com.dranonix.common.entity.ProductListBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.entity.SpaceListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.common.widget.DialogMessage3;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.mine.activity.DownloadChecklistActivity;
import com.dranonix.mine.adapter.LampLayoutInfoExpandableAdapter;
import com.dranonix.mine.adapter.LampLayoutNavigationAdapter;
import com.dranonix.mine.adapter.LayerNameAdapter;
import com.dranonix.mine.databinding.ActivityLampLayoutInfoBinding;
import com.dranonix.mine.dialog.LampLayoutMorePop;
import com.dranonix.mine.dialog.LampLayoutSharePop;
import com.dranonix.mine.vm.LampLayoutPlanViewModel;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.widget.EditPlanNamePop;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 灯具方案预览
 */
@AndroidEntryPoint
public class LampLayoutInfoActivity extends Hilt_LampLayoutInfoActivity {
    /**
     * The generated ARouter injector copies the "layout_id" extra here, and initViews also reads
     * the extra directly while this is still empty.
     */
    @Autowired
    String layout_id = "";//方案id

    /**
     * Used as the default text in the rename pop, as the share title and as the name passed to the
     * download screen.
     */
    String planName = "";
    String customer_id = "";
    /**
     * Compared with the logged-in user's id to decide owner-only controls: the rename icon, the
     * accessory tip rows and the options in the more pop.
     */
    String sell_user_id = "";
    String customer_name = "";
    String town_code = "";
    String tel = "";
    int type = 0;//0.清单 1.图纸 2.信息
    /**
     * Last plan given to setData. The drawings button reads it, and it is null until the first
     * load arrives.
     */
    LayoutEditInfoV2Bean bean;

    @Inject
    LampLayoutPlanViewModel model;

    LayerNameAdapter layerNameAdapter;
    boolean isEdit = false;
    boolean isShowDetail = false;
    /**
     * Filled asynchronously by the Glide load in setData, or from the fallback resource. While it
     * is null, showSharePop refuses to share.
     */
    Bitmap coverBitmap;
    /**
     * Always shows two decimals, so 12.5 is shown as "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * setRvData replaces this list, and setNavigation then points it at the same list the
     * expandable adapter uses. Expand and select flags set through it are therefore seen by both
     * lists.
     */
    List<LayerBean> layerlList = new ArrayList<>();

    /**
     * Puts the id under "layout_id", the key that both the injector and initViews read.
     */
    public static void startActivity(Context mContext, String layout_id) {
        mContext.startActivity(new Intent(mContext, LampLayoutInfoActivity.class)
                .putExtra("layout_id", layout_id));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Before opening the edit screen, this copies every accessory's product_id into its id,
        // across all layers, spaces and products. It then stores the bean in the shared
        // DataJsonUtil instance and starts the edit activity with the same layout_id.
        model.lampLayoutInfoEdit.observe(this, bean -> {
            for (LayerBean layerBean : bean.getLayer_list()) {
                for (SpaceListBean spaceListBean : layerBean.getSpace_list()) {
                    for (ProductListBean productListBean : spaceListBean.getProduct_list()) {
                        productListBean.getId();
                        String accessors = " ";
                        for (int i = 0; i < productListBean.getAccessories_list().size(); i++) {
                            AccessoriesBean accessoriesBean = productListBean.getAccessories_list().get(i);
                            if (i > 0) {
                                accessors += ",";
                            }
                            accessoriesBean.setId(accessoriesBean.getProduct_id());
                        }
                    }
                }
            }
            DataJsonUtil.getInstance().setLampLayoutData(bean);
            LampLayoutInfoEditActivity.startActivity(mContext, layout_id);
        });
        model.lampLayoutInfo.observe(this, bean -> {
            setData(bean);
        });
        // A result of "1" means the rename succeeded. The plan is then reloaded with a new loading
        // indicator so the new name appears; any other result only shows the failure toast.
        model.editResult.observe(this, result -> {
            dismissLoading();
            if ("1".equals(result)) {
                ToastUtil.showToast("编辑成功");
                showLoading("");
                model.getLampLayoutInfoBean(layout_id);
            } else {
                ToastUtil.showToast("编辑失败");
            }
        });
        // Fires after shareTemplate in the share pop, and hands the template's mini-program path
        // on to showSharePop.
        model.shareTemplateResult.observe(this, bean -> {
            dismissLoading();
            showSharePop(bean);
        });
        // Caches the space list in DataJsonUtil and then opens the quotation screen.
        model.quotationSpaceList.observe(this, list -> {
            DataJsonUtil.getInstance().addQuotationSpaceTempList(list);
            QuotationActivity.startActivity(mContext, true);
        });
        // Whatever the add result is, this requests the quotation space list, and the observer
        // above turns that into the quotation screen. Adding a plan to a quotation therefore ends
        // on that screen.
        model.addQuotation.observe(this, result -> {
            dismissLoading();
            model.getQuotationSpaceList();
        });
        // Only a result of "1" closes this screen; any other result just removes the loading
        // indicator.
        model.delLayoutInfo.observe(this, result -> {
            dismissLoading();
            if ("1".equals(result)) {
                ToastUtil.showToast("删除成功");
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the plan each time the screen comes back to the foreground, for example after
        // returning from the edit activity, so any changes are shown.
        if (null != model) {//加载当前方案id全部数据
            showLoading("");
            model.getLampLayoutInfoBean(layout_id);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarColor(this, getColor(com.dranonix.common.R.color.white));
        initClick();
        // Falls back to reading the extra directly if the injected field is still empty.
        if (TextUtils.isEmpty(layout_id)) {
            layout_id = getIntent().getStringExtra("layout_id");
        }
        //获取灯方预览详情数据
        showLoading("");
        model.getLampLayoutInfoBean(layout_id);
    }

    private void initClick() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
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
        // Each tab click changes type and redraws the tab state only when a different tab is
        // chosen.
        binding.rlTabInventory.setOnClickListener(v -> {
            if (type != 0) {
                type = 0;
                setSelectLl();
            }
        });
        binding.rlTabDrawings.setOnClickListener(v -> {
            if (type != 1) {
                type = 1;
                setSelectLl();
            }
        });
        binding.rlTabInfo.setOnClickListener(v -> {
            if (type != 2) {
                type = 2;
                setSelectLl();
            }
        });
        binding.rlList.ivNavigation.setOnClickListener(v -> {
            showElNavigation();
        });
        // Passing -1 closes the drawer without scrolling the list or changing the selection.
        binding.rlList.tvCancellation.setOnClickListener(v -> {
            closeElNavigation(-1, 0);
        });
        binding.rlList.left.setOnClickListener(v -> {
            closeElNavigation(-1, 0);
        });
        // Both tip rows fetch the plan's edit data, and the lampLayoutInfoEdit observer turns that
        // into the edit screen.
        binding.rlList.llTip.setOnClickListener(v -> {
            model.getLayoutInfo(layout_id);
        });
        binding.rlList.llTipEdit.setOnClickListener(v -> {
            model.getLayoutInfo(layout_id);
        });

        // Builds a LayerListBean of each layer's name and drawing list, turns it into JSON with
        // Gson, and passes the string to the image viewer. For example, two layers produce a list
        // of two entries.
        binding.llDrawings.ivShowImg.setOnClickListener(v -> {
            if (bean.getLayer_list().isEmpty() && bean.getLayer_list().size() == 0) {
                ToastUtil.showToast("该布灯方案暂无图纸");
                return;
            }

            LayerListBean layerListBean = new LayerListBean();
            List<LayerListBean.LayerBean> list = new ArrayList<>();
            for (LayerBean bean : bean.getLayer_list()) {
                LayerListBean.LayerBean layerBean = new LayerListBean.LayerBean();
                layerBean.setLayer_name(bean.getLayer_name());
                layerBean.setDrawing_list(bean.getDrawing_list());
                list.add(layerBean);
            }
            layerListBean.setList(list);
            if (layerListBean.getList().size() != 0) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the full generic type, so Gson serialises
                // it as LayerListBean.
                Type type = new TypeToken<LayerListBean>() {
                }.getType();
                String layerListBeanStr = gson.toJson(layerListBean, type);
                Log.d("layerListBeanStr_log", "layerListBeanStr  = " + layerListBeanStr);
                ShowImgLampLayoutActivity.startActivity(mContext, layerListBeanStr);
            } else {
                ToastUtil.showToast("该布灯方案暂无图纸");
            }
        });
    }

    private void setData(LayoutEditInfoV2Bean bean) {
        // The whole fill runs inside one try block. Any exception is only logged, and the steps
        // after it are skipped; the loading indicator is already dismissed by then.
        try {
            this.bean = bean;
            dismissLoading();
            planName = bean.getLayout_name();
            customer_id = bean.getCustomer_id();
            customer_name = bean.getCustomer_name();
            sell_user_id = bean.getUser_id();
            town_code = bean.getTown_code();

            binding.tvInfoName.setText(bean.getLayout_name());
            binding.tvPlanId.setText("方案ID：" + layout_id);
            binding.tvCreateTime.setText("创建时间：" + bean.getCreate_time());
            binding.tvUpdateTime.setText("最近修改：" + bean.getUpdate_time());

            // Every load, including the reload after a rename, goes back to the inventory tab.
            type = 0;
            String uid = LoginManager.get().getLoginBean().getUser_id();
            // The rename icon is shown only when the logged-in user created the plan.
            binding.ivEditName.setVisibility(uid.equals(sell_user_id) ? View.VISIBLE : View.GONE);

            setSelectLl();
            if (null != bean.getLayer_list() && bean.getLayer_list().size() != 0) {
                binding.llDrawings.llNull.setVisibility(View.VISIBLE);
                binding.llDrawings.llData.setVisibility(View.GONE);
            } else {
                binding.llDrawings.llNull.setVisibility(View.GONE);
                binding.llDrawings.llData.setVisibility(View.VISIBLE);
            }
            // setLayerList runs after the branch above and sets the drawings empty/data views
            // again, so its choice is the one that stays.
            setLayerList(bean.getLayer_list());
            setRvData(bean);
            setInfo(bean);
            // The cover image loads at small size without blocking. coverBitmap stays null until
            // onResourceReady or onLoadFailed runs; an empty bg_img uses the bundled fallback
            // image at once.
            if (!TextUtils.isEmpty(bean.getBg_img())) {
                //图片转bitmap
                GlideApp.with((Activity) mContext)
                        .asBitmap()
                        .load(ImgURLUtil.createImgURL(bean.getBg_img(), ImgURLUtil.IMG_S))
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
            } else {
                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.quotation.R.mipmap.share_cover_nomel);
            }
        } catch (Exception e) {
            Log.d("Exception_log", "e  = " + e);
        }
    }


    private void setInfo(LayoutEditInfoV2Bean bean) {
        tel = bean.getCustomer_tel();
        binding.tvName.setText(bean.getCustomer_name());
        binding.tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getTown() + bean.getAdds());
        binding.tvPhone.setText(tel);
    }

    private void showSharePop(ShareTemplateBean shareTemplateBean) {
        if (coverBitmap == null) {
            ToastUtil.showToast("图片加载中，请稍等");
            return;
        }
        //分享
        WechatHelper.getInstance().shareMiniProgramWx(planName, "", coverBitmap, shareTemplateBean.getMp_path());
    }

    /**
     * 设置清单的布灯列表数据展示
     */
    private void setRvData(LayoutEditInfoV2Bean bean) {
        // The adapter gets a copy of the plan's layer list, and every group is expanded so all
        // spaces show at once.
        layerlList = new ArrayList<>();
        List<LayerBean> list = new ArrayList<>();
        list.addAll(bean.getLayer_list());
        LampLayoutInfoExpandableAdapter lampLayoutInfoExpandableAdapter = new LampLayoutInfoExpandableAdapter(this, list);
        binding.rlList.expandableMenu.setAdapter(lampLayoutInfoExpandableAdapter);
        binding.rlList.expandableMenu.setGroupIndicator(null);
        for (int i = 0; i < list.size(); i++) {
            binding.rlList.expandableMenu.expandGroup(i);
        }
        setNavigation(list);
        // The price string is turned into a double. Zero is shown as "0.00"; otherwise "1234.5" is
        // formatted as "1234.50".
        double price = NumberUtils.str2Double(bean.getPrice());
        binding.rlList.tvTotalPrice.setText(price == 0 ? "0.00" : decimalFormat.format(price));

        // Chooses which accessory tip to show. If any product has accessories ("1") that were not
        // all chosen ("2"), llTip is shown. If every product has no accessories ("2"), both tips
        // are hidden. Otherwise, for example when all products have accessories and all of them
        // are chosen, llTipEdit is shown.
        boolean hasProductNotAllAccessories = false;
        int productCount = 0;
        int productHasNoAccessoriesCount = 0;
        for (int i = 0; i < list.size(); i++) {
            LayerBean layerBean = list.get(i);
            for (int j = 0; j < layerBean.getSpace_list().size(); j++) {
                SpaceListBean spaceListBean = layerBean.getSpace_list().get(j);
                for (int k = 0; k < spaceListBean.getProduct_list().size(); k++) {
                    ProductListBean productListBean = spaceListBean.getProduct_list().get(k);
                    productCount++;
                    if (productListBean.getHave_accessories().equals("1") && productListBean.getIs_chosse_all_accessories().equals("2")) {//有配件 && 没有全部选配
                        hasProductNotAllAccessories = true;
                    } else if (productListBean.getHave_accessories().equals("2")) {
                        productHasNoAccessoriesCount++;
                    }
                }
            }
        }
        if (hasProductNotAllAccessories) {
            binding.rlList.llTip.setVisibility(View.VISIBLE);
            binding.rlList.llTipEdit.setVisibility(View.GONE);
        } else {
            if (productCount == productHasNoAccessoriesCount) {
                binding.rlList.llTip.setVisibility(View.GONE);
                binding.rlList.llTipEdit.setVisibility(View.GONE);
            } else {
                binding.rlList.llTip.setVisibility(View.GONE);
                binding.rlList.llTipEdit.setVisibility(View.VISIBLE);
            }
        }

        // Runs last, so for a plan owned by another user both tips are hidden whatever the counts
        // were.
        boolean isOtherUser = !LoginManager.get().getLoginBean().getUser_id().equals(sell_user_id);
        if (isOtherUser) {//查看他人方案时隐藏提示入口
            binding.rlList.llTip.setVisibility(View.GONE);
            binding.rlList.llTipEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Before the drawer adapter is set, groups are expanded according to each layer's stored
     * isExpand flag.
     */
    private void showElNavigation() {
        binding.rlList.llNavigation.setVisibility(View.VISIBLE);
        binding.rlList.elNavigation.setGroupIndicator(null);
        LampLayoutNavigationAdapter lampLayoutNavigationAdapter = new LampLayoutNavigationAdapter(this, layerlList);
        for (int i = 0; i < layerlList.size(); i++) {
            if (layerlList.get(i).isExpand()) {
                binding.rlList.elNavigation.expandGroup(i);
            }
        }
        binding.rlList.elNavigation.setAdapter(lampLayoutNavigationAdapter);
    }

    /**
     * A group position of 0 or more scrolls the main list to that space and marks only that space
     * as selected. For example, (1, 2) selects layer 1's third space and clears every other space.
     */
    private void closeElNavigation(int groupPosition, int childPosition) {
        binding.rlList.llNavigation.setVisibility(View.GONE);

        if (groupPosition >= 0) {
            binding.rlList.expandableMenu.scroll(groupPosition, childPosition);

            //仅选中点击的空间
            for (int i = 0; i < layerlList.size(); i++) {
                LayerBean layerBean = layerlList.get(i);
                for (int j = 0; j < layerBean.getSpace_list().size(); j++) {
                    SpaceListBean spaceListBean = layerBean.getSpace_list().get(j);
                    spaceListBean.setSelect(groupPosition == i && childPosition == j);
                }
            }
        }
    }

    /**
     * 设置导航栏
     */
    private void setNavigation(List<LayerBean> layerlList) {
        // Keeps the list so the click listeners below can read and toggle each layer's isExpand
        // flag.
        this.layerlList = layerlList;
        binding.rlList.elNavigation.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (layerlList.get(groupPosition).isExpand()) {
                    layerlList.get(groupPosition).setExpand(false);
                    binding.rlList.elNavigation.collapseGroup(groupPosition);
                } else {
                    layerlList.get(groupPosition).setExpand(true);
                    binding.rlList.elNavigation.expandGroup(groupPosition);
                }
                //返回true表示屏蔽默认打开或关闭效果
                return true;
            }
        });
        // Tapping a space in the drawer closes the drawer, scrolls the list to that space and
        // selects it.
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
     * With layers present, this builds a horizontal row of layer names, makes a tapped name the
     * selected layer, and starts with the first layer selected.
     */
    private void setLayerList(List<LayerBean> list) {
        if (null == list || list.size() == 0) {
            binding.llDrawings.llNull.setVisibility(View.VISIBLE);
            binding.llDrawings.llData.setVisibility(View.GONE);
        } else {
            binding.llDrawings.llNull.setVisibility(View.GONE);
            binding.llDrawings.llData.setVisibility(View.VISIBLE);
            layerNameAdapter = new LayerNameAdapter();
            layerNameAdapter.setOnItemClickListener(new LayerNameAdapter.OnItemClickListener() {
                @Override
                public void OnDrawingList(int position, LayerBean bean) {
                    setLayerSelect(position, list);
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.llDrawings.rvLayer.setLayoutManager(linearLayoutManager);
            binding.llDrawings.rvLayer.setAdapter(layerNameAdapter);
            layerNameAdapter.setNewData(list);
            setLayerSelect(0, list);
        }
    }

    /**
     * Marks only the layer at position as selected, loads its drawings into the banner, and then
     * refreshes the name row. position must be a valid index in list.
     */
    private void setLayerSelect(int position, List<LayerBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
        setbanner(list.get(position).getDrawing_list());
        layerNameAdapter.notifyDataSetChanged();
    }

    /**
     * Collects each drawing's path, turns off autoplay and keeps the page counter in step. For
     * example, with three images the second page shows "2/3".
     */
    private void setbanner(List<DrawingBean> list) {
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imgList.add(list.get(i).getDrawing());
        }
        binding.llDrawings.banner.setAutoPlayAble(false);
        binding.llDrawings.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                binding.llDrawings.tvImgTab.setText(i + 1 + "/" + imgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        binding.llDrawings.banner.setAdapter(new BGABanner.Adapter<LinearLayout, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, LinearLayout itemView, @Nullable String path, int position) {
                ImageView imageView = (ImageView) itemView.findViewById(com.dranonix.quotation.R.id.imageView);
                GlideApp.with((Activity) mContext)
                        .load(ImgURLUtil.createImgURL(path, ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
                        .into(imageView);
            }
        });
        // Inflates a banner item layout for each path and passes an empty list for the tips.
        binding.llDrawings.banner.setData(com.dranonix.quotation.R.layout.layout_banner_img_2, imgList, new ArrayList<>());
        binding.llDrawings.tvImgTab.setText("1/" + imgList.size());
    }

    /**
     * For each tab, this sets its selected state and its tip marker. The marker uses INVISIBLE so
     * it keeps its space, while the tab's content uses GONE so it takes no room.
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
     * 修改方案名称pop
     */
    private void showEditPlanNamePop() {
        // The pop starts with the current name. Confirming sends the rename, and the editResult
        // observer handles the result.
        new EditPlanNamePop(this, planName) {
            @Override
            public void onSure(String name) {
                showLoading("");
                model.editCustomerPlan(layout_id, name);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * 底部更多列表pop
     */
    private void showBottomMore() {
        // Tells the pop whether the plan belongs to someone other than the logged-in user.
        boolean isOtherUser = !LoginManager.get().getLoginBean().getUser_id().equals(sell_user_id);
        new LampLayoutMorePop(this, isOtherUser) {
            @Override
            public void onEdit() {
                showEditDialog();
            }

            @Override
            public void onDownload() {
                DownloadChecklistActivity.newInstance(mContext, 2, layout_id, planName);
            }

            @Override
            public void onDelete() {
                showDelDialog();
            }

            @Override
            public void onShare() {
                showLampLayoutPlanSharePop();
            }

            @Override
            public void onTo() {
                // Both branches show loading and call addQuotationByLayout for this plan. Which
                // branch runs depends on whether DataJsonUtil's data list is empty.
                if (DataJsonUtil.getInstance().getDataList().size() != 0) {
                    showEditServiceChargePop(layout_id);
                } else {
                    showLoading("");
                    model.addQuotationByLayout(layout_id);
                }
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * 按方案添加报价
     */
    private void showEditServiceChargePop(String method_id) {
        showLoading("");
        model.addQuotationByLayout(method_id);
    }

    /**
     * 删除方案弹窗
     */
    private void showDelDialog() {
        // Confirming shows a loading indicator and starts the delete; the delLayoutInfo observer
        // then handles the result.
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
                model.delCustomerPlan(layout_id);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 编辑方案弹窗
     */
    private void showEditDialog() {
        // This dialog only tells the user to edit on the tablet; its OK action does nothing.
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
     * 灯方分享
     */
    private void showLampLayoutPlanSharePop() {
        new LampLayoutSharePop(mContext) {
            @Override
            public void onShare(int type1, int category, int openPrice) {
                dismissLoading();
                model.shareTemplate(layout_id, String.valueOf(type1), String.valueOf(category), String.valueOf(openPrice));
            }
        }.showBottomCenter(getWindow().getDecorView());
    }
}
