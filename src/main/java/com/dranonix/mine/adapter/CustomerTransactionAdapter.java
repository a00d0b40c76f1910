/*
 * Lists a customer's order records, each row showing its date, a count followed by 次 and a deal
 * price followed by 元; the image button is a child click the host handles.
 */
package com.dranonix.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.FollowOrder;
import com.dranonix.mine.R;

public class CustomerTransactionAdapter extends BaseViewAdapter<FollowOrder> {
    public CustomerTransactionAdapter() {
        super(R.layout.item_customer_transaction);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowOrder item) {
        helper.setText(R.id.tv_title, item.getRecord_date() + " 报单记录");
        helper.setText(R.id.tv_num, (item.getRecord_time() + "次"));
        helper.setText(R.id.tv_price, (item.getDeal_price() + "元"));
        helper.addOnClickListener(R.id.btn_img);
    }
}
