/*
 * Binds one reply row inside a comment's nested reply list. It loads the avatar and sets the name
 * and time. When the reply is addressed to someone, it prefixes the text with "回复 name: " and
 * styles that name. The first row gets a smaller top padding and its own background, so the block
 * looks joined to the comment above it. Taps on rl_content are reported as child clicks, which
 * CourseCommentsAdapter passes on to its listener.
 */
package com.dranonix.ability.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseCommentBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

public class CourseCommentsItemAdapter extends BaseViewAdapter<CourseCommentBean> {

    /**
     * Pixel sizes are computed once per adapter instance, not on every bind.
     */
    private int dp6 = DisplayUtil.dp2px(6f);
    private int dp12 = DisplayUtil.dp2px(12f);

    public CourseCommentsItemAdapter() {
        super(R.layout.item_course_comments_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, CourseCommentBean item) {
        View fl_content = holder.getView(R.id.fl_content);
        if (fl_content != null && (item == null || holder.getItemViewType() == -1)) {
            fl_content.setVisibility(View.GONE);
            return;
        }

        View rl_content = holder.getView(R.id.rl_content);
        // Row 0 gets 6dp top padding and every later row gets 12dp. Left and right padding are
        // 12dp and bottom padding is 0.
        rl_content.setPadding(dp12, holder.getAdapterPosition() == 0 ? dp6 : dp12, dp12, 0);

        if (holder.getAdapterPosition() == 0) {
            rl_content.setBackgroundResource(R.drawable.selector_comments_bg);
        } else {
            rl_content.setBackgroundResource(R.drawable.selector_comments_bg2);
        }


        //头像
        ImageView iv_head = holder.getView(R.id.iv_head);

        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getHeadimg()))
                .applyAvatar()
                .into(iv_head);


        TextView tv_content = holder.getView(R.id.tv_content);
        // A null or empty reply target shows the comment unchanged.
        if (TextUtils.isEmpty(item.getReply_realname())) {
            tv_content.setText(item.getComment());
        } else {
            String str = "回复 " + item.getReply_realname() + ": " + item.getComment();
            // The span starts at 3 because "回复 " is three characters. For example, target "AB"
            // gives "回复 AB: hi", and the style covers indexes 3 to 5, exactly the name.
            SpannableStringBuilder builder = new SpannableStringBuilder(str);

            //TextAppearanceSpan样式开始位置为3，结束位置为3 + item.getReply_realname().length()
            builder.setSpan(new TextAppearanceSpan(mContext, R.style.text_color_style3), 3, 3 + item.getReply_realname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_content.setText(builder, TextView.BufferType.SPANNABLE);
        }

        // rl_content is registered as a child click, which is what CourseCommentsAdapter listens
        // for on this adapter.
        holder.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_time, item.getCreate_time())
                .addOnClickListener(R.id.rl_content)
        ;

    }


}
