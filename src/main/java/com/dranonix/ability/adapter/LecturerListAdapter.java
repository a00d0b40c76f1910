/*
 * Binds a lecturer card: a thumbnail with 8dp rounded corners, the name, a job-title label hidden
 * when empty, the intro, and a course count in which only the number is styled. Tapping the detail
 * icon opens the lecturer detail screen with the whole item.
 */
package com.dranonix.ability.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.LecturerDetailsActivity;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseTeacherBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LecturerListAdapter extends BaseViewAdapter<CourseTeacherBean> {

    public LecturerListAdapter() {
        super(R.layout.item_lecturer);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseTeacherBean item) {
        ImageView imageView = holder.getView(R.id.iv_url);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8), 0))
                .into(imageView);

        holder.setText(R.id.tv_name, item.getTeacher_name())
                .setText(R.id.tv_label, item.getJobtitle())
                .setVisible(R.id.tv_label, !TextUtils.isEmpty(item.getJobtitle()))
                .setText(R.id.tv_des, item.getIntro());

        TextView tvNum = holder.getView(R.id.tv_num);
        String text = "共" + item.getCourse_num() + "节课";
        // The span starts after the one-character prefix and ends after the count digits. For
        // example, count "12" gives "共12节课" with the style on indices 1 to 3. getCourse_num must
        // be non-null, since its length is read.
        int startIndex = 1;
        int endIndex = startIndex + item.getCourse_num().length();

        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        TextAppearanceSpan span = new TextAppearanceSpan(mContext, R.style.text_color_style1);
        builder.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNum.setText(builder, TextView.BufferType.SPANNABLE);

        holder.getView(R.id.iv_detail).setOnClickListener(v-> LecturerDetailsActivity.start(mContext, item));
    }


}
