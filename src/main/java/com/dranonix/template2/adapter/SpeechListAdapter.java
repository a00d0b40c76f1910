/*
 * Shows speech scripts with a name, the content, helpful and unhelpful vote boxes with counts, and
 * a copy button. The item's is_helpful value decides which box is highlighted. A tap on either box
 * sends the item id and a vote code to the listener, and the copy button puts the trimmed content
 * on the clipboard and shows a toast. Counts and highlights change only when the data is rebound.
 */
package com.dranonix.template2.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TemplateLayoutSpeechItemBean;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.template2.R;

public class SpeechListAdapter extends BaseViewAdapter<TemplateLayoutSpeechItemBean> {
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SpeechListAdapter() {
        super(R.layout.layout_item_speech);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateLayoutSpeechItemBean item) {
        //名字
        helper.<TextView>getView(R.id.tv_name).setText(item.getSpeech_name());
        //内容
        helper.<TextView>getView(R.id.tv_context).setText(item.getSpeech_content());
        //有帮助、无帮助
        LinearLayout llHelpful = helper.getView(R.id.ll_helpful);
        LinearLayout llUnhelpful = helper.getView(R.id.ll_unhelpful);
        // 1 highlights the helpful box and 2 the unhelpful box. Any other value, such as 0,
        // highlights neither.
        llHelpful.setSelected(item.getIs_helpful() == 1);
        llUnhelpful.setSelected(item.getIs_helpful() == 2);
        TextView tvHelpful = helper.getView(R.id.tv_helpful);
        TextView tvUnhelpful = helper.getView(R.id.tv_unhelpful);
        // The count sits inside the label, so a count of 5 shows as 有帮助(5).
        tvHelpful.setText("有帮助(" + item.getIs_helpful_num() + ")");
        tvUnhelpful.setText("无帮助(" + item.getIs_unhelpful_num() + ")");
        llHelpful.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The codes sent match the is_helpful values used for highlighting: "1" for
                // helpful and "2" for unhelpful. The same code is sent even when that vote is
                // already highlighted.
                onItemClickListener.onHelpful(item.getId(), "1");
            }
        });
        llUnhelpful.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onHelpful(item.getId(), "2");
            }
        });
        //一键复制
        helper.getView(R.id.tv_copy).setOnClickListener(view -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // trim removes leading and trailing whitespace, so only the script text reaches the
            // clipboard.
            cmb.setText(item.getSpeech_content().trim());
            ToastUtil.showToast("已复制");
        });
    }

    public interface OnItemClickListener {
        void onHelpful(String id, String is_helpful);
    }
}
