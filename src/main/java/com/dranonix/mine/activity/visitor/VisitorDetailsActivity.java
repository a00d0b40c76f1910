/*
 * Shows one online visitor's profile: nickname, address, first and last visit times, counts,
 * source, avatar, star state, and a list of browsed items split into two type tabs. The visitor id
 * arrives as mp_user_id. initLiveData asks the view model for the customer info, and each update
 * is stored in info and drawn by refreshView. Both the tab clicks and refreshView call
 * upBrowseList, which filters info's visit records by type into the browse adapter, so it expects
 * info to be set. Star updates arrive through the model's isStar and set isChange, which
 * onBackPressed turns into RESULT_OK for the caller. Child screens started with CODE_REQUEST
 * trigger a reload when they return RESULT_OK.
 */
package com.dranonix.mine.activity.visitor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.OnlineCustomerInfo;
import com.dranonix.common.entity.VisitRecordBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.SystemUiUtils;
import com.dranonix.common.utils.TimeUtils;
import com.dranonix.mine.R;
import com.dranonix.mine.adapter.FollowAdapter;
import com.dranonix.mine.adapter.VisitorListBrowseAdapter;
import com.dranonix.mine.databinding.ActivityVisitorDetailsBinding;
import com.dranonix.mine.vm.VisitorViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.functions.Consumer;

@Route(path = "/mine/VisitorDetailsActivity")
@AndroidEntryPoint
public class VisitorDetailsActivity extends Hilt_VisitorDetailsActivity {
    /**
     * Visitor id taken from the "mp_user_id" extra. It is sent to the model and passed on to the
     * info, browse, follow and add-follow screens.
     */
    @Autowired(name = "mp_user_id")
    String mp_user_id;

    @Inject
    RxPermissions rxPermissions;
    @Inject
    VisitorViewModel model;
    @Inject
    VisitorListBrowseAdapter browseAdapter;
    @Inject
    FollowAdapter followAdapter;

    /**
     * Latest customer info from the model. It is null until the first update arrives, and
     * refreshView returns early while it is null.
     */
    OnlineCustomerInfo info;
    /**
     * Set to true on every isStar update and never cleared, so toggling the star back still
     * reports RESULT_OK.
     */
    private boolean isChange;

    /**
     * Starts this screen for a result with request code req, passing LoginNavigationCallback as
     * the navigation callback.
     */
    public static void newInstance(Activity from, String mp_user_id, int req) {
        ARouter.getInstance().build("/mine/VisitorDetailsActivity")
                .withString("mp_user_id", mp_user_id).navigation(from, req, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.rvBrowse.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 2-unit light grey divider between browse rows, with none after the last row.
        binding.rvBrowse.addItemDecoration(new LinearItemDecoration(RecyclerView.VERTICAL, 2, Color.parseColor("#eeeeee")).setAddLastDivider(false));
        binding.rvBrowse.setAdapter(browseAdapter);
        binding.rvBrowse.setFocusable(false);

        binding.rvFollow.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFollow.setAdapter(followAdapter);

        // Tab P (type "2") starts selected, matching the upBrowseList("2") call in refreshView.
        binding.tvBrowseP.setSelected(true);
        binding.tvBrowseC.setSelected(false);
        // A type "1" record opens a case page and a type "2" record opens a product page, both
        // keyed by the record id. Clicks on any other type do nothing.
        browseAdapter.setOnItemClickListener((adapter, view, position) -> {
            VisitRecordBean visitRecordBean = browseAdapter.getItem(position);
            if ("1".equals(visitRecordBean.getType())) {
                ARouter.getInstance().build("/case/CaseInfoActivity")
                        .withString("case_id", visitRecordBean.getId())
                        .navigation(this, new LoginNavigationCallback());
            } else if ("2".equals(visitRecordBean.getType())) {
                ARouter.getInstance().build("/product/ProductInfoActivity")
                        .withString("product_id", visitRecordBean.getId())
                        .navigation(this, new LoginNavigationCallback());
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the page scrolls past the bottom of the name view, the nickname moves into
                // the title bar and the star tag hides. For example, with tvRealname's bottom at
                // 300, scrollY 301 shows the title and scrollY 300 shows the tag.
                if (scrollY > binding.tvRealname.getBottom()) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvStarTag.setVisibility(View.GONE);
                } else {
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.tvStarTag.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnCall.setOnClickListener(v ->
                rxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Dials info's tel only when both phone permissions are granted.
                        // refreshView shows this button only when tel is non-empty.
                        if (!aBoolean) {
                            showToast("请您先开启电话权限！");
                        } else {
                            SystemUiUtils.startDial(mContext, info.getTel());
                        }
                    }
                }));
        binding.tvInfo.setOnClickListener(v-> VisitorInfoActivity.newInstance(mContext,  mp_user_id));
        binding.tvAllBrowse.setOnClickListener(v -> VisitorBrowseActivity.newInstance(mContext, mp_user_id));
        // The browse screen is started plainly. The follow and add-follow screens use
        // CODE_REQUEST, so a RESULT_OK from either reloads this page through onActivityResult.
        binding.tvAllFollow.setOnClickListener(v -> VisitorFollowActivity.newInstance(mContext, mp_user_id, Constants.CODE_REQUEST));
        // The new star state is not set here; it comes back through the isStar observer.
        binding.ivStar.setOnClickListener(v ->
                model.setOnlineCustomerStar(mp_user_id)
        );
        // Tab P filters type "2" records and tab C filters type "1", the same codes the item click
        // maps to product and case.
        binding.tvBrowseP.setOnClickListener(v -> upBrowseList("2"));
        binding.tvBrowseC.setOnClickListener(v -> upBrowseList("1"));

        binding.btnAddFollow.setOnClickListener(v -> AddVisitorFollowActivity.newInstance(mContext, mp_user_id, Constants.CODE_REQUEST));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // The request is made before observing. This still works because LiveData delivers its
        // latest value to an observer as soon as it becomes active.
        model.getOnlineCustomerInfo(mp_user_id);
        model.lineCustomerInfo.observe(this, new Observer<OnlineCustomerInfo>() {
            @Override
            public void onChanged(OnlineCustomerInfo onlineCustomerInfo) {
                info = onlineCustomerInfo;
                refreshView();
            }
        });
        model.isStar.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String isStar) {
                // Any star update counts as a change to report on back, whichever way it went.
                isChange = true;
                if ("1".equals(isStar)) {
                    binding.tvStarTag.setText("星标访客");
                    binding.ivStar.setImageResource(R.mipmap.star_1);
                } else {
                    binding.tvStarTag.setText("设为星标访客");
                    binding.ivStar.setImageResource(R.mipmap.star_0);
                }
            }
        });

    }

    private void refreshView() {
        // There is nothing to draw before the first load.
        if (info == null) return;
        // An empty nickname shows the same placeholder in both the title and the name view.
        if (TextUtils.isEmpty(info.getNickname())) {
            binding.tvTitle.setText("未授权微信昵称");
            binding.tvRealname.setText("未授权微信昵称");
        } else {
            binding.tvTitle.setText(info.getNickname());
            binding.tvRealname.setText(info.getNickname());
        }
        if (TextUtils.isEmpty(info.getAddress())) {
            binding.tvAddress.setText("暂无位置信息");
            binding.tvAddress.setSelected(false);
        } else {
            binding.tvAddress.setText(info.getAddress());
            // The address view is selected only when a real address is shown.
            binding.tvAddress.setSelected(true);
        }

        binding.tvLastTime.setText("最后浏览 " + TimeUtils.stringTime2StringData(info.getLast_time()));
        binding.tvStartTime.setText("首次浏览 " + TimeUtils.stringTime2StringData(info.getStart_time()));
        binding.tvVisitNum.setText(info.getVisit_num());
        binding.tvSeePage.setText(info.getSee_page());
        // Uses the same star display as the isStar observer, but reads the state from the loaded
        // info.
        if ("1".equals(info.getIs_star())) {
            binding.tvStarTag.setText("星标访客");
            binding.ivStar.setImageResource(R.mipmap.star_1);
        } else {
            binding.tvStarTag.setText("设为星标访客");
            binding.ivStar.setImageResource(R.mipmap.star_0);
        }
        if (TextUtils.isEmpty(info.getTel())) {
            binding.btnCall.setVisibility(View.GONE);
        } else {
            binding.btnCall.setVisibility(View.VISIBLE);
        }

        // Source "4" with a sharer nickname names the sharer. Every other case falls back to
        // getSourceStr's label.
        if ("4".equals(info.getSource()) && !TextUtils.isEmpty(info.getP_nickname())) {
            binding.tvSource.setText(String.format("通过「%s」分享的名片访问", info.getP_nickname()));
        } else {
            binding.tvSource.setText(String.format("通过%s分享访问", getSourceStr(info.getSource())));
        }
        GlideApp.with(this).load(ImgURLUtil.createImgURL(info.getHeadimg())).applyAvatar().into(binding.ivHead);
        if ("1".equals(info.getIs_customer())) {
            binding.tvIsCustomer.setVisibility(View.VISIBLE);
        } else {
            binding.tvIsCustomer.setVisibility(View.GONE);
        }

        // Every reload resets the list to the type "2" tab, even if tab C was selected.
        upBrowseList("2");
        // This runs after upBrowseList, so its visibility choices win. With no records at all, the
        // tabs, divider and list hide and only the empty image shows.
        if (info.getVisit_record() != null && !info.getVisit_record().isEmpty()) {
            binding.tvBrowseP.setVisibility(View.VISIBLE);
            binding.tvBrowseC.setVisibility(View.VISIBLE);
            binding.line2.setVisibility(View.VISIBLE);
            binding.llBrowse.setVisibility(View.VISIBLE);
            binding.ivBrowseEmpty.setVisibility(View.GONE);
        } else {
            binding.tvBrowseP.setVisibility(View.GONE);
            binding.tvBrowseC.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
            binding.llBrowse.setVisibility(View.GONE);
            binding.ivBrowseEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a source code to a label: "1" official account, "2" tweet, "4" friend. "3", "5", null
     * and any other value give the personal label.
     */
    private String getSourceStr(String source) {
        String sourceStr = "个人";
        // Null becomes an empty string because switching on a null String throws
        // NullPointerException.
        switch (source == null ? "" : source) {
            case "1":
                sourceStr = "公众号";
                break;
            case "5":
            case "3":
                sourceStr = "个人";
                break;
            case "2":
                sourceStr = "推文";
                break;
            case "4":
                sourceStr = "朋友";
                break;
        }
        return sourceStr;
    }

    /**
     * Selects tab C for "1" and tab P for "2", then gives the adapter only the records whose type
     * equals the code. An unknown code deselects both tabs and shows the empty image.
     */
    private void upBrowseList(String type) {
        binding.tvBrowseC.setSelected(TextUtils.equals("1", type));
        binding.tvBrowseP.setSelected(TextUtils.equals("2", type));
        // A new list is built on each call, so filtering never changes info's own record list.
        List<VisitRecordBean> records = new ArrayList<>();
        if (info.getVisit_record() != null)
            for (VisitRecordBean record : info.getVisit_record()) {
                if (TextUtils.equals(type, record.getType()))
                    records.add(record);
            }

        browseAdapter.setNewData(records);

        if (records.isEmpty()) {
            binding.llBrowse.setVisibility(View.GONE);
            binding.ivBrowseEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llBrowse.setVisibility(View.VISIBLE);
            binding.ivBrowseEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set only after a star update was seen. It must come before super, which
        // finishes the activity.
        if (isChange)
            setResult(Activity.RESULT_OK);

        super.onBackPressed();
    }

    /**
     * A reload's new info reaches the screen through the lineCustomerInfo observer, which redraws
     * it with refreshView.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for screens started with code CODE_REQUEST, and only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.CODE_REQUEST)
            model.getOnlineCustomerInfo(mp_user_id);
    }
}
