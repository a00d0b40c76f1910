/*
 * Fills each script cell with the speech name, its text, and a selector whose selected state
 * follows the item's isSelect flag.
 */
package com.dranonix.quotation.planBook;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.PlanBookSpeechListBean;
import com.dranonix.quotation.R;

public class PlanBookSpeechListAdapter extends BaseViewAdapter<PlanBookSpeechListBean.PlanBookSpeechBean> {

    public PlanBookSpeechListAdapter() {
        super(R.layout.layout_item_script);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanBookSpeechListBean.PlanBookSpeechBean item) {
        helper.<TextView>getView(R.id.tv_item_title).setText(item.getSpeech_name());
        // setSelected sets the view's selected state, which state-based drawables use to change
        // how the selector looks.
        helper.<ImageView>getView(R.id.iv_item_selector).setSelected(item.isSelect());
        helper.<TextView>getView(R.id.tv_item_content).setText(item.getSpeech());
    }
}
