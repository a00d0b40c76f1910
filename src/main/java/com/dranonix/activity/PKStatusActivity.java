/*
 * Shows one PK group in detail: a head-to-head bar naming the two sides, three paired metric
 * percentages with proportional bars, and a list of stage times. start passes pk_group_id and
 * events_end_time. initViews shows the cutoff time and installs the stage adapter. initLiveData
 * then attaches observers on itemList and timeList before asking the model for the group by
 * pk_group_id.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.vm.PKViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventsPKInfoBean;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PKStatusActivity extends Hilt_PKStatusActivity {

    @Inject
    PKViewModel model;
    private String pk_group_id;
    private String events_end_time;

    public static void start(Context context, String pk_group_id, String events_end_time) {
        Intent intent = new Intent(context, PKStatusActivity.class);
        intent.putExtra("pk_group_id", pk_group_id);
        intent.putExtra("events_end_time", events_end_time);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        pk_group_id = getIntent().getStringExtra("pk_group_id");
        events_end_time = getIntent().getStringExtra("events_end_time");
        binding.tvPkTime.setText("PK数据截止" + events_end_time);

        initRy();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        setAllProgress();
        model.timeList.observe(this, it -> {
            // The cast relies on initRy having installed a BaseViewAdapter during initViews.
            BaseViewAdapter baseViewAdapter = (BaseViewAdapter) binding.recyclerView.getAdapter();
            baseViewAdapter.setNewData(it);
        });
        model.getEventsPkGroupInfo(pk_group_id);
    }

    private void setAllProgress() {
        model.itemList.observe(this, it -> {
            // With fewer than two items the views keep their previous state, and only the first
            // two items are read.
            if (it.size() > 1) {
                EventsPKInfoBean.Item item1 = it.get(0);
                EventsPKInfoBean.Item item2 = it.get(1);
                // The first argument is 1 when side one's progress is greater than or equal to
                // side two's, so a tie counts for side one.
                binding.vPkProgress.setProgress(item1.getProgress() >= item2.getProgress() ? 1 : 0, item1.getLevel_name(), item2.getLevel_name());

                binding.tvMoney1.setText(item1.getOrderProgressStr() + "%");
                binding.tvMoney2.setText(item2.getOrderProgressStr() + "%");
                binding.tvConversion1.setText(item1.getConvertProgressStr() + "%");
                binding.tvConversion2.setText(item2.getConvertProgressStr() + "%");
                binding.tvCheckIn1.setText(item1.getCardsProgressStr() + "%");
                binding.tvCheckIn2.setText(item2.getCardsProgressStr() + "%");

                // The widths need vPkProgress to be laid out, so they are set in a post callback.
                // Each metric bar uses half of that width as its full scale.
                binding.vPkProgress.post(() -> {
                    int totalWidth = binding.vPkProgress.getWidth();
                    float categoryWidth1 = totalWidth * 1.0f / 2.0f;
                    setProgressWidth(binding.vMoneyProgress1, categoryWidth1, item1.getOrderProgressFloat(), binding.vMoneyProgress1);
                    setProgressWidth(binding.vMoneyProgress2, categoryWidth1, item2.getOrderProgressFloat(), binding.vMoneyProgress2);
                    setProgressWidth(binding.vConversionProgress1, categoryWidth1, item1.getConvertProgressFloat(), binding.vConversionProgress1);
                    setProgressWidth(binding.vConversionProgress2, categoryWidth1, item2.getConvertProgressFloat(), binding.vConversionProgress2);
                    setProgressWidth(binding.vCheckInProgress1, categoryWidth1, item1.getCardsProgressFloat(), binding.vCheckInProgress1);
                    setProgressWidth(binding.vCheckInProgress2, categoryWidth1, item2.getCardsProgressFloat(), binding.vCheckInProgress2);
                });
            }
        });
    }

    private void initRy() {
        binding.recyclerView.setAdapter(new BaseViewAdapter<EventsPKInfoBean.TimeBean>(R.layout.item_pk_status) {
            @Override
            protected void convert(BaseViewHolder helper, EventsPKInfoBean.TimeBean item) {

                // Position 0 gets the first-stage label and every other position the second-stage
                // label. The divider v_line is hidden on the last row only.
                helper.setText(R.id.tv_stage, helper.getAbsoluteAdapterPosition() == 0 ? "第一阶段" : "第二阶段")
                        .setText(R.id.tv_time, item.getPk_time())
                        .setText(R.id.tv_name, item.getLevel_name())
                        .setVisible(R.id.v_line, helper.getAbsoluteAdapterPosition() != getItemCount() - 1);
            }
        });
    }

    /**
     * 进度条处理
     */
    private void setProgressWidth(View view, float categoryWidth, float progress, View bgView) {
        // progress is applied as a fraction of categoryWidth. With totalWidth 600, categoryWidth
        // is 300, so 0.25 yields 75 px.
        float wPercent = progress;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (categoryWidth * wPercent);
        // Every caller passes the same view as view and bgView, so the parameters go back to the
        // view they were read from.
        bgView.setLayoutParams(layoutParams);
    }
}
