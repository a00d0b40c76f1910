/*
 * Draws refund log entries as a vertical timeline: row 0 gets a green ring, the extra v_ring2 and
 * darker text, and every later row is grey.
 */
package com.dranonix.activity.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.common.entity.EventsConvertInfoBean;

public class RefundDetailAdapter extends BaseQuickAdapter<EventsConvertInfoBean.LogBean, BaseViewHolder> {

  public RefundDetailAdapter() {
    super(R.layout.item_refund_detail);
  }

  @Override
  protected void convert(BaseViewHolder holder, EventsConvertInfoBean.LogBean item) {
    // GONE removes the description from the layout when log_text is empty instead of leaving a
    // blank line.
    holder.getView(R.id.tv_des).setVisibility(TextUtils.isEmpty(item.log_text) ? View.GONE : View.VISIBLE);
    // v_top hides on the first row and v_bottom on the last, so connectors only join rows: with
    // three items row 0 has no top line, row 2 no bottom line, and a single item has neither.
    holder.setVisible(R.id.v_ring2, holder.getAbsoluteAdapterPosition() == 0)
      .setBackgroundRes(R.id.v_ring, holder.getAbsoluteAdapterPosition() == 0 ? R.drawable.circle_green : R.drawable.circle_gray_1)
      .setText(R.id.tv_title, item.log_title)
      .setTextColor(R.id.tv_title, Color.parseColor(holder.getAbsoluteAdapterPosition() == 0 ? "#0B0F23" : "#9D9FA7"))
      .setText(R.id.tv_time, item.create_time)
      .setText(R.id.tv_des, item.log_text)
      .setTextColor(R.id.tv_des, Color.parseColor(holder.getAbsoluteAdapterPosition() == 0 ? "#3C3F4F" : "#9D9FA7"))
      .setVisible(R.id.v_top, holder.getAbsoluteAdapterPosition() != 0)
      .setVisible(R.id.v_bottom, holder.getAbsoluteAdapterPosition() != getItemCount() - 1);
  }

}
