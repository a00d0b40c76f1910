/*
 * Shows one customer: a header with the name, the phone number split into groups and a salutation,
 * above three swipeable tabs built for the customer_id route extra. A bottom button changes its
 * label and action with the selected tab. The injected CustomerViewModel fills the header through
 * customerInfo, and any is_del value closes the screen. RecordManager's recording state decides
 * whether the bottom button or the recording layout is shown. That choice is re-made on tab
 * change, on resume, and on each RecordEvent received between onResume and onPause. OK results
 * from child screens and ended recordings set isChange, so going back returns RESULT_OK to the
 * caller.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.entity.RecordEvent;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.mine.activity.visitor.VisitorDetailsActivity;
import com.dranonix.mine.dialog.CustomerMorePop;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
@Route(path = "/mine/CustomerInfoActivity")
public class CustomerInfoActivity extends Hilt_CustomerInfoActivity {

    /**
     * Overwritten with the customer name on every header load. Because it is public and static, it
     * outlives this activity and other classes can read it.
     */
    public static String custName = "";

    /**
     * Filled from the "customer_id" extra by the generated ARouter injector. It stays null when
     * the extra is absent, and that null is passed to the tabs and to getCustomerInfo.
     */
    @Autowired
    String customer_id;

    @Inject
    CustomerViewModel model;
    private BasePageAdapter mAdapter;
    private List<FragmentItem> mFragments = new ArrayList<>();
    /**
     * Selected tab position, read by the bottom button to pick its action. It starts at 0 to match
     * the first page, which is shown before any onPageSelected call.
     */
    private int index = 0;
    /**
     * Set when a child result or an ended recording may have changed the customer's data.
     * onBackPressed turns it into RESULT_OK for the caller.
     */
    private boolean isChange = false;
    private DecimalFormat decimalFormat = new DecimalFormat(" ###");


    /**
     * Passes the id under the same "customer_id" key the Autowired injector reads. The requestCode
     * lets the calling activity receive this screen's result in its onActivityResult.
     */
    public static void newInstance(Activity ac, String customer_id, int requestCode) {
        ARouter.getInstance().build("/mine/CustomerInfoActivity")
                .withString("customer_id", customer_id)
                .navigation(ac, requestCode, new LoginNavigationCallback());
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.slidingTabLayout.setTabSpaceEqual(true);

        // Tab order is fixed: positions 0, 1 and 2 are what onPageSelected, index and the bottom
        // button's click handler test for.
        mFragments.add(new FragmentItem("客户资料", CustomerInfoFragment.newInstance(customer_id)));
        mFragments.add(new FragmentItem("进店记录", CustomerRecordFragment.newInstance(customer_id)));
        mFragments.add(new FragmentItem("待购清单", CartRecordFragment.newInstance(customer_id)));

        mAdapter = new BasePageAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(mAdapter);
        // A limit equal to the tab count keeps all three fragments alive, so switching tabs does
        // not rebuild them or lose their loaded state.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.slidingTabLayout.setViewPager(binding.viewPager);


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                // Position 0 is customer info and position 2 is the cart list; both always show
                // the button and hide the recording layout. Position 1, the store-visit records
                // tab, defers to the recording state.
                if (position == 0) {
                    binding.btnConfirm.setText("编辑客户资料");
                    binding.btnConfirm.setVisibility(View.VISIBLE);
                    RecordManager.get().showRecordingLayout(false);
                } else if (position == 1) {
                    binding.btnConfirm.setText("添加进店记录");
                    // A positive record time means a recording is running. The recording layout
                    // then takes the button's place so a second record cannot be started.
                    if (RecordManager.get().getRecordTime() > 0) {
                        RecordManager.get().showRecordingLayout(true);
                        binding.btnConfirm.setVisibility(View.GONE);
                    } else
                        binding.btnConfirm.setVisibility(View.VISIBLE);
                } else {
                    binding.btnConfirm.setText("查看购物袋");
                    binding.btnConfirm.setVisibility(View.VISIBLE);
                    RecordManager.get().showRecordingLayout(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        binding.btnConfirm.setOnClickListener(v -> {
            if (index == 0) {
                // customerBean is null until the first load arrives; CODE_REQUEST brings the result back
                // to onActivityResult, which reloads.
                CustomerEditActivity.newInstance(mContext, customerBean, Constants.CODE_REQUEST);
            } else if (index == 1) {
                // Before the first load, customerBean is null and an empty id is handed to
                // RecordManager.
                RecordManager.get().setCustomerId(customerBean != null ? customerBean.getCustomer_id() : "");
                RecordManager.get().setIs_new_customer("2");
                RecordManager.get().toRecordCustomerEditActivity("CustomerInfoActivity");
            } else {
                ARouter.getInstance().build("/cart/CartActivity").navigation(mContext, new LoginNavigationCallback());
            }
        });
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnMore.setOnClickListener(v -> showMorePop());

        binding.btnTrack.setOnClickListener(v -> {
            // The track needs a usable mp_user_id. For example, a value of "0", an empty value, or
            // no loaded customer all end in the toast instead of opening the visitor screen.
            if (customerBean == null || TextUtils.isEmpty(customerBean.getMp_user_id()) || "0".equals(customerBean.getMp_user_id())) {
                showToast("暂无访问轨迹");
                return;
            }
            VisitorDetailsActivity.newInstance(mContext, customerBean.getMp_user_id(), 0);
        });
    }

    /**
     * The last non-null customer delivered by customerInfo. Button handlers must allow for it
     * being null until the first load completes.
     */
    private CustomerBean customerBean;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The request is made before the observer is attached. LiveData still hands the latest
        // value to an observer once it becomes active, so a fast response is not lost.
        model.getCustomerInfo(customer_id);
        model.customerInfo.observe(this, new Observer<CustomerBean>() {
            @Override
            public void onChanged(CustomerBean customerBean) {
                if (customerBean == null) {
                    return;
                }
                // The outer field is set through CustomerInfoActivity.this because the callback
                // parameter shadows it.
                CustomerInfoActivity.this.customerBean = customerBean;
                custName = customerBean.getCustomer_name();
                // Copies the route id onto the bean, which is the same object later passed to the
                // edit screen.
                customerBean.setId(customer_id);
                binding.tvRealname.setText(customerBean.getCustomer_name());

                String tel = customerBean.getCustomer_tel();
                if (tel != null) {
                    // Split the number into groups of four digits counted from the end
                    int length = tel.length();
                    String endTel = "";
                    // Worked example: "13812345678" has length 11, and 11/4*4 = 8. The 3-digit
                    // remainder "138" comes first, then the loop adds " 1234" and " 5678", giving
                    // "138 1234 5678". An empty number shows as empty text.
                    if (tel.length() > length / 4 * 4)
                        endTel = tel.substring(0, tel.length() - length / 4 * 4);
                    for (int i = length / 4; i > 0; i--) {
                        endTel = endTel + " " + tel.substring(tel.length() - 4 * i, tel.length() - 4 * (i - 1));
                    }
                    binding.tvTel.setText(endTel);
                }else{
                    // tel is null in this branch, which TextView displays as empty text.
                    binding.tvTel.setText(tel);
                }

                String sex = customerBean.getCustomer_sex();
                // Code "1" maps to the salutation for men and "2" to the one for women. Any other
                // value, including null, shows the unknown label.
                if ("1".equals(sex)) {
                    binding.tvSex.setText("先生");
                } else if ("2".equals(sex)) {
                    binding.tvSex.setText("女士");
                } else {
                    binding.tvSex.setText("未知");
                }
            }
        });

        model.is_del.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // Any value posted to is_del shows its message and closes the screen through
                // finish(2000). This path does not set isChange, so onBackPressed's RESULT_OK is
                // not involved.
                showTipWindow(msg);
                finish(2000);
            }
        });

    }

    private void showMorePop() {
        CustomerMorePop morePop = new CustomerMorePop(mContext);
        morePop.setOnClickListener(new CustomerMorePop.OnClickListener() {
            @Override
            public void onDealClick() {
                delDialog();
            }

            @Override
            public void onAppointClick() {
                CustomerReceiverActivity.newInstance(mContext, customer_id, Constants.CODE_REQUEST);
            }
        });
        int[] loc = new int[2];
        binding.btnMore.getLocationOnScreen(loc);
        // The x offset places the popup so that, if it is 92dp wide, its right edge lines up with
        // the button's right edge. The y offset puts the popup just below the button.
        morePop.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY,
                loc[0] - DisplayUtil.dp2px(92) + binding.btnMore.getWidth(),
                loc[1] + binding.btnMore.getHeight());
    }

    private void delDialog() {
        DialogMessage dialogMessage = new DialogMessage(mContext);
        dialogMessage.setTitle("删除客户");
        dialogMessage.setContent("删除后客户资料无法恢复，是否确认删除？");
        dialogMessage.setCancelColor(Color.parseColor("#007AFF"));
        dialogMessage.setOkColor(Color.parseColor("#E02020"));
        dialogMessage.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                // Only the OK choice deletes; cancel does nothing.
                model.delCustomer(customer_id);
            }

            @Override
            public void onCancel() {

            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check is needed because EventBus throws if the same subscriber is
        // registered twice.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        RecordManager.get().addRecodeView(this);
        // Events are not received while paused, so the button-or-recording choice is recomputed
        // here from RecordManager. The rule is the same one onPageSelected uses for the records
        // tab.
        if (mAdapter.getCurrentFragment() instanceof CustomerRecordFragment && RecordManager.get().getRecordTime() > 0) {
            binding.btnConfirm.setVisibility(View.GONE);
            RecordManager.get().showRecordingLayout(true);
        } else {
            binding.btnConfirm.setVisibility(View.VISIBLE);
            RecordManager.get().showRecordingLayout(false);
        }
    }

    @Override
    protected void onPause() {
        // Paired with addRecodeView in onResume, so RecordManager only holds this activity while
        // it is resumed.
        RecordManager.get().removeRecodeView(this);
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordEvent(RecordEvent event){
        // A null event is treated like a hidden one: the recording has ended, so the current tab
        // gets a CODE_REQUEST RESULT_OK to refresh.
        if (event != null && event.isShow()) {
            binding.btnConfirm.setVisibility(View.GONE);
            RecordManager.get().showRecordingLayout(true);
        } else {
            binding.btnConfirm.setVisibility(View.VISIBLE);
            RecordManager.get().showRecordingLayout(false);
            // Only the fragment on screen is told to refresh; the other tabs keep their data.
            isChange = true;
            mAdapter.getCurrentFragment().onActivityResult(Constants.CODE_REQUEST,RESULT_OK,null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            isChange = true;
            // CODE_REQUEST is the request code used for both the edit and receiver screens; both reload
            // the header data.
            if (requestCode == Constants.CODE_REQUEST) {
                model.getCustomerInfo(customer_id);
            }
            // Every OK result is forwarded to the visible tab only, with the original request
            // code. Each fragment then checks the code itself.
            mAdapter.getCurrentFragment().onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onBackPressed() {
        // Without a change, no result is set, so the caller receives the default RESULT_CANCELED.
        if(isChange)
            setResult(RESULT_OK);
        super.onBackPressed();
    }
}
