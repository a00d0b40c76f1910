/*
 * Renders a ranking row in the same layout as the monthly ranking. Medal styling comes from the
 * item's rank string rather than its position. currentRadio chooses the metric in the number
 * column: 0 is an order count with its address, 1 is money scaled down by 10000, 2 is points, and
 * 3 is an order count with the subtitle cleared. setCurrentRadio only stores the value, so rows
 * show the new metric only after they are bound again.
 */
package com.dranonix.ability.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.GrandOrderNumBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ProcessHonorAdapter extends BaseViewAdapter<GrandOrderNumBean.ListBean> {
    /**
     * Values 0 to 3 select the metric; any other value leaves the number, unit and subtitle views
     * as they were.
     */
    private int currentRadio = 0;

    public ProcessHonorAdapter() {
        super(R.layout.item_honor1);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrandOrderNumBean.ListBean item) {
        int position = helper.getAdapterPosition();
        int bg = 0;
        int bgImg = 0;
        int numTextSize = 20;
        String numTextColor;
        boolean isOtherRank = false;
        int headBg = 0;
        // getRank must be non-null. Only "1", "2" and "3" get medal styling; any other rank is
        // shown as plain text.
        if (item.getRank().equals("1")) {
            headBg = R.drawable.bg_honor1_1;
            bg = R.mipmap.icon_rank1;
            bgImg =  R.mipmap.bg_honor_head1;
            numTextColor = "#C87013";
        } else if (item.getRank().equals("2")) {
            headBg = R.drawable.bg_honor1_2;
            bg = R.mipmap.icon_rank2;
            bgImg =  R.mipmap.bg_honor_head2;
            numTextColor = "#3C3F4F";
        } else if (item.getRank().equals("3")) {
            headBg = R.drawable.bg_honor1_3;
            bg = R.mipmap.icon_rank3;
            bgImg =  R.mipmap.bg_honor_head3;
            numTextColor = "#BC582F";
        } else {
            numTextSize = 16;
            numTextColor = "#3C3F4F";
            isOtherRank = true;
        }

        helper.getView(R.id.iv_position).setVisibility(!isOtherRank ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_position).setVisibility(isOtherRank ? View.VISIBLE : View.GONE);

        TextView tvNum = helper.getView(R.id.tv_num);
        tvNum.setTextSize(numTextSize);

        TextView tvRank = helper.getView(R.id.tv_position);
        // The position only decides the rank label's text size, while its text is item.getRank().
        // For example, position 99 gives size 100 and 12sp.
        int size = position + 1;
        if (size < 100){
            tvRank.setTextSize(14);
        }else if (size < 1000){
            tvRank.setTextSize(12);
        }else {
            tvRank.setTextSize(10);
        }

        helper.setBackgroundRes(R.id.rl_head, bgImg)
                .setBackgroundRes(R.id.bg_honor1, headBg)
                .setImageResource(R.id.iv_position, bg)
                .setText(R.id.tv_position, item.getRank())
                .setText(R.id.tv_name, item.getLevel_name())
                .setTextColor(R.id.tv_num, Color.parseColor(numTextColor));
                // Every branch sets tv_num, tv_unit and tv_jobtitle together, so switching metrics
                // never leaves a stale unit next to a new number.
                if (currentRadio == 0){
                    helper.setText(R.id.tv_num, item.getNum())
                            .setText(R.id.tv_unit, "单")
                            .setText(R.id.tv_jobtitle, item.getLevel_address());
                }else if (currentRadio == 1){
                    // Divides by 10000 and rounds half up to two decimals; for example a value of
                    // 123456 gives 12.35. The money value must be accepted by the BigDecimal
                    // constructor.
                    BigDecimal numMoney = new BigDecimal(item.getMoney()).divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP);
                    DecimalFormat df = new DecimalFormat("0.00");
                    // A result that formats as "0.00" is shown as "0". For example, 40 gives
                    // 0.004, which rounds to 0.00 and is then shown as "0".
                    String money = df.format(numMoney).equals("0.00")?"0":df.format(numMoney);
                    helper.setText(R.id.tv_num, money)
                            .setText(R.id.tv_unit, "万元")
                            .setText(R.id.tv_jobtitle, item.getLevel_address());
                }else  if (currentRadio == 2){
                    helper.setText(R.id.tv_num, item.getPoint())
                            .setText(R.id.tv_unit, "分")
                            .setText(R.id.tv_jobtitle, item.getLevel_address());
                }
                else  if (currentRadio == 3){
                    helper.setText(R.id.tv_num, item.getNum())
                            .setText(R.id.tv_unit, "单")
                            .setText(R.id.tv_jobtitle, "");
                }

    }

    public void setCurrentRadio(int currentRadio){
        this.currentRadio = currentRadio;
    }
}
