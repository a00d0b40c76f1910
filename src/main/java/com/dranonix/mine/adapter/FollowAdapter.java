/*
 * Binds each follow-up record to one row of item_follow. Three flags (contacted, arrived, deal)
 * each become a status sentence, and an optional detail text is appended to each. The same flags
 * set the selected state of the three icons and decide whether the deal price and voucher text are
 * shown. One edit flag is shared by every row and controls the edit button. setEdit changes that
 * flag and rebinds the whole list, and edit clicks go out through the base adapter's child-click
 * mechanism.
 */
package com.dranonix.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.FollowInfo;
import com.dranonix.common.ui.ImageActivity;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.mine.R;

import java.text.DecimalFormat;

/**
 * 跟进记录列表
 */
public class FollowAdapter extends BaseViewAdapter<FollowInfo> {
    /**
     * Grouping pattern with no fraction digits and HALF_EVEN rounding, so 1234567.8 is shown as
     * "1,234,568".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",###");//格式化

    /**
     * Read by every convert call, so one value applies to all rows at once.
     */
    private boolean isEdit = false;

    public FollowAdapter() {
        super(R.layout.item_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowInfo info) {
        helper.setText(R.id.tv_follow_date, info.getCreate_time() + " 跟进记录");

        String contctTv;
        // Only the exact string "1" counts as contacted; null or any other value gives the "not
        // contacted" text, since TextUtils.equals accepts null.
        if (TextUtils.equals("1",info.getIs_contact())){
            contctTv = "是否联系客户：" + "已联系" ;
        }else {
            contctTv = "是否联系客户：" + "未联系" ;
        }
        // The detail text is appended after a full-width comma only when it is non-empty.
        if (!TextUtils.isEmpty(info.getContact_content())){
            contctTv += "，" + info.getContact_content();
        }
        helper.setText(R.id.tv_contact, contctTv);

        String arrTv;
        if (TextUtils.equals("1",info.getIs_arrive())){
            arrTv ="客户是否进店：" + "已进店";
        }else {
            arrTv = "客户是否进店：" + "未进店" ;
        }
        if (!TextUtils.isEmpty(info.getArrive_content())){
            arrTv += "，" + info.getArrive_content();
        }
        helper.setText(R.id.tv_arrive, arrTv);

        String dealTv;
        if (TextUtils.equals("1",info.getIs_deal())){
            dealTv =  "客户是否成单：" + "已成单" ;
        }else {
            dealTv =  "客户是否成单：" + "未成单";
        }
        if (!TextUtils.isEmpty(info.getDeal_content())){
            dealTv += "，" + info.getDeal_content();
        }
        helper.setText(R.id.tv_deal, dealTv);

        // The price text is always filled in, even for rows without a deal, because the next line
        // decides whether it is visible.
        helper.setText(R.id.tv_deal_price,"成交金额：" + decimalFormat.format(NumberUtils.str2Double(info.getDeal_price())) + "元");
        // setGone(id, true) makes the view VISIBLE and false makes it GONE, so the price and
        // voucher link appear only when is_deal is "1".
        helper.setGone(R.id.tv_deal_price,TextUtils.equals("1",info.getIs_deal()));
        helper.setGone(R.id.tv_deal_txt,TextUtils.equals("1",info.getIs_deal()));

        // The edit button is visible only while edit mode is on.
        helper.setGone(R.id.btn_edit, isEdit);

        ((ImageView) helper.getView(R.id.iv_contact)).setSelected(TextUtils.equals("1",info.getIs_contact()));
        ((ImageView) helper.getView(R.id.iv_arrive)).setSelected(TextUtils.equals("1",info.getIs_arrive()));
        ((ImageView) helper.getView(R.id.iv_deal)).setSelected(TextUtils.equals("1",info.getIs_deal()));


        ((TextView) helper.getView(R.id.tv_deal_txt)).setOnClickListener(v -> ImageActivity.newInstance(
                "交易凭证", info.getDeal_img_path()
        ));


        // Registers btn_edit so its taps reach the listener set through the adapter's child-click
        // API.
        helper.addOnClickListener(R.id.btn_edit);
    }

    /**
     * Without the full refresh, rows already on screen would keep the old edit button visibility
     * until they are rebound.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;

        notifyDataSetChanged();
    }
}
