/*
 * Shows an event's check-in tasks under a progress header, filtered by one level that can be
 * changed through a popup. Extras from start supply the event id, the levels and the instructions,
 * and the first level is the initial filter. The view model's cardsProgress and
 * eventsCardsInfo2List LiveData drive the header and the list. Each level change or successful
 * edit result refetches cards for the current event and level. Row buttons open a record screen,
 * or an edit screen for a result.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.activity.adapter.TaskCheckInAdapter;
import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.activity.widget.RecordStorePop;
import com.dranonix.common.entity.EventInstructionBean;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.EventsCardsInfoBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TaskCheckInActivity extends Hilt_TaskCheckInActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both lists travel as Serializable extras and are read back with the same keys in initViews.
     */
    public static void start(Context context, String events_id, ArrayList<EventLevelBean> eventsList, ArrayList<EventInstructionBean> instruction_list) {
        Intent intent = new Intent(context, TaskCheckInActivity.class);
        intent.putExtra("events_id", events_id);
        intent.putExtra("eventsList", eventsList);
        intent.putExtra("instruction_list", instruction_list);
        context.startActivity(intent);
    }

    @Inject
    TaskCheckInAdapter adapter;
    @Inject
    ConversionRecordViewModel model;
    private RecordStorePop mRecordStorePop;
    private ArrayList<EventLevelBean> eventsList;
    private ArrayList<EventInstructionBean> instruction_list;
    /**
     * Level filter sent with every card fetch. It is null when no levels were passed and empty
     * after the popup's clear choice.
     */
    private String level_id;
    private String events_id;
    View head;


    @Override
    protected void initViews() {
        super.initViews();
        events_id = getIntent().getStringExtra("events_id");
        eventsList = (ArrayList<EventLevelBean>) getIntent().getSerializableExtra("eventsList");
        instruction_list = (ArrayList<EventInstructionBean>) getIntent().getSerializableExtra("instruction_list");
        // The level picker button shows only when levels exist and DetailViewModel.isStore() is
        // false.
        if (eventsList != null && eventsList.size() > 0) {
            level_id = eventsList.get(0).getLevel_id();
            if (DetailViewModel.isStore()) {
                binding.tvBtn1.setVisibility(View.GONE);
            } else {
                binding.tvBtn1.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvBtn1.setVisibility(View.GONE);
        }
        binding.vTitle.setIClickListener(v -> {
            ContentCatalogActivity.start(mContext, instruction_list);
        });
        addHeadView();
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(adapter);
        binding.tvBtn1.setOnClickListener(v -> {
            // Requests the store list and shows the popup at once, without waiting for the reply.
            model.getRecordStoreList();
            showRecordStorePop(binding.vBottom);
        });
    }

    private void showRecordStorePop(View view) {
        // The popup is built once, so its starting id and list come from the first opening only.
        if (mRecordStorePop == null) {
            mRecordStorePop = new RecordStorePop(mContext);
            mRecordStorePop.setCurrentId(level_id);
            mRecordStorePop.setList(eventsList);
            mRecordStorePop.setIClickItemListener(item -> {
                String levelName = "";
                if (item != null) {
                    level_id = item.getLevel_id();
                    levelName = item.getLevel_name();
                } else {
                    level_id = "";
                    levelName = "选择门店";
                }
                binding.tvBtn1.setText(levelName);
                model.getEventsCardsInfo(events_id, level_id);
            });
        }
        mRecordStorePop.showBottomCenter(view);
    }

    private float progress = 0f;
    /**
     * 16dp in pixels, added to the progress bubble's left margin.
     */
    private int w16 = DisplayUtil.dp2px(16);

    private void addHeadView() {
        // Inflated and attached once; later calls, such as those from the progress observer, only
        // refresh the text, bar and bubble position.
        if (head == null) {
            head = View.inflate(mContext, R.layout.layout_task_check_in_head, null);
            adapter.addHeaderView(head);
        }
        ProgressBar prb = head.findViewById(R.id.prb);
        View findViewById = head.findViewById(R.id.ll_progress);
        TextView tv_progress = head.findViewById(R.id.tv_progress);
        tv_progress.setText(progress + "%");
        // Posted so that widths are read after layout, because before layout they can be zero.
        findViewById.post(() -> {
            // The cast drops the fraction, so 42.7 fills the bar to 42 while the text reads 42.7%.
            prb.setProgress((int) progress);
            int width = prb.getWidth();
            int width1 = findViewById.getWidth();
            // Centers the bubble over the bar's filled end, capped at 100 percent, then shifts it
            // by 16dp. With a 600px bar, progress 50, an 80px bubble and w16 of 48, start is 300 -
            // 40 + 48 = 308.
            int start = (int) (width * Math.min(100, progress) * 1.0f / 100 - width1 / 2 + w16);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) findViewById.getLayoutParams();
            layoutParams.setMargins(start, 0, 0, 0);
            findViewById.setLayoutParams(layoutParams);
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.cardsProgress.observe(this, f -> {
            this.progress = f;
            addHeadView();
        });
        model.eventsCardsInfo2List.observe(this, eventsCardsInfoItemBeans -> adapter.setNewData(eventsCardsInfoItemBeans));
        // Initial fetch with the current event id and level_id.
        model.getEventsCardsInfo(events_id, level_id);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        EventsCardsInfoBean.EventsCardsInfoItemBean item = (EventsCardsInfoBean.EventsCardsInfoItemBean) adapter.getItem(position);
        if (view.getId() == R.id.btn_commit) {
            CheckInRecordActivity.start(mContext, item.getId(), level_id);
        } else if (view.getId() == R.id.btn_to) {
            // The edit screen gets a 1-based index, so the first row is sent as 1.
            EditCheckInActivity.start(mContext, position + 1, item, EDIT_REQUEST_CODE);
        }
    }

    private static final int EDIT_REQUEST_CODE = 200;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful edit triggers a refetch with the current filter.
        if (requestCode == EDIT_REQUEST_CODE && resultCode == RESULT_OK) {
            model.getEventsCardsInfo(events_id, level_id);
        }
    }
}
