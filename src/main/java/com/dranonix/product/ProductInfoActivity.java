/*
 * Shows one product's detail screen, keyed by the product_id extra. initViews sets up the
 * parameter, similar-product, case and fitting lists and every button, tab and scroll listener.
 * initLiveData starts the product, similar-list and group-product requests and observes their
 * LiveData; each productInfo emission runs upView. upView rebuilds the text, parameter list, HTML
 * body, case list and the video/image pager from the latest ProductInfo. Favorite results and OK
 * results from child screens set isChange, which onBackPressed turns into RESULT_OK for the
 * caller. Between onResume and onPause the activity listens on EventBus for record events that
 * move the bottom bar.
 */
package com.dranonix.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.adapter.ParamAdapter;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.FootersBean;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.entity.ImgPath;
import com.dranonix.common.entity.ParamBean;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.ProductInfo;
import com.dranonix.common.entity.RecordEvent;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.ui.ImageFragment;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.common.ui.VideoFragment;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.utils.texthtml.LinkMovementMethodOverride;
import com.dranonix.common.utils.texthtml.URLTagHandler;
import com.dranonix.common.utils.texthtml.UrlImageGetter;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.product.adapter.ProductCaseAdapter;
import com.dranonix.product.adapter.ProductFittingAdapter;
import com.dranonix.product.adapter.ProductInfoLikeAdapter;
import com.dranonix.product.databinding.ActivityProductInfoBinding;
import com.dranonix.product.vm.ProductViewModel;
import com.dranonix.product.widget.ShareProductPop;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/product/ProductInfoActivity")
@AndroidEntryPoint
public class ProductInfoActivity extends Hilt_ProductInfoActivity {
    /**
     * Filled from the "product_id" extra; it is the key for every model request and the target of
     * the mark, favorite and share buttons.
     */
    @Autowired
    String product_id;
    /**
     * Latest ProductInfo from the productInfo observer; stays null until the first emission, and
     * the 3D button and share popup read it.
     */
    private ProductInfo info;
    /**
     * Formats the price with exactly two decimals, e.g. 12.5 becomes "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Set by any favorite result or any OK child result; onBackPressed turns it into RESULT_OK.
     */
    private boolean isChange = false;
    /**
     * Tells the is_fav observer which favorite request was sent: true for a similar-list item
     * (reload that list), false for this product (reload product info).
     */
    private boolean isSameFav = false;
    /**
     * Non-empty image paths in pager order, videos excluded; used by the full-screen viewer and
     * the share popup.
     */
    private ArrayList<String> show_urls;
    /**
     * Pager pages: type "1" videos first, then images; comparing its size with show_urls shows
     * whether page 0 is a video.
     */
    private List<FragmentItem> mFragments;
    private BasePageAdapter pageAdapter;
    /**
     * Path of the last type "1" video in video_list; opened when page 0 is tapped and passed to
     * the share popup.
     */
    private String videoPath;
    private String video_id;
    private String is_fav;
    @Inject
    ProductViewModel model;
    @Inject
    ProductCaseAdapter caseAdapter;
    @Inject
    ParamAdapter paramAdapter;
    @Inject
    ProductInfoLikeAdapter likeAdapter;
    @Inject
    ProductFittingAdapter fittingAdapter;

    @Inject
    PublicViewModule publicViewModule;

    /**
     * Launches this screen through ARouter with a request code, so the caller's onActivityResult
     * sees the RESULT_OK set in onBackPressed.
     */
    public static void newInstance(Activity activity, String product_id, int requestCode) {
        ARouter.getInstance()
                .build("/product/ProductInfoActivity")
                .withString("product_id", product_id)
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }


    /**
     * Wires every list, button and scroll listener; data arrives later through initLiveData and
     * upView.
     */
    @Override
    protected void initViews() {
        super.initViews();
        //参数
        binding.rvParam.setLayoutManager(new LinearLayoutManager(this));
        binding.rvParam.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(8)));
        binding.rvParam.setAdapter(paramAdapter);
        //喜欢
        binding.rvLike.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLike.addItemDecoration(new LinearItemDecoration(LinearLayoutManager.VERTICAL, 2, Color.parseColor("#eeeeee")));
        binding.rvLike.setAdapter(likeAdapter);
        // The "more" buttons start hidden; the observers and upView show them only when the data
        // is longer than the visible part.
        binding.btnLikeMore.setVisibility(View.GONE);
        likeAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.rvCase.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvCase.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(9)));
        binding.rvCase.setAdapter(caseAdapter);
        binding.btnCaseMore.setVisibility(View.GONE);
        caseAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        // upView shows btnCaseMore once case_list has more than 4 entries, the same number passed
        // here.
        caseAdapter.setMax(4);
        //参数
        binding.tvParamTag.setSelected(true);
        binding.rvFitting.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvFitting.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(10)));
        binding.rvFitting.setAdapter(fittingAdapter);
        fittingAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        // The fitting "more" button appears at more than 3 items (fittingList observer), not at
        // this 6.
        fittingAdapter.setMax(6);
        binding.btnFittingMore.setVisibility(View.GONE);
        // Toggles the parameter list; the tag's selected state always follows the list's
        // visibility afterwards.
        binding.tvParamTag.setOnClickListener(v -> {
            if (binding.rvParam.getVisibility() == View.GONE) {
                binding.rvParam.setVisibility(View.VISIBLE);
            } else {
                binding.rvParam.setVisibility(View.GONE);
            }
            binding.tvParamTag.setSelected(binding.rvParam.getVisibility() == View.VISIBLE);
        });
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // Both calls are needed: the header sits in the AppBarLayout, so scrolling the content
        // alone would leave it collapsed.
        binding.btnToTop.setOnClickListener(v -> {
            binding.nestedScrollView.scrollTo(0, 0);
            binding.appBar.setExpanded(true);
        });
        binding.btnLikeMore.setOnClickListener(v ->
                ProductLikeActivity.newInstance(mContext, product_id, Constants.CODE_REQUEST)
        );
        binding.btnCaseMore.setOnClickListener(v ->
                ProductCaseActivity.newInstance(mContext, product_id, Constants.CODE_REQUEST)
        );
        binding.btnFittingMore.setOnClickListener(v ->
                ProductFittingActivity.newInstance(mContext, product_id));
        binding.btnMark.setOnClickListener(v -> {
            // Footers are only recorded while a visit record is running; the footer is type "1"
            // with this product id, added to the current record id.
            if (!RecordManager.get().isStart()) {
                showToast("请先开启进店记录");
                return;
            }
            List<FootersBean> slist = Arrays.asList(new FootersBean("1", product_id));
            publicViewModule.addCustomerFooter(RecordManager.get().getRecord_id(), slist, null, "");
        });
        binding.btnFav.setOnClickListener(v -> {
            // Clears isSameFav so the is_fav result reloads this product's info instead of the
            // similar list.
            if (!TextUtils.isEmpty(product_id)) {
                isSameFav = false;
                model.productFav(product_id);
            }
        });
        binding.btnShare.setOnClickListener(v -> {
            // Sharing needs a network connection and at least one image, because showSharePop
            // reads show_urls.get(0) when the share data comes back.
            if (!NetUtil.isNetworkConnected(mContext)) {
                showToast(getResources().getString(R.string.not_net));
                return;
            }
            if (show_urls == null || show_urls.isEmpty()) {
                showToast("图片为空");
                return;
            }
            model.productShare(product_id);
        });
        // Each tab button selects itself, deselects the other three, collapses the app bar and
        // scrolls to the top of its section's tag.
        binding.btnEffect.setOnClickListener(v -> {
            binding.btnEffect.setSelected(true);
            binding.btnLike.setSelected(false);
            binding.btnCase.setSelected(false);
            binding.btnFitting.setSelected(false);
            binding.appBar.setExpanded(false);
            binding.nestedScrollView.scrollTo(0, binding.tvEffectTag.getTop());
        });
        binding.btnLike.setOnClickListener(v -> {
            binding.btnEffect.setSelected(false);
            binding.btnLike.setSelected(true);
            binding.btnCase.setSelected(false);
            binding.btnFitting.setSelected(false);
            binding.appBar.setExpanded(false);
            binding.nestedScrollView.scrollTo(0, binding.tvLikeTag.getTop());
        });
        binding.btnCase.setOnClickListener(v -> {
            binding.btnEffect.setSelected(false);
            binding.btnLike.setSelected(false);
            binding.btnCase.setSelected(true);
            binding.btnFitting.setSelected(false);
            binding.appBar.setExpanded(false);
            binding.nestedScrollView.scrollTo(0, binding.tvCaseTag.getTop());
        });
        binding.btnFitting.setOnClickListener(v -> {
            binding.btnEffect.setSelected(false);
            binding.btnLike.setSelected(false);
            binding.btnCase.setSelected(false);
            binding.btnFitting.setSelected(true);
            binding.appBar.setExpanded(false);
            binding.nestedScrollView.scrollTo(0, binding.tvFittingTag.getTop());
        });
        // btn3d is only visible when info.getIsVR() is "1", so info is set by then.
        binding.btn3d.setOnClickListener(v -> WebViewActivity.newInstance(info.getVR_url(), "三维展示"));
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A similar product opens another copy of this screen with CODE_CHANGE; its OK
                // result only sets isChange here, with no reload.
                ProductInfoActivity.newInstance(mContext, likeAdapter.getItem(position).getId(), Constants.CODE_CHANGE);
            }
        });
        likeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the pending favorite as a similar-list one, so the result reloads only
                // productSameList.
                isSameFav = true;
                model.productFav(likeAdapter.getItem(position).getId());
            }
        });
        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses CODE_REQUEST, so an OK result from the case screen reloads both product
                // info and the similar list.
                ARouter.getInstance().build("/case/CaseInfoActivity")
                        .withString("case_id", caseAdapter.getItem(position).getId())
                        .navigation(mContext, Constants.CODE_REQUEST, new LoginNavigationCallback());
            }
        });
        caseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                model.caseFav(caseAdapter.getItem(position).getId());
            }
        });
        fittingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductFittingInfoActivity.newInstance(mContext, fittingAdapter.getItem(position).getId());
            }
        });
        // Height, in px, of the band at the end of the collapse in which the compact title fades
        // in.
        float alpha_width = DisplayUtil.dp2px(40);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // totalScrollRange + i is the distance left to full collapse (i runs from 0 down
                // to -range). With alpha_width 120 and range 600: i = -540 leaves 60, alpha = (120
                // - 60) / 120 = 0.5; i = -600 gives 1.0; more than 120 left hides the title.
                if (appBarLayout.getTotalScrollRange() + i <= alpha_width) {
                    binding.llTitle.setAlpha((alpha_width - (i + appBarLayout.getTotalScrollRange())) / alpha_width);
                    binding.llTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.llTitle.setVisibility(View.GONE);
                }
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moves the slide indicator to the selected page out of all pages.
                binding.slideLineView.setSlipDistance(i, mFragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Counts a touch as a tap only when ACTION_UP lands on exactly the same point as
        // ACTION_DOWN; it returns false so the pager still receives swipes.
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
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
                        if (startX == event.getX() && startY == event.getY()) {
                            if (pageAdapter != null) {
                                int pos = pageAdapter.getItemPosition();
                                // Equal sizes mean there is no video page, so pos indexes
                                // show_urls directly. With one video page first, page 0 plays the
                                // video and image pages shift by one: 1 video + 3 images, tap page
                                // 2, image index 1.
                                if (mFragments.size() == show_urls.size()) {
                                    ShowImageActivity.newIntent(show_urls, pos, true);
                                } else if (pos == 0) {
                                    VideoActivity.newInstance(ImgURLUtil.createImgURL(videoPath));
                                } else {
                                    ShowImageActivity.newIntent(show_urls, pos - 1, false);
                                }
                            }
                        }
                        break;
                }
                return false;
            }
        });

        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int ox, int oy) {
                // A tab is selected while scroll y lies between its section tag's top and the next
                // tag's top; the fitting tab covers everything from its tag down.
                binding.btnEffect.setSelected(y >= binding.tvEffectTag.getTop() && y < binding.tvLikeTag.getTop());
                binding.btnLike.setSelected(y >= binding.tvLikeTag.getTop() && y < binding.tvCaseTag.getTop());
                binding.btnCase.setSelected(y >= binding.tvCaseTag.getTop() && y < binding.tvFittingTag.getTop());
                binding.btnFitting.setSelected(y >= binding.tvFittingTag.getTop());
            }
        });

    }

    /**
     * Starts the three loads, then observes the results; LiveData gives an active observer its
     * latest value, so a result that comes in before observe is still delivered.
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.getProductInfo(product_id);
        model.getProductSame(product_id);
        model.getProductGroupProduct(product_id);
        model.productInfo.observe(this, new Observer<ProductInfo>() {
            @Override
            public void onChanged(ProductInfo productInfo) {
                info = productInfo;
                upView();
            }
        });
        model.productSameList.observe(this, new Observer<List<ProductBean>>() {
            @Override
            public void onChanged(List<ProductBean> data) {
                // The similar-list "more" button appears only with more than 3 items; null or a
                // short list hides it.
                if (data != null && data.size() > 3) {
                    binding.btnLikeMore.setVisibility(View.VISIBLE);
                } else {
                    binding.btnLikeMore.setVisibility(View.GONE);
                }
                likeAdapter.setNewData(data);
            }
        });
        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any favorite result counts as a change; isSameFav decides whether the similar
                // list or the product info is reloaded.
                isChange = true;
                if (isSameFav) {
                    model.getProductSame(product_id);
                } else {
                    // This value is replaced again by info.getIs_fav() when the reloaded info
                    // reaches upView.
                    is_fav = s;
                    model.getProductInfo(product_id);
                }
            }
        });


        model.fittingList.observe(this, new Observer<List<ProductBean>>() {
            @Override
            public void onChanged(List<ProductBean> data) {
                if (data != null && data.size() > 3) {
                    binding.btnFittingMore.setVisibility(View.VISIBLE);
                } else {
                    binding.btnFittingMore.setVisibility(View.GONE);
                }
                fittingAdapter.setNewData(data);
            }
        });
        // Each share result from model.productShare opens a new share popup.
        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                showSharePop(shareBean);
            }
        });
    }

    /**
     * Rebuilds every product-dependent view from info, so each reload (after a favorite or a child
     * result) rebuilds the parameters, cases and pager from scratch; it does nothing while info is
     * null.
     */
    private void upView() {
        if (info == null) {
            return;
        }
        is_fav = info.getIs_fav();
        binding.tvTitle.setText(info.getProduct_name());
        binding.tvName.setText(info.getProduct_name());
        binding.tvModel.setText(info.getModel_number());
        // The price string goes through NumberUtils.str2Double and is shown with two decimals.
        binding.tvPrice.setText(decimalFormat.format(NumberUtils.str2Double(info.getPrice())));
        binding.btnFav.setSelected(TextUtils.equals("1", info.getIs_fav()));
        binding.tvContent.setText(info.getContent());
        if (TextUtils.isEmpty(info.getContent())) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
        }
        // The 3D button appears, with a scale animation, only when isVR is "1".
        if (TextUtils.equals("1", info.getIsVR())) {
            binding.btn3d.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            binding.btn3d.setAnimation(loadAnimation);
            loadAnimation.start();
        } else {
            binding.btn3d.setVisibility(View.GONE);
        }
        binding.btnFav.setSelected(TextUtils.equals("1", info.getIs_fav()));
        // Each attribute becomes one parameter row, its value the names of its sattr_data joined
        // by "/" (e.g. "S", "M", "L" gives "S/M/L"; no entries gives ""); param_list rows follow
        // after all attribute rows.
        List<ParamBean> ret = new ArrayList<>();
        for (AttrBean attrBean : info.getAttrs()) {
            ParamBean paramBean = new ParamBean();
            paramBean.setParam_name(attrBean.getAttr_name());
            String value = "";
            for (AttrBean.Slist slist : attrBean.getSattr_data()) {
                if (TextUtils.isEmpty(value)) {
                    value += slist.getAttr_name();
                } else {
                    value += "/" + slist.getAttr_name();
                }
            }
            paramBean.setParam_value(value);
            ret.add(paramBean);
        }
        ret.addAll(info.getParam_list());

        paramAdapter.setNewData(ret);
        // Wraps the HTML in a zero-margin body and renders it with flags 0, a URL image getter and
        // a custom tag handler; the touch listener handles taps on links inside the text.
        String html_content = String.format("<body style=\"margin: 0;\"> %s </body>", info.getHtml_content());
        binding.tvHtml.setText(Html.fromHtml(html_content,
                0,
                new UrlImageGetter(this, binding.tvHtml),
                new URLTagHandler(this)));
        binding.tvHtml.setOnTouchListener(new LinkMovementMethodOverride());

        caseAdapter.setNewData(info.getCase_list());
        // The case "more" button appears only with more than 4 cases.
        if (info.getCase_list() != null && info.getCase_list().size() > 4) {
            binding.btnCaseMore.setVisibility(View.VISIBLE);
        } else {
            binding.btnCaseMore.setVisibility(View.GONE);
        }
        // New lists on every call, so a reload replaces the pages instead of adding to them.
        show_urls = new ArrayList<>();
        mFragments = new ArrayList<>();
        if (info.getVideo_list() != null && !info.getVideo_list().isEmpty()) {
            for (ProductInfo.Video video : info.getVideo_list()) {
                // Only type "1" videos become pages; each one overwrites videoPath and video_id,
                // so the last one in the list is used.
                if ("1".equals(video.getType())) {
                    videoPath = video.getPath();
                    video_id = video.getProduct_id();
                    mFragments.add(new FragmentItem("", VideoFragment.newInstance(ImgURLUtil.createImgURL(video.getPath()), video.getId(), "1", info.getPreview())));
                }
            }
        }

        for (ImgPath imgPath : info.getProduct_img()) {
            // Images with an empty path are left out of both lists, which keeps show_urls in step
            // with the image pages.
            if (!TextUtils.isEmpty(imgPath.getImg_path())) {
                show_urls.add(imgPath.getImg_path());
                mFragments.add(new FragmentItem("", ImageFragment.newInstance(ImgURLUtil.createImgURL(imgPath.getImg_path(), ImgURLUtil.IMG_F), ImageView.ScaleType.CENTER_INSIDE)));
            }
        }

        if (mFragments.isEmpty()) {
            binding.tvNotData.setVisibility(View.VISIBLE);
        } else {
            // The offscreen limit equals the page count, so every page stays alive, and the
            // indicator is reset to page 0.
            pageAdapter = new BasePageAdapter(getSupportFragmentManager(), 1, mFragments);
            binding.viewPager.setAdapter(pageAdapter);
            binding.viewPager.setOffscreenPageLimit(mFragments.size());
            binding.slideLineView.setSlipDistance(0, mFragments.size());
        }

        // The indicator is shown only when there is more than one page.
        if (mFragments.size() > 1) {
            binding.slideLineView.setVisibility(View.VISIBLE);
        } else {
            binding.slideLineView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the first gallery image as the cover and passes all image paths and videoPath;
     * show_urls must be non-empty, which the share button checks before it sends the request.
     */
    private void showSharePop(ShareBean shareBean) {
        ShareProductPop shareProductPop = new ShareProductPop(this);
        String img_path = show_urls.get(0);
        shareProductPop.setData(shareBean, info.getProduct_name(), info.getModel_number(), "", img_path, show_urls, videoPath, false);
        shareProductPop.show(getWindow().getDecorView());
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is guarded because EventBus throws on a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RecordManager.get().addRecodeView(this);
    }

    @Override
    protected void onPause() {
        // Mirrors onResume, so record events and the record view apply only while the screen is in
        // the foreground.
        RecordManager.get().removeRecodeView(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    /**
     * Lifts the bottom bar by 36dp while the record bar is shown; a null event or a hidden bar
     * resets the margin to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordEvent(RecordEvent recordEvent) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llBottomBar.getLayoutParams();
        if (recordEvent != null && recordEvent.isShow()) {
            layoutParams.setMargins(0, 0, 0, DisplayUtil.dp2px(36));
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        binding.llBottomBar.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK only if a favorite or a child screen changed something;
        // otherwise the default result stays.
        if (isChange) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK child result sets isChange, so the change is passed on to this screen's own
        // caller.
        if (resultCode == RESULT_OK) {
            isChange = true;
            // CODE_REQUEST is used by the similar-list, case-list and case-detail screens; their results
            // reload the product and the similar list. Other request codes only mark the screen as
            // changed.
            if (requestCode == Constants.CODE_REQUEST) {
                model.getProductInfo(product_id);
                model.getProductSame(product_id);
            }
        }
    }
}
