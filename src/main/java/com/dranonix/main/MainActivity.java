/*
 * Home screen shown after login. initViews wires the header buttons and hooks RecordManager so the
 * record state updates the header. It also schedules one version-update check after layout and
 * fills a three-column grid of feature tiles, which route by tile name through ARouter with
 * LoginNavigationCallback. initLiveData fills the header from loginBean and starts view-model
 * requests. onResume reloads the avatar and registers with RecordManager, and onPause unregisters.
 * A search result returned to onActivityResult opens the product screen with the query.
 */
package com.dranonix.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.MainBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.ui.BaseDrawerActivity;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.common.widget.VersionsDialog;
import com.dranonix.login.R;
import com.dranonix.main.databinding.ActivityMainBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements View.OnClickListener {

    /**
     * Filled by MainActivity_MembersInjector. apiService is also handed to RecordManager and to
     * the version dialog.
     */
    @Inject
    RxPermissions rxPermissions;
    @Inject
    ApiService apiService;
    @Inject
    PublicViewModule publicViewModule;

    /**
     * Set once the version check has run, so this instance never creates a second version dialog.
     */
    private boolean isShow = false;

    /**
     * Kept as a field because isShowWitness passes it to publicViewModule after setup.
     */
    private BaseViewAdapter<MainBean> mainAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        binding.llHomeRecord.setOnClickListener(this);
        binding.ivHomeHead.setOnClickListener(this);
        binding.tvHomeSearch.setOnClickListener(this);
        binding.btnQr.setOnClickListener(this);
        binding.btnCard.setOnClickListener(this);
        binding.btnDdzb.setOnClickListener(this);

        // RecordManager is a shared singleton. It receives this activity and apiService before the
        // listener is set, and from then on the listener drives the header's record views.
        RecordManager.get().init(this, apiService);
        RecordManager.get().setiCheckRecordStateListener(new RecordManager.ICheckRecordStateListener() {
            @Override
            public void getRecordState(boolean success) {
                // A true state shows the timer, hides the smile icon and labels the button 接待中...;
                // false reverses all three and restores 进店记录.
                RecordManager.get().showRecordStateTipDialog(mContext);
                binding.clRecordTime.setVisibility(success ? View.VISIBLE : View.GONE);
                binding.ivSmile.setVisibility(success ? View.GONE : View.VISIBLE);
                binding.btnHomeRecord.setText(success ? "接待中..." : "进店记录");
            }

            @Override
            public void setTimeString(String time) {
                // Shows the time text exactly as RecordManager supplies it.
                binding.tvRecordTime.setText(time);
            }
        });
        DataJsonUtil.getInstance().init(this);

        // 界面布局完成后只检查一次版本更新
        binding.btnCard.post(new Runnable() {
            @Override
            public void run() {
                // The flag is set after the first run, so a repeat posting in this instance
                // creates no second dialog.
                if (!isShow) {
                    VersionsDialog.create(MainActivity.this, apiService, false);
                }
                isShow = true;
            }
        });

        initRv();
    }

    private void initRv() {

        // Each MainBean supplies the icon resource, name and English name for one item_home tile.
        mainAdapter = new BaseViewAdapter<MainBean>(R.layout.item_home, publicViewModule.getMainList(true)) {
            @Override
            protected void convert(BaseViewHolder helper, MainBean item) {
                helper.setImageResource(R.id.iv_url, item.getResId())
                        .setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_en_name, item.getEnName());
            }
        };

        mainAdapter
                .setOnItemClickListener((adapter, view, position) -> {
                    MainBean bean = (MainBean) adapter.getItem(position);
                    if ("光环境体验间".equals(bean.getName())) {
                        ARouter.getInstance().build("/template2/NewTemplateActivity")
                                .navigation(mContext, new LoginNavigationCallback());
                    } else if ("快速报价".equals(bean.getName())) { // 快速报价
                        ARouter.getInstance().build("/quotation/QuotationActivity")
                                .navigation(mContext, new LoginNavigationCallback());
                    } else if ("内容中心".equals(bean.getName())) { // 内容中心
                        ARouter.getInstance().build("/ability/ContentCenterActivity")
                                .navigation(mContext, new LoginNavigationCallback());
                    } else if ("产品中心".equals(bean.getName())) { // 产品中心
                        ARouter.getInstance().build("/product2/Product2Activity")
                                .navigation(this, new LoginNavigationCallback());
                    } else if ("案例中心".equals(bean.getName())) { // 案例中心
                        ARouter.getInstance().build("/case/CaseActivity")
                                .navigation(mContext, new LoginNavigationCallback());
                    } else if ("微见证".equals(bean.getName())) {
                        ARouter.getInstance().build("/witness/WitnessActivity")
                                .navigation(mContext, new LoginNavigationCallback());
                    } else if ("活动中心".equals(bean.getName())) { // 活动中心
                        ARouter.getInstance().build("/activity/OperationsActivity")
                                .navigation(mContext, new LoginNavigationCallback());
                    } else if ("能力中心".equals(bean.getName())) {  // 能力提升
                        ARouter.getInstance().build("/ability/AbilityCenterActivity")
                                .navigation(mContext, new LoginNavigationCallback());
                    } else if ("个人中心".equals(bean.getName())) {
                        ARouter.getInstance().build("/mine/MineActivity") // 个人中心
                                .navigation(mContext, new LoginNavigationCallback());
                    }

                });
        // Three tiles per row, with 12 dp spacing converted to pixels for the decoration.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(12f)));
        binding.recyclerView.setAdapter(mainAdapter);
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // loginBean comes from the base class and is only read here to fill the header.
        binding.tvHomeName.setText(loginBean.getRealname());
        binding.tvHomeJob.setText(loginBean.getJobtitle());
        String level_name = loginBean.getLevel_name();
        // Keeps only the text after the last slash, so A/B/C shows C. A null name, or one without
        // a slash, passes through unchanged.
        if (null != level_name && level_name.contains("/")) {
            level_name = level_name.substring(level_name.lastIndexOf("/") + 1);
        }
        binding.tvHomeShop.setText(level_name);
        // Order type 0 or 1 gets the home_shop icon, and any other non-empty value gets
        // home_dabiao. A null or empty id leaves the layout's image in place.
        if (!TextUtils.isEmpty(loginBean.getOrder_type_id())) {
            if (loginBean.getOrder_type_id().equals("0") || loginBean.getOrder_type_id().equals("1")) {
                binding.imgHomeShop.setImageResource(R.mipmap.home_shop);
            } else {
                binding.imgHomeShop.setImageResource(R.mipmap.home_dabiao);
            }
        }

        publicViewModule.hideFunction();
        publicViewModule.getShareTXT();
        publicViewModule.getShareVideoPlatform();
    }

    @Override
    public void isShowWitness(boolean shouQuanZiLiao) {
        super.isShowWitness(shouQuanZiLiao);
        publicViewModule.setMomentPosition(shouQuanZiLiao, mainAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on every resume, so an avatar changed on another screen shows when the user
        // returns.
        GlideApp.with(this).load(ImgURLUtil.createImgURL(loginBean.getHeadimg(), ImgURLUtil.IMG_T)).applyAvatar()
                .into(binding.ivHomeHead);

        // Paired with removeRecodeView in onPause, so RecordManager holds this view only while the
        // screen is in front.
        RecordManager.get().addRecodeView(this);

        if (publicViewModule != null) {
            publicViewModule.eventsPopConfirmedV2();
            publicViewModule.getPopList();
        }
    }

    @Override
    protected void onPause() {
        RecordManager.get().removeRecodeView(this);
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.llHomeRecord) {//进店记录
            RecordManager.get().handleRecord(mContext, "Main");
        } else if (view == binding.ivHomeHead) { // 个人中心
            ARouter.getInstance().build("/mine/MineActivity").navigation(mContext, new LoginNavigationCallback());
        } else if (view == binding.tvHomeSearch) { // 搜索
            // CODE_REQUEST is the request code matched in onActivityResult.
            SearchActivity.newInstance(mContext, "搜索产品名称、型号", "", Constants.CODE_REQUEST);
        } else if (view == binding.btnQr) { // 二维码
            openZXing();
        } else if (view == binding.btnCard) { // 名片
            ARouter.getInstance().build("/mine/VisitorCardActivity").navigation(this, new LoginNavigationCallback());
        } else if (view == binding.btnDdzb) {
            // 按用户权限进入不同的订单页面
            if (LoginManager.get().getUserPermission("3706bc5a-90db-93e3-ec70-bbbdd83dfac4")) {
                ARouter.getInstance().build("/activity/ProcessOrderActivity").navigation(this, new LoginNavigationCallback());
            } else {
                ARouter.getInstance().build("/activity/OrderActivity").navigation(this, new LoginNavigationCallback());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result opens the product screen only when all of these hold: the result is
        // RESULT_OK, it matches CODE_REQUEST, it carries data, and search_txt is non-empty. The
        // query is passed on under the key searchtxt.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.CODE_REQUEST) { // 搜索
                if (data != null) {
                    String content = data.getStringExtra("search_txt");
                    if (!TextUtils.isEmpty(content)) {
                        ARouter.getInstance().build("/product2/Product2Activity")
                                .withString("searchtxt", content)
                                .navigation(mContext, new LoginNavigationCallback());
                    }
                }
            }
        }
    }
}
