/*
 * Shows a visitor dashboard: the logged-in user's profile, summary visitor and visit counts, and a
 * list of visitors, each filled by VisitorViewModel LiveData. initLiveData sends the first two
 * requests with the default filter fields and registers the observers that fill the counters and
 * the list. After that, the popups only change filter fields and call the model again. Time
 * choices refresh only the counts, while a shop choice refreshes both the counts and the list. The
 * popups are built on first use and reused, and the member list behind the filter is fetched on
 * the first filter tap.
 */
package com.dranonix.mine.activity.visitor;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.MemberBean;
import com.dranonix.common.entity.VisitorBase;
import com.dranonix.common.entity.VisitorDataBase;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.TimeUtils;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.DateFramePicker;
import com.dranonix.mine.adapter.VisitorAdapter;
import com.dranonix.mine.databinding.ActivityVisitorBinding;
import com.dranonix.mine.dialog.MarketPeriodPop;
import com.dranonix.mine.dialog.VisitorShopPop;
import com.dranonix.mine.vm.UserViewModel;
import com.dranonix.mine.vm.VisitorViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class VisitorActivity extends Hilt_VisitorActivity {
    @Inject
    UserViewModel userViewModel;
    @Inject
    VisitorViewModel model;
    @Inject
    VisitorAdapter mAdapter;
    /**
     * The period chooser is built on the first showTimeType call; the month and range pickers are
     * opened only from its callback and call back into it.
     */
    private MarketPeriodPop visitorTimePop;
    private TimePickerView visitorMonthPop;
    private DateFramePicker timeSectionPop;
    private VisitorShopPop shopSelectPop;
    /**
     * After any time selection, at most one of date_type, month_txt and the start_date/end_date
     * pair is non-empty; all four start empty.
     */
    private String date_type = "";
    private String month_txt = "";
    private String start_date = "";
    private String end_date = "";
    /**
     * selectLevel sets at most one of tag_user_id and level_id and clears the other.
     */
    private String tag_user_id = "";
    /**
     * rank_mode, type, page and limit go with every list request and are never reassigned in this
     * class, so the request always asks for page 1 with limit 1000.
     */
    private String rank_mode = "1";
    private String type = "1";
    private String level_id = "";
    private int page = 1;
    private String limit = "1000";
    /**
     * Holds the members for the filter popup; the filter button treats an empty list as not yet
     * loaded.
     */
    private List<MemberBean> allList = new ArrayList<>();

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return Color.parseColor("#008755");
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only users with this permission get the filter button, so without it tag_user_id and
        // level_id stay empty for the whole screen.
        boolean is_look_all = LoginManager.get().getUserPermission("cdf40129-cc87-450f-b926-de403c3c7663");
        if (is_look_all) {
            ((ActivityVisitorBinding) binding).btnFilter.setVisibility(View.VISIBLE);
        } else {
            ((ActivityVisitorBinding) binding).btnFilter.setVisibility(View.GONE);
        }
        ((ActivityVisitorBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityVisitorBinding) binding).recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12.0f)));
        ((ActivityVisitorBinding) binding).recyclerView.setNestedScrollingEnabled(false);
        ((ActivityVisitorBinding) binding).recyclerView.setAdapter(mAdapter);
        // The adapter gets a cap of 3 and an empty-state view; btnAllVisitor, hidden next, is
        // revealed by the list observer only once the adapter holds data.
        mAdapter.setMaxCount(3);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
        ((ActivityVisitorBinding) binding).btnAllVisitor.setVisibility(View.GONE);
        ((ActivityVisitorBinding) binding).btnBack.setOnClickListener(v -> onBackPressed());
        ((ActivityVisitorBinding) binding).tvTimeSelect.setOnClickListener(v -> showTimeType());
        ((ActivityVisitorBinding) binding).btnFilter.setOnClickListener(v -> {
            // The first tap fetches members, and the memberList observer opens the popup when they
            // arrive. Later taps open it at once. If the fetch returns no members, allList stays
            // empty and the next tap fetches again.
            if (allList.isEmpty()) {
                userViewModel.getMemberList("", true);
            } else {
                showShopPop();
            }
        });
        ((ActivityVisitorBinding) binding).llCard.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/VisitorCardActivity")
                    .navigation(mContext, new LoginNavigationCallback());
        });
        ((ActivityVisitorBinding) binding).btnAllVisitor.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/VisitorListActivity")
                    .navigation(this, new LoginNavigationCallback());
        });
        // Opens the details screen for the tapped visitor, passing its id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VisitorBase info = mAdapter.getItem(position);
                VisitorDetailsNewActivity.newInstance(mContext, info.getId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the avatar, name, job title and shop are read again from the
        // current login bean each time the screen returns, not only once at creation.
        LoginBean bean = LoginManager.get().getLoginBean();
        GlideApp.with(((Activity) mContext)).load(ImgURLUtil.createImgURL(bean.getHeadimg()))
                .applyAvatar().into(((ActivityVisitorBinding) binding).ivHeading);
        ((ActivityVisitorBinding) binding).tvRealname.setText(bean.getRealname());
        ((ActivityVisitorBinding) binding).tvJob.setText(bean.getJobtitle());
        ((ActivityVisitorBinding) binding).tvLevelName.setText(bean.getShop());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The first requests use the field defaults: no time or shop filter, rank mode and type
        // "1", page 1 and limit 1000.
        model.getOnlineCustomerData(date_type, month_txt, start_date, end_date, tag_user_id, level_id);
        model.getOnlineCustomerList(tag_user_id, rank_mode, type, String.valueOf(page), limit);

        // The weekly counters show only while start_date is empty. Preset periods and month
        // choices clear start_date, so the counters show for those too and hide only for a custom
        // range.
        model.lineCustomerData.observe(this, (VisitorDataBase info) -> {
            ((ActivityVisitorBinding) binding).tvVisitorNum.setText(info.getSum_visitor_num());
            ((ActivityVisitorBinding) binding).tvVisitorNumWeek.setText(info.getSum_visitor_num_week());
            ((ActivityVisitorBinding) binding).tvVisitNum.setText(info.getSum_visit_num());
            ((ActivityVisitorBinding) binding).tvVisitNumWeek.setText(info.getSum_visit_num_week());
            if (TextUtils.isEmpty(start_date)) {
                ((ActivityVisitorBinding) binding).tvVisitorNumWeek.setVisibility(View.VISIBLE);
                ((ActivityVisitorBinding) binding).tvVisitNumWeek.setVisibility(View.VISIBLE);
            } else {
                ((ActivityVisitorBinding) binding).tvVisitorNumWeek.setVisibility(View.GONE);
                ((ActivityVisitorBinding) binding).tvVisitNumWeek.setVisibility(View.GONE);
            }
        });

        // tvNum shows how many items the adapter holds after setNewData, and that count also
        // decides whether btnAllVisitor is visible.
        model.lineCustomerList.observe(this, (List<VisitorBase> list) -> {
            mAdapter.setNewData(list);
            ((ActivityVisitorBinding) binding).tvNum.setText(String.valueOf(mAdapter.getData().size()));
            if (mAdapter.getData().size() > 0) {
                ((ActivityVisitorBinding) binding).btnAllVisitor.setVisibility(View.VISIBLE);
            } else {
                ((ActivityVisitorBinding) binding).btnAllVisitor.setVisibility(View.GONE);
            }
        });

        // Appends each received member to allList without clearing it first, then opens the shop
        // popup, so every delivered value opens the popup.
        userViewModel.memberList.observe(this, new Observer<List<MemberBean>>() {
            @Override
            public void onChanged(List<MemberBean> list) {
                for (int i = 0; i < list.size(); i++) {
                    MemberBean item = list.get(i);
                    allList.add(item);
                }
                showShopPop();
            }
        });
    }

    private void showTimeType() {
        // Built once; the anonymous subclass ties the popup's choices to this screen's filter
        // fields and model calls.
        if (null == visitorTimePop) {
            visitorTimePop = new MarketPeriodPop(VisitorActivity.this) {
                @Override
                public void showTimeDialog(int result) {
                    super.showTimeDialog(result);
                    visitorTimePop.dismiss();
                    // A result of 1 opens the month picker and any other value opens the range
                    // picker, and the period popup is dismissed first.
                    if (result == 1) {
                        showMonthPop();
                    } else {
                        showTimePop();
                    }
                }

                @Override
                public void resultSelect(String type, String typeName) {
                    super.resultSelect(type, typeName);
                    date_type = type;
                    month_txt = "";
                    start_date = "";
                    end_date = "";
                    // Only the counts are requested again, because getOnlineCustomerList takes no
                    // time parameters.
                    model.getOnlineCustomerData(date_type, month_txt, start_date, end_date, tag_user_id, level_id);
                }
            };
        }
        // The position is measured on each call, and the popup's top-left corner is placed at
        // tvTimeSelect's current on-screen top-left.
        int[] location = new int[2];
        ((ActivityVisitorBinding) binding).tvTimeSelect.getLocationOnScreen(location);
        visitorTimePop.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, location[0], location[1]);
    }

    private void showMonthPop() {
        if (visitorMonthPop == null) {
            // Both range ends are read only when the picker is first built, so the latest month
            // offered stays fixed for the rest of this screen's life.
            Calendar endDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(2020, 9, 1);
            visitorMonthPop = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Reduces the picked date to its year and month in "yyyy-MM" form, and the
                    // preset and range are cleared so only the month filters.
                    month_txt = TimeUtils.date2String(date, "yyyy-MM");
                    date_type = "";
                    start_date = "";
                    end_date = "";
                    // visitorTimePop is non-null here because this picker opens only from its
                    // showTimeDialog; a month choice passes 1 and the range picker passes 2.
                    visitorTimePop.setMonthType(1);
                    model.getOnlineCustomerData(date_type, month_txt, start_date, end_date, tag_user_id, level_id);
                }
            }).setSubmitText("确定").setCancelText("取消")
                    .setSubCalSize(15).setTitleSize(18)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.parseColor("#333333"))
                    .setCancelColor(Color.parseColor("#7A7A7A"))
                    .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE)
                    .setContentTextSize(18)
                    .setTextColorCenter(Color.parseColor("#FF333333"))
                    .setTextColorOut(Color.parseColor("#FF999999"))
                    .setLineSpacingMultiplier(2.0f)
                    .isCenterLabel(false)
                    .setOutSideCancelable(false)
                    .isDialog(false)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setRangDate(startDate, endDate)
                    .build();
            visitorMonthPop.setTitleText("选择月份");
        }
        visitorMonthPop.show();
    }

    private void showTimePop() {
        if (timeSectionPop == null) {
            // Whenever the range picker closes while start_date is set, the period popup gets type
            // 2. This happens even on a cancel that follows an earlier range.
            timeSectionPop = new DateFramePicker(VisitorActivity.this) {
                @Override
                public void dismiss() {
                    super.dismiss();
                    if (!TextUtils.isEmpty(start_date)) {
                        visitorTimePop.setMonthType(2);
                    }
                }
            };
            timeSectionPop.setOnTimeSelectListener(new DateFramePicker.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date startDate, Date endDate) {
                    // A date range clears the preset period and the month.
                    date_type = "";
                    month_txt = "";
                    start_date = TimeUtils.date2StringData(startDate);
                    end_date = TimeUtils.date2StringData(endDate);
                    // As with presets, only the counts are requested again.
                    model.getOnlineCustomerData(date_type, month_txt, start_date, end_date, tag_user_id, level_id);
                }
            });
        }
        timeSectionPop.show(getWindow().getDecorView());
    }

    private void showShopPop() {
        // The popup is created and given allList only once, on the first call. It is normally
        // first shown right after the memberList observer has filled allList.
        if (shopSelectPop == null) {
            shopSelectPop = new VisitorShopPop(VisitorActivity.this) {
                @Override
                public void selectLevel(MemberBean info) {
                    super.selectLevel(info);
                    // A null choice clears both shop filters. Otherwise a member whose types
                    // equals "1" filters by its level_id and any other by its own id.
                    if (info == null) {
                        level_id = "";
                        tag_user_id = "";
                    } else {
                        if (TextUtils.equals("1", info.getTypes())) {
                            level_id = info.getLevel_id();
                            tag_user_id = "";
                        } else {
                            tag_user_id = info.getId();
                            level_id = "";
                        }
                    }
                    // A shop choice refreshes both the counts and the list, because both requests
                    // take tag_user_id and level_id or tag_user_id.
                    model.getOnlineCustomerData(date_type, month_txt, start_date, end_date, tag_user_id, level_id);
                    model.getOnlineCustomerList(tag_user_id, rank_mode, type, String.valueOf(page), limit);
                }
            };
            shopSelectPop.setData(allList);
        }
        shopSelectPop.show(getWindow().getDecorView());
    }
}
