/*
 * Builds the user's personal center: a header with avatar, name and level·job title from the login
 * data, above a list of menu sections shown by the injected MineAdapter. initViews sets up the
 * header and the click handlers. initLiveData assembles three sections, and each entry holds a
 * title, an icon and a route path; some entries depend on user permissions. Tapping the info area
 * opens the user info screen for a result, and onActivityResult reloads the avatar when that
 * screen returns RESULT_OK.
 */
package com.dranonix.mine.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.MineItemBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;
import com.dranonix.mine.adapter.MineAdapter;
import com.dranonix.mine.databinding.ActivityMineBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MineActivity extends Hilt_MineActivity {
    @Inject
    MineAdapter mAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        // The avatar URL is built from the stored head image path at the IMG_T size and loaded
        // with the avatar style.
        GlideApp.with(this)
                .load(ImgURLUtil.createImgURL(loginBean.getHeadimg(), ImgURLUtil.IMG_T))
                .applyAvatar()
                .into(binding.ivHead);
        binding.tvName.setText(loginBean.getRealname());
        binding.tvShop.setText(loginBean.getLevel_name() + "·" + loginBean.getJobtitle());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        binding.btnMenu.setOnClickListener(new MenuOnClickListener());
        // CODE_REQUEST: request code of the user info screen
        binding.llInfo.setOnClickListener(view -> ARouter.getInstance()
                .build("/mine/UserInfoActivity")
                .navigation(mContext,Constants.CODE_REQUEST, new LoginNavigationCallback()));
        binding.btnQr.setOnClickListener(v -> openZXing());
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Sections are added to the list in the order business, work, event, and that is the order
        // the adapter receives. The whole list is handed to the adapter in one call at the end.
        List<MineItemBean> list = new ArrayList<>();
        MineItemBean business = new MineItemBean("商机客户");
        List<MineItemBean.Slist> businessList = new ArrayList<>();
        // The all-customers entry appears only with this permission. It opens the same route as
        // the my-customers entry, and the two are told apart by guid: "1" for all customers, "2"
        // for the user's own.
        if(LoginManager.get().getUserPermission("a4a1da77-32ae-4701-a75e-3d0aee76f08c")){
            MineItemBean.Slist allCustomer = new MineItemBean.Slist( "全部客户", R.mipmap.mine_client, "/mine/CustomerAllActivity");
            allCustomer.setGuid(String.valueOf(1));
            businessList.add(allCustomer);
        }
        MineItemBean.Slist myCustomer = new MineItemBean.Slist( "我的客户", R.mipmap.mine_client, "/mine/CustomerAllActivity");
        myCustomer.setGuid(String.valueOf(2));
        businessList.add(myCustomer);
        businessList.add(new MineItemBean.Slist( "方案报价", R.mipmap.mine_quotation_case, "/quotation/QuickQuotationActivity"));
        businessList.add(new MineItemBean.Slist( "常用报价", R.mipmap.mine_quotation_common, "/quotation/CommonQuotationActivity"));
        businessList.add(new MineItemBean.Slist( "酷家乐方案", R.mipmap.icon_mine_kujiale, "/mine/KuJiaLeListAllActivity"));
        businessList.add(new MineItemBean.Slist( "布灯方案", R.mipmap.icon_mine_lamp_layout, "/mine/LampLayoutPlanAllActivity"));
        businessList.add(new MineItemBean.Slist( "进店记录", R.mipmap.mine_record, "/mine/RecordActivity"));
        businessList.add(new MineItemBean.Slist( "我的名片", R.mipmap.mine_card, "/mine/VisitorCardActivity"));
        businessList.add(new MineItemBean.Slist( "商机管理", R.mipmap.mine_visitor, "/mine/VisitorActivity"));
        business.setSlist(businessList);

        MineItemBean work = new MineItemBean("工作助手");
        List<MineItemBean.Slist> workList = new ArrayList<>();
        workList.add(new MineItemBean.Slist("收藏夹", R.mipmap.mine_fav, "/mine/FavoriteActivity"));
        workList.add(new MineItemBean.Slist("消息中心", R.mipmap.mine_message, "/mine/MessageActivity"));
        workList.add(new MineItemBean.Slist("员工管理", R.mipmap.mine_member, "/mine/MemberActivity"));
        workList.add(new MineItemBean.Slist("案例上传管理", R.mipmap.mine_case, "/mine/CaseManagerActivity"));
        workList.add(new MineItemBean.Slist("荣誉中心", R.mipmap.mine_ability, "/ability/HonorCenterActivity"));
        workList.add(new MineItemBean.Slist("能力中心", R.mipmap.mine_ability, "/ability/AbilityCenterActivity"));
        workList.add(new MineItemBean.Slist("内容中心", R.mipmap.mine_content, "/ability/ContentCenterActivity"));
        workList.add(new MineItemBean.Slist("系统设置", R.mipmap.mine_setting, "/mine/SettingActivity"));
        work.setSlist(workList);

        MineItemBean event = new MineItemBean("活动中心");
        List<MineItemBean.Slist> eventList = new ArrayList<>();
        eventList.add(new MineItemBean.Slist( "活动中心", R.mipmap.mine_event, "/activity/OperationsActivity"));
        // Both branches add an entry with the same title. The permission only decides the route it
        // opens: ProcessOrderActivity with the permission, OrderActivity without it.
        if(LoginManager.get().getUserPermission("3706bc5a-90db-93e3-ec70-bbbdd83dfac4")){//大单直报中心
            eventList.add(new MineItemBean.Slist("大单直报", R.mipmap.mine_order, "/activity/ProcessOrderActivity"));
        }else{
            eventList.add(new MineItemBean.Slist("大单直报", R.mipmap.mine_order, "/activity/OrderActivity"));
        }
        event.setSlist(eventList);
        list.add(business);
        list.add(work);
        list.add(event);
        mAdapter.setNewData(list);
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        // Flags read by the base activity: no black status-bar font, and full-screen layout for
        // this screen.
        return false;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed, so only a successful return from the user info screen reloads
        // the avatar. The head image is read anew from LoginManager, not from the loginBean field
        // used in initViews.
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST){
            GlideApp.with(this).
                    load(ImgURLUtil.createImgURL(LoginManager.get().getLoginBean().getHeadimg(), ImgURLUtil.IMG_T))
                    .applyAvatar().into(binding.ivHead);
        }
    }
}
