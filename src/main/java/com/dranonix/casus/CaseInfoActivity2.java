/*
 * Shows the detail screen for one case, using the case_id that the route supplies. initLiveData
 * starts the case and like-list requests, and each caseInfo emission runs upData, which rebuilds
 * the header pager, the attribute tags and the space list. Clicks call the view models for
 * favourite, share, copy and footer records, and their LiveData observers then update views, open
 * dialogs or reload data. The isChange and isSameFav flags are shared by the favourite observer,
 * onActivityResult and onBackPressed, so that the opener gets RESULT_OK after any change. From
 * onResume to onPause the screen listens on EventBus for bottom-bar events.
 */
package com.dranonix.casus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.casus.adapter.CaseAdapter;
import com.dranonix.casus.adapter.SpaceAdapter;
import com.dranonix.casus.databinding.ActivityCaseInfoBinding;
import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.casus.widget.ShareCasePop;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.entity.CaseInfo;
import com.dranonix.common.entity.DesignerInfo;
import com.dranonix.common.entity.FootersBean;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.entity.RecordEvent;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.ui.ImageFragment;
import com.dranonix.common.ui.ShowImageActivity2;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.common.ui.VideoFragment;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.KujialeViewModule;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.common.widget.DialogMessage;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案例详情
 */

@Route(path = "/case/CaseInfoActivity")
@AndroidEntryPoint
public class CaseInfoActivity2 extends Hilt_CaseInfoActivity2 {

    /**
     * ARouter fills this from the "case_id" extra that newInstance sets. Every load, favourite,
     * share, copy and footer call uses it.
     */
    @Autowired
    String case_id;
    @Inject
    SpaceAdapter spaceAdapter;
    @Inject
    CaseAdapter likeAdapter;
    @Inject
    CaseViewModel model;
    @Inject
    KujialeViewModule modelKJL;
    private BasePageAdapter pageAdapter;

    /**
     * Holds the image paths in pager order, with no video entries. Each upData call rebuilds it,
     * and the tap handler and the share pop both read it.
     */
    private ArrayList<String> show_urls;
    /**
     * Holds the pager pages: the video pages come first, then one ImageFragment for each entry in
     * show_urls.
     */
    private List<FragmentItem> mFragments;
    /**
     * Holds the path of the last type "1" video found by upData. It is handed to the share pop.
     */
    private String videoPath;
    private String video_id;
    private CaseInfo info;
    /**
     * Holds the favourite flag as a string. The is_fav observer writes it, and upData overwrites
     * it from info.
     */
    private String is_fav;
    /**
     * Becomes true after a favourite emission or a RESULT_OK from a child page, and stays true.
     * onBackPressed then reports RESULT_OK to the opener.
     */
    private boolean isChange = false;
    /**
     * Marks that the next is_fav emission belongs to a like-list item and not to this case. The
     * observer then reloads the like list instead of the case and clears the flag.
     */
    private boolean isSameFav = false;
    @Inject
    PublicViewModule publicViewModule;

    /**
     * Opens this screen through its route with case_id as an extra and requestCode, so the
     * caller's onActivityResult sees the result. LoginNavigationCallback is passed as the
     * navigation callback.
     */
    public static void newInstance(Activity activity, String case_id, int requestCode) {
        ARouter.getInstance().build("/case/CaseInfoActivity")
                .withString("case_id", case_id)
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }

    /**
     * Sets up the lists, the scroll-linked UI and every click handler. Handlers that read info,
     * show_urls or mFragments only work once upData has filled them.
     */
    @Override
    protected void initViews() {
        super.initViews();
        binding.rvLike.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvLike.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11)));
        binding.rvLike.setAdapter(likeAdapter);
        // The "more" button stays hidden until caseLikeList emits more than four items.
        binding.btnLikeMore.setVisibility(View.GONE);
        likeAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        likeAdapter.setMax(4);

        binding.rvSpace.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSpace.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(22)));
        binding.rvSpace.setAdapter(spaceAdapter);
        spaceAdapter.setEmptyView(ViewUtil.getEmptyView(this));

        // The designer section starts hidden and is shown only by the designerInfo observer.
        binding.lineDesign.setVisibility(View.GONE);
        binding.tvDesignTag.setVisibility(View.GONE);
        binding.flDesign.setVisibility(View.GONE);

        // The title bar fades in over the last 40dp of the app bar's collapse.
        final float alpha_width = DisplayUtil.dp2px(40);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Total range plus offset is the distance still left to collapse. For example,
                // with a 300px range and alpha_width 120px, an offset of -200 leaves 100, giving
                // alpha (120-100)/120 ≈ 0.17. Full collapse at -300 leaves 0, giving alpha 1.
                if ((appBarLayout.getTotalScrollRange() + verticalOffset <= alpha_width)) {
                    float scroll = appBarLayout.getTotalScrollRange() + verticalOffset;
                    binding.llTitle.setAlpha((alpha_width - scroll) / alpha_width);
                    binding.llTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.llTitle.setVisibility(View.GONE);
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 监听页面切换，切换准星位置
                binding.slideLineView.setSlipDistance(position, mFragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A touch counts as a tap only when ACTION_UP lands on exactly the ACTION_DOWN
        // coordinates. Returning false in every case leaves swiping to the ViewPager.
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            float startX = 0;
            float startY = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // pageAdapter stays null until upData finds at least one page, so taps
                        // before that do nothing.
                        if (startX == event.getX() && startY == event.getY() && pageAdapter != null) {
                            int item = pageAdapter.getItemPosition();
                            // Equal counts mean no video page was added. Otherwise the video pages
                            // come first and image pages are shifted by their count, so the image
                            // index is item - videos; a video page plays its own video.
                            if (mFragments.size() == show_urls.size()) {
                                ShowImageActivity2.newIntent(show_urls, item, true);
                            } else {
                                // Example: 2 video pages and 3 images give 5 fragments, so videos
                                // is 2. Item 1 plays the second video, and item 3 opens image
                                // index 1.
                                int videos = mFragments.size() - show_urls.size();
                                if (item < videos) {
                                    // The path is read from the fragment's arguments under the key
                                    // "video_path".
                                    VideoActivity.newInstance(mFragments.get(item).fragment.getArguments().getString("video_path"));
                                } else {
                                    ShowImageActivity2.newIntent(show_urls, item - videos, false);
                                }
                            }
                        }
                        return false;
                }
                return false;
            }
        });
        // Keeps the tabs in step with the scroll. The space tab is on from the space header down
        // to the like header, and the like tab from the like header on. Above the space header,
        // both are off.
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                binding.btnSpace.setSelected(scrollY >= binding.tvSpaceTag.getTop() && scrollY < binding.tvLikeTag.getTop());
                binding.btnLike.setSelected(scrollY >= binding.tvLikeTag.getTop());
            }
        });

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // Scrolling the NestedScrollView alone would leave the app bar collapsed, so the app bar
        // is expanded as well.
        binding.btnToTop.setOnClickListener(v -> {
            // 跳转到顶部
            binding.nestedScrollView.scrollTo(0, 0);
            binding.appBar.setExpanded(true);
        });


        // 进入设计师页面
        binding.btnDesignCase.setOnClickListener(v ->
                DesignInfoActivity.newInstance(mContext, info.getUser_id(), Constants.CODE_REQUEST));
        // 进入推荐更多
        binding.btnLikeMore.setOnClickListener(v ->
                CaseLikeActivity.newInstance(mContext, case_id, Constants.CODE_REQUEST));
        // 进店记录
        binding.btnMark.setOnClickListener(v -> {
            // Footer records need a running record session; without one the user only gets a
            // toast.
            if (!RecordManager.get().isStart()) {
                showToast("请先开启进店记录");
                return;
            }
            // Sends this case as a single footer entry under the current record id from
            // RecordManager.
            final List<FootersBean> list = Arrays.asList(new FootersBean("2", case_id));
            publicViewModule.addCustomerFooter(RecordManager.get().getRecord_id(),
                    list, null, "");
        });
        // 点击收藏
        binding.btnFav.setOnClickListener(v -> {
            // An empty case_id sends no request. The result comes back through model.is_fav, whose
            // observer refreshes the case.
            if (!TextUtils.isEmpty(case_id)) {
                model.caseFav(case_id);
            }
        });
        // 点击分享
        binding.btnShare.setOnClickListener(v -> {
            // Share needs a network and at least one image, because showSharePop reads
            // show_urls.get(0). The share data arrives later through model.shareBean.
            if (!NetUtil.isNetworkConnected(mContext)) {
                showToast(getResources().getString(R.string.not_net));
                return;
            }
            if (show_urls.isEmpty()) {
                showToast("图片为空");
                return;
            }
            model.caseShare(case_id);
        });
        // 拷贝到云设计
        binding.btnUpKjl.setOnClickListener(v -> {
            // The answer comes back through modelKJL.is_bind, whose observer either starts the
            // copy or shows the binding prompt.
            modelKJL.checkKujialeUser();
        });

        // 进入空间
        binding.btnSpace.setOnClickListener(v -> {
            // Selection is set at once rather than waiting for the scroll listener. The app bar
            // collapses so that the scroll to tvSpaceTag's top brings that header up.
            binding.btnSpace.setSelected(true);
            binding.btnLike.setSelected(false);
            binding.appBar.setExpanded(false);
            binding.nestedScrollView.scrollTo(0, binding.tvSpaceTag.getTop());
        });
        // 进入喜欢
        binding.btnLike.setOnClickListener(v -> {
            binding.btnSpace.setSelected(false);
            binding.btnLike.setSelected(true);
            binding.appBar.setExpanded(false);
            // Same steps as the space tab, aimed at the like header.
            binding.nestedScrollView.scrollTo(0, binding.tvLikeTag.getTop());
        });
        // 案例点击
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens another instance of this screen for the tapped case with CODE_REQUEST. Its
                // RESULT_OK then reloads this case and its like list.
                newInstance(mContext,
                        likeAdapter.getItem(position).getId(),
                        Constants.CODE_REQUEST);
            }
        });
        // 喜欢子点击
        likeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is set before the request so the is_fav observer refreshes the like
                // list and not this case.
                isSameFav = true;
                // 收藏案例
                model.caseFav(likeAdapter.getItem(position).getId());
            }
        });
        // This button is visible only when upData finds isVR equal to "1". It opens the case's VR
        // URL in a web page.
        binding.btn3d.setOnClickListener(v ->
                WebViewActivity.newInstance(info.getVR_url(), "三维展示"));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Both requests start before the observers are registered; the results still reach the
        // observers through LiveData.
        model.getCaseInfo(case_id); // 调用API
        model.getCaseCaseList(case_id); // 调用API
        model.caseInfo.observe(this, new Observer<CaseInfo>() {
            @Override
            public void onChanged(CaseInfo caseInfo) {
                info = caseInfo;

                // The designer is fetched only while designerInfo has no value, so later case
                // reloads skip it. A user_id that is empty or "0" means there is no designer, and
                // the section stays hidden.
                if (model.designerInfo.getValue() == null) {
                    if (!TextUtils.isEmpty(caseInfo.getUser_id()) && !TextUtils.equals("0", caseInfo.getUser_id())) {
                        model.getDesignerUserInfo(caseInfo.getUser_id());
                    } else {
                        binding.lineDesign.setVisibility(View.GONE);
                        binding.tvDesignTag.setVisibility(View.GONE);
                        binding.flDesign.setVisibility(View.GONE);
                    }
                }

                // upData rebuilds everything, including the pager fragments, so every
                // favourite-driven reload recreates the pages.
                upData();
            }
        });
        model.designerInfo.observe(this, new Observer<DesignerInfo>() {
            @Override
            public void onChanged(DesignerInfo info) {
                // The designer section becomes visible only here, once a designer has loaded.
                binding.lineDesign.setVisibility(View.VISIBLE);
                binding.tvDesignTag.setVisibility(View.VISIBLE);
                binding.flDesign.setVisibility(View.VISIBLE);

                GlideApp.with((Activity) mContext)
                        .load(ImgURLUtil.createImgURL(info.getHeadimg()))
                        .placeholder(R.mipmap.case_designer)
                        .error(R.mipmap.case_designer)
                        .applyAlbumPic(2)
                        .into(binding.ivHead);
                binding.tvRealname.setText(info.getRealname());
                // Shows the shop name and the job title joined by one space.
                binding.tvShop.setText(info.getShop_name() + " " + info.getJobtitle());
                binding.tvDesignContent.setText(info.getContent());
            }
        });
        model.caseLikeList.observe(this, new Observer<List<CaseBean>>() {
            @Override
            public void onChanged(List<CaseBean> caseBeans) {
                // The "more" button appears only for more than four items. A null or short list
                // hides it.
                if (caseBeans != null && caseBeans.size() > 4)
                    binding.btnLikeMore.setVisibility(View.VISIBLE);
                else
                    binding.btnLikeMore.setVisibility(View.GONE);
                likeAdapter.setNewData(caseBeans);
            }
        });
        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any favourite emission counts as a change for the result returned on back.
                isChange = true;
                if (isSameFav) {
                    isSameFav = false;
                    // 收藏了猜你喜欢   刷新猜你喜欢
                    model.getCaseCaseList(case_id);
                } else {
                    is_fav = s;
                    // 刷新是否收藏字段
                    model.getCaseInfo(case_id);
                }
            }
        });
        modelKJL.is_bind.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A value of "1" means the account is bound, so the copy starts. Any other value,
                // including null, shows the binding prompt.
                if (TextUtils.equals("1", s)) {
                    // 拷贝案例到云设计
                    modelKJL.copyDesign(case_id);
                } else {
                    // 弹窗提示绑定云设计
                    showMessageDialog();
                }
            }
        });
        modelKJL.is_copy.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only "1" shows the success dialog; other values are ignored.
                if (TextUtils.equals("1", s)) {
                    // 拷贝成功
                    showCopyDialog();
                }
            }
        });
        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean bean) {
                showSharePop(bean);
            }
        });
    }

    /**
     * Requires info to be set. It rebuilds the header text, the favourite state, the VR button,
     * the attribute tags, the space list and the pager from the current case.
     */
    private void upData() {
        is_fav = info.getIs_fav();
        binding.tvCity.setText(info.getCity());
        // The star text is converted with NumberUtils.str2Float for the rating bar.
        binding.srbStar.setRating(NumberUtils.str2Float(info.getStar()));
        binding.tvName.setText(info.getCase_name());
        binding.tvTitle.setText(info.getCase_name());
        binding.tvContent.setText(info.getContent());
        binding.btnFav.setSelected(TextUtils.equals("1", info.getIs_fav()));
        spaceAdapter.setNewData(info.getSpace_list());

        // An empty city hides both the city text and its divider line.
        if (TextUtils.isEmpty(info.getCity())) {
            binding.tvCity.setVisibility(View.GONE);
            binding.lineCity.setVisibility(View.GONE);
        } else {
            binding.tvCity.setVisibility(View.VISIBLE);
            binding.lineCity.setVisibility(View.VISIBLE);
        }
        // 是否有3d
        if (TextUtils.equals("1", info.getIsVR())) {
            binding.btn3d.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            binding.btn3d.setAnimation(anim);
            anim.start();
        } else {
            binding.btn3d.setVisibility(View.GONE);
        }
        binding.btnFav.setSelected(TextUtils.equals("1", info.getIs_fav()));

        // 排除空间   情景模式
        List<AttrBean> attr_list = new ArrayList<>();
        if (info.getAttrs() != null) {
            for (AttrBean bean : info.getAttrs()) {
                if (!TextUtils.equals("空间", bean.getAttr_name()) && !TextUtils.equals("情景模式", bean.getAttr_name())) {
                    attr_list.add(bean);
                }
            }
        }
        // Each tag shows the attribute name in tv_txt and its sub-values joined by "、" in tv_txt2.
        // For example, sub-values A, B and C give "A、B、C", and a null or empty list leaves the
        // text blank.
        binding.rvAttr.setAdapter(new TagAdapter<AttrBean>(attr_list) {
            @Override
            public View getView(FlowLayout parent, int position, AttrBean bean) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_case_arrt_tag, parent, false);
                TextView tv_txt = view.findViewById(R.id.tv_txt);
                tv_txt.setText(bean.getAttr_name());
                TextView tv_txt2 = view.findViewById(R.id.tv_txt2);
                String txt = "";
                if (bean.getSattr_data() != null && !bean.getSattr_data().isEmpty()) {
                    for (AttrBean.Slist attr : bean.getSattr_data()) {
                        // The separator goes in only once txt already holds a name, so none leads
                        // the text.
                        if (!TextUtils.isEmpty(txt))
                            txt += "、";
                        txt += attr.getAttr_name();
                    }
                }
                tv_txt2.setText(txt);
                return view;
            }
        });

        // Both lists are created fresh on every call, so a reload replaces the earlier pages
        // instead of adding to them.
        show_urls = new ArrayList<>();
        mFragments = new ArrayList<>();
        // 视频   可能没有
        if (info.getVideo_list() != null && !info.getVideo_list().isEmpty()) {
            for (CaseInfo.Video video : info.getVideo_list()) {
                // Only type "1" entries become pages. videoPath and video_id are overwritten each
                // time, so the last matching video is the one share uses.
                if ("1".equals(video.getType())) {
                    videoPath = video.getPath();
                    video_id = video.getId();
                    mFragments.add(new FragmentItem("",
                            VideoFragment.newInstance(
                                    ImgURLUtil.createImgURL(video.getPath()),
                                    video.getId(),
                                    "1"
                            )));
                }
            }
        }
        // 图片
        for (CaseInfo.CaseImg img : info.getCase_img()) {
            // Only non-empty paths go into show_urls and get an ImageFragment. The index mapping
            // in the touch handler relies on both lists lining up.
            if (!TextUtils.isEmpty(img.getImg_path())) {
                show_urls.add(img.getImg_path());
                mFragments.add(new FragmentItem("", ImageFragment.newInstance(ImgURLUtil.createImgURL(img.getImg_path(), ImgURLUtil.IMG_F))));
            }
        }
        // With no video or image pages, only the no-data text is shown.
        if (mFragments.isEmpty()) {
            binding.tvNotData.setVisibility(View.VISIBLE);
        } else {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page. The offscreen
            // limit equal to the page count keeps every page alive.
            pageAdapter = new BasePageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments);
            binding.viewPager.setAdapter(pageAdapter);
            binding.viewPager.setOffscreenPageLimit(mFragments.size());
            // Resets the indicator to the first page of the new set.
            binding.slideLineView.setSlipDistance(0, mFragments.size());// 刷新准星显示
        }
        // The indicator shows only when there are two or more pages to swipe between.
        if (mFragments.size() > 1) {
            binding.slideLineView.setVisibility(View.VISIBLE);
        } else {
            binding.slideLineView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up a DialogMessage. Its OK action routes to /mine/UserInfoActivity, and its cancel
     * action does nothing.
     */
    private void showMessageDialog() {
        final DialogMessage message = new DialogMessage(mContext);
        message.setTitle("云设计账号未绑定");
        message.setContent("当前账号未绑定云设计\n请前往个人信息页绑定");
        message.setCancelContent("暂不绑定");
        message.setCancelColor(Color.parseColor("#007AFF"));
        message.setOkContent("去绑定");
        message.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                ARouter.getInstance().build("/mine/UserInfoActivity").navigation(mContext, new LoginNavigationCallback());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Builds a centred dialog from dialog_kjl_copy, whose btn_ok only closes it.
     */
    private void showCopyDialog() {
        final CommonDialogBuilder builder = new CommonDialogBuilder();
        builder.createDialog(mContext, R.layout.dialog_kjl_copy, 0, 0, Gravity.CENTER);
        builder.setOnClick(R.id.btn_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
    }

    /**
     * 分享
     */
    private void showSharePop(ShareBean shareBean) {
        // Uses the first image as the cover and adds ".0" to the star text, so a star of "4"
        // becomes "4.0". The share click handler ensures show_urls is not empty.
        ShareCasePop pop = new ShareCasePop(this);
        String path = show_urls.get(0);
        pop.setData(shareBean, info.getCase_name(), info.getCity(), info.getStar() + ".0",
                "", path, show_urls, videoPath, false);
        pop.show(getWindow().getDecorView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check avoids a second registration. EventBus rejects registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The record view is added here and removed in onPause, so it spans the same foreground
        // period as the EventBus subscription.
        RecordManager.get().addRecodeView(CaseInfoActivity2.this);
    }

    @Override
    protected void onPause() {
        RecordManager.get().removeRecodeView(CaseInfoActivity2.this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordEvent(RecordEvent event) {
        // A RecordEvent whose isShow is true lifts the bottom bar by 36dp. A null event, or one
        // with isShow false, sets the margin back to zero.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llBottomBar.getLayoutParams();
        if (event != null && event.isShow()) {
            layoutParams.setMargins(0, 0, 0, DisplayUtil.dp2px(36));
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        binding.llBottomBar.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {
        // 改变了喜欢
        if (isChange) {
            // RESULT_OK is set only when isChange is true; otherwise the activity's default result
            // is left unchanged.
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CODE_REQUEST is the request code for the designer page, the "more" list and the like-list case
        // items. Any RESULT_OK from these reloads both the case and the like list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.CODE_REQUEST:
                    // Marks the change so that going back passes RESULT_OK on to this screen's own
                    // opener.
                    isChange = true;
                    // 重新渲染页面
                    model.getCaseInfo(case_id);
                    model.getCaseCaseList(case_id);
                    break;
            }
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        // Tells the base activity to use full-screen mode for this screen.
        return true;
    }
}
