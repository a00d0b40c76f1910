/*
 * Shows one visitor's profile, looked up by mp_user_id. initLiveData asks VisitorViewModel for the
 * record and observes lineCustomerInfo; each value it delivers is stored in info and drawn by
 * refreshView. initViews wires up the intro list, the back button, a call button that first
 * requests phone permissions, and a share button that opens VisitorDetailsActivity. The call and
 * share handlers both read fields of info, which only the observer sets. Other screens open this
 * one through newInstance, which routes by path and passes mp_user_id as an extra.
 */
package com.dranonix.mine.activity.visitor;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.entity.OnlineCustomerInfo;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.SystemUiUtils;
import com.dranonix.mine.adapter.VisitorIntroduceAdapter;
import com.dranonix.mine.databinding.ActivityVisitorInfoBinding;
import com.dranonix.mine.vm.VisitorViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 访客详情
 */
@AndroidEntryPoint
@Route(path = "/mine/VisitorInfoActivity")
public class VisitorInfoActivity extends Hilt_VisitorInfoActivity {

    @Inject
    RxPermissions rxPermissions;
    @Inject
    VisitorViewModel model;
    /**
     * Filled by this class's ARouter syringe from the "mp_user_id" extra, which newInstance
     * supplies.
     */
    @Autowired
    String mp_user_id;
    @Inject
    VisitorIntroduceAdapter mAdapter;

    /**
     * Latest visitor record from the view model; null until the first value arrives.
     */
    OnlineCustomerInfo info;

    /**
     * Routes by path with the id under "mp_user_id", the same key the syringe reads;
     * LoginNavigationCallback receives the navigation outcome.
     */
    public static void newInstance(Context context, String p_user_id) {
        ARouter.getInstance().build("/mine/VisitorInfoActivity")
                .withString("mp_user_id", p_user_id)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.rvIntroduce.setLayoutManager(new LinearLayoutManager(this));
        binding.rvIntroduce.setAdapter(mAdapter);

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnCall.setOnClickListener(v -> {
            // RxPermissions emits a single boolean that is true only if both permissions are
            // granted; otherwise a toast is shown and no dial happens.
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                showToast("请您先开启电话权限！");
                                return;
                            }
                            SystemUiUtils.startDial(mContext, info.getTel());
                        }
                    });

        });

        // The third argument here is 0, while the list screen passes CODE_REQUEST, the code its
        // onActivityResult checks.
        binding.btnShareOne.setOnClickListener(v -> VisitorDetailsActivity.newInstance(this, info.getP_user_id(), 0));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The request is made before observing; LiveData still delivers the latest value once the
        // observer is active, so this order does not miss the result.
        model.getOnlineCustomerInfo(mp_user_id);
        model.lineCustomerInfo.observe(this, new Observer<OnlineCustomerInfo>() {
            @Override
            public void onChanged(OnlineCustomerInfo info) {
                VisitorInfoActivity.this.info = info;
                refreshView();
            }
        });

    }

    private void refreshView() {
        // Nothing is drawn until a record exists.
        if (info == null) return;

        // Empty text leaves the view as the layout set it; setSelected switches only views that
        // received data into their selected state.
        if (!TextUtils.isEmpty(info.getNickname())) {
            binding.tvRealname.setText(info.getNickname());
            binding.tvRealname.setSelected(true);
        }

        if (!TextUtils.isEmpty(info.getAddress())) {
            binding.tvAddress.setText(info.getAddress());
            binding.tvAddress.setSelected(true);
        }

        // Gender code "1" shows 男 and "2" shows 女; any other value, null included, leaves tvSex
        // untouched.
        if ("1".equals(info.getGender())) {
            binding.tvSex.setText("男");
            binding.tvSex.setSelected(true);
        } else if ("2".equals(info.getGender())) {
            binding.tvSex.setText("女");
            binding.tvSex.setSelected(true);
        }

        // The call button is shown only when there is a phone number, which is what the dial
        // handler uses.
        if (!TextUtils.isEmpty(info.getTel())) {
            binding.tvTel.setText(info.getTel());
            binding.tvTel.setSelected(true);
            binding.btnCall.setVisibility(View.VISIBLE);
        }

        binding.tvStartTime.setText(info.getStart_time());
        binding.tvLastTime.setText(info.getLast_time());

        binding.tvSourceP.setText(getSourceStr(info.getSource()));

        // Source "3" fills tvRealnameP from p_realname, and "4" fills it from p_nickname and also
        // shows btnShareOne; every other source, null included, hides that row's tag and value and
        // the share button.
        if ("3".equals(info.getSource())) {
            binding.tvRealnameP.setText(info.getP_realname());
        } else if ("4".equals(info.getSource())) {
            binding.tvRealnameP.setText(info.getP_nickname());

            binding.btnShareOne.setVisibility(View.VISIBLE);
        } else {
            binding.tvRealnameTag.setVisibility(View.GONE);
            binding.tvRealnameP.setVisibility(View.GONE);

            binding.btnShareOne.setVisibility(View.GONE);
        }

        // The adapter gets the list as it is; if the list is null or empty, the whole intro block
        // is hidden below.
        mAdapter.setNewData(info.getIntroduce_list());

        if (info.getIntroduce_list() == null || info.getIntroduce_list().isEmpty())
            binding.rlIntroduce.setVisibility(View.GONE);
    }

    /**
     * Maps a source code to its label and defaults to 个人分享. For example, "2" gives 推文 and "4"
     * gives 转发分享, while "3", "5", null (treated as "") and any unknown code keep the default.
     */
    private String getSourceStr(String source) {
        String sourceStr = "个人分享";
        switch (source == null ? "" : source) {
            case "1":
                sourceStr = "公众号";
                break;
            case "2":
                sourceStr = "推文";
                break;
            case "3":
                break;
            case "4":
                sourceStr = "转发分享";
                break;
            case "5":
                break;
            default:
                break;
        }
        return sourceStr;
    }

}
