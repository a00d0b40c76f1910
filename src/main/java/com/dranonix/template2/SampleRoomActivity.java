/*
 * Full-screen landscape viewer for a template's sample rooms. It requests the space list for the
 * id it is given, selects a space, and shows a room image chosen by the current ceiling, layout
 * and mode ids. Those three ids, together with itemBean, modeBean and index, form the shared
 * selection state: setSelectItem seeds them from a space's defaults, the ceiling and layout
 * pickers overwrite them, and showRoom resolves them through getModeBean before loading the image.
 * Most buttons close both picker panels, show a loading state and call a view-model method. The
 * matching LiveData observers in initLiveData then clear the loading state and open a pop-up,
 * switch screens or update the view. Most handlers expect modeBean to have been set by a first
 * showRoom.
 */
package com.dranonix.template2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.entity.TemplateLayoutSpeechItemBean;
import com.dranonix.common.entity.TemplateModeCaseItemBean;
import com.dranonix.common.entity.TemplateModeProductItemBean;
import com.dranonix.common.entity.TemplateSpaceCeilingBean;
import com.dranonix.common.entity.TemplateSpaceCeilingLayoutBean;
import com.dranonix.common.entity.TemplateSpaceDefaultModeBean;
import com.dranonix.common.entity.TemplateSpaceItemBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.vm.KujialeViewModule;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.template2.adapter.CeilingAdapter;
import com.dranonix.template2.adapter.LayoutAdapter;
import com.dranonix.template2.adapter.SampleRoomSpaceAdapter;
import com.dranonix.template2.databinding.ActivitySampleRoomBinding;
import com.dranonix.template2.vm.SampleRoomViewModel;
import com.dranonix.template2.widget.DesignDrawingPop;
import com.dranonix.template2.widget.NewShareTemplatePop;
import com.dranonix.template2.widget.NewTemplatePosterPop;
import com.dranonix.template2.widget.RelatedCasesPop;
import com.dranonix.template2.widget.RoomLoginKuJiaLePop;
import com.dranonix.template2.widget.SpeechListPop;
import com.dranonix.template2.widget.TemplateHotspotLayout;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects model and mKuJiaLeViewModule; binding, mContext and the loading and toast helpers
 * come from the base class.
 */
@AndroidEntryPoint
public class SampleRoomActivity extends Hilt_SampleRoomActivity<ActivitySampleRoomBinding> {

    /**
     * id_2 is the template id sent to getTemplateSpaceList. title is shown in the header and
     * passed on to the share pop, the lighting screen and the quotation screen.
     */
    String id_2, title;
    @Inject
    SampleRoomViewModel model;
    @Inject
    KujialeViewModule mKuJiaLeViewModule;
    SampleRoomSpaceAdapter adapter;
    TemplateSpaceItemBean itemBean;
    TemplateSpaceDefaultModeBean modeBean;
    CeilingAdapter ceilingAdapter;
    /**
     * isShowCeiling and isShowLayout mirror the visibility of the two picker panels, so each
     * panel's button can toggle it.
     */
    boolean isShowCeiling = false;
    LayoutAdapter layoutAdapter;
    boolean isShowLayout = false;
    /**
     * Ids of the selected ceiling, layout and mode. getModeBean matches all three against one path
     * in itemBean's tree, so they must stay consistent, for example a layout id that belongs to
     * the selected ceiling.
     */
    private String ceiling_id, layout_id, mode_id;
    /**
     * Set only when getModeBean finds an exact ceiling-layout-mode match. They feed the layout
     * picker and the lighting screen, and they keep their last values when the lookup falls back
     * to the default mode.
     */
    TemplateSpaceCeilingBean ceilingBean;
    TemplateSpaceCeilingLayoutBean ceilingLayoutBean;

    /**
     * Packs the two extras that initViews reads back under the keys "id" and "title".
     */
    public static void startActivity(Context context, String id, String title) {
        context.startActivity(new Intent(context, SampleRoomActivity.class)
                .putExtra("id", id)
                .putExtra("title", title));
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.initViews();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        id_2 = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // title must be non-null, because new StringBuilder(null) throws. The text shown is the
        // title as given.
        StringBuilder sb = new StringBuilder(title);
        binding.tvTitle.setText(sb);
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        layoutAdapter = new LayoutAdapter();
        // Choosing a layout keeps the current ceiling_id and selects that layout's first mode, so
        // the layout's mode list must have at least one entry.
        layoutAdapter.setOnItemClickListener(new LayoutAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TemplateSpaceCeilingLayoutBean bean) {
                layout_id = bean.getId();
                mode_id = bean.getMode_list().get(0).getId();
                hideCeilingLayoutView();
                showRoom();
            }
        });
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(layoutAdapter);

        ceilingAdapter = new CeilingAdapter();
        // Choosing a ceiling resets the selection to its first layout and that layout's first
        // mode. This keeps the three ids naming one path in the tree that getModeBean walks.
        ceilingAdapter.setOnItemClickListener(new CeilingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TemplateSpaceCeilingBean bean) {
                ceiling_id = bean.getId();
                layout_id = bean.getLayout_list().get(0).getId();
                mode_id = bean.getLayout_list().get(0).getMode_list().get(0).getId();
                hideCeilingView();
                showRoom();
            }
        });
        binding.rvCeiling.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCeiling.setAdapter(ceilingAdapter);

        adapter = new SampleRoomSpaceAdapter();
        // index is updated before the selection so that the previous and next buttons continue
        // from the tapped row.
        adapter.setOnItemClickListener(new SampleRoomSpaceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TemplateSpaceItemBean bean, int position) {
                index = position;
                setSelectItem(bean);
                hideCeilingView();
                hideCeilingLayoutView();
            }
        });
        binding.rvSpace.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSpace.setAdapter(adapter);
        // The soft-furnishing label and the false-color toggle are synced with their starting
        // flags before any room is shown.
        setSoftDecorationTv();
        binding.llFalseColor.setSelected(isFalseColor);
        initClick();
        // The templateSpaceList observer clears this loading state and then selects the space at
        // index, which is the first one on initial load.
        showLoading("");
        model.getTemplateSpaceList(id_2);
    }

    private void hideCeilingLayoutView() {
        isShowLayout = false;
        binding.rvLayout.setVisibility(View.GONE);
        binding.ivLayout.setVisibility(View.GONE);
    }

    /**
     * The adapter is refilled only when the last resolved ceiling has layouts; otherwise the panel
     * shows whatever it held before.
     */
    private void showCeilingLayoutView() {
        isShowLayout = true;
        binding.rvLayout.setVisibility(View.VISIBLE);
        binding.ivLayout.setVisibility(View.VISIBLE);
        if (ceilingBean != null && ceilingBean.getLayout_list() != null
                && ceilingBean.getLayout_list().size() != 0) {
            layoutAdapter.setNewData(ceilingBean.getLayout_list());
            layoutAdapter.setLayoutId(layout_id);
        }
    }

    private void hideCeilingView() {
        isShowCeiling = false;
        binding.rvCeiling.setVisibility(View.GONE);
        binding.ivCeiling.setVisibility(View.GONE);
    }

    /**
     * Reads itemBean, so it needs the space list to have loaded; the adapter highlights the row
     * matching ceiling_id.
     */
    private void showCeilingView() {
        isShowCeiling = true;
        binding.rvCeiling.setVisibility(View.VISIBLE);
        binding.ivCeiling.setVisibility(View.VISIBLE);
        ceilingAdapter.setNewData(itemBean.getCeiling_list());
        ceilingAdapter.setCeilingId(ceiling_id);
    }


    /**
     * Seeds the three ids from the space's defaults, with the layout id taken from its default
     * mode. It then marks as selected every row whose id equals the chosen one and redraws. It
     * does not touch index, so callers set it first.
     */
    private void setSelectItem(TemplateSpaceItemBean bean) {
        itemBean = bean;
        ceiling_id = bean.getDefault_ceiling_id();
        layout_id = bean.getDefault_mode().getLayout_id();
        mode_id = bean.getDefault_mode_id();

        for (int i = 0; i < adapter.getData().size(); i++) {
            TemplateSpaceItemBean bean_2 = adapter.getData().get(i);
            bean_2.setSelect(bean_2.getId().equals(bean.getId()));
        }
        adapter.notifyDataSetChanged();
        showRoom();
    }

    /**
     * With isHidesoft true the default background is shown; toggling it to false switches to the
     * hidesoft image.
     */
    boolean isHidesoft = true;//软装
    boolean isFalseColor = false;//伪色
    private double pointSize = 0.0;

    /**
     * 伪色图地址是否为空
     */
    private boolean isEmptyUrl() {
        // modeBean is resolved afresh here, so the check reflects the current selection even
        // before showRoom runs again.
        modeBean = getModeBean(itemBean);
        return TextUtils.isEmpty(modeBean.getColor_map_img());
    }

    /**
     * Resolves the current mode and writes its id back to mode_id, so a fallback to the default
     * mode becomes the selection. It then sets the favourite icon and loads the background. The
     * false-color map wins when isFalseColor is set; otherwise isHidesoft true picks
     * default_bg_img and false picks hidesoft_bg_img. For example, isHidesoft=false with
     * isFalseColor=true loads color_map_img.
     */
    private void showRoom() {
        modeBean = getModeBean(itemBean);
        mode_id = modeBean.getId();
        binding.ivFav.setSelected(modeBean.getIs_fav() == 1);
        String imgUrl;
        if (isHidesoft)
            imgUrl = modeBean.getDefault_bg_img();
        else
            imgUrl = modeBean.getHidesoft_bg_img();

        if (isFalseColor)
            imgUrl = modeBean.getColor_map_img();

        Log.d("imgUrl_log", "imgUrl  = " + imgUrl);
        // Glide loads asynchronously, so the bitmap and its size arrive after showRoom has
        // returned.
        GlideApp.with(this).
                asBitmap().load(ImgURLUtil.createImgURL(imgUrl))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.ivSampleRoom.setImageBitmap(resource);
                        // imgWidth and imgHeight are handed to addHot in the jdList observer;
                        // until the first image arrives they stay at 100.
                        imgHeight = resource.getHeight();
                        imgWidth = resource.getWidth();
                        if (pointSize == 0) {
                            int screenWH;
                            if (DisplayUtil.getScreenHeight() > DisplayUtil.getScreenWidth()) {
                                screenWH = DisplayUtil.getScreenWidth();
                            } else {
                                screenWH = DisplayUtil.getScreenHeight();
                            }
                            pointSize = (double) resource.getHeight() / (double) screenWH;
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load shows the 4:3 placeholder and leaves imgWidth and
                        // imgHeight at the last loaded size.
                        binding.ivSampleRoom.setImageResource(R.mipmap.icon_place_4_3);
                    }
                });

        // While products are shown, the hotspot layer is hidden and re-requested for the new mode;
        // the jdList observer makes it visible again.
        if (isDisplayProducts) {
            binding.tlPoint.setVisibility(View.GONE);
            showLoading("");
            model.getTemplateModeProductList(modeBean.getId());
        }
    }

    /**
     * Walks the ceiling list, then each ceiling's layouts, then each layout's modes, matching
     * ceiling_id, layout_id and mode_id. Example: ids c2, l1, m3 return mode m3 under layout l1 of
     * ceiling c2 and record that ceiling and layout. If any id has no match, say m3 is missing,
     * the space's default mode is returned and ceilingBean and ceilingLayoutBean stay unchanged.
     */
    private TemplateSpaceDefaultModeBean getModeBean(TemplateSpaceItemBean itemBean) {
        TemplateSpaceDefaultModeBean modeBean1 = itemBean.getDefault_mode();
        for (int i = 0; i < itemBean.getCeiling_list().size(); i++) {
            TemplateSpaceCeilingBean ceilingBean1 = itemBean.getCeiling_list().get(i);
            if (ceilingBean1.getId().equals(ceiling_id)) {
                for (int o = 0; o < ceilingBean1.getLayout_list().size(); o++) {
                    TemplateSpaceCeilingLayoutBean layoutBean = ceilingBean1.getLayout_list().get(o);
                    if (layoutBean.getId().equals(layout_id)) {

                        for (int p = 0; p < layoutBean.getMode_list().size(); p++) {
                            TemplateSpaceDefaultModeBean modeBean2 = layoutBean.getMode_list().get(p);
                            if (modeBean2.getId().equals(mode_id)) {
                                ceilingBean = ceilingBean1;
                                ceilingLayoutBean = layoutBean;
                                return modeBean2;
                            }
                        }
                    }
                }
            }
        }
        return modeBean1;
    }

    /**
     * Position of the selected space in the adapter's list. setData also reads it, so a reload
     * reselects the same position.
     */
    int index = 0;

    private void initClick() {

        // Both step buttons close the pickers and move index by one within the list bounds. They
        // then scroll that row into view and select it; at either end of the list they do nothing.
        binding.ivPrevious.setOnClickListener(view -> {
            hideCeilingView();
            hideCeilingLayoutView();
            if (index > 0) {
                if (adapter.getData().size() == 0) {
                    return;
                }
                index--;
                binding.rvSpace.scrollToPosition(index);
                setSelectItem(adapter.getData().get(index));
            }
        });

        binding.ivNext.setOnClickListener(view -> {
            hideCeilingView();
            hideCeilingLayoutView();
            if (index < adapter.getData().size() - 1) {
                if (adapter.getData().size() == 0) {
                    return;
                }
                index++;
                binding.rvSpace.scrollToPosition(index);
                setSelectItem(adapter.getData().get(index));
            }
        });

        binding.llSoftDecoration.setOnClickListener(view -> {
            hideCeilingView();
            hideCeilingLayoutView();
            // The flag is flipped and showRoom reloads the image; the false-color map still takes
            // precedence while it is on.
            isHidesoft = !isHidesoft;
            setSoftDecorationTv();
            showRoom();
        });

        binding.llFalseColor.setOnClickListener(view -> {
            // The toggle is refused when the current mode has no false-color image, so this
            // handler never switches isFalseColor on for such a mode.
            if (isEmptyUrl()) {
                showToast("暂无伪色图资源展示");
            } else {
                hideCeilingView();
                hideCeilingLayoutView();
                isFalseColor = !isFalseColor;
                binding.llFalseColor.setSelected(isFalseColor);
                showRoom();
            }
        });

        binding.llDesignDrawing.setOnClickListener(view -> {
            showDesignDrawingPop();
        });

        binding.llRelatedCases.setOnClickListener(view -> {
            hideCeilingView();
            hideCeilingLayoutView();
            showLoading("");
            model.getTemplateModeCaseList(modeBean.getId());
        });

        // Turning products off happens locally. Turning them on waits for the jdList observer,
        // which sets isDisplayProducts, the selected state and the label.
        binding.llDisplayProducts.setOnClickListener(view -> {
            hideCeilingView();
            hideCeilingLayoutView();
            if (isDisplayProducts) {
                isDisplayProducts = false;
                binding.tlPoint.setVisibility(View.GONE);
                binding.llDisplayProducts.setSelected(false);
                binding.tvDisplayProducts.setText("显示产品");
            } else {
                showLoading("");
                model.getTemplateModeProductList(modeBean.getId());
            }
        });

        binding.tlPoint.setOnImageNameResult(new TemplateHotspotLayout.OnImageNameResult() {
            @Override
            public void onResult(TemplateModeProductItemBean productItemBean, boolean isVisibility) {
                hideCeilingView();
                hideCeilingLayoutView();
                showProduct(productItemBean, isVisibility);
            }
        });

        binding.ivFav.setOnClickListener(view -> {
            hideCeilingView();
            hideCeilingLayoutView();
            showLoading("");
            // Sends 2 when the mode is already a favourite (is_fav 1) and 1 otherwise; isFavResult
            // reports the outcome.
            model.favTemplate(modeBean.getId(), modeBean.getIs_fav() == 1 ? 2 : 1);
        });

        binding.ivShare.setOnClickListener(view -> {
            hideCeilingView();
            hideCeilingLayoutView();
            showLoading("");
            model.shareTemplate(modeBean.getId());
        });

        binding.ivSpeech.setOnClickListener(view -> {
            hideCeilingView();
            hideCeilingLayoutView();
            showLoading("");
            // Speech items are requested per layout, so layout_id is sent rather than the mode id.
            model.getTemplateLayoutSpeechList(layout_id);
        });


        // Each picker button first closes the other panel and then toggles its own, so at most one
        // panel is open.
        binding.llCeiling.setOnClickListener(view -> {
            hideCeilingLayoutView();
            if (isShowCeiling) {
                hideCeilingView();
            } else {
                showCeilingView();
            }
        });
        binding.llLayout.setOnClickListener(view -> {
            hideCeilingView();
            if (isShowLayout) {
                hideCeilingLayoutView();
            } else {
                showCeilingLayoutView();
            }
        });
        binding.cvTvQuotation.setOnClickListener(view -> {
            hideCeilingView();
            hideCeilingLayoutView();
            showLoading("");
            model.goToQuotationByTemplateMode(modeBean.getId());
        });
        binding.llDetailedDesign.setOnClickListener(view -> {
            hideCeilingView();
            hideCeilingLayoutView();
            showLoading("");
            // The is_bind observer answers this check by either fetching cases for mode_id or
            // asking for a login.
            mKuJiaLeViewModule.checkKujialeUser();
        });

        binding.llLighting.setOnClickListener(view -> {
            hideCeilingView();
            hideCeilingLayoutView();
            // The lighting screen receives the whole resolved layout, so this is skipped until
            // getModeBean has recorded a layout with a mode list.
            if (ceilingLayoutBean == null || ceilingLayoutBean.getMode_list() == null)
                return;
            LightingActivity.startActivity(mContext, title, ceilingLayoutBean);
        });
    }

    //显示具体产品信息
    private void showProduct(TemplateModeProductItemBean productItemBean, boolean isVisibility) {
        // INVISIBLE rather than GONE keeps the card's space in the layout when it is hidden.
        binding.cvProduct.setVisibility(isVisibility ? View.VISIBLE : View.INVISIBLE);
        GlideApp.with((Activity) mContext).load(ImgURLUtil.createImgURL(productItemBean.getPreview())).applyImgSmall().into(binding.ivProductCover);
        binding.tvProductName.setText(productItemBean.getProduct_name());
        // The listener is replaced on every call, so the card always opens the product most
        // recently reported by the hotspot layer, passing its id as product_id.
        binding.cvProductInfo.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/product2/ProductInfo2Activity")
                    .withString("product_id", productItemBean.getId())
                    .navigation(mContext, new LoginNavigationCallback());
        });
    }

    //设置隐藏软装TextView
    private void setSoftDecorationTv() {
        // The selected state is set while the hidesoft image is chosen, and the label names the
        // action the next tap performs.
        binding.llSoftDecoration.setSelected(!isHidesoft);
        binding.tvSoftDecoration.setText(isHidesoft ? "隐藏软装" : "显示软装");
    }

    /**
     * True only after a product list has arrived; it becomes false again when the user hides the
     * hotspots.
     */
    boolean isDisplayProducts = false;
    private int imgHeight = 100;
    private int imgWidth = 100;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Each observer here clears the loading state started by its matching click, except the
        // three KuJiaLe observers.
        model.templateSpaceList.observe(this, new Observer<List<TemplateSpaceItemBean>>() {
            @Override
            public void onChanged(List<TemplateSpaceItemBean> list) {
                dismissLoading();
                setData(list);
            }
        });
        model.templateModeCaseList.observe(this, new Observer<List<TemplateModeCaseItemBean>>() {
            @Override
            public void onChanged(List<TemplateModeCaseItemBean> list) {
                dismissLoading();
                showRelatedCasesPop(list);
            }
        });
        model.jdList.observe(this, new Observer<List<TemplateModeProductItemBean>>() {
            @Override
            public void onChanged(List<TemplateModeProductItemBean> list) {
                dismissLoading();
                isDisplayProducts = true;
                binding.tlPoint.setVisibility(View.VISIBLE);
                binding.llDisplayProducts.setSelected(true);
                binding.tvDisplayProducts.setText("隐藏产品");
                // The list is passed together with the size of the last decoded bitmap.
                binding.tlPoint.addHot(list, imgWidth, imgHeight);
            }
        });
        model.isFavResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // Result codes: 1 means a favourite was added and 4 means one was removed; 2 and 3
                // are the matching failures. Only the two successes change the icon and the stored
                // flag, and any other value just clears the loading state.
                if (s.equals("1")) {
                    ToastUtil.showToast("收藏成功");
                    binding.ivFav.setSelected(true);
                    updateModeIsFav(true);
                } else if (s.equals("2")) {
                    ToastUtil.showToast("取消收藏失败");
                } else if (s.equals("3")) {
                    ToastUtil.showToast("收藏失败");
                } else if (s.equals("4")) {
                    ToastUtil.showToast("取消收藏成功");
                    binding.ivFav.setSelected(false);
                    updateModeIsFav(false);
                }
            }
        });
        model.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean s) {
                dismissLoading();
                showSharePop(s);
            }
        });
        model.speechListResult.observe(this, new Observer<List<TemplateLayoutSpeechItemBean>>() {
            @Override
            public void onChanged(List<TemplateLayoutSpeechItemBean> list) {
                dismissLoading();
                showSpeechListPop(list);
            }
        });
        model.toQuotationResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // The returned string is ignored; the quotation screen opens with the title and
                // the current mode_id.
                TemplateToQuotationActivity.startActivity(mContext, title,mode_id);
            }
        });

        mKuJiaLeViewModule.is_bind.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The value 1 means the account is bound, so cases are fetched for the current
                // mode; any other value opens the credential pop.
                if (TextUtils.equals("1", s)) {
                    mKuJiaLeViewModule.getKJLTemplateModeCaseList(mode_id);
                } else {
                    showLoginKuJiaLePop();
                }
            }
        });
        mKuJiaLeViewModule.is_copy.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the value 1 opens the copy dialog; other values are ignored.
                if (TextUtils.equals("1", s)) {
                    showCopyDialog();
                }
            }
        });
        mKuJiaLeViewModule.appuid.observe(this, s -> showToast("绑定成功"));
    }

    private void showLoginKuJiaLePop() {
        RoomLoginKuJiaLePop pop = new RoomLoginKuJiaLePop(this) {
            @Override
            public void onSure(String username, String psd) {
                // Submitting registers the credentials and hides the keyboard; the appuid observer
                // confirms the binding with a toast.
                mKuJiaLeViewModule.regKujialeUser(username, psd);
                KeyboardUtil.hiddenKeyboard(SampleRoomActivity.this);
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    private void showCopyDialog() {
        CommonDialogBuilder builder = new CommonDialogBuilder();
        builder.createDialog(mContext, R.layout.dialog_room_kjl_copy, 0, 0, Gravity.CENTER);
        // The OK button is the only handler attached; it closes the dialog.
        builder.setOnClick(R.id.btn_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
    }

    private void showSharePop(ShareTemplateBean bean) {
        NewShareTemplatePop pop = new NewShareTemplatePop(this, new NewShareTemplatePop.OnClickListener() {
            @Override
            public void onSharePoster(String id, String code, String name, String imgPath) {
                NewTemplatePosterPop pop = new NewTemplatePosterPop(mContext, id, code, name, imgPath);
                pop.showCenter(getWindow().getDecorView());
            }
        });
        // The pop gets the template title, the current mode's name, content and default
        // background, plus a fixed label. Its poster callback opens a poster pop on top.
        pop.setData(bean, title, modeBean.getMode_name(), "照明样板间", modeBean.getContent(), modeBean.getDefault_bg_img());
        pop.showCenter(getWindow().getDecorView());
    }

    /**
     * Stores 1 for a favourite and 2 otherwise on modeBean. It then walks the same
     * ceiling-layout-mode path as getModeBean to set the flag on the matching entry in itemBean's
     * tree, so the icon stays correct when showRoom resolves that mode again.
     */
    private void updateModeIsFav(boolean isFav) {
        modeBean.setIs_fav(isFav ? 1 : 2);
        for (int i = 0; i < itemBean.getCeiling_list().size(); i++) {
            TemplateSpaceCeilingBean ceilingBean1 = itemBean.getCeiling_list().get(i);
            if (ceilingBean1.getId().equals(ceiling_id)) {
                for (int o = 0; o < ceilingBean1.getLayout_list().size(); o++) {
                    TemplateSpaceCeilingLayoutBean layoutBean = ceilingBean1.getLayout_list().get(o);
                    if (layoutBean.getId().equals(layout_id)) {

                        for (int p = 0; p < layoutBean.getMode_list().size(); p++) {
                            TemplateSpaceDefaultModeBean modeBean2 = layoutBean.getMode_list().get(p);
                            if (modeBean2.getId().equals(mode_id)) {
                                modeBean2.setIs_fav(isFav ? 1 : 2);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty list leaves the screen unchanged; otherwise the adapter receives the list and the
     * space at index is selected.
     */
    private void setData(List<TemplateSpaceItemBean> list) {
        Log.d("templateSpaceList_log", "list  = " + list.size());
        if (list.size() > 0) {
            adapter.setNewData(list);
            setSelectItem(list.get(index));
        }
    }

    private void showDesignDrawingPop() {
        hideCeilingView();
        // Shows the current mode's layout and control drawings; only the ceiling panel is closed
        // beforehand.
        DesignDrawingPop pop = new DesignDrawingPop(this, modeBean.getLayout_img(), modeBean.getControl_img());
        pop.showBottomCenter(getWindow().getDecorView());
    }

    private void showRelatedCasesPop(List<TemplateModeCaseItemBean> list) {
        RelatedCasesPop pop = new RelatedCasesPop(this, list);
        pop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Holds the last speech pop created, so a later speech result can refresh it instead of
     * stacking a second pop.
     */
    private SpeechListPop speechListPop;

    private void showSpeechListPop(List<TemplateLayoutSpeechItemBean> list) {
        // A vote reloads the list into the pop that is already open
        if (speechListPop != null && speechListPop.isShowing()) {
            speechListPop.updateUi(list);
            return;
        }
        SpeechListPop pop = new SpeechListPop(this, list) {
            @Override
            public void onPopHelpful(String speechId, String templateType) {
                showLoading("");
                // Votes use the layout_id current at the moment of the vote, and the resulting
                // speech list comes back through speechListResult.
                model.setSpeechHelpful(layout_id, speechId, templateType);
            }
        };
        speechListPop = pop;
        pop.showBottomCenter(getWindow().getDecorView());
    }
}
