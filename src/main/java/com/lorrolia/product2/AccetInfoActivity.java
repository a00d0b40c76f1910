/*
 * Shows a detail page for one accessory product, identified by the routed product id. It has a
 * media pager holding an optional video and then the images, the name, price range, description
 * and parameter list, and a second pager of related fragments. initViews wires the widgets and
 * listeners. initLiveData then fires the product, cart-product and cart-list requests and observes
 * their LiveData; each productInfo emission stores info and rebuilds the media pager through
 * upView. tabIndex remembers which media tab is highlighted (1 video, 2 images) so checkSlideView
 * can restore it after the 3D web page returns. Cart additions go through CartProductPop, which
 * can open CartPartsPop for one row's parts, and each confirmed request becomes a model.addCart
 * call.
 */
package com.lorrolia.product2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrolia.product2.adpter.CheckAdapter;
import com.lorrolia.product2.adpter.SellingAdapter;
import com.lorrolia.product2.adpter.ShowInxAdapter;
import com.lorrolia.product2.vm.ProductView2Model;
import com.lorrolia.product2.widget.ShareProductPop;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.AddCartRequest;
import com.dranonix.common.entity.CartBean;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.entity.ContentMd;
import com.dranonix.common.entity.FootersBean;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.entity.ImgPath;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.entity.ProductInfo2;
import com.dranonix.common.entity.RecordEvent;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.ui.ImageFragment;
import com.dranonix.common.ui.ShowImageActivity2;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.common.ui.VideoFragment;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.common.widget.CartPartsPop;
import com.dranonix.common.widget.CartProductPop;
import com.dranonix.libbase.utils.StatusBarUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path here is the same literal that newInstance builds, so the two must change
 * together.
 */
@Route(path = "/product2/AccetInfoActivity")
@AndroidEntryPoint
public class AccetInfoActivity extends Hilt_AccetInfoActivity {
    /**
     * 配件详情信息界面
     *
     * @param activity
     * @param productId
     */
    public static void newInstance(Activity activity, String productId, int requestCode) {
        // The "product_id" extra key matches the @Autowired field name below, which is how the id
        // reaches this page. Passing requestCode lets the caller receive RESULT_OK from
        // onBackPressed once isChange has been set.
        ARouter.getInstance()
                .build("/product2/AccetInfoActivity")
                .withString("product_id", productId)
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }

    /**
     * Groups thousands and drops the fraction: for example 12345.6 becomes "12,346" under
     * DecimalFormat's default half-even rounding.
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",###");

    /**
     * Backs the media pager vpager1. It stays null until upView finds at least one video or image
     * page, which is why the touch listener checks it before use.
     */
    private BasePageAdapter pageAdapter1;
    private BasePageAdapter pageAdapter2;
    /**
     * Every product request, the footer entry, the favorite toggle and both tab fragments use this
     * id. The fragments are built from it in initViews, so it must already hold a value by then.
     */
    @Autowired
    String product_id;
    @Inject
    CheckAdapter checkAdapter;
    @Inject
    SellingAdapter paramAdapter;
    /**
     * This adapter and inxAdapter2 back the two horizontal lists rvInx1 and rvInx2. setTabIndex
     * shows those lists only on tab 0.
     */
    @Inject
    ShowInxAdapter inxAdapter1;
    @Inject
    ShowInxAdapter inxAdapter2;
    @Inject
    PublicViewModule publicViewModule;
    /**
     * Media pages in display order: the video page first when a video path exists, then one image
     * page per non-empty image path.
     */
    private List<FragmentItem> fragments1;
    /**
     * Holds exactly two pages, "配件" then "产品", built once in initViews.
     */
    private List<FragmentItem> fragments2;

    private String video_id;
    /**
     * Latest product detail, replaced on every productInfo emission. The 3D button reads it, but
     * that button only becomes visible after upView has run with a VR url.
     */
    private ProductInfo2 info;
    private String is_fav;
    //视频地址
    private String videoPath;
    //图片路径
    private ArrayList<String> show_urls;
    //图片类型
    private ArrayList<String> show_types;

    /**
     * Set only in onActivityResult when a non-web request returns RESULT_OK. onBackPressed then
     * turns it into this page's own RESULT_OK.
     */
    private boolean isChange = false;

    private boolean isSameFav = false;

    private CartProductPop cartProductPop;

    private CartPartsPop cartPartsPop;

    @Inject
    ProductView2Model model;

    @Inject
    LeiShiViewModule lmodel;

    /**
     * 1 means the video tab and 2 means the image tab. The 3D tab never writes it, so it still
     * holds the media tab that was active before the web page opened.
     */
    private int tabIndex = 2;

    /**
     * Wires the static widgets and every click, page and scroll listener, and builds the fixed
     * two-page tab pager. It must run before upView, because the listeners read fields that upView
     * fills later.
     */
    @Override
    protected void initViews() {
        super.initViews();
        //产品参数列表
        binding.rvParam.setLayoutManager(new LinearLayoutManager(this));
        binding.rvParam.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(8)));
        binding.rvParam.setAdapter(paramAdapter);
        // Hidden until upView finds a non-empty content_arr, because the toggle would otherwise
        // open an empty list.
        binding.tvParamTag.setVisibility(View.GONE);

        //配件产品选择列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCheck.setLayoutManager(manager);
        binding.rvCheck.setAdapter(checkAdapter);
        // The tag's selected state mirrors whether rvParam is visible; the click handler below
        // recomputes it after every toggle.
        binding.tvParamTag.setSelected(true);

        binding.tvParamTag.setOnClickListener(view -> {
            if (binding.rvParam.getVisibility() == View.GONE) {
                binding.rvParam.setVisibility(View.VISIBLE);
            } else {
                binding.rvParam.setVisibility(View.GONE);
            }
            binding.tvParamTag.setSelected(binding.rvParam.getVisibility() == View.VISIBLE);
        });

        //返回
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.btnBackTop.setOnClickListener(view -> onBackPressed());

        //回到顶部
        binding.btnToTop.setOnClickListener(view -> {
            binding.nestedScrollView.scrollTo(0, 0);
        });


        //添加足迹
        binding.btnMark.setOnClickListener(view -> {
            // A footprint can only be added while a store-visit record is running. The record id
            // comes from RecordManager, and the product goes in as a single footer entry.
            if (!RecordManager.get().isStart()) {
                showToast("请先开启进店记录");
                return;
            }
            List<FootersBean> list = Arrays.asList(new FootersBean("1", product_id));
            publicViewModule.addCustomerFooter2(RecordManager.get().getRecord_id(), list, null, "");
        });
        //收藏-取消收藏
        binding.btnFav.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(product_id)) {
                isSameFav = false;
                // The result is not used directly. The is_fav observer refetches the whole
                // product, and upView then redraws the favorite button from the server's value.
                model.productFav(product_id);
            }
        });
        //分享
        binding.btnShare.setOnClickListener(view -> {
            // The network check and the image check both run before the request, because
            // showSharePop later reads show_urls.get(0) as the cover.
            if (!NetUtil.isNetworkConnected(mContext)) {
                showToast(getResources().getString(R.string.not_net));
                return;
            }
            if (show_urls == null || show_urls.isEmpty()) {
                showToast("图片为空");
                return;
            }
            // The share data comes back through the shareBean observer, which opens the share pop.
            model.productShare(product_id);
        });

        //视频展示
        binding.btnVideo.setOnClickListener(view -> {
            // Page 0 is the video whenever one exists, and this button is only made visible in
            // that case.
            this.tabIndex = 1;
            checkSlideView(1);
            binding.vpager1.setCurrentItem(0);
        });
        //产品展示
        binding.btnShow.setOnClickListener(view -> {
            // Without a video the first image sits at page 0; with a video it is shifted to page
            // 1.
            if (TextUtils.isEmpty(videoPath)) {
                binding.vpager1.setCurrentItem(0);
            } else {
                binding.vpager1.setCurrentItem(1);
            }
            this.tabIndex = 2;
            checkSlideView(2);
        });
        //3D
        binding.btn3d.setOnClickListener(view -> {
            // Highlights 3D only while the web page is open. tabIndex is left untouched so
            // onActivityResult can put the highlight back on video or images.
            checkSlideView(3);
            // The web page is opened for a result with Constants.CODE_WEB. onActivityResult
            // matches that code to restore the highlight and skip the change handling.
            ARouter.getInstance()
                    .build("/common/WebViewActivity")
                    .withString("url", info.getVR_url())
                    .withString("title", "三维展示")
                    .withBoolean("isHideBar", false)
                    .navigation(this, Constants.CODE_WEB);
        });

        //视频切换
        binding.vpager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 counts as the video tab only when videoPath is non-empty; otherwise page
                // 0 is the first image.
                if (position == 0) {
                    if (TextUtils.isEmpty(videoPath)) {
                        tabIndex = 2;
                        checkSlideView(2);
                    } else {
                        //视频页面
                        tabIndex = 1;
                        checkSlideView(1);
                    }
                } else {
                    //大图页面
                    tabIndex = 2;
                    checkSlideView(2);
                }
                // The counter is 1-based. For example, position 2 with 5 pages shows "3/5".
                binding.tvImgCount.setText(position + 1 + "/" + fragments1.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //大图计算触摸监听是否为点击事件
        binding.vpager1.setOnTouchListener(new View.OnTouchListener() {
            // Down coordinates are kept per gesture so that ACTION_UP can tell a tap from a swipe.
            float startX = 0;
            float startY = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = motionEvent.getX();
                        startY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only an up event at exactly the down coordinates counts as a tap; any
                        // movement at all is treated as a swipe and opens nothing.
                        if (startX == motionEvent.getX() && startY == motionEvent.getY()) {
                            if (pageAdapter1 != null) {
                                int currentIndex = pageAdapter1.getItemPosition();
                                // Equal sizes mean there is no video page. For example, with a
                                // video and 3 images there are 4 pages against 3 urls: page 0
                                // plays the video and page 2 opens the image viewer at index 1.
                                if (fragments1.size() == show_urls.size()) {
                                    //都为图片
                                    ShowImageActivity2.newIntent(show_urls, show_types, currentIndex, true);
                                } else {
                                    //有视频
                                    if (currentIndex == 0) {
                                        //视频
                                        VideoActivity.newInstance(ImgURLUtil.createImgURL(videoPath));
                                    } else {
                                        ShowImageActivity2.newIntent(show_urls, show_types, currentIndex - 1, false);
                                    }
                                }
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the ViewPager, so swiping keeps working.
                return false;
            }
        });

        //监听appBar移动过程，2个dp以内渐变标题栏透明度
        int alpha_width = DisplayUtil.dp2px(2);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // getTotalScrollRange() + i is the distance left before the app bar is fully
                // collapsed, because i runs from 0 to minus the range. For example, with a range
                // of 300px and alpha_width of 6px, i = -297 gives 3px left and alpha 0.5, and i =
                // -300 gives alpha 1.
                if (appBarLayout.getTotalScrollRange() + i <= alpha_width) {
                    binding.llTitle.setAlpha((alpha_width - (appBarLayout.getTotalScrollRange() + i)) / (float) alpha_width);
                    binding.llTitle.setVisibility(View.VISIBLE);
                    //隐藏顶部返回按钮
                    binding.btnBackTop.setVisibility(View.GONE);
                } else {
                    binding.llTitle.setVisibility(View.GONE);
                    //显示顶部返回按钮
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                }
            }
        });

        int alphaWidth = DisplayUtil.dp2px(30);
        //NestedScrollView监听及滑动事件
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The sticky tab bar appears once the scroll position gets within 30dp above
                // tabLine's top. For example, with tabLine at 1000px and alphaWidth at 90px, it
                // shows from scrollY 910 on.
                if (scrollY - binding.tabLine.getTop() >= -alphaWidth) {
                    binding.tabItem2.setVisibility(View.VISIBLE);
                } else {
                    binding.tabItem2.setVisibility(View.GONE);

                }
            }
        });

        //加入购物车--按钮
        binding.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add-to-cart button, the check-parts button and the check list items all open
                // the same cart pop.
                showCartProductPop();
            }
        });
        //查看配件--按钮
        binding.btnCheckProd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCartProductPop();
            }
        });
        //查看配件--item
        checkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showCartProductPop();
            }
        });
        //购物车
        binding.btnCart.setOnClickListener(view -> {
            // Goes through LoginNavigationCallback, the same callback newInstance uses for its
            // navigation.
            ARouter.getInstance()
                    .build("/cart/CartActivity")
                    .navigation(mContext, new LoginNavigationCallback());
        });

        //配件&产品 tab页
        fragments2 = new ArrayList<>();
        //相同&相似
        acceFragment = AcceSameFragment.newInstance(product_id);
        //相关产品
        prodFragment = AcceProdFragment.newInstance(product_id);

        // The page order here fixes the indexes that setTabIndex and the tab buttons use.
        fragments2.add(new FragmentItem("配件", acceFragment));
        fragments2.add(new FragmentItem("产品", prodFragment));
        pageAdapter2 = new BasePageAdapter(getSupportFragmentManager(), fragments2);

        binding.vpager2.setAdapter(pageAdapter2);
        // A limit equal to the page count keeps both tab fragments attached, so switching tabs
        // does not rebuild them.
        binding.vpager2.setOffscreenPageLimit(pageAdapter2.getCount());
        binding.vpager2.initIndexList(fragments2.size());

        // Runs after the adapter is set, so setTabIndex(0) starts on the first tab with the
        // horizontal lists visible.
        setTabPage();

        setShowHori();
    }

    /**
     * 创建横向展示列表
     */
    private void setShowHori() {
        // Sets up the two horizontal showcase lists, with 12dp spacing passed to
        // LinearItemDecoration, each on its own layout manager.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvInx1.setLayoutManager(manager);
        binding.rvInx1.addItemDecoration(new LinearItemDecoration(0, DisplayUtil.dp2px(12), 0));
        binding.rvInx1.setAdapter(inxAdapter1);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvInx2.setLayoutManager(manager1);
        binding.rvInx2.addItemDecoration(new LinearItemDecoration(0, DisplayUtil.dp2px(12), 0));
        binding.rvInx2.setAdapter(inxAdapter2);

        inxAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        inxAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    /**
     * tab选中状态切换
     *
     * @param index 选中的tab下标，与vpager2页码对应
     */
    private void setTabIndex(int index) {
        // Keeps both sets of tab buttons, btnX and btnX1, in the same selected state. Index 0, and
        // any value outside 1 to 3, selects the effect tab and is the only case that shows rvInx1
        // and rvInx2.
        binding.btnEffect1.setSelected(false);
        binding.btnLike1.setSelected(false);
        binding.btnCase1.setSelected(false);
        binding.btnFitting1.setSelected(false);

        binding.btnEffect.setSelected(false);
        binding.btnLike.setSelected(false);
        binding.btnCase.setSelected(false);
        binding.btnFitting.setSelected(false);

        binding.rvInx1.setVisibility(View.GONE);
        binding.rvInx2.setVisibility(View.GONE);
        switch (index) {
            case 1:
                binding.btnLike.setSelected(true);
                binding.btnLike1.setSelected(true);
                break;
            case 2:
                binding.btnCase.setSelected(true);
                binding.btnCase1.setSelected(true);
                break;
            case 3:
                binding.btnFitting.setSelected(true);
                binding.btnFitting1.setSelected(true);
                break;
            default:
                binding.btnEffect.setSelected(true);
                binding.btnEffect1.setSelected(true);
                binding.rvInx1.setVisibility(View.VISIBLE);
                binding.rvInx2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * tab页设置
     */
    private void setTabPage() {
        // Page swipes and button clicks both pass through setTabIndex, so the two sets of buttons
        // and the pager never disagree. After a swipe, updateHeight re-measures vpager2 for the
        // new page.
        setTabIndex(0);
        binding.vpager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabIndex(position);
                //刷新高度
                binding.vpager2.updateHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each btnX and btnX1 pair runs the same handler: it marks the tab, then moves vpager2 to
        // the matching page.
        binding.btnEffect.setOnClickListener(view -> {
            setTabIndex(0);
            binding.vpager2.setCurrentItem(0);
        });
        binding.btnLike.setOnClickListener(view -> {
            setTabIndex(1);
            binding.vpager2.setCurrentItem(1);
        });
        binding.btnCase.setOnClickListener(view -> {
            setTabIndex(2);
            binding.vpager2.setCurrentItem(2);
        });
        binding.btnFitting.setOnClickListener(view -> {
            setTabIndex(3);
            binding.vpager2.setCurrentItem(3);
        });

        binding.btnEffect1.setOnClickListener(view -> {
            setTabIndex(0);
            binding.vpager2.setCurrentItem(0);
        });
        binding.btnLike1.setOnClickListener(view -> {
            setTabIndex(1);
            binding.vpager2.setCurrentItem(1);
        });
        binding.btnCase1.setOnClickListener(view -> {
            setTabIndex(2);
            binding.vpager2.setCurrentItem(2);
        });
        binding.btnFitting1.setOnClickListener(view -> {
            setTabIndex(3);
            binding.vpager2.setCurrentItem(3);
        });
    }


    /**
     * Requests go out before the observers are attached. That is fine, because LiveData hands its
     * latest value to an observer once the observer becomes active.
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.getProductInfo(product_id);
        lmodel.getNVCCartProducts(product_id, "");
        model.getCartList();
        //购物车列表数据
        model.cartList.observe(this, new Observer<List<CartBean>>() {
            @Override
            public void onChanged(List<CartBean> cartBeans) {
                // The badge counts products across every cart group. For example, groups of 2 and
                // 3 products show "5".
                int count = 0;
                if (cartBeans != null && !cartBeans.isEmpty()) {
                    for (CartBean cartBean : cartBeans) {
                        List<CartBean.CartPro> products = cartBean.getProduct_list();
                        if (products != null) {
                            count += products.size();
                        }
                    }
                }

                // A total of zero hides the badge, but the text is still set, so it reads
                // correctly the next time it shows.
                if (cartBeans != null && !cartBeans.isEmpty() && count >= 1) {
                    binding.tvCount1.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCount1.setVisibility(View.GONE);
                }
                binding.tvCount1.setText(count + "");

            }
        });
        //所有配件产品列表
        lmodel.allprodList.observe(this, new Observer<List<CartProduct>>() {
            @Override
            public void onChanged(List<CartProduct> cartProducts) {
                checkAdapter.setNewData(cartProducts);
            }
        });
        //添加购物车
        model.addCart.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // After an add, the cart list is fetched again so the badge count includes the new
                // items.
                model.getCartList();
                ToastUtil.showToast("添加成功！");
            }
        });
        //产品详情
        model.productInfo.observe(this, new Observer<ProductInfo2>() {
            @Override
            public void onChanged(ProductInfo2 productInfo2) {
                info = productInfo2;
                upView();
            }
        });

        //产品收藏
        model.is_fav.observe(this, new Observer<String>() {
            // The emitted value is ignored; the page refetches the product so the favorite state
            // shown always comes from the reloaded detail.
            @Override
            public void onChanged(String is_fav) {
                //重新加载数据
                model.getProductInfo(product_id);
            }
        });

        //分享数据源
        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                showSharePop(shareBean);
            }
        });

    }

    /**
     * 刷新页面
     */
    private void upView() {
        // Rebuilds the page from info on every emission. It starts fresh lists and a new media
        // adapter each time, so a refetch after a favorite toggle or CODE_REQUEST replaces all
        // earlier pages.
        if (info == null) {
            return;
        }
        is_fav = info.getIs_fav();
        binding.tvTitle.setText(info.getProduct_name());
        binding.tvName.setText(info.getProduct_name());
        binding.tvModel.setText(info.getProduct_description());

        // Shows "min-max" with thousands separators, for example "1,200-3,500".
        binding.tvPrice.setText(String.format("%s-%s", decimalFormat.format(NumberUtils.str2Double(info.getPrice())), decimalFormat.format(NumberUtils.str2Double(info.getMax_price()))));

        // The button is selected whenever is_fav is anything other than "1".
        binding.btnFav.setSelected(!TextUtils.equals("1", info.getIs_fav()));
        binding.tvContent.setText(info.getProduct_content());
        if (TextUtils.isEmpty(info.getProduct_content())) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
        }

        List<ContentMd> content_arr = info.getContent_arr();
        if (content_arr != null && !content_arr.isEmpty()) {
            // The parameter tag is shown only when content_arr is non-empty.
            paramAdapter.setNewData(content_arr);
            binding.tvParamTag.setVisibility(View.VISIBLE);
        }

        show_urls = new ArrayList<>();
        show_types = new ArrayList<>();
        fragments1 = new ArrayList<>();
        // Video and 3D buttons start hidden on every refresh and are shown again only when their
        // data is present.
        binding.btnVideo.setVisibility(View.GONE);
        binding.btn3d.setVisibility(View.GONE);
        //设置vr
        if (!TextUtils.isEmpty(info.getVR_url())) {
            binding.btn3d.setVisibility(View.VISIBLE);
        }

        // Adding the video first is what makes index 0 the video page, which the pager, the touch
        // listener and btnShow all rely on.
        if (!TextUtils.isEmpty(info.getVideo_path())) {
            this.videoPath = info.getVideo_path();
            fragments1.add(
                    new FragmentItem("",
                            VideoFragment.newInstance(ImgURLUtil.createImgURL(videoPath),
                                    "",
                                    "1",
                                    info.getPreview()))
            );
            this.tabIndex = 1;
            checkSlideView(1);
            binding.btnVideo.setVisibility(View.VISIBLE);
        } else {
            this.tabIndex = 2;
            checkSlideView(2);
        }

        for (ImgPath imgPath : info.getImg_arr()) {
            show_urls.add(imgPath.getImg_path());
            show_types.add("产品展示");

            // Empty image paths still go into show_urls but get no page, so the two lists can
            // differ in length.
            if (!TextUtils.isEmpty(imgPath.getImg_path())) {
                fragments1.add(
                        new FragmentItem("",
                                ImageFragment.newInstance(
                                        ImgURLUtil.createImgURL(imgPath.getImg_path()),
                                        ImageView.ScaleType.CENTER_INSIDE))
                );
            }
        }

        if (fragments1.isEmpty()) {
            binding.tvNotData.setVisibility(View.VISIBLE);
        } else {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, so a video
            // fragment swiped off-screen is paused.
            pageAdapter1 = new BasePageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments1);

            binding.vpager1.setAdapter(pageAdapter1);
            // Keeps every media page attached instead of recreating it on swipe.
            binding.vpager1.setOffscreenPageLimit(fragments1.size());
            binding.tvImgCount.setText("1/" + fragments1.size());
        }

    }

    /**
     * 视频展示切换
     */
    private void checkSlideView(int index) {

        // Clears all three media buttons, then selects the one for index. Indexes 1 and 2 also
        // write tabIndex; 3 only highlights 3D; any other value leaves all three unselected.
        binding.btnVideo.setSelected(false);
        binding.btnShow.setSelected(false);
        binding.btn3d.setSelected(false);
        switch (index) {
            case 2:
                this.tabIndex = 2;
                binding.btnShow.setSelected(true);
                break;
            case 3:
                binding.btn3d.setSelected(true);
                break;
            case 1:
                this.tabIndex = 1;
                binding.btnVideo.setSelected(true);
                break;
        }
    }


    /**
     * =================== 购物车气泡窗口=======================
     */
    private void showCartProductPop() {

        // The pop is built once and reused. The status bar takes the pop's color while it is open,
        // and the dismiss override sets it back to white.
        binding.btnAddToCart.setSelected(true);

        if (cartProductPop == null) {
            cartProductPop = new CartProductPop(this, lmodel, product_id, null) {

                @Override
                public void ckPart(CartProduct cartProduct, int position) {
                    showCartPartsPop(cartProduct, position);
                }

                @Override
                public void onDefine(List<AddCartRequest> addCartRequestList) {
                    // Each confirmed request becomes its own addCart call. Success reaches the
                    // addCart observer, which refreshes the cart list.
                    if (addCartRequestList != null && !addCartRequestList.isEmpty()) {
                        for (AddCartRequest request : addCartRequestList) {
                            String nvc_product_id = request.getNvc_product_id();
                            // This local product_id is the request's value and shadows the
                            // activity field.
                            String product_id = request.getProduct_id();
                            String num = request.getNum();
                            String accessories_product_id = request.getAccessories_product_id();
                            String accessories_product_num = request.getAccessories_product_num();

                            model.addCart(nvc_product_id, product_id, num, accessories_product_id, accessories_product_num);

                        }
                    }
                }

                @Override
                public void onDefine2(List<CartProduct> cartProductList) {

                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    StatusBarUtil.setStatusBarColor(AccetInfoActivity.this, getColor(R.color.white));
                }
            };
        }
        StatusBarUtil.setStatusBarColor(AccetInfoActivity.this, getColor(R.color.color_pop));
        cartProductPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * 显示配件Pop
     *
     * @param cartProduct
     */
    private void showCartPartsPop(CartProduct cartProduct, int position) {
        // Builds parallel id and count lists from the row's child parts, where entry i of each
        // describes the same part. A new parts pop is created on every call.
        List<PartBean> beanList = cartProduct.getChilds();
        List<String> acceIds = new ArrayList<>();
        List<Integer> acceNums = new ArrayList<>();

        if (beanList != null && !beanList.isEmpty()) {
            for (PartBean partBean : beanList) {
                acceIds.add(partBean.getId());
                acceNums.add(partBean.getCount());
            }
        }
        cartPartsPop = new CartPartsPop(this, lmodel, cartProduct.getId() + "", acceIds, acceNums) {
            @Override
            public void onDefine(List<PartBean> parts, boolean isChoiceAll) {
                // Stores "1" when every part was chosen and "2" otherwise, then hands the picked
                // parts back to the cart pop row at position.
                cartProduct.setIs_chosse_all_accessories(isChoiceAll ? "1" : "2");
                if (cartProductPop != null) {
                    cartProductPop.checkParts(parts, position);
                }
            }
        };
        cartPartsPop.showBottomCenter(getWindow().getDecorView());
    }


    /**
     * 分享气泡窗口
     *
     * @param shareBean
     */
    private void showSharePop(ShareBean shareBean) {
        // Uses show_urls.get(0) as the cover; the share button only requests share data when
        // show_urls is non-empty.
        ShareProductPop shareProductPop = new ShareProductPop(this);
        String coverPath = show_urls.get(0);
        shareProductPop.setData(shareBean, info.getProduct_name(), info.getModel_number(), "", coverPath, show_urls, videoPath, false);
        shareProductPop.show(getWindow().getDecorView());
    }


    AcceSameFragment acceFragment;
    AcceProdFragment prodFragment;

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge on every resume, for example after coming back from the cart
        // page.
        model.getCartList();
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Paired with removeRecodeView in onPause, so RecordManager only keeps this view while the
        // page is resumed.
        RecordManager.get().addRecodeView(this);
    }

    @Override
    protected void onPause() {
        RecordManager.get().removeRecodeView(this);
        //解除订阅者
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    /**
     * 进店记录 状态改变  结果监听
     *
     * @param recordEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordEvent(RecordEvent recordEvent) {
        // Adds a 36dp bottom margin to the bottom bar while the record event says to show; a null
        // or hidden event resets the margin to zero.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.llBottomBar.getLayoutParams();

        if (recordEvent != null && recordEvent.isShow()) {
            lp.setMargins(0, 0, 0, DisplayUtil.dp2px(36));
        } else {
            lp.setMargins(0, 0, 0, 0);
        }
        binding.llBottomBar.setLayoutParams(lp);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is sent only when some earlier result set isChange; otherwise the caller
        // receives the default result.
        if (isChange) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CODE_WEB is the request code the 3D button uses for the web page. The early return stops a
        // VR result from setting isChange.
        if (requestCode == Constants.CODE_WEB) {
            //WebView vr页面返回
            if (tabIndex > 0) {
                // Restores the video or image highlight that the 3D button replaced.
                checkSlideView(tabIndex);
            }
            return;
        }
        // Any other request that returns OK marks the page as changed. CODE_REQUEST also reloads
        // the product detail and its same-product data.
        if (resultCode == RESULT_OK) {
            isChange = true;
            switch (requestCode) {
                case Constants.CODE_REQUEST:
                    //重新加载数据
                    model.getProductInfo(product_id);
                    model.getProductSame(product_id);
                    break;
            }
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
