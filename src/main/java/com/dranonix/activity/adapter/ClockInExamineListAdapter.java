/*
 * Binds clock-in record rows. It looks up the row's views, fills the order section with the log
 * number, card name, real name, phone and creation time, and registers a click on the detail view.
 * A status badge is hidden when the item's check text is empty; otherwise its text colour and
 * background are chosen by matching that text against fixed status strings. Further private
 * helpers map a first status, a second status and an order category code to a status text, a
 * colour and a background, using the same fall-through structure in each.
 */
package com.dranonix.activity.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.activity.widget.BtnView;
import com.dranonix.common.entity.EventsCardsRecordListBean;

public class ClockInExamineListAdapter extends BaseQuickAdapter<EventsCardsRecordListBean.ListBean, BaseViewHolder> {
    /**
     * These view fields are reassigned at the start of every convert call, so between binds they
     * point at whichever row was bound last.
     */
    private TextView tvOrderNum;
    private View lineSecondConfirm;
    private TextView orderPoint;
    private TextView secondConfirm;
    private TextView tvOrderUserNameJob, tvOrderUserNamePhone, tvOrderPrice, tvOrderDate, tvShareOrder, tvOrderDetail, tvOrderTypeTag;
    private LinearLayout llOrderBtn;

    private BtnView eventDetail;
    private TextView tvEventUserNamePhone, tvEventPrice, tvEventDate, tvEventTypeTag, tvEventUserNameJob, tvIsDJ, tvEventJL, tvEventOrderTag;
    private LinearLayout llEvent;
    private LinearLayout llOrder;

    private TextView orderStatus;

    public ClockInExamineListAdapter() {
        super(R.layout.item_clock_in_examine);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventsCardsRecordListBean.ListBean item) {

        tvOrderNum = helper.getView(R.id.item_tv_order_num);
        tvOrderUserNameJob = helper.getView(R.id.item_order_username_job);
        tvOrderUserNamePhone = helper.getView(R.id.item_order_username_phone);
        tvOrderPrice = helper.getView(R.id.item_order_price);
        tvOrderDate = helper.getView(R.id.item_order_date);
        orderStatus = helper.getView(R.id.order_status);
        tvOrderDetail = helper.getView(R.id.item_preview_detail);
        tvShareOrder = helper.getView(R.id.item_order_share);
        tvOrderTypeTag = helper.getView(R.id.item_order_type_tag);
        lineSecondConfirm = helper.getView(R.id.line_second_confirm);
        secondConfirm = helper.getView(R.id.item_second_confirm);
        orderPoint = helper.getView(R.id.order_point);

        tvEventUserNameJob = helper.getView(R.id.item_event_username_job);
        tvEventTypeTag = helper.getView(R.id.item_event_username_phone);
        tvEventUserNamePhone = helper.getView(R.id.item_event_price);
        tvEventPrice = helper.getView(R.id.item_event_date);
        tvEventDate = helper.getView(R.id.item_event_date);
        tvEventJL = helper.getView(R.id.item_event_jiangli);
        tvIsDJ = helper.getView(R.id.item_event_is_dj);
        tvEventOrderTag = helper.getView(R.id.event_order_tag);
        llEvent = helper.getView(R.id.event);
        llOrder = helper.getView(R.id.order);
        llOrderBtn = helper.getView(R.id.ll_order_btn);
        eventDetail = helper.getView(R.id.event_detail);

        tvOrderNum.setText(item.getLog_number());
        tvOrderUserNameJob.setText(item.getCards_name());
        tvOrderUserNamePhone.setText(item.getRealname());
        tvOrderPrice.setText(item.getTel());
        tvOrderDate.setText(item.getCreate_time());
        // A null or empty check text hides the badge. Any other text is shown and styled from the
        // same string; for example "审核不通过" gets #EE463C on img_bg_jj.
        if (TextUtils.isEmpty(item.getCheck_txt())) {
            orderStatus.setVisibility(View.GONE);
        } else {
            orderStatus.setVisibility(View.VISIBLE);
            orderStatus.setText(item.getCheck_txt());
            // Color.parseColor receives one of the fixed "#RRGGBB" strings returned by the helper.
            orderStatus.setTextColor(Color.parseColor(getOrderStatusColor(item.getCheck_txt())));
            orderStatus.setBackgroundResource(getOrderStatusBg(item.getCheck_txt()));
        }
        // Registers the detail view so taps on it reach the adapter's child-click listener instead
        // of only the row click.
        helper.addOnClickListener(R.id.item_preview_detail);
    }

    /**
     * Text that matches no case falls back to img_bg_tg, the same as "审核通过". A null would throw in
     * the string switch, but convert only calls this with non-empty text.
     */
    private int getOrderStatusBg(String orderStatus) {
        int result = R.mipmap.img_bg_tg;
        switch (orderStatus) {
            case "审核通过":
                result = R.mipmap.img_bg_tg;
                break;
            case "审核不通过":
                result = R.mipmap.img_bg_jj;
                break;
            case "待省区审核":
            case "待总部审核":
                result = R.mipmap.img_bg_sh;
                break;
        }
        return result;
    }

    /**
     * Mirrors the background mapping case for case, with green #2BA65C as the fallback. Keep the
     * two switches in step.
     */
    private String getOrderStatusColor(String orderStatus) {
        String result = "#2BA65C";
        switch (orderStatus) {
            case "审核通过":
                result = "#2BA65C";
                break;
            case "审核不通过":
                result = "#EE463C";
                break;
            case "待省区审核":
            case "待总部审核":
                result = "#004DB9";
                break;
        }
        return result;
    }

    /**
     * A first status of "1" decides by second status, and "3" decides by category. A "2", or a "1"
     * with an unmatched second status, breaks out to the category switch below; any other first
     * status gives img_bg_sh. Example: ("1","4","3") breaks out, and category "3" gives img_bg_jj.
     */
    private int getOrderStatusBg(String first_status, String second_status, String orderCategory) {
        switch (first_status) {
            case "1":
                switch (second_status) {
                    case "1":
                        return R.mipmap.img_bg_tg;
                    case "2":
                        return R.mipmap.img_bg_sh;
                    case "3":
                        return R.mipmap.img_bg_jj;
                }
                // This break leaves the outer switch so the category switch below decides the
                // result.
                break;
            case "2":
                break;
            case "3":
                switch (orderCategory) {
                    case "1":
                        return R.mipmap.img_bg_tg;
                    case "3":
                        return R.mipmap.img_bg_jj;
                    default:
                        return R.mipmap.img_bg_sh;
                }
            default:
                return R.mipmap.img_bg_sh;
        }
        // This switch is reached only for first status "2", or for "1" with an unmatched second
        // status. Category "1" then goes by second status: "2" gives img_bg_sh, "3" gives
        // img_bg_jj, and anything else gives img_bg_tg.
        switch (orderCategory) {
            case "1":
                switch (second_status) {
                    case "2":
                        return R.mipmap.img_bg_sh;
                    case "3":
                        return R.mipmap.img_bg_jj;
                    default:
                        return R.mipmap.img_bg_tg;
                }
            case "3":
                return R.mipmap.img_bg_jj;
            default:
                return R.mipmap.img_bg_sh;
        }
    }

    /**
     * Uses the same branching as the background helper, returning an empty string for unknown
     * combinations. Example: ("2","1","1") breaks out, category "1" with second status "1" gives
     * "总部审核通过".
     */
    private String getOrderStatusText(String first_status, String second_status, String orderCategory) {
        switch (first_status) {
            case "1":
                switch (second_status) {
                    case "1":
                        return "部审核通过";
                    case "2":
                        return "待总部审核";
                    case "3":
                        return "部审核拒绝";
                }
                break;
            case "2":
                break;
            case "3":
                switch (orderCategory) {
                    case "1":
                        return "省区审核通过";
                    case "2":
                        return "\u7701\u533a\u5ba1\u67fb";
                    case "3":
                        return "省区审核拒绝";
                    default:
                        return "";
                }
            default:
                return "";
        }
        // For category "1", a second status outside "1" to "3" yields "待省区审核".
        switch (orderCategory) {
            case "1":
                switch (second_status) {
                    case "1":
                        return "总部审核通过";
                    case "2":
                        return "待总部审核";
                    case "3":
                        return "总部审核拒绝";
                    default:
                        return "待省区审核";
                }
            case "2":
                return "待省区审核";
            case "3":
                return "省区审核拒绝";
            default:
                return "";
        }
    }

    /**
     * Follows the same branching to give the badge colour. Example: ("2","2","2") breaks out, and
     * category "2" gives #004DB9. Unknown first statuses give green.
     */
    private String getOrderStatusColor(String first_status, String second_status, String orderCategory) {
        switch (first_status) {
            case "1":
                switch (second_status) {
                    case "1":
                        return "#2BA65C";
                    case "2":
                        return "#004DB9";
                    case "3":
                        return "#EE463C";
                }
                break;
            case "2":
                break;
            case "3":
                switch (orderCategory) {
                    case "2":
                        return "#004DB9";
                    case "3":
                        return "#EE463C";
                    default:
                        return "#2BA65C";
                }
            default:
                return "#2BA65C";
        }
        switch (orderCategory) {
            case "1":
                switch (second_status) {
                    case "1":
                        return "#2BA65C";
                    case "3":
                        return "#EE463C";
                    default:
                        return "#004DB9";
                }
            case "2":
                return "#004DB9";
            case "3":
                return "#EE463C";
            default:
                return "#2BA65C";
        }
    }

}
