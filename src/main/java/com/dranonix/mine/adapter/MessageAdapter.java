package com.dranonix.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.MessageBean;
import com.dranonix.mine.R;

/**
 * 说明: 消息列表
 */
public class MessageAdapter extends BaseViewAdapter<MessageBean> {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_datetime, item.getTime());
        helper.setText(R.id.tv_content, item.getContent());

        // The dot is hidden only when isreaded is "1". Any other value, null included, shows it.
        helper.setGone(R.id.iv_hot, !"1".equals(item.getIsreaded()));

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // Type "3" maps to tag2 and type "2" maps to tag3, so the icon order is not numeric. Other
        // types leave the icon as it is.
        switch (item.getMsg_type()) {
            case "1":
                iv_icon.setImageResource(R.mipmap.mine_message_tag);
                break;
            case "3":
                iv_icon.setImageResource(R.mipmap.mine_message_tag2);
                break;
            case "2":
                iv_icon.setImageResource(R.mipmap.mine_message_tag3);
                break;
        }
    }
}
