/*
 * Lists topics as "#"-prefixed titles, each with a delete icon whose taps go to the adapter's
 * child-click listener.
 */
package com.dranonix.witness.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.WitnessTopic;
import com.dranonix.witness.R;

public class TopicAdapter extends BaseViewAdapter<WitnessTopic> {

    public TopicAdapter() {
        super(R.layout.item_witness_add_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, WitnessTopic item) {
        helper.setText(R.id.tv_topic, "#" + item.getTitle());
        helper.addOnClickListener(R.id.iv_delete);
    }
}
