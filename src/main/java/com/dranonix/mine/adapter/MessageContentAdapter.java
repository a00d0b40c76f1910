/*
 * Fills a message row with the bean's title, time and content, one text view each, and attaches no
 * click handling.
 */
package com.dranonix.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.MessageBean;
import com.dranonix.mine.R;

/**
 * 说明: 消息列表内容
 */
public class MessageContentAdapter extends BaseViewAdapter<MessageBean> {
    public MessageContentAdapter() {
        super(R.layout.item_message_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_datetime, item.getTime());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
