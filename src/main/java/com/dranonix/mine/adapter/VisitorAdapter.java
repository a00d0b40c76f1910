/*
 * Binds visitor records to rows with an avatar, visit time, optional message, a line describing
 * how the visitor arrived, the visitor's nickname, and an inquiry marker. The source line uses a
 * sharer nickname for source "4" and otherwise a channel label from getSourceStr. maxCount can cap
 * the number of rows shown without changing the underlying data.
 */
package com.dranonix.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.VisitorBase;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

public class VisitorAdapter extends BaseViewAdapter<VisitorBase> {
    /**
     * Zero or a negative value means no cap; getItemCount applies it.
     */
    private int maxCount = 0;

    public VisitorAdapter() {
        super(R.layout.item_visitor);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorBase item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getHeadimg()))
                .applyAvatar()
                .into(imageView);
        helper.setText(R.id.tv_time, item.getTime_txt());
        helper.setText(R.id.tv_content, item.getContent());
        // Source "4" with a non-empty sharer nickname names that person. Source "4" without a
        // nickname falls back to the generic "friend" label.
        if ("4".equals(item.getSource()) && !TextUtils.isEmpty(item.getP_nickname())) {
            helper.setText(R.id.tv_source, String.format("通过「%s」分享的名片访问", item.getP_nickname()));
        } else {
            helper.setText(R.id.tv_source, String.format("通过%s分享访问", getSourceStr(item.getSource())));
        }
        // Content view is shown only when the content is non-empty, and gone otherwise.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.getContent()));

        TextView tv_realname = helper.getView(R.id.tv_realname);
        // A non-empty nickname is shown in dark text. Otherwise a grey placeholder says the WeChat
        // nickname is not authorised.
        if (!TextUtils.isEmpty(item.getNickname())) {
            tv_realname.setText(item.getNickname());
            tv_realname.setTextColor(Color.parseColor("#2A2A2A"));
        } else {
            tv_realname.setText("未授权微信昵称");
            tv_realname.setTextColor(Color.parseColor("#9B9B9B"));
        }
        // Inquiry marker is shown only when is_counsel is exactly "1".
        helper.setGone(R.id.tv_inquiry, "1".equals(item.getIs_counsel()));
    }

    /**
     * A null source, "5" and any unknown code fall back to the natural-channel label.
     */
    private String getSourceStr(String source) {
        String str;
        // A switch on a null String throws NullPointerException, so null is mapped to "" first.
        switch (source == null ? "" : source) {
            case "1":
                str = "公众号";
                break;
            case "2":
                str = "推文";
                break;
            case "3":
                str = "员工";
                break;
            case "4":
                str = "朋友";
                break;
            case "5":
            default:
                str = "自然渠道";
                break;
        }
        return str;
    }

    /**
     * Any change refreshes the whole list, because the visible item count may have changed.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Shows at most maxCount rows when the cap is positive. For example, maxCount 3 with 10
        // items gives 3, and maxCount 0 with 10 items gives 10.
        return maxCount > 0 && super.getItemCount() > maxCount ? maxCount : super.getItemCount();
    }
}
