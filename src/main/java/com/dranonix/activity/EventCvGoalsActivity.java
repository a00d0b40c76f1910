/*
 * Edits the conversion-target count on the EventsEditInfoBean returned by EventViewModel's static
 * getter. Commit copies the field's text into the bean and closes the screen. The value button
 * first requires a level list on the bean and a positive integer. It then stores the value and
 * opens EventGvScopeActivity with true. Results under request code 99 keep the returned level
 * list.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dranonix.activity.databinding.ActivityEventCvGoalsBinding;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.utils.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class EventCvGoalsActivity extends Hilt_EventCvGoalsActivity {

    private final static int EventCvGoalRequestCode = 99;

    private ArrayList<EventLevelBean> levelList;
    private String convert_num;

    public static void start(Context context) {
        Intent intent = new Intent(context, EventCvGoalsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventsEditInfoBean bean = EventViewModel.getEventsEditInfoBean();
        // An empty stored count leaves the field blank instead of showing "".
        convert_num = bean.getConvert_num();
        if (!TextUtils.isEmpty(convert_num)) {
            binding.evValue.setText(convert_num);
        }
        binding.tvCommit.setOnClickListener(v -> {
            // Commit stores the text as typed, with no check, so an empty or non-numeric value is
            // saved.
            String value = binding.evValue.getText().toString();
            bean.setConvert_num(value);
            finish();
        });
        binding.tvValue.setOnClickListener(v -> {
            // The scope screen must have set a level list before a target can be set.
            List level_id_list = bean.getLevel_id_list();
            if (level_id_list == null || level_id_list.size() == 0) {
                ToastUtil.showToast("请先进行活动范围设置");
                return;
            }

            String value = binding.evValue.getText().toString();
            // Text that does not parse stays 0. "abc", "2.5" and "" all end up at 0 and are
            // rejected, and "-3" fails the same check.
            int newValue = 0;
            try {
                newValue = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (newValue <= 0) {
                ToastUtil.showToast("请设置正确的活动转化目标单数");
                return;
            }
            bean.setConvert_num(value);
            EventGvScopeActivity.start(mContext, true);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On a non-OK result the method returns before super.onActivityResult runs.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case EventCvGoalRequestCode:
                levelList = (ArrayList<EventLevelBean>) data.getSerializableExtra("levelList");
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
