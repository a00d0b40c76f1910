/*
 * Screen that records a follow-up for one customer: it is opened by route with a customer_id extra
 * and submits the choices gathered by BaseFollowActivity through CustomerViewModel.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.vm.CustomerViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
@Route(path = "/mine/AddCustomerFollowActivity")
public class AddCustomerFollowActivity extends Hilt_AddCustomerFollowActivity {

    @Autowired
    String customer_id;

    /**
     * Opens this screen for a result, so the caller's onActivityResult receives REQUST_CODE.
     */
    public static void newInstance(Activity activity, String customer_id, int REQUST_CODE) {
        ARouter.getInstance()
                .build("/mine/AddCustomerFollowActivity")
                .withString("customer_id", customer_id)
                .navigation(activity, REQUST_CODE, new LoginNavigationCallback());
    }

    @Inject
    CustomerViewModel model;

    @Override
    public void addFollow() {
        // Called only when the add button is tapped; price is empty unless is_deal is "1", and the
        // argument after is_deal is always empty.
        model.addCustomerFollowRecordV2(customer_id,
                is_contact, binding.etContact.getText().toString(),
                is_arrive, binding.etArrive.getText().toString(),
                is_deal, "",
                price,
                img_path);
    }
}
