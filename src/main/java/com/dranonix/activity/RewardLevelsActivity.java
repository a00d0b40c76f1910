/*
 * Edits one reward tier: a name plus a lower and an upper amount. The caller passes the tier
 * through start with startActivityForResult, and initViews fills the three fields from it. The
 * commit button checks the fields, writes them back into the same object and returns it under the
 * "item" extra with RESULT_OK.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.utils.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RewardLevelsActivity extends Hilt_RewardLevelsActivity {
    private EventsEditInfoBean.OrderRewardsBean item;

    public static void start(Activity activity, EventsEditInfoBean.OrderRewardsBean item, int code) {
        Intent intent = new Intent(activity, RewardLevelsActivity.class);
        intent.putExtra("item", item);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Null when started without the extra; the fields then stay blank.
        item = (EventsEditInfoBean.OrderRewardsBean) getIntent().getSerializableExtra("item");
        if (item != null) {
            binding.edValue1.setText(item.name);
            binding.edValue2.setText(item.rewards_price_start);
            binding.edValue3.setText(item.rewards_price_end);
        }

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field is stored on item as soon as it passes its empty check, so an early
                // return for a later field leaves the earlier ones already changed on item.
                String str1 = binding.edValue1.getText().toString();
                if (TextUtils.isEmpty(str1)) {
                    ToastUtil.showToast("请输入档次名称");
                    return;
                }
                item.name = str1;

                String str2 = binding.edValue2.getText().toString();
                if (TextUtils.isEmpty(str2)) {
                    ToastUtil.showToast("请输入下限金额");
                    return;
                }
                item.rewards_price_start = str2;

                String str3 = binding.edValue3.getText().toString();
                if (TextUtils.isEmpty(str3)) {
                    ToastUtil.showToast("请输入上限金额");
                    return;
                }
                // Both amounts must parse as whole int values, and the lower may not exceed the
                // upper: "100" to "50" is refused, "50" to "50" passes, and "12.5" falls to the
                // parse-error toast.
                try {
                    int i1 = Integer.parseInt(str2);
                    int i2 = Integer.parseInt(str3);
                    if (i1 > i2) {
                        ToastUtil.showToast("上限金额小于下限金额，请检查");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("输入出错，请检查");
                    e.printStackTrace();
                    return;
                }
                // The upper amount is stored only after the range check passes.
                item.rewards_price_end = str3;

                Intent intent = new Intent();
                intent.putExtra("item", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
