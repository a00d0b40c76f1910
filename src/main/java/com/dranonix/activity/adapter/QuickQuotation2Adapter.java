/*
 * Shows quick quotation plans as cards with single selection. Tapping a card's check icon stores
 * its adapter position in currentPosition and redraws the whole list so only that card shows the
 * selected icon, and getCurrentItem returns that plan to the caller. The more and share buttons
 * pass the plan's data to the OnItemClickListener, while tapping the card itself opens the plan
 * detail screen for its id.
 */
package com.dranonix.activity.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.QuickQuotationBean;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.QuotationInfoActivity;
import com.dranonix.quotation.widget.MoreActionPop;

import java.text.DecimalFormat;
import java.util.List;

public class QuickQuotation2Adapter extends BaseViewAdapter<QuickQuotationBean> {

  /**
   * The pattern requires no integer digit, so 1234.5 becomes "1,234.50" but 0.5 becomes ".50"; the
   * price is turned into a string and parsed back with NumberUtils.str2Double before formatting.
   */
  private DecimalFormat decimalFormat = new DecimalFormat(",###.00");
  OnItemClickListener onItemClickListener;

  /**
   * -1 means nothing is selected; tapping the selected card again does not return to -1.
   */
  private int currentPosition = -1;

  public QuickQuotation2Adapter() {
    super(R.layout.item_quick_quotation2);
  }

  public QuickQuotationBean getCurrentItem() {
    if (currentPosition == -1) return null;
    return getItem(currentPosition);
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  protected void convert(BaseViewHolder holder, QuickQuotationBean item) {
    int pos = holder.getAbsoluteAdapterPosition();
    holder.setText(R.id.title_tv, item.plan_name);
    holder.setText(R.id.scheme_id_value_tv, item.id);
    holder.setText(R.id.customer_name_value_tv, item.customer_name);
    holder.setText(R.id.customer_phone_value_tv, item.tel);
    holder.setText(R.id.quotation_amount_value_tv, "¥" + decimalFormat.format(NumberUtils.str2Double(String.valueOf(item.price))));
    holder.setText(R.id.creation_time_value_tv, item.update_time);
    holder.setText(R.id.responsible_person_value_tv, item.realname);
    holder.setImageResource(R.id.iv_check, currentPosition == pos ? R.mipmap.login_check_select :
      R.mipmap.login_check_default);
    //更多
    holder.getView(R.id.more_tv).setOnClickListener(v -> {
      if (onItemClickListener != null) {
        onItemClickListener.onMore(item.id, item.customer_id, item.plan_name, item.customer_name, item.tel, item.drawing_list);
      }
    });
    //选中与取消
    holder.getView(R.id.iv_check).setOnClickListener(v -> {
      // A tap on the already selected card does nothing; otherwise a full refresh is needed
      // because the previously selected card must redraw its icon too.
      if (currentPosition == pos) return;
      currentPosition = pos;
      notifyDataSetChanged();
    });

    holder.getView(R.id.share_tv).setOnClickListener(v -> {
      if (onItemClickListener != null) {
        onItemClickListener.share(item);
      }
    });

    holder.itemView.setOnClickListener(v -> {
      // 方案详情
      QuotationInfoActivity.startActivity(mContext, item.id);
    });
  }

  private void showBottomMore(QuickQuotationBean item) {
    // mContext must be a FragmentActivity or this cast throws ClassCastException.
    FragmentActivity activity = (FragmentActivity) mContext;
    MoreActionPop quickQuotationPop = new MoreActionPop(activity);
    quickQuotationPop.setCurrentItem(item);
    quickQuotationPop.showBottomCenter(activity.getWindow().getDecorView());
  }


  public interface OnItemClickListener {

    void onMore(String quot_id, String customer_id, String quot_name, String customer_name, String tel,
                List<QuickQuotationBean.DrawingBean> drawing_list);

    void share(QuickQuotationBean item);
  }
}
