/*
 * Shows the review history of one event order as a vertical timeline and offers one follow-up
 * action that depends on the order's status. The host passes the order and its event through
 * setBean. setBean first styles the action button from the order status, then builds a fresh
 * adapter over the order's log list. The button opens the voucher screen for status "2" and the
 * re-edit declaration screen for status "3"; any other status hides it. setBean writes to the view
 * binding, so it must run after the fragment's views exist.
 */
package com.dranonix.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.NewDeclarationActvity;
import com.dranonix.activity.R;
import com.dranonix.activity.RedemptVoucherActivity;
import com.dranonix.activity.databinding.FragmentAudiBinding;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.entity.EventsOrderInfoBean;

/**
 * 审核
 */
public class AudiFragment extends Hilt_AudiFragment {
    private EventsOrderInfoBean bean;
    private EventsInfoBean eventsInfoBean;
    private boolean isFirst = true;
    private BaseQuickAdapter<EventsOrderInfoBean.LogBean, BaseViewHolder> baseQuickAdapter;

    public AudiFragment() {
    }

    public static AudiFragment newInstance() {
        AudiFragment fragment = new AudiFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs a non-null bean, since its status and log list are read here. Each call builds a new
     * adapter and sets it on the list, so repeated calls redraw the timeline from scratch.
     */
    public void setBean(EventsOrderInfoBean bean, EventsInfoBean eventsInfoBean) {
        this.bean = bean;
        this.eventsInfoBean = eventsInfoBean;
        setBtnStyle();

        baseQuickAdapter = new BaseQuickAdapter<EventsOrderInfoBean.LogBean, BaseViewHolder>(R.layout.item_audi) {
            @Override
            protected void convert(BaseViewHolder helper, EventsOrderInfoBean.LogBean item) {
                // The description row shows only on the last item, and only when that log's type
                // is "3" and its text is non-empty. With three logs it can appear on position 2
                // alone.
                helper.getView(R.id.tv_des).setVisibility(
                        !TextUtils.isEmpty(item.log_text) && TextUtils.equals("3", item.type)
                                && helper.getAbsoluteAdapterPosition() == getItemCount() - 1 ? View.VISIBLE : View.GONE);
                // v_top is hidden on the first row and v_bottom on the last, so the connecting
                // line stops at both ends of the timeline. The first row's description uses the
                // darker color; later rows use the lighter grey.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_time, item.create_time)
                        .setVisible(R.id.v_top, helper.getAbsoluteAdapterPosition() != 0)
                        .setVisible(R.id.v_bottom, helper.getAbsoluteAdapterPosition() != getItemCount() - 1)
                        .setText(R.id.tv_des, item.log_text)
                        .setTextColor(R.id.tv_des, Color.parseColor(helper.getAbsoluteAdapterPosition() == 0 ? "#3C3F4F" : "#9D9FA7"))
                ;

            }
        };
        binding.recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(bean.getLog_list());
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * Status is compared with TextUtils.equals, so a null status matches neither value and the
     * button is hidden.
     */
    private void setBtnStyle() {
        boolean isStatus3 = TextUtils.equals("3", bean.getOrder_status());
        boolean isStatus2 = TextUtils.equals("2", bean.getOrder_status());
        if (isStatus2) {//2  通过
            binding.tvBtn.setBackgroundResource(R.drawable.btn_2ba65c_8);
            binding.tvBtn.setText("兑换凭证");
            binding.tvBtn.setVisibility(View.VISIBLE);
        } else if (isStatus3) { //3  驳回
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setBackgroundResource(R.drawable.btn_0b0f23_8);
            binding.tvBtn.setText("重新编辑");
        } else {
            binding.tvBtn.setVisibility(View.GONE);
        }
        // The listener captures the two flags computed in this call, so it follows the status
        // passed to the most recent setBean.
        binding.tvBtn.setOnClickListener(view -> {
            if (isStatus2) {
                RedemptVoucherActivity.start(mContext, eventsInfoBean, bean);
            } else if (isStatus3) {
                NewDeclarationActvity.start(mContext, eventsInfoBean, bean);
            }
        });
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        if (isFirst) {
            isFirst = false;
        }
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Closes any loading indicator when the fragment stops being the loaded page.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for CODE_REQUEST resets isFirst, so the next onFragmentLoad is treated as a
        // first load again.
        if (requestCode == Constants.CODE_REQUEST) {
            isFirst = true;
            boolean isVisibleToUser = getUserVisibleHint();
            if (isVisibleToUser) {

            }

        }
    }

}
