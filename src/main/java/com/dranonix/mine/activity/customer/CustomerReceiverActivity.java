/*
 * Lets the user pick one member from a list and hand the customer named by customer_id over to
 * that member. The member list comes from UserViewModel and is cut down to entries whose types
 * equals "2" before the adapter shows it. Tapping a row stores its id in user_id and enables the
 * confirm button, which then calls CustomerViewModel.transferCustomer with both ids.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.entity.MemberBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.CustomerGuideAdapter;
import com.dranonix.mine.vm.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerReceiverActivity extends Hilt_CustomerReceiverActivity {

    @Inject
    CustomerViewModel model;
    @Inject
    CustomerGuideAdapter mAdapter;
    @Inject
    UserViewModel userModel;
    /**
     * Filled from the "customer_id" route extra by the ARouter Autowired injector.
     */
    @Autowired
    String customer_id;
    /**
     * Set only by a row tap and null until then, which is why the confirm button starts disabled.
     */
    private String user_id;

    /**
     * Opens this screen through its ARouter path for a result under the given request code, with a
     * LoginNavigationCallback attached to the navigation.
     */
    public static void newInstance(Activity context, String customer_id, int code) {
        ARouter.getInstance().build("/mine/CustomerReceiverActivity")
                .withString("customer_id",customer_id)
                .navigation(context,code,new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.btnConfig.setEnabled(false);
        binding.btnConfig.setOnClickListener(view -> {
            model.transferCustomer(customer_id, user_id);
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                user_id = mAdapter.getItem(position).getId();
                // setSelector marks the chosen row; a later tap replaces user_id, so only the last
                // pick is sent.
                mAdapter.setSelector(position);
                binding.btnConfig.setEnabled(true);
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        userModel.getMemberList("", true);
        userModel.memberList.observe(this, new Observer<List<MemberBean>>() {
            @Override
            public void onChanged(List<MemberBean> memberBeans) {
                // A new list is built on every change, so a null or empty result clears the
                // adapter and leaves the empty view set in initViews showing.
                List<MemberBean> temp = new ArrayList<>();
                if (memberBeans != null && !memberBeans.isEmpty()) {
                    for (MemberBean bean : memberBeans) {
                        if (TextUtils.equals("2", bean.getTypes())) {
                            temp.add(bean);
                        }
                    }
                }
                mAdapter.setNewData(temp);
            }
        });
    }
}
