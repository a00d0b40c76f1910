/*
 * Lists the check-in records of one card at one level. cards_id and level_id arrive as extras,
 * initLiveData asks the view model for the records, and each posted list replaces the injected
 * adapter's data. Tapping a row's ll_btn_2 opens CheckInActivity for that record.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;

import com.dranonix.activity.adapter.DeclaratRecordAdapter;
import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.common.entity.ConversionRecordBean;
import com.dranonix.common.entity.EventsCardsInfoItem2Bean;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CheckInRecordActivity extends Hilt_CheckInRecordActivity {

    @Inject
    DeclaratRecordAdapter adapter;
    @Inject
    ConversionRecordViewModel model;
    private String cards_id, level_id;


    /**
     * The extra keys here must match the ones read in initViews.
     */
    public static void start(Context mContext, String cards_id, String level_id) {
        Intent intent = new Intent(mContext, CheckInRecordActivity.class);
        intent.putExtra("cards_id", cards_id);
        intent.putExtra("level_id", level_id);
        mContext.startActivity(intent);
    }


    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    protected void initViews() {
        super.initViews();
        cards_id = getIntent().getStringExtra("cards_id");
        level_id = getIntent().getStringExtra("level_id");

        adapter.setTitleName("打卡记录号：");
        // position + 1 becomes the task number, so the first row opens as task 1. Rows whose
        // original bean is not an EventsCardsInfoItem2Bean ignore the tap.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ConversionRecordBean bean = (ConversionRecordBean) adapter.getItem(position);
            if (view.getId() == R.id.ll_btn_2) {
                Object obj = bean.getOriginalBean();
                if (obj instanceof EventsCardsInfoItem2Bean) {
                    EventsCardsInfoItem2Bean item2Bean = (EventsCardsInfoItem2Bean) obj;
                    CheckInActivity.start(mContext, position + 1, item2Bean);
                }

            }
        });
        // The empty view appears when the posted list has no records.
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        model.eventsCardsInfoList.observe(this, list -> {
            adapter.setNewData(list);
        });
        // Runs after initViews has read both ids and after the observer is in place.
        model.getEventsCardsInfoList(cards_id, level_id);
    }
}
