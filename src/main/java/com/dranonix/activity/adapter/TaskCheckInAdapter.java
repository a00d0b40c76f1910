/*
 * Binds check-in task cards: each card compares done and required counts to enable its go button,
 * hides the commit button for formality tasks, labels the review status and numbers tasks from 1
 * after any header. Taps on btn_to and btn_commit go to the adapter's item-child click listener.
 */
package com.dranonix.activity.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.activity.widget.LabelTextView;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventsCardsInfoBean;

public class TaskCheckInAdapter extends BaseViewAdapter<EventsCardsInfoBean.EventsCardsInfoItemBean> {

  public TaskCheckInAdapter() {
    super(R.layout.item_task_check_in);
  }

  @Override
  protected void convert(BaseViewHolder holder, EventsCardsInfoBean.EventsCardsInfoItemBean item) {
    TextView tvTo = holder.getView(R.id.btn_to);
    TextView tvCommit = holder.getView(R.id.btn_commit);

    // While the completed count is below the required count the go button is enabled, white on
    // green; once equal or greater it turns grey and disabled.
    boolean isDo = item.getFullCardsNum() < item.getCardsNum();
    tvCommit.setVisibility(TextUtils.equals("1", item.getCards_formality()) ? View.GONE : View.VISIBLE); // 是否形式化 不能提交
    tvTo.setEnabled(isDo);
    tvTo.setTextColor(Color.parseColor(isDo ? "#FFFFFF" : "#000000"));
    tvTo.setBackgroundResource(isDo ? R.drawable.bg_0d8d5e_round : R.drawable.bg_gray);
    ((LabelTextView) holder.getView(R.id.tv_tip)).setLabelType(4,
      item.getCardsType());
    LabelTextView tvStatus = (LabelTextView) holder.getView(R.id.tv_status);
    if (!TextUtils.isEmpty(item.getCheck_txt())) {
      tvStatus.setVisibility(View.VISIBLE);
      int type = 0;
      // A check_txt not listed here gets label type 0. An empty check_txt hides tv_status.
      switch (item.getCheck_txt()) {
        case "待总部审核":
        case "待省区审核":
          type = 4;
          break;
        case "审核通过":
          type = 5;
          break;
        case "审核不通过":
          type = 3;
          break;
      }
      tvStatus.setLabelType(type, item.getCheck_txt());
    } else {
      // INVISIBLE instead of GONE keeps the label's space so the card layout does not shift.
      tvStatus.setVisibility(View.INVISIBLE);
    }

    // cards_type "1" counts total completions, any other type counts today's, shown as
    // completed/required.
    String num = TextUtils.equals("1", item.getCards_type()) ? item.getFull_cards_num() : item.getFull_cards_today_num();
    // Headers take adapter positions, so subtracting getHeaderLayoutCount numbers tasks from 1:
    // with one header, position 1 becomes task 1.
    holder.setText(R.id.tv_task_name, "任务" + (holder.getAbsoluteAdapterPosition() + 1 - getHeaderLayoutCount()))
      .setText(R.id.tv_task_des, item.getCards_name())
      .setText(R.id.tv_task_count, num + "/" + item.getCards_num())
      .addOnClickListener(R.id.btn_to)
      .addOnClickListener(R.id.btn_commit);
  }

}
