/*
 * Shows one order in two tabs, order info and review info, and carries out approve, reject and
 * second direct-report actions on it. start puts order_id and isSecondCheck into the intent.
 * initViews reads them, builds the tab pager, registers with EventBus and asks the model for the
 * order. Each orderInfo result is pushed into both fragments and also triggers a customer check,
 * whose result goes to the info fragment. Actions arrive as OrderDetailEvent posts handled on the
 * main thread in onLoadEvent. Picked media returns through onActivityResult to the info fragment.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.activity.fragment.OrderInfoAudiFragment;
import com.dranonix.activity.fragment.OrderInfoFragment;
import com.dranonix.activity.vm.OrderDetailViewModel;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.CheckCustomer;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.entity.OrderDetailEvent;
import com.dranonix.common.entity.OrderInfoBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.FileUtils;
import com.dranonix.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class OrderDetailActivity extends Hilt_OrderDetailActivity implements View.OnClickListener {

    @Inject
    OrderDetailViewModel model;
    /**
     * Index of the selected page, which setTabBg highlights. It starts at 0 to match the pager's
     * first page.
     */
    int currentTab = 0;


    private List<FragmentItem> mFragments;
    private BasePageAdapter mAdapter;

    private String order_id;

    private boolean isSecondCheck;
    /**
     * Kept apart from mFragments so onActivityResult can pass picked files to it without searching
     * the list.
     */
    OrderInfoFragment orderInfoFragment;
    /**
     * Rebuilds mFragments with exactly two pages. Order matters: index 0 becomes the first tab and
     * the initially highlighted one.
     */
    private List<FragmentItem> initFragments() {
        mFragments = new ArrayList<>();

        orderInfoFragment = OrderInfoFragment.newInstance();
        //每个tab一个页面
        mFragments.add(new FragmentItem("报单信息", orderInfoFragment));
        mFragments.add(new FragmentItem("审核信息", OrderInfoAudiFragment.newInstance()));
        return mFragments;
    }

    /**
     * Opens this screen through the ARouter route for a result with requestcode, and
     * LoginNavigationCallback receives the navigation outcome. Only the report path in onLoadEvent
     * (type 2) sets RESULT_OK before finishing.
     */
    public static void start(Activity context, String order_id, boolean isSecondCheck, int requestcode) {
        ARouter.getInstance()
                .build("/activity/OrderDetailActivity")
                .withString("order_id", order_id)
                .withBoolean("isSecondCheck", isSecondCheck)
                .navigation(context, requestcode, new LoginNavigationCallback());
    }


    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    //tab密度
    private int tabPaddingHorizontal = DisplayUtil.dp2px(12);
    /**
     * Both paddings are computed once, from 12 dp and 8 dp, as field initializers before initViews
     * runs.
     */
    private int tabPaddingVertical = DisplayUtil.dp2px(8);
    @Override
    protected void initViews() {
        super.initViews();
        // Unregistered in onDestroy, so onLoadEvent receives events only between these two calls.
        EventBus.getDefault().register(this);
        order_id = getIntent().getStringExtra("order_id");
        isSecondCheck = getIntent().getBooleanExtra("isSecondCheck", false);
        binding.slidingTabLayout.setTabSpaceEqual(true);
        //初始化ViewPager
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        //缓存页面
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        //绑定TabWidget和ViewPager
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = binding.viewPager.getCurrentItem();
                setTabBg();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applies the initial highlight for tab 0, because the page listener fires only on later
        // page changes.
        setTabBg();

        model.geGrandOrderInfo(order_id);

        model.orderInfo.observe(this, new Observer<OrderInfoBean>() {
            @Override
            public void onChanged(OrderInfoBean it) {
                for (FragmentItem item : mFragments) {
                    if (item.fragment instanceof OrderInfoFragment) {
                        // Each new order starts a customer lookup by the order's customer phone,
                        // and the answer arrives in the checkCustomer observer below. The lookup
                        // runs once per OrderInfoBean, since the list holds one OrderInfoFragment.
                        model.checkCustomer(it.getCustomer_phone());
                        ((OrderInfoFragment) item.fragment).setBean(it, isSecondCheck);
                    } else if (item.fragment instanceof OrderInfoAudiFragment) {
                        ((OrderInfoAudiFragment) item.fragment).setBean(it);
                    }
                }
            }
        });
        model.checkCustomer.observe(this, new Observer<CheckCustomer>() {
            @Override
            public void onChanged(CheckCustomer customer) {
                for (FragmentItem item : mFragments) {
                    if (item.fragment instanceof OrderInfoFragment) {
                        ((OrderInfoFragment) item.fragment).setUserType(customer);
                    } else if (item.fragment instanceof OrderInfoAudiFragment) {

                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {


    }

    private void setTabBg() {
        TextView textView;
        for (int i = 0; i < binding.slidingTabLayout.getTabCount(); i++) {
            textView = binding.slidingTabLayout.getTitleView(i);
            textView.setPadding(tabPaddingHorizontal, tabPaddingVertical, tabPaddingHorizontal, tabPaddingVertical);
            // Background resource 0 clears the background, so only the tab at currentTab shows
            // shape_tab_bg.
            textView.setBackgroundResource(i == currentTab ? R.drawable.shape_tab_bg : 0);
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with RESULT_OK and non-null data is handled; a missing or empty
        // selectItems list does nothing.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
            if(selectItems == null || selectItems.isEmpty()) {
                return;
            }
            // Only the first item decides the type. [clip, photo] is rejected when clip counts as
            // video, while [photo, clip] is passed on with isVideo false.
            boolean isVideo = FileUtils.isVideoFile(selectItems.get(0));
            if(isVideo && selectItems.size() > 1){
                ToastUtil.showToast("上传视频不能选择多个");
                return;
            }
            orderInfoFragment.upImage(selectItems, isVideo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadEvent(OrderDetailEvent event) {
        // Types 0 and 1 review the shown order, sending status "1" or "2" with the order_id from
        // the intent. Type 2 submits a report built entirely from the event's own fields. Any
        // other type is ignored.
        switch (event.getType()) {
            case 0 : {
                //通过
                model.checkGrandOrder(order_id, "1", "", new DialogCallback<Object>(model.getIView()) {
                    @Override
                    public void onResult(Object data) {
                        showToast("已通过");
                        finish();
                    }
                });
                break;
            }
            case 1: {
                //拒绝
                model.checkGrandOrder(order_id, "2", event.getRefuse(), new DialogCallback<Object>(model.getIView()) {
                    @Override
                    public void onResult(Object data) {
                        showToast("已拒绝");
                        finish();
                    }
                });
                break;
            }
            case 2: {
                // This is the only path that calls setResult(RESULT_OK), so the caller of start
                // sees success only after a report succeeds.
                model.addGrandOrder(event.getOrder_id(), event.getCustomer_name(), event.getCustomer_phone(), event.getSecondReceiptList(), event.getBalance_payment_price(), new DialogCallback<Object>(model.getIView()) {
                    @Override
                    public void onResult(Object data) {
                        showToast("二次直报成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
