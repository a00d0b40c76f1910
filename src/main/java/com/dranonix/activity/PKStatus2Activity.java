/*
 * Lists the PK pairings of one event as two-sided rows, each with a winner label and a progress
 * bar, fetched by events_id and an optional keyword. start passes events_id and events_end_time as
 * intent extras. initViews reads them, builds the adapter and wires the search card. initLiveData
 * then binds eventPKInfoList to the adapter and requests the list with searchtxt still null. A
 * keyword returned from the search screen is stored, shown in tvSearch and used for a new request.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.vm.PKViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.EventPkInfoBean;
import com.dranonix.common.entity.EventPkInfoList;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.common.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PKStatus2Activity extends Hilt_PKStatus2Activity {
    private String events_id;
    private String events_end_time;
    private String searchtxt;
    @Inject
    PKViewModel model;
    private BaseViewAdapter<EventPkInfoList> adapter;

    public static void start(Context context, String events_id, String events_end_time) {
        Intent intent = new Intent(context, PKStatus2Activity.class);
        intent.putExtra("events_id", events_id);
        intent.putExtra("events_end_time", events_end_time);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        events_id = getIntent().getStringExtra("events_id");;
        events_end_time = getIntent().getStringExtra("events_end_time");

        binding.cvSearch.setOnClickListener(v -> {
            // CODE_REQUEST must match the request code checked in onActivityResult. The current searchtxt
            // is passed as the starting text.
            SearchActivity.newInstance(mContext,"输入关键字", searchtxt, Constants.CODE_REQUEST);
        });

        adapter = new BaseViewAdapter<EventPkInfoList>(R.layout.item_pk_status2) {
            @Override
            protected void convert(BaseViewHolder helper, EventPkInfoList item) {
                List<EventPkInfoBean> sList = item.getsList();
                View cl_root = helper.getView(R.id.cl_root);
                // both sides of the PK are needed
                if (sList == null || sList.size() < 2) {
                    // Rows with fewer than two sides are hidden, not removed, so they still take
                    // an adapter position.
                    cl_root.setVisibility(View.GONE);
                } else {
                    cl_root.setVisibility(View.VISIBLE);
                    cl_root.setOnClickListener(v -> {
                        PKStatusActivity.start(mContext, item.getId(), events_end_time);
                    });

                    EventPkInfoBean eventPkInfoBean = sList.get(0);
                    EventPkInfoBean eventPkInfoBean2 = sList.get(1);
                    // b is true only when the first side's progress is strictly higher. On a tie
                    // such as 0.5 against 0.5, the second side's label shows.
                    boolean b = eventPkInfoBean.getProgress() > eventPkInfoBean2.getProgress();

                    helper.setText(R.id.tv_name1, eventPkInfoBean.getLevel_name())
                            .setText(R.id.tv_name2, eventPkInfoBean2.getLevel_name())
                            .setVisible(R.id.tv_label1, b)
                            .setVisible(R.id.tv_label2, !b);

                    View rl_content = helper.getView(R.id.rl_content);
                    // The container width is measured once, from the first bound row, in a post
                    // callback after layout, and cached in rlContentWidth. Later rows reuse it,
                    // which assumes every rl_content is equally wide.
                    if (rlContentWidth != -1) {
                        setProgressbar(helper, eventPkInfoBean.getProgress());
                    } else {
                        rl_content.post(() -> {
                            rlContentWidth = rl_content.getWidth();
                            setProgressbar(helper, eventPkInfoBean.getProgress());
                        });
                    }


                }
            }
        };
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * -1 marks the row width as not yet measured.
     */
    private int rlContentWidth = -1;

    private void setProgressbar(BaseViewHolder helper, float progress) {
        // Only two widths are possible. With rlContentWidth 500, progress 0.7 gives 300 px and
        // progress 0.3 gives 200 px.
        float wPercent = progress >= 0.5 ? 0.6f : 0.4f;
        View v_progress1 = helper.getView(R.id.v_progress1);
        ViewGroup.LayoutParams layoutParams = v_progress1.getLayoutParams();
        layoutParams.width = (int) (rlContentWidth * wPercent);
        v_progress1.setLayoutParams(layoutParams);
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The adapter and events_id are set in initViews, so this method must run after it.
        model.eventPKInfoList.observe(this, it -> {
            adapter.setNewData(it);
        });
        model.getEventsPkInfoList(events_id, searchtxt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or missing data keeps the previous keyword and list.
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST && data != null) {
            searchtxt = data.getStringExtra("search_txt");
            binding.tvSearch.setText(searchtxt);
            model.getEventsPkInfoList(events_id, searchtxt);
        }
    }
}
