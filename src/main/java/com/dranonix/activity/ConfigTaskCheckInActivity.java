/*
 * Lets the user configure an event's clock-in tasks, read from the cards list that EventViewModel
 * holds statically. Each row can be switched on or off, and tapping a row opens ChangeTimeActivity
 * to change its type and count. The result of that screen is written back into the row that was
 * tapped, found through currentPosition. Commit returns the rows marked as checked to the calling
 * screen in the "cardsBeanArrayList" extra.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.activity.widget.TipPop;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 配置打卡任务
 */

@AndroidEntryPoint
public class ConfigTaskCheckInActivity extends Hilt_ConfigTaskCheckInActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ConfigTaskCheckInActivity.class);
        context.startActivity(intent);
    }

    /**
     * Request code for ChangeTimeActivity, matched in onActivityResult.
     */
    private static final int CHANGE_TIME_REQUEST_CODE = 111;

    private ArrayList<EventsEditInfoBean.CardsBean> cardsBeanArrayList;

    private BaseViewAdapter<EventsEditInfoBean.CardsBean> baseViewAdapter;
    /**
     * Row waiting for a ChangeTimeActivity result; it stays -1 until a row is tapped.
     */
    private int currentPosition = -1;


    @Override
    protected void initViews() {
        super.initViews();
        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivIcon.setOnClickListener(view -> showTipDialog(view));

        // These rows are the same objects as the shared edit info, so toggles and time edits
        // change that data directly.
        cardsBeanArrayList = EventViewModel.getEventsEditInfoBean().getCards_list();

        // The reset and commit bar is hidden when the list is null or empty.
        binding.llBtn.setVisibility(null != cardsBeanArrayList && cardsBeanArrayList.size() > 0 ? View.VISIBLE : View.GONE);

        (baseViewAdapter = new BaseViewAdapter<EventsEditInfoBean.CardsBean>(R.layout.layout_item_config_task_check_in) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, EventsEditInfoBean.CardsBean bean) {
                // The position is read at bind time and captured by both click handlers below.
                int absoluteAdapterPosition = baseViewHolder.getAbsoluteAdapterPosition();
                baseViewHolder.getView(R.id.iv_choose).setOnClickListener(view -> {
                    // enable flips from "1" to "2"; any other value, including null, becomes "1".
                    // The row is then redrawn.
                    bean.enable = TextUtils.equals("1", bean.enable) ? "2" : "1";
                    notifyItemChanged(absoluteAdapterPosition);
                });

                baseViewHolder.getView(R.id.v_click).setOnClickListener(view -> {
                    // The row position is kept so the result from ChangeTimeActivity can find this
                    // row again.
                    currentPosition = absoluteAdapterPosition;
                    ChangeTimeActivity.start(ConfigTaskCheckInActivity.this, bean.cards_type, bean.cards_num, CHANGE_TIME_REQUEST_CODE);
                });

                // A cards_formality of "1" shows the label "系统"; any other value shows an upload
                // count, for example "用户上传，累计3次" when cards_num is "3".
                baseViewHolder.setText(R.id.tv_title, bean.cards_name)
                        .setImageResource(R.id.iv_choose, TextUtils.equals("1", bean.enable) ? R.mipmap.login_check_select : R.mipmap.login_check_default)
                        .setText(R.id.tv_des, TextUtils.equals("1", bean.cards_formality) ? "系统" : "用户上传，累计" + bean.cards_num + "次");
            }
        }).setEmptyView(ViewUtil.getEmptyView(this));

        baseViewAdapter.setNewData(cardsBeanArrayList);
        binding.recyclerView.setAdapter(baseViewAdapter);

        // Reset clears isCheck on every row and redraws all of them.
        binding.tvReset.setOnClickListener((view) -> {
            for (EventsEditInfoBean.CardsBean cardsBean : baseViewAdapter.getData()) {
                cardsBean.isCheck = false;
            }
            baseViewAdapter.notifyDataSetChanged();
        });


        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only rows with isCheck set are returned, in list order; an empty list is still
                // sent with RESULT_OK.
                List<EventsEditInfoBean.CardsBean> data = baseViewAdapter.getData();
                ArrayList<EventsEditInfoBean.CardsBean> tag = new ArrayList<>();
                for (EventsEditInfoBean.CardsBean bean : data) {
                    if (bean.isCheck) {
                        tag.add(bean);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("cardsBeanArrayList", tag);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    private TipPop tipPop;

    /**
     * The tip popup is created once and shown 20 pixels below the icon.
     */
    private void showTipDialog(View view) {
        if (tipPop == null) {
            tipPop = new TipPop(this);
        }
        tipPop.showAsDropDown(view, 0, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Non-OK results return before calling super.
        if (resultCode != RESULT_OK) return;
        if (requestCode == CHANGE_TIME_REQUEST_CODE) {
            String cards_type = data.getStringExtra("cards_type");
            String cards_num = data.getStringExtra("cards_num");

            // The new type and count go into the row recorded in currentPosition, which is then
            // redrawn.
            baseViewAdapter.getItem(currentPosition).cards_type = cards_type;
            baseViewAdapter.getItem(currentPosition).cards_num = cards_num;
            baseViewAdapter.notifyItemChanged(currentPosition);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
