/*
 * Edits the order-reward tiers of an event, kept in a bean that EventViewModel holds statically.
 * initViews binds the bean's reward list to a list whose rows show each tier's name and price
 * range. Tapping a row stores its position and opens RewardLevelsActivity for a result, and
 * onActivityResult writes that result back into the same row. Rows can be added, with a name
 * picked by row count, or deleted after sliding them open. The shared bean is only updated when
 * commit copies the adapter's list into it and finishes.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.entity.EventsEditInfoBean.OrderRewardsBean;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RewardSettingActivity extends Hilt_RewardSettingActivity implements View.OnClickListener {
    public static void start(Context context) {
        context.startActivity(new Intent(context, RewardSettingActivity.class));
    }
    @Inject
    EventViewModel model;
    private Activity activity;
    /**
     * Shared edit bean, read once in initViews and written only on commit.
     */
    private EventsEditInfoBean eventsEditInfoBean;
    /**
     * Row being edited: set when a row is tapped, read when the edit result comes back.
     */
    private int currentPosition;
    private BaseViewAdapter<EventsEditInfoBean.OrderRewardsBean> baseViewAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        this.activity = this;
        eventsEditInfoBean = EventViewModel.getEventsEditInfoBean();
        binding.tvCommit.setOnClickListener(this);
        binding.tvManage.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        (baseViewAdapter = new BaseViewAdapter<EventsEditInfoBean.OrderRewardsBean>(R.layout.item_reward_setting) {
            @Override
            protected void convert(BaseViewHolder holder, EventsEditInfoBean.OrderRewardsBean item) {
                LeftSlideHorizontalScrollView leftSlide = (LeftSlideHorizontalScrollView) holder.getView(R.id.leftSlide);
                // Position captured at bind time and used by both row listeners below.
                int pos = holder.getAbsoluteAdapterPosition();
                holder.setText(R.id.tv_key, item.name)
                        .setVisible(R.id.v_line, holder.getAbsoluteAdapterPosition() != getItemCount() - 1);
                EditText edValue = (EditText) holder.getView(R.id.ed_value);
                // A tier with a start price shows as start~end, so start 100 and end 200 give
                // 100~200. Otherwise the field is cleared and shows a placeholder hint.
                if (!TextUtils.isEmpty(item.rewards_price_start)) {
                    edValue.setText(item.rewards_price_start + "~" + item.rewards_price_end);
                } else {
                    edValue.setText("");
                    edValue.setHint("点击设置");
                }
                holder.getView(R.id.v_click).setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        currentPosition = pos;
                        RewardLevelsActivity.start(activity, item, CONFIG_REWARDS_REQUEST_CODE);
                    }
                    // Consumes the touch unless the row is slid open, in which case the event is
                    // left for other views to handle.
                    return !leftSlide.isRollOut();
                });
                holder.getView(R.id.tv_delete).setOnClickListener(v -> {
                    remove(pos);
                });
            }
        }).setNewData(eventsEditInfoBean.getOrder_rewards_list());
        binding.recyclerView.setAdapter(baseViewAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_manage) {
            RewardPreviewActivity.start(mContext);
        } else if (v.getId() == R.id.tv_add) {
            OrderRewardsBean item = new OrderRewardsBean();
            // Row 31 onward gets a fixed placeholder name; otherwise the name is looked up by the
            // current count. With 29 rows the key is 29, and with 30 rows 31 > 30 picks the
            // placeholder.
            if (baseViewAdapter.getItemCount() + 1 > 30) {
                item.name = "---";
            } else {
                item.name = model.titleHashMap.get(baseViewAdapter.getItemCount());
            }
            baseViewAdapter.addData(item);
        } else if (v.getId() == R.id.tv_commit) {
            // Writes the adapter's rows back into the shared bean before closing.
            eventsEditInfoBean.setOrder_rewards_list((ArrayList<OrderRewardsBean>) baseViewAdapter.getData());
            finish();
        }
    }


    private static int CONFIG_REWARDS_REQUEST_CODE = 111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Ignores any result that is not RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CONFIG_REWARDS_REQUEST_CODE) {
            OrderRewardsBean item = (OrderRewardsBean) data.getSerializableExtra("item");
            // Replaces the row chosen at tap time with the edited tier returned under the item
            // extra.
            baseViewAdapter.setData(currentPosition, item);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
