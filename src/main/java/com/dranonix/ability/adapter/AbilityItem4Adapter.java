/*
 * Binds CourseBean rows as a rounded thumbnail, title, duration in minutes and type path text.
 */
package com.dranonix.ability.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AbilityItem4Adapter extends BaseViewAdapter<CourseBean> {

    /**
     * Read on every bind, so a change reaches only rows bound afterwards unless the adapter is
     * refreshed.
     */
    private boolean isSingleLine;

    public AbilityItem4Adapter() {
        super(R.layout.item_ability_four_item);
    }

    public void setSingleLine(boolean singleLine) {
        isSingleLine = singleLine;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView view = helper.getView(R.id.iv_url);
        // The preview URL is built at the IMG_T size and drawn with 4dp rounded corners on every
        // side.
        GlideApp.with(mContext).
                load(ImgURLUtil.createImgURL(item.preview, ImgURLUtil.IMG_T)).applyImgSmall().transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0)).into(view);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setSingleLine(isSingleLine);
        // course_time is shown as a number followed by the minutes suffix; for example, 45 gives
        // "45分钟".
        helper.setText(R.id.tv_name, item.title).setText(R.id.tv_time, item.course_time + "分钟").setText(R.id.tv_des, item.type_name_path);
    }
}
