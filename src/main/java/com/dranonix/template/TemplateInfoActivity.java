/*
 * Shows a landscape, full-screen detail view of one lighting showroom identified by template_id,
 * loading its plans, products and before/after images through TemplateViewModel and reacting to
 * them in LiveData observers. What is displayed is chosen by three indices (plan, light mode,
 * angle) and a color-map toggle. upScheme rebuilds the angle list and calls upPattern, which keeps
 * only the modes that have the current angle and then calls setImage to load the picture from
 * local storage. For the mode named 自由开关 outside color view, a finished image load asks the model
 * for hotspot points, which come back through jdList and are drawn on the hotspot layer. Buttons
 * open pop-ups, start sharing, or upload the shown image to the running visit record.
 */
package com.dranonix.template;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.FootersBean;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.TemplatePK;
import com.dranonix.common.entity.TemplatePlan;
import com.dranonix.common.entity.TemplatePlanMode;
import com.dranonix.common.entity.TemplatePlanModeJd;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.utils.BitmapUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.template.vm.TemplateViewModel;
import com.dranonix.template.widget.ShareTemplatePop;
import com.dranonix.template.widget.TemplateEffectPop;
import com.dranonix.template.widget.TemplateHotspotLayout;
import com.dranonix.template.widget.TemplatePlanModePop;
import com.dranonix.template.widget.TemplatePlanPop;
import com.dranonix.template.widget.TemplateProductPop;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * 照明样板间 --- 详情
 */
public class TemplateInfoActivity extends Hilt_TemplateInfoActivity implements View.OnClickListener {

    /**
     * Filled from the intent extra of the same name; every model request in this screen is keyed
     * by it.
     */
    @Autowired
    String template_id;//样板间id
    /**
     * Local path of the last image setImage started to load; the share pop-up uses it as the
     * cover.
     */
    private String coverPath;
    @Inject
    TemplateViewModel model;
    @Inject
    PublicViewModule publicViewModule;

    String template_name;//样板间名称
    String template_prefix;//样板间prefix
    /**
     * Plans of the showroom, replaced whenever templatePlan emits; indexPlan points into it.
     */
    private List<TemplatePlan> plansList;
    private List<ProductBean> productList;
    private List<TemplatePK> pkList;
    private List<String> jdList;
    /**
     * indexPlan selects from plansList and indexMode from modeList; both are reset only as
     * described in upScheme, upPattern and the pop-up callbacks.
     */
    private int indexPlan = 0, indexMode = 0;
    /**
     * Name of the chosen light mode; upPattern tries to keep it when the angle or plan changes, so
     * it survives a plan switch.
     */
    private String nameMode = "";
    private String model_prefix;
    /**
     * Index into jdList; advanced cyclically by the angle button and reset to 0 by upScheme.
     */
    private int indexAngle = 0;//角度
    private boolean isColor = false;//是色值图谱
    /**
     * Ratio of bitmap height to the shorter screen side, computed once from the first loaded image
     * and passed to addHot to scale hotspot positions.
     */
    private double pointSize = 0;
    /**
     * When true, the next successful image load in 自由开关 mode re-requests hotspot points; it is
     * cleared when points arrive so that redrawing the same image does not fetch them again.
     */
    private boolean isChangHot = true;
    private String plan_prefix, angle_prefix;

    /**
     * Created once and then reused, so it keeps the plansList it was given the first time it
     * opens.
     */
    private TemplatePlanPop planPop;
    /**
     * Modes of the current plan that have an image for the current angle; rebuilt by upPattern.
     */
    private List<TemplatePlanMode> modeList = new ArrayList<>();
    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews() {
        // The full-screen flag is set before super.initViews.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.initViews();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // Starts with two placeholder angle prefixes; setJdList replaces them with the plan's own
        // angles once plans load.
        jdList = new ArrayList<>();
        jdList.add("JD1");
        jdList.add("JD2");
        binding.btnAngle.setOnClickListener(this);
        binding.btnColor.setOnClickListener(this);
        binding.btnEffect.setOnClickListener(this);
        binding.btnProduct.setOnClickListener(this);
        binding.btnPattern.setOnClickListener(this);
        binding.btnScheme.setOnClickListener(this);
        binding.btnRecode.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        binding.btnEye.setOnClickListener(this);
        binding.tlPoint.setOnClickListener(this);
        binding.tlPoint.setOnImageNameResult(new TemplateHotspotLayout.OnImageNameResult() {
            @Override
            public void onResult(String preview) {
                // The path joins the template, plan, mode and angle prefixes with the preview
                // suffix from the hotspot layer, so it depends on upScheme and setImage having
                // already set these prefixes.
                String img_name = "nvc_template/" + template_prefix + "_" + plan_prefix + "/" + template_prefix + "_" + plan_prefix + "_" + model_prefix + "_" + angle_prefix + preview;
                GlideApp.with((Activity) mContext).asBitmap().load(Constants.SDCARD_HIDE_PATH + img_name).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.ivCover.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load shows the placeholder image in place of the previous
                        // cover.
                        binding.ivCover.setImageResource(R.mipmap.icon_place_4_3);
                    }
                });
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The three requests are sent together; results arrive independently through the observers
        // below, so productList and pkList stay null until their responses come in.
        model.getTemplatePlanList(template_id);
        model.getTemplateProductList(template_id);
        model.getTemplatePK(template_id);//PK图片
        model.templatePlan.observe(this, sc -> {
            template_name = sc.getTemplate_name();
            template_prefix = sc.getTemplate_prefix();
            plansList = sc.getList();
            // Screen state is built only when at least one plan exists; otherwise the buttons that
            // need plans return early.
            if (plansList != null && !plansList.isEmpty()) {
                upScheme();
            }
        });
        model.productList.observe(this, list -> productList = list);
        model.pkList.observe(this, list -> pkList = list);

        model.jdList.observe(this, list -> {
            // Cleared before drawing so that a later reload of the same image does not request the
            // points again.
            isChangHot = false;
            binding.tlPoint.addHot(list, pointSize);
        });
        model.shareBean.observe(this, this::showSharePop);
        model.shareProduct.observe(this, shareBean -> {
            // The shared mini-program card uses a fixed bundled bitmap and the showroom name as
            // its title.
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
            WechatHelper.getInstance().shareMiniProgramWx(template_name, "", bmp, shareBean.getMnp_path());
        });
    }


    @Override
    public void onClick(View v) {
        if (v == binding.btnAngle) {
            // Everything below reads plansList and jdList, which are only meaningful after
            // upScheme has run.
            if (plansList == null || plansList.isEmpty()) return;
            int size = jdList.size();
            if (size < 2) {
                showToast("当前模式无其他视角");
                return;
            }
            // Cycles through the angles: with size 3 and indexAngle 2, (2 + 1 + 3) % 3 = 0,
            // wrapping to the first angle.
            indexAngle = (indexAngle + 1 + size) % size;
            // A new angle has new hotspots, so in 自由开关 mode outside color view they must be
            // fetched again.
            if (TextUtils.equals("自由开关", nameMode) && !isColor) {
                isChangHot = true;
            }
            upPattern();
        } else if (v == binding.btnColor) {
            // setImage reads modeList.get(indexMode), so the toggle is ignored while no mode
            // matches the angle.
            if (modeList.isEmpty()) return;
            isColor = !isColor;
            binding.btnColor.setSelected(isColor);
            setImage();
        } else if (v == binding.btnEffect) {
            sharePKPop();
        } else if (v == binding.btnProduct) {
            shareProductPop();
        } else if (v == binding.btnPattern) {
            if (plansList == null || plansList.isEmpty()) return;
            showPlanModePop();
        } else if (v == binding.btnScheme) {
            if (plansList == null || plansList.isEmpty()) return;
            showPlanPop();
        } else if (v == binding.btnRecode) {
            // Uploading needs both a network connection and an open visit record in RecordManager,
            // whose record id the upload is attached to.
            if (!NetUtil.isNetworkConnected(this)) {
                showToast(getResources().getString(R.string.not_net));
                return;
            }
            if (!RecordManager.get().isStart()) {
                showToast("请先开启进店记录");
                return;
            }
            upImage();
        } else if (v == binding.btnShare) {
            // The reply arrives through the shareBean observer, which opens the share pop-up.
            model.getTemplateShare(template_id);
        } else if (v == binding.btnEye) {
            // Selected means full-screen mode with the overlays hidden. When leaving it, the
            // hotspot layer returns only if the color map is off.
            if (binding.btnEye.isSelected()) {//显示详情
                binding.btnEye.setSelected(false);
                binding.tvPattern.setVisibility(View.VISIBLE);
                binding.tvTxt.setVisibility(View.VISIBLE);
                binding.btnRecode.setVisibility(View.VISIBLE);
                binding.btnShare.setVisibility(View.VISIBLE);
                if (isColor) {
                    binding.tlPoint.setVisibility(View.GONE);
                } else {
                    binding.tlPoint.setVisibility(View.VISIBLE);
                }
            } else {//全屏
                binding.btnEye.setSelected(true);
                binding.tvPattern.setVisibility(View.GONE);
                binding.tvTxt.setVisibility(View.GONE);
                binding.btnRecode.setVisibility(View.GONE);
                binding.btnShare.setVisibility(View.GONE);
                binding.tlPoint.setVisibility(View.GONE);
            }
        } else if (v == binding.tlPoint) {
            // Tapping the hotspot layer itself clears its current selection state.
            binding.tlPoint.resetAll();
        }
    }

    //设置方案数据
    private void upScheme() {
        // Shows the chosen plan's thumbnail, then resets mode and angle indices and rebuilds
        // angles before modes, because upPattern reads jdList.get(indexAngle). nameMode is not
        // reset, so upPattern tries to keep the same mode name in the new plan.
        GlideApp.with(this).load(Constants.SDCARD_HIDE_PATH + plansList.get(indexPlan).getPreview()).into(binding.ivScheme);
        indexMode = 0;
        isChangHot = true;
        indexAngle = 0;
        plan_prefix = plansList.get(indexPlan).getTemplate_plan_prefix();
        binding.tvTxt.setText(template_name + " | " + plansList.get(indexPlan).getTemplate_plan_name());
        setJdList();
        upPattern();
    }

    //设置模式数据
    private void upPattern() {
        // Keeps every mode that has an entry whose prefix equals the current angle; a mode is
        // added once for each matching entry.
        modeList.clear();
        String jdPrefix = jdList.get(indexAngle);
        TemplatePlanModeJd jdBean;
        for (TemplatePlanMode mode : plansList.get(indexPlan).getPlan_lightmode_list()) {
            List<TemplatePlanModeJd> list = mode.getJd_list();
            for (int j = 0; j < list.size(); j++) {
                jdBean = list.get(j);
                if (TextUtils.equals(jdBean.getTemplate_jd_prefix(), jdPrefix)) {
                    modeList.add(mode);
                }
            }
        }
        // With no mode for this angle, the text and image stay as they were.
        if (modeList.isEmpty()) return;//防止空指针
        boolean isHas = false;
        // If several modes share nameMode, the last match sets indexMode.
        for (int i = 0; i < modeList.size(); i++) {
            if (TextUtils.equals(nameMode, modeList.get(i).getTemplate_lightmode_name())) {
                indexMode = i;
                isHas = true;
                model_prefix = modeList.get(i).getTemplate_lightmode_prefix();
            }
        }
        // An empty name means first load, so the first mode is chosen silently. An unknown name
        // shows a toast and falls back to the first mode; both cases force a hotspot refetch.
        if (TextUtils.isEmpty(nameMode)) {
            indexMode = 0;
            isChangHot = true;
            nameMode = modeList.get(0).getTemplate_lightmode_name();
            model_prefix = modeList.get(0).getTemplate_lightmode_prefix();
        } else if (!isHas) {
            showToast("该角度没有" + nameMode);
            indexMode = 0;
            isChangHot = true;
            nameMode = modeList.get(0).getTemplate_lightmode_name();
            model_prefix = modeList.get(0).getTemplate_lightmode_prefix();
        }
        binding.tvPattern.setText(nameMode);
        setImage();
    }

    //获取角度
    private void setJdList() {
        // Collects the distinct angle prefixes of all modes in first-seen order. For example,
        // modes with {JD1, JD2} and {JD2, JD3} give [JD1, JD2, JD3]. The loop's local jdList hides
        // the field, hence this.jdList.
        jdList.clear();
        for (TemplatePlanMode temp : plansList.get(indexPlan).getPlan_lightmode_list()) {
            List<TemplatePlanModeJd> jdList = temp.getJd_list();
            for (int i = 0; i < jdList.size(); i++) {
                if (this.jdList.isEmpty()) {
                    this.jdList.add(jdList.get(i).getTemplate_jd_prefix());
                } else if (!this.jdList.contains(jdList.get(i).getTemplate_jd_prefix())) {
                    this.jdList.add(jdList.get(i).getTemplate_jd_prefix());
                }
            }
        }
    }

    /**
     * Returns the current mode's entry for the current angle, or null when that mode has no such
     * angle; modeList must be non-empty.
     */
    private TemplatePlanModeJd getModeJD() {
        List<TemplatePlanModeJd> list = modeList.get(indexMode).getJd_list();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(jdList.get(indexAngle), list.get(i).getTemplate_jd_prefix()))
                return list.get(i);
        }
        return null;
    }

    //设置图片
    private void setImage() {
        TemplatePlanModeJd jd = getModeJD();
        // Without a matching entry, the cover and hotspot visibility are left unchanged.
        if (jd == null) return;
        angle_prefix = jd.getTemplate_jd_prefix();
        String coverPreviewPath = jd.getTemplate_jd_img();
        // The color view swaps in the color-map image. Only the normal view tags the hotspot layer
        // with the entry id.
        if (isColor) {
            coverPreviewPath = jd.getColor_map_img();
        } else {
            binding.tlPoint.setTag(jd.getId());
        }
        coverPath = Constants.SDCARD_HIDE_PATH + coverPreviewPath;
        GlideApp.with(this).asBitmap().load(Constants.SDCARD_HIDE_PATH + coverPreviewPath).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                binding.ivCover.setImageBitmap(resource);
                // Computed only once. For example, a 2160-pixel-high bitmap on a 1080×2340 screen
                // uses the shorter side 1080, giving 2.0.
                if (pointSize == 0) {
                    int height = DisplayUtil.getScreenHeight() > DisplayUtil.getScreenWidth() ? DisplayUtil.getScreenWidth() : DisplayUtil.getScreenHeight();
                    pointSize = (double) resource.getHeight() / height;
                }
                // Points are requested only after the bitmap and pointSize are ready; the jdList
                // observer later draws them.
                if (TextUtils.equals("自由开关", nameMode) && !isColor && isChangHot) {
                    model.getTemplateJDPoint(jd.getId());
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                binding.ivCover.setImageResource(R.mipmap.icon_place_4_3);
            }
        });
        // Visibility is set at once, without waiting for the image load.
        if (TextUtils.equals("自由开关", nameMode) && !isColor) {
            binding.tlPoint.setVisibility(View.VISIBLE);
        } else {
            binding.tlPoint.setVisibility(View.GONE);
        }
    }

    //方案
    private void showPlanPop() {
        binding.btnScheme.setSelected(true);
        if (planPop == null) {
            // Choosing a plan updates indexPlan and rebuilds the whole view through upScheme.
            planPop = new TemplatePlanPop(mContext, plansList) {
                @Override
                public void onPlanClick(int position) {
                    indexPlan = position;
                    upScheme();
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    binding.btnScheme.setSelected(false);
                }
            };
        }
        // Placed 312dp to the left of the llLeft container's left edge and 100dp above the bottom
        // of the screen.
        int xPos = binding.llLeft.getLeft() - DisplayUtil.dp2px(312);
        int yPos = (DisplayUtil.getScreenHeight() - DisplayUtil.dp2px(100));
        planPop.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, xPos, yPos);
    }

    //模式
    private void showPlanModePop() {
        binding.btnPattern.setSelected(true);
        // Built anew on each open so it shows the current modeList and marks indexMode.
        TemplatePlanModePop pop = new TemplatePlanModePop(mContext, modeList, indexMode) {
            @Override
            public void onPlanModeClick(int position) {
                indexMode = position;
                isChangHot = true;
                // The chosen name is stored before upPattern, so upPattern finds and keeps it.
                nameMode = modeList.get(indexMode).getTemplate_lightmode_name();
                upPattern();
            }

            @Override
            public void dismiss() {
                super.dismiss();
                binding.btnPattern.setSelected(false);
            }
        };
        int xPos = binding.llLeft.getLeft() - DisplayUtil.dp2px(376);
        int yPos = (DisplayUtil.getScreenHeight() - DisplayUtil.dp2px(120));
        pop.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, xPos, yPos);
    }

    //商品
    private void shareProductPop() {
        // Receives productList as it is at that moment, which is null before the product response
        // arrives.
        TemplateProductPop pop = new TemplateProductPop(mContext, productList) {
            @Override
            public void onShareProduct() {
                // The share link comes back through the shareProduct observer.
                model.getTemplateProductShare(template_id);
            }
        };
        pop.show(getWindow().getDecorView());
    }

    //前后对比PK
    private void sharePKPop() {
        TemplateEffectPop pop = new TemplateEffectPop(mContext, pkList);
        pop.show(getWindow().getDecorView());
    }

    private void showSharePop(ShareBean shareBean) {
        ShareTemplatePop pop = new ShareTemplatePop(this);
        // The cover is the path of the image last requested by setImage.
        pop.setData(shareBean, template_name, "照明样板间", "", coverPath);
        pop.showCenter(getWindow().getDecorView());
    }

    /**
     * Runs the upload on the IO scheduler and handles the result on the main thread; the loading
     * dialog is dismissed only in the success consumer.
     */
    private void upImage() {
        showLoading("上传图片");
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Timestamp plus a random UUID makes each object key distinct.
                String objKey = System.currentTimeMillis() + UUID.randomUUID().toString() + ".jpg";
                // Uploads the pixels currently drawn in ivCover, including a placeholder, under
                // the "collocate" category.
                String s = OOSManager.getInstance().upFileOfByte(mContext, objKey, BitmapUtil.view2byte(binding.ivCover), "collocate");
                emitter.onNext(s);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        dismissLoading();
                        // An empty result from the upload is treated as failure.
                        if (TextUtils.isEmpty(str)) {
                            showToast("图片上传失败");
                        } else {
                            // Attaches the uploaded image to the open visit record as an entry of
                            // type "3" for this showroom.
                            List<FootersBean> list = Arrays.asList(new FootersBean("3", template_id));
                            publicViewModule.addCustomerFooter(RecordManager.get().getRecord_id(), list, str, "");
                        }
                    }
                });
    }
}
