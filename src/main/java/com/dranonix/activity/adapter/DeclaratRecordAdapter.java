/*
 * Binds conversion record rows. Each row shows a shared title set through setTitleName, the item's
 * own title, a status badge styled from its check text, two optional labelled values hidden when
 * empty, and a nested list of key and value pairs. The choose button's visibility comes from
 * setShowChooseBtn. Both setters are read only at bind time, so a change shows once rows rebind.
 */
package com.dranonix.activity.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.activity.widget.LabelTextView;
import com.dranonix.common.entity.ConversionRecordBean;

public class DeclaratRecordAdapter extends BaseQuickAdapter<ConversionRecordBean, BaseViewHolder> {
    /**
     * Read in each convert call; changing it does not touch rows already on screen until they
     * rebind.
     */
    private boolean showChooseBtn = false;
    private String titleName;
    private TextView orderStatus;

    public DeclaratRecordAdapter() {
        super(R.layout.item_declara_record);
    }

    public void setShowChooseBtn(boolean showChooseBtn) {
        this.showChooseBtn = showChooseBtn;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversionRecordBean item) {
        // The same titleName is shown on every row, while tv_num shows the item's own title.
        helper.setText(R.id.tv_title, titleName)
                .setText(R.id.tv_num, item.getTitle());
        orderStatus = helper.getView(R.id.order_status);
        // Same badge rule as the clock-in adapter: empty or null text hides it, and any other text
        // is shown and coloured by the helpers below.
        if (TextUtils.isEmpty(item.getCheck_txt())) {
            orderStatus.setVisibility(View.GONE);
        } else {
            orderStatus.setVisibility(View.VISIBLE);
            orderStatus.setText(item.getCheck_txt());
            orderStatus.setTextColor(Color.parseColor(getOrderStatusColor(item.getCheck_txt())));
            orderStatus.setBackgroundResource(getOrderStatusBg(item.getCheck_txt()));
        }
        setTextStyle((LabelTextView) helper.getView(R.id.tv_value1), item.getValue1(), item.getValue1Style());
        setTextStyle((LabelTextView) helper.getView(R.id.tv_value2), item.getValue2(), item.getValue2Style());
        // Both button clicks are registered below even when ll_btn_1 is hidden; a gone view cannot
        // be tapped.
        helper.getView(R.id.ll_btn_1).setVisibility(showChooseBtn ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.ll_btn_2)
                .addOnClickListener(R.id.ll_btn_1);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler_view);
        // A new inner adapter is created on every bind, with the item's key and value list passed
        // directly to its constructor.
        recyclerView.setAdapter(new BaseQuickAdapter<ConversionRecordBean.ConversionRecordItemBean, BaseViewHolder>(R.layout.item_record_content, item.getList()) {
            @Override
            protected void convert(BaseViewHolder helper, ConversionRecordBean.ConversionRecordItemBean item) {
                helper.setText(R.id.tv_key, item.getKey())
                        .setText(R.id.tv_value, item.getValue());
            }
        });
    }

    /**
     * Null or empty content hides the view. Otherwise the view is made visible and then given its
     * label type and content. Any exception from that is printed and swallowed, leaving the view
     * visible.
     */
    private void setTextStyle(LabelTextView view, String content, int labelType) {
        try {
            if (TextUtils.isEmpty(content)) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            view.setLabelType(labelType, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unmatched text falls back to img_bg_tg. Only non-empty text reaches this switch, so it never
     * switches on null.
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
     * Pairs with the background helper case for case, falling back to green #2BA65C.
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
}
