/*
 * Shows one product's detail screen: a top pager with an optional video page followed by image
 * pages, a parameter list, a lower four-page pager with a scroll index strip, and bottom actions
 * for marking, favourite, share, cart and quotation. initViews wires every view and builds the
 * four lower fragments. initLiveData then starts the product, cart and NVC product requests, and
 * its observers feed upView, which rebuilds the top pager from each ProductInfo2. tabIndex and
 * checkSlideView keep the video, image and 3D buttons in step with the top pager. Products picked
 * in the cart pop are either handed to ToolsDanLi.addProductCallback, after which the screen
 * finishes, or stored as a quotation space through AllocationSpacePop and DataJsonUtil.
 */
package com.lorrolia.product2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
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
import com.lorrolia.product2.databinding.ActivityProductInfo2Binding;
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
import com.dranonix.common.entity.ProductShow;
import com.dranonix.common.entity.QuotationSpaceAccessoriesBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceProductBean;
import com.dranonix.common.entity.RecordEvent;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.ui.ImageFragment;
import com.dranonix.common.ui.ShowImageActivity2;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.common.ui.VideoFragment;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.common.widget.AllocationSpacePop;
import com.dranonix.common.widget.CartPartsPop;
import com.dranonix.common.widget.CartProductPop;
import com.dranonix.common.widget.ToolsDanLi;
import com.dranonix.libbase.utils.StatusBarUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/product2/ProductInfo2Activity")
public class ProductInfo2Activity extends Hilt_ProductInfo2Activity {
    /**
     * Opens this screen for a result with requersCode. The two extra keys match the ones the
     * ARouter Autowired injector reads, so the values arrive in product_id and model_number.
     */
    public static void newInstance(Activity context, String product_id, String model_number, int requersCode) {

        ARouter.getInstance().build("/product2/ProductInfo2Activity")
                .withString("product_id", product_id)
                .withString("model_number", model_number)
                .navigation(context, requersCode, new LoginNavigationCallback());
    }

    /**
     * Key for every product request below and passed to all four lower fragments, so it must
     * already be injected when initViews and initLiveData run.
     */
    @Autowired
    String product_id;
    /**
     * Only AcceFragment receives this value.
     */
    @Autowired
    String model_number;
    /**
     * Two fixed decimals with no grouping, so 12.5 is shown as "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Inject
    LeiShiViewModule lmodel;
    @Inject
    ProductView2Model model;
    @Inject
    SellingAdapter paramAdapter;
    @Inject
    CheckAdapter checkAdapter;
    @Inject
    PublicViewModule publicViewModule;
    /**
     * inxAdapter1 backs rvInx1 and inxAdapter2 backs rvInx2. Every setCheckIndex call in this
     * class sets both adapters, so the two strips always show the same selection.
     */
    @Inject
    ShowInxAdapter inxAdapter1;
    @Inject
    ShowInxAdapter inxAdapter2;
    /**
     * Latest product emitted by model.productInfo; it stays null until the first emission. upView,
     * the 3D button and showSharePop read it.
     */
    private ProductInfo2 info;
    private String is_fav;
    /**
     * Set when a screen started for a result (other than CODE_WEB) returns RESULT_OK. onBackPressed
     * then passes RESULT_OK to the caller.
     */
    private boolean isChange = false;
    /**
     * Created on first use and then reused; its dismiss override restores the white status bar.
     */
    private CartProductPop cartProductPop;
    private CartPartsPop cartPartsPop;
    private boolean isSameFav = false;

    /**
     * Set by upView when the product has a video. A non-empty value means page 0 of vpager1 is the
     * video and every image page sits one position later.
     */
    private String videoPath;
    private String video_id;
    /**
     * Pages of the top pager: the video page first when there is one, then one ImageFragment per
     * non-empty image path. Its size is the denominator of the "n/N" counter.
     */
    private List<FragmentItem> fragments1;
    /**
     * Created in initViews. The scroll listener and the index strips query showFragment for item
     * positions, and upView pushes each product into it.
     */
    ShowFragment showFragment;
    LikeFragment likeFragment;
    CaseFragment caseFragment;
    AcceFragment acceFragment;
    /**
     * Its order fixes the page indexes 0 to 3 that setTabIndex, the tab buttons and the HeightBack
     * callbacks all use.
     */
    private List<FragmentItem> fragments2;
    private BasePageAdapter pageAdapter1;
    private BasePageAdapter pageAdapter2;
    /**
     * 1 means the video button is selected and 2 means the image button. checkSlideView(3) leaves
     * it unchanged, so the selection can be restored after the 3D view (CODE_WEB) returns.
     */
    private int tabIndex = 2;
    /**
     * Holds the non-empty image paths, the same ones fragments1 gets pages for. The two sizes are
     * equal when there is no video.
     */
    private ArrayList<String> show_urls;
    /**
     * Parallel to show_urls, with one label per image, and passed with it to ShowImageActivity2.
     */
    private ArrayList<String> show_types;

    /**
     * Shows the DataJsonUtil count on the tvCount badge and hides the badge when the count is 0.
     * It runs at start-up and after addProductQuotation saves a space.
     */
    private void setListNum() {
        int shoppingNum = DataJsonUtil.getInstance().getDataListNum();
        binding.tvCount.setText("" + shoppingNum);
        if (shoppingNum == 0) {
            binding.tvCount.setVisibility(View.GONE);
        } else {
            binding.tvCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fragments and adapters built here are dereferenced later by upView and the listeners, so
     * this wiring has to be complete before product data arrives.
     */
    @Override
    protected void initViews() {
        super.initViews();
        setListNum();
        model.getLevelList();
        model.getSpaceList();
        // When a product-selection callback is waiting, onDefine2 returns the selection to it
        // instead of building a quotation, so the quotation menu is hidden.
        binding.llQMenu.setVisibility(ToolsDanLi.addProductCallback == null ? View.VISIBLE : View.GONE);
        binding.rvParam.setLayoutManager(new LinearLayoutManager(this));
        binding.rvParam.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(8)));
        binding.rvParam.setAdapter(paramAdapter);
        LinearLayoutManager lm1 = new LinearLayoutManager(this);
        lm1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCheck.setLayoutManager(lm1);
        binding.rvCheck.setAdapter(checkAdapter);
        binding.ivCase.setOnClickListener(view -> {
            ARouter.getInstance().build("/quotation/QuickQuotationActivity").navigation(mContext, new LoginNavigationCallback());
        });
        // Starts selected to match the parameter list shown at first. The toggle below recomputes
        // the selection from rvParam's visibility after each change.
        binding.tvParamTag.setSelected(true);
        binding.ivCart.setOnClickListener(view -> {
            ARouter.getInstance().build("/quotation/QuotationActivity").navigation(mContext, new LoginNavigationCallback());
        });
        binding.tvParamTag.setOnClickListener(view -> {
            if (binding.rvParam.getVisibility() == View.GONE)
                binding.rvParam.setVisibility(View.VISIBLE);
            else
                binding.rvParam.setVisibility(View.GONE);
            binding.tvParamTag.setSelected(binding.rvParam.getVisibility() == View.VISIBLE);
        });
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.btnBackTop.setOnClickListener(view -> onBackPressed());
        binding.btnToTop.setOnClickListener(view -> binding.nestedScrollView.scrollTo(0, 0));
        // Adding a footer requires an active record from RecordManager. A single FootersBean is
        // built from "1" and product_id and sent with that record's id.
        binding.btnMark.setOnClickListener(view -> {
            if (!RecordManager.get().isStart()) {
                showToast("请先开启进店记录");
                return;
            }
            List<FootersBean> list = Arrays.asList(new FootersBean("1", product_id));
            publicViewModule.addCustomerFooter2(RecordManager.get().getRecord_id(), list, null, "");
        });
        // The result arrives on model.is_fav, whose observer reloads the product, and upView then
        // sets btnFav's selected state from the new is_fav value.
        binding.btnFav.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(product_id)) {
                isSameFav = false;
                model.productFav(product_id);

            }
        });
        // Both checks run before the share request, because showSharePop uses show_urls.get(0) as
        // the share image.
        binding.btnShare.setOnClickListener(view -> {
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
        // Page 0 holds the video whenever one exists. upView makes btnVideo visible only in that
        // case.
        binding.btnVideo.setOnClickListener(view -> {
            tabIndex = 1;
            checkSlideView(1);
            binding.vpager1.setCurrentItem(0);
        });
        // The first image page is index 0 without a video and index 1 with one.
        binding.btnShow.setOnClickListener(view -> {
            if (TextUtils.isEmpty(videoPath))
                binding.vpager1.setCurrentItem(0);
            else
                binding.vpager1.setCurrentItem(1);
            tabIndex = 2;
            checkSlideView(2);
        });
        // Selects only btn3d and leaves tabIndex as it is, so the previous video or image choice
        // can be restored later.
        binding.btn3d.setOnClickListener(view -> {
            checkSlideView(3);
            // Request code CODE_WEB is matched in onActivityResult, which restores the video or image
            // button selection from tabIndex.
            ARouter.getInstance().build("/common/WebViewActivity").withString("url", info.getVR_url())
                    .withString("title", "三维展示")
                    .withBoolean("isHideBar", false)
                    .navigation(ProductInfo2Activity.this, Constants.CODE_WEB);
        });
        // Keeps the slide buttons and the counter in step with swipes. For example, with a video
        // and 3 images there are 4 pages; selecting position 2 selects the image button and shows
        // "3/4".
        binding.vpager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    if (TextUtils.isEmpty(videoPath)) {
                        tabIndex = 2;
                        checkSlideView(2);
                    } else {
                        tabIndex = 1;
                        checkSlideView(1);
                    }
                } else {
                    tabIndex = 2;
                    checkSlideView(2);
                }
                binding.tvImgCount.setText(position + 1 + "/" + fragments1.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A tap is an ACTION_UP at exactly the ACTION_DOWN coordinates. The listener returns
        // false, so the pager still receives every event and swipes keep working.
        binding.vpager1.setOnTouchListener(new View.OnTouchListener() {
            // Coordinates of the last ACTION_DOWN, kept across calls in this listener instance.
            float startX = 0, startY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // a tap without movement opens the full-screen viewer
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (startX == event.getX() && startY == event.getY()) {

                            if (pageAdapter1 != null) {

                                // With a video, pager position p above 0 maps to image p - 1 in
                                // show_urls; for example, position 2 opens image 1. Without a
                                // video, the position is already the image index.
                                int position = pageAdapter1.getItemPosition();
                                if (TextUtils.isEmpty(videoPath)) { //不存在视频，所有都是图片
                                    ShowImageActivity2.newIntent(show_urls, show_types, position, true);
                                } else {
                                    if (position == 0) {
                                        VideoActivity.newInstance(ImgURLUtil.createImgURL(videoPath));
                                    } else {
                                        ShowImageActivity2.newIntent(show_urls, show_types, position - 1, false);
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }

        });

        // Collapse threshold of 2dp, converted to pixels.
        float alpha_width = DisplayUtil.dp2px(2);
        // verticalOffset runs from 0 down to -totalScrollRange, so their sum is the part of the
        // app bar still visible. Once that remainder drops to the threshold or below, the title
        // bar fades in with alpha (threshold - remainder) / threshold. With a 6px threshold, a
        // remainder of 3 gives 0.5 and full collapse gives 1. The top back button is hidden in
        // that state.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = 0.01f;
                if (appBarLayout.getTotalScrollRange() + verticalOffset <= alpha_width) {
                    float showLine = verticalOffset + appBarLayout.getTotalScrollRange();
                    alpha = (alpha_width - showLine) / alpha_width;
                    binding.llTitle.setAlpha(alpha);
                    binding.llTitle.setVisibility(View.VISIBLE);
                    binding.btnBackTop.setVisibility(View.GONE);
                } else {
                    binding.llTitle.setVisibility(View.GONE);
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
        // tabItem2, the second tab row, appears once scrollY comes within 30dp above tabLine's
        // top. With tabLine at 1000px and 90px for 30dp, a scrollY of 910 gives -90 and shows it,
        // while 900 gives -100 and hides it.
        float alphaWidth = DisplayUtil.dp2px(30);
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                int height = scrollY - binding.tabLine.getTop();
                // The index strips follow showFragment's first visible item, and -1 is treated as
                // item 0.
                int postion = showFragment.getFirstVisibleItemPosition();
                if (postion == -1)
                    postion = 0;
                Log.e("怎么", "height = " + height + ", postion = " + postion);
                inxAdapter1.setCheckIndex(postion);
                inxAdapter2.setCheckIndex(postion);

                if (height >= -alphaWidth)
                    binding.tabItem2.setVisibility(View.VISIBLE);
                else {
                    binding.tabItem2.setVisibility(View.GONE);
                }
            }
        });

        // btnAddToCart, btnCheckProd and any item in the check strip all open the same cart pop.
        binding.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCartProductPop();
            }
        });
        binding.btnCheckProd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCartProductPop();
            }
        });
        checkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showCartProductPop();
            }
        });
        binding.btnCart.setOnClickListener(view -> {
            ARouter.getInstance().build("/cart/CartActivity").navigation(mContext, new LoginNavigationCallback());
        });

        // Each HeightBack passes its fragment's content height to vpager2 under that fragment's
        // index, so the numbers 0 to 3 used below must match the order in which the fragments are
        // added to fragments2.
        fragments2 = new ArrayList<>();
        showFragment = ShowFragment.newInstance(product_id, new ShowFragment.Back() {
            @Override
            public void callback(List<ProductShow> inxs) {
                inxAdapter1.setNewData(inxs);
                inxAdapter2.setNewData(inxs);
                inxAdapter1.setCheckIndex(0);
                inxAdapter2.setCheckIndex(0);
            }
        }, new HeightBack() {
            @Override
            public void upHeight(int height) {
                binding.vpager2.updateHeight(0, height);
            }
        });
        likeFragment = LikeFragment.newInstance(product_id, new HeightBack() {
            @Override
            public void upHeight(int height) {
                binding.vpager2.updateHeight(1, height);
            }
        });
        caseFragment = CaseFragment.newInstance(product_id, new HeightBack() {
            @Override
            public void upHeight(int height) {
                binding.vpager2.updateHeight(2, height);
            }
        });
        acceFragment = AcceFragment.newInstance(product_id, model_number, new HeightBack() {
            @Override
            public void upHeight(int height) {
                binding.vpager2.updateHeight(3, height);
            }
        });

        fragments2.add(new FragmentItem("展示", showFragment));
        fragments2.add(new FragmentItem("同类", likeFragment));
        fragments2.add(new FragmentItem("案例", caseFragment));
        fragments2.add(new FragmentItem("配件", acceFragment));
        pageAdapter2 = new BasePageAdapter(getSupportFragmentManager(), fragments2);
        binding.vpager2.setAdapter(pageAdapter2);
        // A limit equal to the page count keeps all four lower pages alive, whichever page is
        // showing.
        binding.vpager2.setOffscreenPageLimit(pageAdapter2.getCount());
        binding.vpager2.initIndexList(fragments2.size());
        setTabPage();
        setShowHori();
    }

    /**
     * Sets up two horizontal index strips with 12dp spacing. A click on either strip marks
     * position + 1 in both and scrolls the page to showFragment's item top plus a base offset that
     * differs per strip.
     */
    private void setShowHori() {
        LinearLayoutManager lm1 = new LinearLayoutManager(this);
        lm1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvInx1.setLayoutManager(lm1);
        binding.rvInx1.addItemDecoration(new LinearItemDecoration(0, DisplayUtil.dp2px(12), 0));
        binding.rvInx1.setAdapter(inxAdapter1);

        LinearLayoutManager lm2 = new LinearLayoutManager(this);
        lm2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvInx2.setLayoutManager(lm2);
        binding.rvInx2.addItemDecoration(new LinearItemDecoration(0, DisplayUtil.dp2px(12), 0));
        binding.rvInx2.setAdapter(inxAdapter2);
        inxAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                inxAdapter1.setCheckIndex(position + 1);
                inxAdapter2.setCheckIndex(position + 1);
                int scroY = showFragment.getTopByPosition(position);
                // For rvInx1 the base is tabItem2's top.
                int baseY = binding.tabItem2.getTop();
                scroY += baseY;
                binding.nestedScrollView.scrollTo(0, scroY);
            }
        });
        inxAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                inxAdapter1.setCheckIndex(position + 1);
                inxAdapter2.setCheckIndex(position + 1);
                // For rvInx2 the base is tabLine's top plus tabItem2's height minus 80dp. For
                // example, with a tabLine top of 1200, a height of 150, 240px for 80dp and an item
                // top of 500, the scroll target is 1200 + 150 - 240 + 500 = 1610.
                int yOffset = DisplayUtil.dp2px(80);
                int baseY = binding.tabLine.getTop();
                baseY = baseY + binding.tabItem2.getHeight() - yOffset;
                int scroY = showFragment.getTopByPosition(position);
                scroY += baseY;
                binding.nestedScrollView.scrollTo(0, scroY);
            }
        });
    }

    /**
     * Each lower page has two buttons, one per tab row (btnX and btnX1), so both are cleared and
     * the pair for index is reselected. The default branch covers page 0 and any value outside 1
     * to 3, and only page 0 shows the index strips.
     */
    private void setTabIndex(int index) {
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
     * Swipes and button clicks both go through setTabIndex. A button click also calls
     * setCurrentItem, which fires onPageSelected again with the same index, and onPageSelected
     * then calls updateHeight with the new position.
     */
    private void setTabPage() {
        setTabIndex(0);
        binding.vpager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabIndex(position);
                binding.vpager2.updateHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * The requests start before the observers are attached. LiveData delivers its latest value to
     * an observer once the observer becomes active, so a fast reply is not lost.
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.getProductInfo(product_id);
        lmodel.getNVCCartProducts(product_id, "");
        model.getCartList();
        // The badge shows the total number of products across all cart groups; for example, groups
        // with 2 and 3 products give "5". The text is set even when the badge is hidden.
        model.cartList.observe(this, new Observer<List<CartBean>>() {
            @Override
            public void onChanged(List<CartBean> cartBeans) {
                int size = 0;
                if (cartBeans != null && !cartBeans.isEmpty()) {
                    for (CartBean bean : cartBeans) {
                        List<CartBean.CartPro> list = bean.getProduct_list();
                        if (list != null) {
                            size += list.size();
                        }
                    }
                }
                if (cartBeans == null || cartBeans.isEmpty() || size <= 0)
                    binding.tvCount1.setVisibility(View.GONE);
                else
                    binding.tvCount1.setVisibility(View.VISIBLE);
                binding.tvCount1.setText("" + size);
            }
        });
        // The NVC products for this product fill the horizontal check strip; a click on any entry
        // opens the cart pop.
        lmodel.allprodList.observe(this, new Observer<List<CartProduct>>() {
            @Override
            public void onChanged(List<CartProduct> cartProducts) {
                checkAdapter.setNewData(cartProducts);
            }
        });
        // After a successful add, the cart list is requested again so that the tvCount1 badge is
        // refreshed.
        model.addCart.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                model.getCartList();
                ToastUtil.showToast("添加成功！");
            }
        });
        model.productInfo.observe(this, new Observer<ProductInfo2>() {
            @Override
            public void onChanged(ProductInfo2 productInfo) {
                info = productInfo;
                upView();
            }
        });
        // The emitted value is ignored; the product is reloaded so that upView shows the new
        // favourite state.
        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                model.getProductInfo(product_id);
            }
        });
        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                showSharePop(shareBean);
            }
        });
    }

    /**
     * Runs on every productInfo emission, including after a favourite change and after a CODE_REQUEST
     * result. The slide lists and fragments1 are rebuilt from scratch each time.
     */
    private void upView() {
        if (info == null)
            return;
        is_fav = info.getIs_fav();
        binding.tvTitle.setText(info.getProduct_name());
        binding.tvName.setText(info.getProduct_name());
        binding.tvModel.setText(info.getProduct_description());
        // Shows a "min-max" range, so a price of "99" and a max price of "199.5" give
        // "99.00-199.50".
        binding.tvPrice.setText(String.format("%s-%s", decimalFormat.format(NumberUtils.str2Double(info.getPrice())),
                decimalFormat.format(NumberUtils.str2Double(info.getMax_price()))));
        // The button is selected when is_fav is anything other than "1".
        binding.btnFav.setSelected(!TextUtils.equals("1", info.getIs_fav()));
        binding.tvContent.setText(info.getProduct_content());
        if (TextUtils.isEmpty(info.getProduct_content()))
            binding.tvContent.setVisibility(View.GONE);
        else
            binding.tvContent.setVisibility(View.VISIBLE);
        List<ContentMd> allprodList = info.getContent_arr();
        paramAdapter.setNewData(allprodList);
        show_urls = new ArrayList<>();
        show_types = new ArrayList<>();
        fragments1 = new ArrayList<>();
        binding.btnVideo.setVisibility(View.GONE);
        binding.btn3d.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(info.getVR_url())) {
            binding.btn3d.setVisibility(View.VISIBLE);
        }
        // The video is added before the images so that it always occupies page 0.
        if (!TextUtils.isEmpty(info.getVideo_path())) {
            videoPath = info.getVideo_path();
            fragments1.add(new FragmentItem("", VideoFragment.newInstance(ImgURLUtil.createImgURL(videoPath),
                    "", "1", info.getPreview())));
            tabIndex = 1;
            checkSlideView(1);
            binding.btnVideo.setVisibility(View.VISIBLE);
        } else {
            tabIndex = 2;
            checkSlideView(2);
        }

        for (ImgPath imgItem : info.getImg_arr()) {
            // Images with an empty path are skipped in all three lists together, so show_urls,
            // show_types and the image pages stay aligned.
            if (!TextUtils.isEmpty(imgItem.getImg_path())) {
                show_urls.add(imgItem.getImg_path());
                show_types.add("产品展示");
                fragments1.add(new FragmentItem("", ImageFragment.newInstance(ImgURLUtil.createImgURL(imgItem.getImg_path()), ImageView.ScaleType.CENTER_INSIDE)));
            }
        }
        // With neither a video nor any image, the no-data view is shown instead of a new adapter
        // being installed.
        if (fragments1.isEmpty()) {
            binding.tvNotData.setVisibility(View.VISIBLE);
        } else {
            pageAdapter1 = new BasePageAdapter(getSupportFragmentManager(), 1, fragments1);
            binding.vpager1.setAdapter(pageAdapter1);
            // A limit equal to the page count keeps every video and image page alive.
            binding.vpager1.setOffscreenPageLimit(fragments1.size());
            // A newly set adapter starts at page 0, so the counter restarts at "1/N".
            binding.tvImgCount.setText("1/" + fragments1.size());
        }
        showFragment.update(info);
    }

    /**
     * Only one of the three slide buttons ends up selected. Indexes 1 and 2 also store their value
     * in tabIndex, while 3 leaves it unchanged, and any other value clears all three buttons.
     */
    private void checkSlideView(int index) {
        binding.btnVideo.setSelected(false);
        binding.btnShow.setSelected(false);
        binding.btn3d.setSelected(false);
        switch (index) {
            case 1:
                tabIndex = 1;
                binding.btnVideo.setSelected(true);
                break;
            case 2:
                tabIndex = 2;
                binding.btnShow.setSelected(true);
                break;
            case 3:
                binding.btn3d.setSelected(true);
                break;
        }
    }

    /**
     * The pop is built once and reused. The status bar takes the pop colour while the pop is open,
     * and the dismiss override sets it back to white.
     */
    private void showCartProductPop() {
        binding.btnAddToCart.setSelected(true);
        if (cartProductPop == null) {
            cartProductPop = new CartProductPop(this, lmodel, product_id, null) {
                @Override
                public void ckPart(CartProduct cartProduct, int postion) {
                    showCartPartsPop(cartProduct, postion);
                }

                @Override
                public void onDefine(List<AddCartRequest> requests) {
                    if (requests != null && !requests.isEmpty()) {
                        for (AddCartRequest item : requests) {
                            item.getNvc_product_id();
                            item.getProduct_id();
                            item.getNum();
                            item.getAccessories_product_id();
                            item.getAccessories_product_num();
                        }
                    }
                }

                // In callback mode, every selected product is stamped with this screen's
                // product_id, the list is handed over and the activity finishes. Otherwise the
                // products go to addProductQuotation.
                @Override
                public void onDefine2(List<CartProduct> requests) {
                    if (ToolsDanLi.addProductCallback != null) {
                        for (CartProduct cartProduct : requests) {
                            cartProduct.setProduct_id(product_id);
                        }
                        ToolsDanLi.addProductCallback.onProductSelected(requests);
                        finish();
                        return;
                    }
                    addProductQuotation(requests);
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    StatusBarUtil.setStatusBarColor(ProductInfo2Activity.this, ProductInfo2Activity.this.getColor(R.color.white));
                }
            };
        }
        StatusBarUtil.setStatusBarColor(ProductInfo2Activity.this, ProductInfo2Activity.this.getColor(R.color.color_pop));
        cartProductPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * The floor and space lists are whatever the model holds at the moment the pop opens. save
     * converts each CartProduct and its accessories into quotation beans, stores the space through
     * DataJsonUtil and refreshes the badge.
     */
    private void addProductQuotation(List<CartProduct> requests) {
        new AllocationSpacePop(this, model.floorList.getValue(), model.spaceList.getValue()) {
            @Override
            public void save(String floor_level, String space_name) {
                QuotationSpaceBean quotationSpaceBean = new QuotationSpaceBean();
                quotationSpaceBean.setSpace_name(space_name);
                quotationSpaceBean.setLevel(floor_level);
                List<QuotationSpaceProductBean> products = new ArrayList<>();
                for (CartProduct cartProduct : requests) {
                    QuotationSpaceProductBean quotationSpaceProductBean = new QuotationSpaceProductBean();
                    // getId must hold a decimal integer string; Integer.parseInt throws
                    // NumberFormatException otherwise.
                    quotationSpaceProductBean.setId(Integer.parseInt(cartProduct.getId()));
                    quotationSpaceProductBean.setNum(cartProduct.getCount() + "");
                    quotationSpaceProductBean.setProduct_id(cartProduct.getId());
                    quotationSpaceProductBean.setSeries_id(cartProduct.getCategory());
                    quotationSpaceProductBean.setType_id(cartProduct.getType_id());
                    // The name is the model number followed directly by the category, so "M1" and
                    // "C2" give "M1C2".
                    quotationSpaceProductBean.setProduct_name(cartProduct.getModel_number() + cartProduct.getCategory());
                    quotationSpaceProductBean.setType_name(cartProduct.getProduct_name());
                    quotationSpaceProductBean.setSku(cartProduct.getMaterial_code());
                    quotationSpaceProductBean.setAttr_name(cartProduct.getAttr_name());
                    quotationSpaceProductBean.setPrice(cartProduct.getPrice());
                    quotationSpaceProductBean.setPreview(cartProduct.getPreview());
                    quotationSpaceProductBean.setIs_accessories(cartProduct.getHave_accessories());
                    quotationSpaceProductBean.setIs_chosse_all_accessories(cartProduct.getIs_chosse_all_accessories());
                    List<QuotationSpaceAccessoriesBean> accessories_list = new ArrayList<>();
                    // A product with null childs gets an empty accessories list instead of being
                    // skipped.
                    for (PartBean partBean : cartProduct.getChilds() != null ? cartProduct.getChilds() : new ArrayList<PartBean>()) {
                        QuotationSpaceAccessoriesBean quotationSpaceAccessoriesBean = new QuotationSpaceAccessoriesBean();
                        quotationSpaceAccessoriesBean.setProduct_id(cartProduct.getId());
                        quotationSpaceAccessoriesBean.setId(partBean.getId());
                        quotationSpaceAccessoriesBean.setProduct_name(partBean.getProduct_name());
                        quotationSpaceAccessoriesBean.setModel_number(partBean.getModel_number());
                        quotationSpaceAccessoriesBean.setNum(partBean.getCount() + "");
                        quotationSpaceAccessoriesBean.setAttr_name(partBean.getAttr_name());
                        quotationSpaceAccessoriesBean.setPreview(partBean.getPreview());
                        quotationSpaceAccessoriesBean.setPrice(partBean.getPrice());
                        quotationSpaceAccessoriesBean.setSku(partBean.getMaterial_code());
                        quotationSpaceAccessoriesBean.type_id = partBean.getType_id();
                        accessories_list.add(quotationSpaceAccessoriesBean);
                    }
                    quotationSpaceProductBean.setAccessories_list(accessories_list);
                    products.add(quotationSpaceProductBean);
                }
                quotationSpaceBean.setProduct_list(products);
                DataJsonUtil.getInstance().addQuotationSpaceBean(quotationSpaceBean);
                setListNum();
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Pre-selects the product's current parts through two parallel lists of ids and counts. Both
     * lists are null when the product has no childs. A new parts pop is built on every call.
     */
    private void showCartPartsPop(CartProduct cartProduct, int postion) {

        List<String> partIds = null;
        List<Integer> partCounts = null;

        List<PartBean> fittings = cartProduct.getChilds();
        if (fittings != null && !fittings.isEmpty()) {
            partIds = new ArrayList<>();
            partCounts = new ArrayList<>();
            for (PartBean parBean : fittings) {
                partIds.add(parBean.getId());
                partCounts.add(parBean.getCount());
            }
        }
        cartPartsPop = new CartPartsPop(this, lmodel, cartProduct.getId() + "", partIds, partCounts) {
            @Override
            public void onDefine(List<PartBean> carts, boolean isAllSelected) {
                // "1" is stored when all accessories are selected and "2" otherwise, directly on
                // the CartProduct instance passed in. The chosen parts are then written back into
                // the cart pop row at postion.
                cartProduct.setIs_chosse_all_accessories(isAllSelected ? "1" : "2");
                if (cartProductPop != null)
                    cartProductPop.checkParts(carts, postion);
            }
        };
        cartPartsPop.showBottomCenter(getWindow().getDecorView());
    }

    private void showSharePop(ShareBean shareBean) {
        ShareProductPop shareProductPop = new ShareProductPop(this);
        // Relies on show_urls being non-empty and info being set; the share button checks the
        // first condition before requesting the ShareBean.
        String shareImg = show_urls.get(0);
        shareProductPop.setData(shareBean, info.getProduct_name(), info.getProduct_description(),
                info.getModel_number(), shareImg, show_urls, videoPath, false);
        shareProductPop.show(getWindow().getDecorView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is refreshed every time the screen comes back to the foreground.
        model.getCartList();
        // The isRegistered check keeps a repeated onResume from registering this activity with
        // EventBus twice; onPause undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RecordManager.get().addRecodeView(this);
    }

    @Override
    protected void onPause() {
        RecordManager.get().removeRecodeView(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordEvent(RecordEvent event) {
        // The bottom bar is lifted 36dp while the record indicator is showing. A null event is
        // treated as hidden.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.llBottomBar.getLayoutParams();
        if (event != null && event.isShow())
            lp.setMargins(0, 0, 0, DisplayUtil.dp2px(36));
        else
            lp.setMargins(0, 0, 0, 0);
        binding.llBottomBar.setLayoutParams(lp);
    }

    @Override
    public void onBackPressed() {
        // Callers get RESULT_OK only when a screen opened from here returned RESULT_OK; otherwise
        // the result is left unchanged.
        if (isChange) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CODE_WEB is the 3D view. Any result restores the slide selection. Other codes count only
        // with RESULT_OK, and CODE_REQUEST also reloads the product info and same-product data.
        if (requestCode == Constants.CODE_WEB) {
            if (tabIndex > 0) {
                checkSlideView(tabIndex);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            isChange = true;
            if (requestCode == Constants.CODE_REQUEST) {
                model.getProductInfo(product_id);
                model.getProductSame(product_id);
            }
        }
    }

    /**
     * Implemented inline in initViews, one per lower fragment, so that each fragment can report
     * its content height to the activity for vpager2.
     */
    interface HeightBack {
        void upHeight(int height);
    }
}
