/*
 * Shows the answer options of an exam question in two modes. In answering mode, chosen options are
 * drawn green. A tap updates each option's is_choose, records the tapped option, tells the
 * listener and redraws every row. In review mode (isCheckDetail), taps are ignored. Chosen options
 * turn green with a check or red with a cross depending on correctness, and unchosen correct
 * options are also marked green. setIs_multiple must be called before any tap, because the tap
 * handler calls equals on it.
 */
package com.dranonix.ability.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ExamTaBean;

/**
 *
 * 多选题
 */

public class ToExam2Adapter extends BaseViewAdapter<ExamTaBean> {

    public ToExam2Adapter() {
        super(R.layout.item_item_to_exam2);
    }

    /**
     * When true, the adapter is in read-only review mode.
     */
    private boolean isCheckDetail;

    private String is_multiple;
    private IHandleListener iHandleListener;

    /**
     * The most recently tapped option. It stays null until the first tap, and the tap handler uses
     * null to tell the first tap from later ones.
     */
    private ExamTaBean chooseBean;

    public ExamTaBean getChooseBean() {
        return chooseBean;
    }

    public void setCheckDetail(boolean checkDetail) {
        isCheckDetail = checkDetail;
    }

    public void setIs_multiple(String is_multiple) {
        this.is_multiple = is_multiple;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamTaBean item) {
        // Neutral defaults for an unmarked option: plain background, dark text and a hidden icon.
        int icon = 0;
        int bg = R.drawable.bg_f7f8fa_8;
        String textColor = "#3C3F4F";
        boolean isShow = false;

        if (isCheckDetail) {
            if (item.isChoose()) {
                if (item.isCorrect()) {
                    icon = R.mipmap.icon_right2;
                    textColor = "#0D8D5E";
                    bg = R.drawable.bg_142ba65c_8;
                    isShow = true;
                } else {
                    icon = R.mipmap.icon_error;
                    textColor = "#FF4A4B";
                    bg = R.drawable.bg_ff453a_8;
                    isShow = true;
                }
            } else {
                // This branch is only reached with isCheckDetail true, so every unchosen correct
                // option is marked, whatever chooseBean holds.
                if (chooseBean != null || isCheckDetail) {
                    if (item.isCorrect()) {
                        isShow = true;
                        icon = R.mipmap.icon_right2;
                        textColor = "#0D8D5E";
                        bg = R.drawable.bg_142ba65c_8;
                    }
                }
            }
        } else {
            if (item.isChoose()) {
                icon = R.mipmap.icon_right2;
                textColor = "#0D8D5E";
                bg = R.drawable.bg_142ba65c_8;
            }
        }
        holder.getView(R.id.rl_content).setOnClickListener(view -> {
            if (isCheckDetail) {
                return;
            }

            // The position is read when the tap happens, so the listener gets the row's current
            // place.
            int position = holder.getAdapterPosition();
            // Multi-select: the first tap just marks the option. Later taps find the option's
            // entry by ta_id and flip it, "1" to "2" or "2" to "1", so each tap toggles it.
            if (is_multiple.equals("1")) {
                //支持多选
                if (chooseBean != null) {
                    for (int i = 0; i < getData().size(); i++) {
                        if (item.getTa_id().equals(getData().get(i).getTa_id()) && !getData().get(i).getIs_choose().equals("1")) {
                            item.setIs_choose("1");
                        } else if (item.getTa_id().equals(getData().get(i).getTa_id()) && getData().get(i).getIs_choose().equals("1")) {
                            item.setIs_choose("2");
                        }
                    }
                } else {
                    item.setIs_choose("1");
                }
            } else {
                // Single-select: the loop sets every option to "2". When it reaches the tapped
                // one, which was just cleared, it sets it back to "1", leaving only that option
                // chosen. On the first tap nothing else is cleared.
                if (chooseBean != null) {
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).setIs_choose("2");
                        if (item.getTa_id().equals(getData().get(i).getTa_id()) && !getData().get(i).getIs_choose().equals("1")) {
                            item.setIs_choose("1");
                        }
                    }
                } else {
                    item.setIs_choose("1");
                }
            }
            chooseBean = item;
            if (iHandleListener != null) {
                iHandleListener.isChoose(position, item);
            }
            // The whole list is redrawn because a tap can change the state of other rows, not just
            // the tapped one.
            notifyDataSetChanged();
        });

        holder.setText(R.id.tv_1, item.getTa_title())
                .setText(R.id.tv_title, item.getAnswer())
                .setTextColor(R.id.tv_1, Color.parseColor(textColor))
                .setTextColor(R.id.tv_title, Color.parseColor(textColor))
                .setBackgroundRes(R.id.rl_content, bg)
                .setVisible(R.id.iv_close, isShow)
                .setImageResource(R.id.iv_close, icon);
    }


    public void setiHandleListener(IHandleListener iHandleListener) {
        this.iHandleListener = iHandleListener;
    }

    public interface IHandleListener {

        /**
         * Besides isChoose, which the tap handler calls with the position and option, implementers
         * also provide next and error.
         */
        void next(int position, ExamTaBean item);

        void error(int position, ExamTaBean item);

        void isChoose(int position, ExamTaBean item);
    }
}
