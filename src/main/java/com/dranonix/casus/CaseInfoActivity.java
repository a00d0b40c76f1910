/*
 * Shows one case: an image and video pager under a collapsing app bar, attribute tags, a space
 * list, a designer card and a grid of similar cases, with actions to favourite, share, mark the
 * case in a store-visit record, copy the design through the bind check in modelKJL, and import
 * spaces into a quotation. The case id arrives as a router extra. initLiveData requests the case
 * and the similar list and observes the view models, and every caseInfo emission rebuilds the page
 * through upData. Favourite results and child screens returning OK set isChange, so going back
 * reports RESULT_OK to the caller. The pager's tap handler depends on upData placing video pages
 * before image pages and keeping show_urls in step with the image pages.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.casus.adapter.CaseAdapter;
import com.dranonix.casus.adapter.SpaceAdapter;
import com.dranonix.casus.databinding.ActivityCaseInfoBinding;
import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.casus.widget.CasusToQuotationPop;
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
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceProductBean;
import com.dranonix.common.entity.RecordEvent;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.ui.ImageFragment;
import com.dranonix.common.ui.ShowImageActivity2;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.common.ui.VideoFragment2;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.DataJsonUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/case/CaseInfoActivity")
@AndroidEntryPoint
public class CaseInfoActivity extends Hilt_CaseInfoActivity {

    /**
     * Opens a case through the router with the login check. Callers in this class pass CODE_REQUEST, which
     * onActivityResult answers by reloading the case and the similar list.
     */
    public static void newInstance(Activity mContent, String case_id, int requestCode) {
        // The route path must match the @Route path on this class, or navigation will not reach
        // this screen.
        ARouter.getInstance().build("/case/CaseInfoActivity")
                .withString("case_id", case_id)
                .navigation(mContent, requestCode, new LoginNavigationCallback());
    }

    /**
     * Hilt injects these fields. model drives the case data, publicViewModule posts store-visit
     * footers, and modelKJL runs the bind and copy flow.
     */
    @Inject
    CaseViewModel model;
    @Inject
    PublicViewModule publicViewModule;
    @Inject
    SpaceAdapter spaceAdapter;
    @Inject
    CaseAdapter likeAdapter;

    @Inject
    KujialeViewModule modelKJL;
    /**
     * Not private, because the generated injector assigns it directly. It stays null when the
     * Intent carries no case_id.
     */
    String case_id;

    /**
     * The most recent case from model.caseInfo. It is null until the first load, so the click
     * handlers that read it (designer, 3D, quotation) need the case to be loaded already.
     */
    private CaseInfo info;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.rvLike.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvLike.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11)));
        binding.rvLike.setAdapter(likeAdapter);
        binding.btnLikeMore.setVisibility(View.GONE);
        likeAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        // Works with the caseLikeList observer, which shows the more button only when more than 4
        // similar cases arrive.
        likeAdapter.setMax(4);

        //设置RecyclerView
        binding.rvSpace.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSpace.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(22)));
        binding.rvSpace.setAdapter(spaceAdapter);
        spaceAdapter.setEmptyView(ViewUtil.getEmptyView(this));

        // The designer section starts hidden. Only the designerInfo observer makes it visible.
        binding.lineDesign.setVisibility(View.GONE);
        binding.tvDesignTag.setVisibility(View.GONE);
        binding.flDesign.setVisibility(View.GONE);
        // The title bar fades in over the last 40dp of the app bar's collapse.
        float alpha_width = DisplayUtil.dp2px(40);


        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i runs from 0 when fully expanded down to -totalScrollRange when fully
                // collapsed. For example, with a range of 600px and alpha_width of 120px, i=-500
                // leaves 100px, so alpha=(120-100)/120≈0.17, and i=-600 gives alpha 1.
                if (appBarLayout.getTotalScrollRange() + i <= alpha_width) {
                    //透明度逐渐变向文字出现
                    float alpha = (alpha_width - (i + appBarLayout.getTotalScrollRange())) / alpha_width;
                    binding.llTitle.setAlpha(alpha);
                    binding.llTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.llTitle.setVisibility(View.GONE);
                }
            }
        });

        // Posted to the app bar's queue, so it runs after the current setup. The height becomes
        // three quarters of the screen width, for example 810px on a 1080px-wide screen.
        binding.appBar.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
                params.height = (int) (DisplayUtil.getScreenWidth() * 0.75);
                binding.appBar.setLayoutParams(params);
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions the indicator at the selected page out of the total page count.
                binding.slideLineView.setSlipDistance(position, mFragments.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });

        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            // Coordinates of the last ACTION_DOWN. A tap is counted only when ACTION_UP lands on
            // exactly the same point, so any movement counts as a swipe.
            float startX = 0;
            float startY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // pageAdapter stays null until upData builds at least one page, so taps on
                        // an empty pager do nothing.
                        if (startX == event.getX() && startY == event.getY() && pageAdapter != null) {
                            int pos = pageAdapter.getItemPosition();
                            // Equal counts mean there is no video page, so the page index is the
                            // image index. Otherwise the video pages come first and image pages
                            // are shifted by their count; a video page plays its own video.
                            if (mFragments.size() == show_urls.size()) {
                                ShowImageActivity2.newIntent(show_urls, pos, true);
                            } else {
                                // For example, with 1 video and 3 images there are 4 pages and 3
                                // URLs, so videos=1. Page 0 plays the video and page 2 opens image
                                // index 1.
                                int videos = mFragments.size() - show_urls.size();
                                if (pos < videos) {
                                    // The video path is read back from the fragment's arguments
                                    // under the key "video_path".
                                    VideoActivity.newInstance(mFragments.get(pos).fragment.getArguments().getString("video_path"));
                                } else {
                                    ShowImageActivity2.newIntent(show_urls, pos - videos, false);
                                }
                            }
                        }
                        break;
                }
                // Returns false so the ViewPager still receives every event and keeps swiping.
                return false;
            }
        });

        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Highlights the section button by scroll position. For example, with the space
                // tag at 800 and the like tag at 2000, scrollY 1500 selects space, 2000 or more
                // selects like, and below 800 selects neither.
                binding.btnSpace.setSelected(scrollY >= binding.tvSpaceTag.getTop() && scrollY < binding.tvLikeTag.getTop());
                binding.btnLike.setSelected(scrollY >= binding.tvLikeTag.getTop());
            }
        });

        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.btnBackCircle.setOnClickListener(view -> onBackPressed());
        binding.btnToTop.setOnClickListener(view -> {
            // The nested scroll view and the app bar scroll separately, so both must be reset to
            // reach the real top.
            binding.nestedScrollView.scrollTo(0, 0);
            binding.appBar.setExpanded(true);
        });
        // Reads info, so the case must already be loaded.
        binding.btnDesignCase.setOnClickListener(view ->DesignInfoActivity.newInstance(mContext, info.getUser_id(), Constants.CODE_REQUEST));
        binding.btnLikeMore.setOnClickListener(view -> CaseLikeActivity.newInstance(mContext, case_id, Constants.CODE_REQUEST));
        binding.btnMark.setOnClickListener(view -> {
            // Marking needs a store-visit record in progress. The footer carries "2" and this case
            // id, and is added to the current record.
            if (!RecordManager.get().isStart()) {
                showToast("请先开启进店记录");
                return;
            }
            List<FootersBean> footerList = Arrays.asList(new FootersBean("2", case_id));
            publicViewModule.addCustomerFooter(RecordManager.get().getRecord_id(), footerList, null, "");
        });
        binding.btnFav.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(case_id)) {
                // isSameFav=false routes the is_fav result to a reload of this case rather than
                // the similar list.
                isSameFav = false;
                model.caseFav(case_id);
            }
        });
        binding.btnShare.setOnClickListener(view -> {
            // Sharing needs a network connection and at least one image, because showSharePop
            // reads show_urls.get(0).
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

        // Starts the bind check. The is_bind observer then either copies the design or asks the
        // user to bind an account.
        binding.btnUpKjl.setOnClickListener(view -> modelKJL.checkKujialeUser());
        binding.btnSpace.setOnClickListener(view -> {
            binding.btnSpace.setSelected(true);
            binding.btnLike.setSelected(false);
            // Collapses the app bar, then scrolls to the section tag. The scroll listener
            // recomputes the selection afterwards.
            binding.appBar.setExpanded(false);
            binding.nestedScrollView.scrollTo(0, binding.tvSpaceTag.getTop());
        });
        binding.btnLike.setOnClickListener(view -> {
            binding.btnSpace.setSelected(false);
            binding.btnLike.setSelected(true);
            binding.appBar.setExpanded(false);
            binding.nestedScrollView.scrollTo(0, binding.tvLikeTag.getTop());
        });
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the similar case as a new screen with CODE_REQUEST. Returning from it with
                // RESULT_OK reloads this one.
                CaseInfoActivity.newInstance(mContext, likeAdapter.getItem(position).getId(), Constants.CODE_REQUEST);
            }
        });
        likeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click favourites a similar case, and isSameFav=true makes the result
                // reload only the similar list.
                isSameFav = true;
                model.caseFav(likeAdapter.getItem(position).getId());
            }
        });
        // btn3d is visible only when upData sees isVR "1".
        binding.btn3d.setOnClickListener(view -> WebViewActivity.newInstance(info.getVR_url(), "三维展示"));
        binding.btnQuickQuotation.setOnClickListener(view -> handlerQuotation());
    }

    private void handlerQuotation() {
        // The loading indicator stays up until editQuotationResult emits. The space list itself
        // arrives through quotationSpaceList, which opens the quotation pop.
        showLoading("");
        model.goToQuotation(info.getId());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> quotationSpaceBeans) {
                showQuotationPop(quotationSpaceBeans);
            }
        });
        model.editQuotationResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
            }
        });
        // Requests go out before the observers attach. LiveData hands its latest value to an
        // observer once it becomes active, so an early result is not lost.
        model.getCaseInfo(case_id);
        model.getCaseCaseList(case_id);
        model.caseInfo.observe(this, new Observer<CaseInfo>() {
            @Override
            public void onChanged(CaseInfo data) {
                info = data;
                // The copy button appears only when the case has a non-empty Kujiale_id.
                if (!TextUtils.isEmpty(info.getKujiale_id())) {
                    binding.btnUpKjl.setVisibility(View.VISIBLE);
                } else {
                    binding.btnUpKjl.setVisibility(View.GONE);
                }
                // The quotation button shows only when at least one quotation space has products.
                // For example, spaces holding 0 and 3 products show it, while spaces that are all
                // empty hide it.
                if (info.getQuotation_space_list().size() != 0) {
                    binding.btnQuickQuotation.setVisibility(View.VISIBLE);
                    boolean isEmpty = true;
                    for (int i = 0; i < info.getQuotation_space_list().size(); i++) {
                        if (info.getQuotation_space_list().get(i).getProduct_list().size() != 0) {
                            isEmpty = false;
                        }
                    }
                    if (isEmpty) {
                        binding.btnQuickQuotation.setVisibility(View.GONE);
                    }
                } else {
                    binding.btnQuickQuotation.setVisibility(View.GONE);
                }
                // The designer is fetched only while no designer info is held yet, so later
                // reloads keep the existing card. An empty or "0" user id means no designer, and
                // the section stays hidden.
                if (model.designerInfo.getValue() == null) {
                    if (!TextUtils.isEmpty(data.getUser_id()) && !TextUtils.equals("0", data.getUser_id())) {
                        model.getDesignerUserInfo(data.getUser_id());
                    } else {
                        binding.lineDesign.setVisibility(View.GONE);
                        binding.tvDesignTag.setVisibility(View.GONE);
                        binding.flDesign.setVisibility(View.GONE);
                    }
                }
                // upData runs after the buttons are set and rebuilds everything else from info.
                upData();
            }
        });
        model.designerInfo.observe(this, new Observer<DesignerInfo>() {
            @Override
            public void onChanged(DesignerInfo designerInfo) {
                binding.lineDesign.setVisibility(View.VISIBLE);
                binding.tvDesignTag.setVisibility(View.VISIBLE);
                binding.flDesign.setVisibility(View.VISIBLE);

                // Falls back to the case_designer image both while loading and on error.
                GlideApp.with((Activity) mContext)
                        .load(ImgURLUtil.createImgURL(designerInfo.getHeadimg()))
                        .placeholder(R.mipmap.case_designer)
                        .error(R.mipmap.case_designer)
                        .applyAlbumPic(2)
                        .into(binding.ivHead);
                binding.tvRealname.setText(designerInfo.getRealname());
                binding.tvShop.setText(designerInfo.getShop_name() + " " + designerInfo.getJobtitle());
                binding.tvDesignContent.setText(designerInfo.getContent());
            }
        });
        model.caseLikeList.observe(this, new Observer<List<CaseBean>>() {
            @Override
            public void onChanged(List<CaseBean> data) {
                // More than 4 similar cases shows the more button; 4 or fewer, or null, hides it.
                if (data != null && data.size() > 4) {
                    binding.btnLikeMore.setVisibility(View.VISIBLE);
                } else {
                    binding.btnLikeMore.setVisibility(View.GONE);
                }
                likeAdapter.setNewData(data);
            }
        });

        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String is_fav) {
                // Any favourite change marks this screen as changed for the caller.
                isChange = true;
                if (isSameFav) {
                    model.getCaseCaseList(case_id);
                } else {
                    // Keeps the returned state and reloads the case. upData then sets is_fav again
                    // from the reloaded info.
                    CaseInfoActivity.this.is_fav = is_fav;
                    model.getCaseInfo(case_id);
                }
            }
        });

        modelKJL.is_bind.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String is_bind) {
                // "1" means an account is bound, so the design is copied; any other value opens
                // the bind prompt.
                if (TextUtils.equals("1", is_bind)) {
                    modelKJL.copyDesign(case_id);
                } else {
                    showMessageDialog();
                }
            }
        });

        modelKJL.is_copy.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String is_copy) {
                // Only "1" shows the copied dialog. Any other value gives no feedback here.
                if (TextUtils.equals("1", is_copy)) {
                    showCopyDialog();
                }
            }
        });
        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                showSharePop(shareBean);
            }
        });
    }

    private void showQuotationPop(List<QuotationSpaceBean> data) {
        // Maps product_id to attr_name from the loaded case. When a product id appears more than
        // once, the last entry wins.
        Map<String, String> quotationProduct = new HashMap<>();
        for (CaseInfo.QuotationSpaceBean spaceBean : info.getQuotation_space_list()) {
            for (CaseInfo.ProductBean productBean : spaceBean.getProduct_list()) {
                quotationProduct.put(productBean.getProduct_id(), productBean.getAttr_name());
            }
        }

        for (QuotationSpaceBean quotationSpaceBean : data) {
            for (QuotationSpaceProductBean productBean : quotationSpaceBean.getProduct_list()) {
                // Copies the case's attr names onto the freshly fetched products. An id missing
                // from the case sets attr_name to null. For example, a case product p1 with attr
                // "oak" gives every fetched p1 the attr name "oak".
                productBean.setAttr_name(quotationProduct.get(productBean.getProduct_id()));
            }
        }

        // The anonymous subclass only overrides importSpace, so choosing spaces in the pop leads
        // to showEditServiceChargePop.
        new CasusToQuotationPop(CaseInfoActivity.this, data) {
            @Override
            public void importSpace(List<QuotationSpaceBean> quotationSpaces) {
                showEditServiceChargePop(quotationSpaces);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * 暂存所选空间并跳转报价页
     */
    private void showEditServiceChargePop(List<QuotationSpaceBean> data) {
        // No extras go on the route. The chosen spaces travel only through this shared store.
        DataJsonUtil.getInstance().addQuotationSpaceTempList(data);
        ARouter.getInstance().build("/quotation/QuotationActivity").navigation(mContext, new LoginNavigationCallback());
    }

    /**
     * upData rebuilds these pager fields on every case load, and the tap handler and showSharePop
     * read them.
     */
    private BasePageAdapter pageAdapter;
    private List<FragmentItem> mFragments;
    private ArrayList<String> show_urls;
    /**
     * When several type "1" videos exist, these hold the last one.
     */
    private String video_id;
    private String videoPath;
    private String is_fav;

    /**
     * Rebuilds the whole page from info on every caseInfo emission, replacing the previous pager,
     * tags and lists.
     */
    private void upData() {
        is_fav = info.getIs_fav();
        binding.tvCity.setText(info.getCity());
        binding.srbStar.setRating(NumberUtils.str2Float(info.getStar()));
        binding.tvName.setText(info.getCase_name());
        binding.tvTitle.setText(info.getCase_name());
        binding.tvContent.setText(info.getContent());
        binding.btnFav.setSelected(TextUtils.equals("1", info.getIs_fav()));
        spaceAdapter.setNewData(info.getSpace_list());

        // The city label and its divider line are shown or hidden together.
        if (TextUtils.isEmpty(info.getCity())) {
            binding.tvCity.setVisibility(View.GONE);
            binding.lineCity.setVisibility(View.GONE);
        } else {
            binding.tvCity.setVisibility(View.VISIBLE);
            binding.lineCity.setVisibility(View.VISIBLE);
        }

        // The 3D button and the round back button are shown only for VR cases.
        if (TextUtils.equals("1", info.getIsVR())) {
            binding.btnBackCircle.setVisibility(View.VISIBLE);
            binding.btn3d.setVisibility(View.VISIBLE);
        } else {
            binding.btn3d.setVisibility(View.GONE);
            binding.btnBackCircle.setVisibility(View.GONE);
        }

        binding.btnFav.setSelected(TextUtils.equals("1", info.getIs_fav()));

        List<AttrBean> data = new ArrayList<>();
        if (info.getAttrs() != null) {
            for (AttrBean attr : info.getAttrs()) {
                // Drops the attributes named 空间 and 情景模式 and keeps all others as tags.
                if (!TextUtils.equals("空间", attr.getAttr_name()) && !TextUtils.equals("情景模式", attr.getAttr_name())) {
                    data.add(attr);
                }
            }
        }
        binding.rvAttr.setAdapter(new TagAdapter<AttrBean>(data) {
            @Override
            public View getView(FlowLayout parent, int position, AttrBean attrBean) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_case_arrt_tag, parent, false);

                TextView tv_txt = itemView.findViewById(R.id.tv_txt);
                tv_txt.setText(attrBean.getAttr_name());
                TextView tv_txt2 = itemView.findViewById(R.id.tv_txt2);

                List<AttrBean.Slist> slistList = attrBean.getSattr_data();
                StringBuilder sb = new StringBuilder();
                // Joins sub-attribute names with "、". For example, a, b and c become "a、b、c", and
                // no sub-attributes give empty text.
                if (slistList != null && !attrBean.getSattr_data().isEmpty()) {
                    for (AttrBean.Slist slist : attrBean.getSattr_data()) {
                        if (sb.length() != 0) {
                            sb.append("、");
                        }
                        sb.append(slist.getAttr_name());
                    }
                }
                tv_txt2.setText(sb.toString());

                return itemView;
            }
        });

        // Fresh lists are created each time, so a reload never appends to the pages of the
        // previous load.
        show_urls = new ArrayList<>();
        mFragments = new ArrayList<>();
        boolean needVideo = false;
        if (info.getVideo_list() != null && !info.getVideo_list().isEmpty()) {
            for (CaseInfo.Video video : info.getVideo_list()) {
                // Only type "1" videos become pages. They are added before any image, which the
                // tap handler's index mapping depends on.
                if ("1".equals(video.getType())) {
                    videoPath = video.getPath();
                    video_id = video.getId();
                    mFragments.add(new FragmentItem("", VideoFragment2.newInstance(ImgURLUtil.createImgURL(video.getPath()), video.getId(), "2")));
                    needVideo = true;
                }
            }
        }
        // Swiping is turned off whenever any video page exists.
        binding.viewPager.setScrollable(!needVideo);
        // Only non-empty paths go into show_urls and get a page, so the tap handler's index
        // mapping lines up.
        for (CaseInfo.CaseImg img : info.getCase_img()) {
            if (!TextUtils.isEmpty(img.getImg_path())) {
                show_urls.add(img.getImg_path());
                mFragments.add(new FragmentItem("", ImageFragment.newInstance(ImgURLUtil.createImgURL(img.getImg_path(), ImgURLUtil.IMG_F))));
            }
        }
        // With no pages, the no-data text shows and pageAdapter keeps its previous value.
        if (mFragments.isEmpty()) {
            binding.tvNotData.setVisibility(View.VISIBLE);
        } else {
            pageAdapter = new BasePageAdapter(getSupportFragmentManager(), 1, mFragments);
            binding.viewPager.setAdapter(pageAdapter);
            // The offscreen limit equals the page count, so every page fragment stays alive.
            binding.viewPager.setOffscreenPageLimit(mFragments.size());
            binding.slideLineView.setSlipDistance(0, mFragments.size());
        }
        // The indicator is positioned and then hidden, so the position is kept while the view
        // stays invisible.
        binding.slideLineView.setVisibility(View.GONE);
    }

    /**
     * Sets up the bind prompt. Its OK action routes to the user info screen, and cancel does
     * nothing.
     */
    private void showMessageDialog() {
        DialogMessage dialogMessage =  new DialogMessage(mContext);
        dialogMessage.setTitle("云设计账号未绑定");
        dialogMessage.setContent("当前账号未绑定云设计\n请前往个人信息页绑定");
        dialogMessage.setCancelContent("暂不绑定");
        dialogMessage.setCancelColor(Color.parseColor("#007AFF"));
        dialogMessage.setOkContent("去绑定");
        dialogMessage.setCancelListener(new DialogMessage.CancelListener() {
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
     * Once set to true it stays true, so going back reports RESULT_OK to whichever screen opened
     * this one.
     */
    private boolean isChange = false;
    private boolean isSameFav = false; //判断是否是相似案例收藏

    @Override
    public void onBackPressed() {
        if(isChange){
            // The result is set before super.onBackPressed finishes the activity, so the caller
            // receives it.
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CODE_REQUEST is shared by all screens started here. Any of them returning OK reloads both the
        // case and the similar list.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.CODE_REQUEST) {
            // Also marks this screen as changed, so the refresh propagates back to the caller.
            isChange = true;
            model.getCaseInfo(case_id);
            model.getCaseCaseList(case_id);
        }
    }

    private void showCopyDialog() {
        // The dialog's only wired control is btn_ok, which closes it.
        final CommonDialogBuilder builder = new CommonDialogBuilder();
        builder.createDialog(mContext, R.layout.dialog_kjl_copy, 0, 0, Gravity.CENTER);
        builder.setOnClick(R.id.btn_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
    }

    private void showSharePop(ShareBean shareBean) {
        ShareCasePop pop = new ShareCasePop(CaseInfoActivity.this);
        // Relies on the share button's check that show_urls is not empty. The first image becomes
        // the cover.
        String url = show_urls.get(0);
        // ".0" is appended to the raw star string, so "4" becomes "4.0".
        pop.setData(shareBean, info.getCase_name(), info.getCity(), info.getStar() + ".0", "", url, show_urls, videoPath, false);
        pop.show(getWindow().getDecorView());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The check avoids registering twice, since EventBus rejects a second registration of the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Registration is paired with removal in onPause, so only the visible screen is registered
        // with RecordManager.
        RecordManager.get().addRecodeView(CaseInfoActivity.this);
    }

    @Override
    protected void onPause() {
        RecordManager.get().removeRecodeView(CaseInfoActivity.this);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordEvent(RecordEvent event) {
        // Lifts the bottom bar by 36dp while a record event asks to show. A null event or a hide
        // resets the margin to 0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llBottomBar.getLayoutParams();
        if (event != null && event.isShow()) {
            layoutParams.setMargins(0, 0, 0, DisplayUtil.dp2px(36));
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        binding.llBottomBar.setLayoutParams(layoutParams);
    }

}
