/*
 * Fills one item_score_record row per ScoreRecordItem from its public fields: the event name, the
 * points with a leading plus and the 积分 unit, and the creation date as given.
 */
package com.dranonix.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ScoreRecord;
import com.dranonix.mine.R;

/**
 * 积分记录: one row per scoring event, in the same form as the header of the list.
 */
public class ScoreRecordAdapter extends BaseViewAdapter<ScoreRecord.ScoreRecordItem> {

    public ScoreRecordAdapter() {
        super(R.layout.item_score_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreRecord.ScoreRecordItem item) {
        helper.setText(R.id.tv_name, item.event_name);
        // For jifen 5 the text reads +5积分.
        helper.setText(R.id.tv_score, "+" + item.jifen + "积分");
        helper.setText(R.id.tv_date, item.create_date);
    }
}
