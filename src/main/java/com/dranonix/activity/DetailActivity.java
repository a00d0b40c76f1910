/*
 * Shows one event's detail screen, reached by start through ARouter with an events_id that
 * initViews reads back. initViews wires the title's share button and a list whose child-view
 * clicks open the matching follow-up screen. Loading is a chain sharing eventsInfoBeanList: the
 * detailList observer keeps the list and requests the conversion count, and the eventsCountBean
 * observer writes that count into the list before showing it. This makes the count observer depend
 * on detailList having arrived first. eventsInfoBean only decides whether sharing is offered, and
 * onResume repeats getEventsInfo.
 */
package com.dranonix.activity;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.activity.adapter.DetailAdapter;
import com.dranonix.activity.di.RolePermissionsUtils;
import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.PublicViewModule;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class DetailActivity extends Hilt_DetailActivity {
    @Inject
    DetailViewModel model;

    @Inject
    DetailAdapter adapter;
    @Inject
    PublicViewModule publicViewModule;
    EventsInfoBean currentBean;
    List<EventsInfoBean> eventsInfoBeanList;

    private String events_id;

    /**
     * The extra key must match the one initViews reads; LoginNavigationCallback receives the
     * navigation outcome.
     */
    public static void start(Context context, String events_id) {
        ARouter.getInstance().build("/activity/DetailActivity")
                .withSerializable("events_id", events_id)
                .navigation(context, new LoginNavigationCallback());
    }


    @Override
    protected void initViews() {
        super.initViews();

        events_id = getIntent().getStringExtra("events_id");
        // Without an id there is nothing to load, so the screen closes before any views are wired.
        if (events_id == null) {
            finish();
            return;
        }
        // Shares whatever event model.eventsInfoBean currently holds, but with the activity's
        // events_id rather than the bean's.
        binding.vTitle.setIClickListener(v -> {
            EventsInfoBean value = model.eventsInfoBean.getValue();
            model.shareEvents(value.getEvents_preview(), value.getEvents_name(), value.getEvents_start_time(), value.getEvents_end_time(), events_id);
        });

        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        // Dispatches on the clicked child view's id; bean is the row at that position, and most
        // branches use its own events_id and events_type.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            EventsInfoBean bean = (EventsInfoBean) adapter.getData().get(position);
            currentBean = bean;
            String events_id = bean.getEvents_id();
            String events_type = bean.getEvents_type();
            int id = view.getId();
            if (id == R.id.ll_btn_1) {
                ParticipationSituationActivity.start(mContext, bean.getLevelList());
            } else if (id == R.id.ll_btn_2) {
                EventPreviewActivity.start(mContext, bean.getPreviewList());
            } else if (id == R.id.ll_btn_3) {
                // Records a score entry for the download before the material list opens.
                publicViewModule.addScore("event_down", events_id);
                MaterialDownloadActivity.start(mContext, bean.getMaterialList());
            } else if (id == R.id.ll_write_off) {
                // detailType picks the write-off flow: 1 leads to a target or scan screen, 2 to
                // the declaration scope screen, and other values do nothing.
                if (bean.getDetailType() == 1) {

                    if (RolePermissionsUtils.showConversionTarget(bean)){
                        // 核销目标
                        CheckEventGvScopeActivity.start(mContext,events_id);
                    }else{
                        // 扫码或输入核销码核销锁粉
                        ZxingWriteOffActivity.start(mContext);
                    }
                } else if (bean.getDetailType() == 2) {
                    CheckEventDeclScopeActivity.start(mContext, events_id);
                }

            } else if (id == R.id.ll_conversion_record) {
                // The same detailType split applies here: 1 opens conversion records, 2 opens
                // declaration records, and anything else is ignored.
                if (bean.getDetailType() == 1) {
                    ConversionRecordActivity.start(mContext,bean);
                } else if (bean.getDetailType() == 2) {
                    DeclarationRecordsActivity.start(mContext,bean);
                }
            } else if (id == R.id.btn_cancel) {
                // DetailActivity.this is needed because the row's local events_id shadows the
                // field; only the code "2" versus "1" separates cancel from confirm.
                model.joinEvents(DetailActivity.this.events_id, "2", adapter, position);
            } else if (id == R.id.btn_sure) {
                model.joinEvents(DetailActivity.this.events_id, "1", adapter, position);
            } else if (id == R.id.btn_check) {
                ParticipationSituationActivity.start(mContext, bean.getLevelList());
            } else if (id == R.id.btn_pk) {
                PKStatus2Activity.start(mContext, events_id, bean.getEvents_end_time());
            } else if (id == R.id.detail_title8) {
                FunnelActivity.start(mContext, events_id, events_type);
            } else if (id == R.id.v_pk_progress) {
                PKStatusActivity.start(mContext, bean.getPk_group_id(), bean.getEvents_end_time());
            } else if (id == R.id.btn_conversion_record) {

                // Holders of this permission go to the check-in review list; everyone else goes to
                // their own check-in with the row's level and instruction lists.
                if (LoginManager.get().getUserPermission("5e2689d9-527c-5be2-3010-d8ded0972561")){
                    ClockInExamineListActivity.start(mContext, events_id);
                }else{
                    TaskCheckInActivity.start(mContext, events_id, bean.getLevelList(), bean.getInstructionList());
                }


            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The list is only stored here and is not displayed until the count comes back.
        model.detailList.observe(this, eventsInfoBeans -> {
            eventsInfoBeanList = eventsInfoBeans;
            model.getEventsConvertListCount(events_id);
        });
        model.eventsInfoBean.observe(this, bean -> {
            binding.vTitle.showRightBtn(RolePermissionsUtils.showShareBtn(bean.getEvent_status()));
        });
        // Starts loading once the detailList and eventsInfoBean observers are attached.
        model.getEventsInfo(events_id);

        model.eventsCountBean.observe(this, eventsCountBean -> {
            // Only detailType 1 rows take the count, stored as text, so a count of 7 becomes "7";
            // other rows keep their value.
            for (int i = 0; i < eventsInfoBeanList.size(); i++) {
                if (eventsInfoBeanList.get(i).getDetailType() == 1) {
                    eventsInfoBeanList.get(i).setThen_convert_num(eventsCountBean.getCount() + "");
                }
            }

            // Each count update replaces the whole list and jumps back to the top.
            adapter.setNewData(eventsInfoBeanList);
            binding.recyclerView.scrollToPosition(0);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground; it is skipped when model is
        // unset or events_id is null or empty.
        if (model != null && !TextUtils.isEmpty(events_id)) {

            model.getEventsInfo(events_id);
        }
    }
}
