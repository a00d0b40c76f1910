/*
 * Edits the report-target amount and the reward preview on the EventsEditInfoBean returned by
 * EventViewModel's static getter. The value button requires a level list on the bean and a
 * positive number. It stores the amount, then opens EventGvScopeActivity with false. The second
 * button opens RewardSettingActivity. A result under code 98 replaces the local reward preview,
 * which is written back to the bean only on commit. Commit also copies the amount text as typed
 * and closes the screen.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dranonix.activity.databinding.ActivityEventDeclGoalsBinding;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.utils.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class EventDeclGoalsActivity extends Hilt_EventDeclGoalsActivity {

    private final static int EventDeclGoalRequestCode = 88;

    private final static int RewardSettingRequestCode = 98;

    private ArrayList<EventLevelBean> levelList;
    private ArrayList<EventsEditInfoBean.OrderRewardsBean> order_rewards_list;
    /**
     * Starts from the bean's value and is changed only by a reward-settings result; leaving
     * without commit loses the change.
     */
    private String order_rewards_preview;

    public static void start(Context context) {
        Intent intent = new Intent(context, EventDeclGoalsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventsEditInfoBean bean = EventViewModel.getEventsEditInfoBean();
        order_rewards_list = bean.getOrder_rewards_list();
        String order_price_num = bean.getOrder_price_num();
        order_rewards_preview = bean.getOrder_rewards_preview();
        if (!TextUtils.isEmpty(order_price_num)) {
            binding.evValue.setText(order_price_num);
        }
        binding.tvValue.setOnClickListener(v -> {
            List level_id_list = bean.getLevel_id_list();
            if (level_id_list == null || level_id_list.size() == 0) {
                ToastUtil.showToast("请先进行活动范围设置");
                return;
            }
            String value = binding.evValue.getText().toString();
            // The amount is parsed as a float, so "0.5" passes; unparsable text stays 0 and is
            // rejected.
            float newValue = 0f;
            try {
                newValue = Float.parseFloat(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (newValue <= 0) {
                ToastUtil.showToast("请设置正确的活动报单目标");
                return;
            }
            // The amount is stored before the scope screen opens, so that screen can read it from
            // the bean.
            bean.setOrder_price_num(value);
            EventGvScopeActivity.start(mContext, false);
        });
        binding.tvValue2.setOnClickListener(v -> RewardSettingActivity.start(mContext));
        binding.tvCommit.setOnClickListener(v -> {
            String value = binding.evValue.getText().toString();
            bean.setOrder_price_num(value);
            // The preview is copied even if no reward-settings result came back, in which case the
            // bean's own value is written back.
            bean.setOrder_rewards_preview(order_rewards_preview);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case EventDeclGoalRequestCode:
                levelList = (ArrayList<EventLevelBean>) data.getSerializableExtra("levelList");
                break;
            case RewardSettingRequestCode:
                // If the result has no "order_rewards_preview" extra, the preview becomes null.
                order_rewards_preview = data.getStringExtra("order_rewards_preview");
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
