/*
 * Binds course series entries into a numbered catalogue. The locked, playing or stopped state
 * picks the colors, the lock icon, the status badge, and whether the row shows its number or an
 * animated GIF. getTimeSb turns the entry's video_time into hours, minutes and seconds text.
 */
package com.dranonix.ability.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.NumberUtils;

public class CatalogueAdapter2 extends BaseViewAdapter<CourseInfoBean.SeriesListBean> {
    public CatalogueAdapter2() {
        super(R.layout.item_catalogue2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfoBean.SeriesListBean item) {
        // The row number is 1-based; for example, adapter position 0 shows "1".
        int position = helper.getAdapterPosition() + 1;
        // True for both playing and stopped entries, so a paused entry still swaps its number for
        // the GIF and uses the highlight colors.
        boolean b = item.isPlay() || item.isStop();

        helper.setText(R.id.tv_num, position + "")
                .setTextColor(R.id.tv_num, Color.parseColor(item.isLock() ? "#9D9FA7" : "#3C3F4F"))
                .setText(R.id.tv_name, item.number_name + ": " + item.title)
                .setTextColor(R.id.tv_name, Color.parseColor((b) ? "#2BA65C" : item.isLock() ? "#9D9FA7" : "#3C3F4F"))
                .setText(R.id.tv_time, getTimeSb(NumberUtils.getInt(item.video_time)))
                .setTextColor(R.id.tv_time, Color.parseColor(b ? "#2BA65C" : item.isLock() ? "#9D9FA7" : "#6D6F7B"))
                .setVisible(R.id.iv_lock, item.isLock())
                .setText(R.id.tv_status, item.isFin() ? "已完成" : "未练习")
                .setTextColor(R.id.tv_status, Color.parseColor(item.isFin() ? "#FFFFFF" : "#774700"))
                .setBackgroundRes(R.id.tv_status, item.isFin() ? R.drawable.bg_2ba65c_6_0 : R.drawable.bg_ffe302_6_0)
                .setVisible(R.id.tv_status, item.isLock() ? false : ((item.isReaded() && item.isEx())) ? true : false)
                .setVisible(R.id.tv_num, !b)
                .setVisible(R.id.iv_playing, b)
        .addOnClickListener(R.id.rl_content);
        ImageView iv_playing = helper.getView(R.id.iv_playing);
        // The GIF is loaded on every bind, including rows where iv_playing is hidden because the
        // entry is neither playing nor stopped.
        GlideApp.with(mContext).asGif().diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(R.mipmap.gif_playing).into(iv_playing);
        if (iv_playing.getDrawable() instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) iv_playing.getDrawable();

            if (item.isStop()) {
                gifDrawable.stop();
            } else if (item.isPlay()) {
                gifDrawable.start();
            }
        }
    }

    /**
     * Splits the value by 3600 and then by 60. For example, 3725 gives "1时2分5秒", 3600 gives only
     * "1时", and 0 or a negative value gives an empty string.
     */
    public String getTimeSb(int time) {
        StringBuilder sb = new StringBuilder();
        if (time >= 60 * 60) {
            int fenzhong = time / 60 / 60;
            time -= fenzhong * 60 * 60;
            sb.append(fenzhong + "时");
        }
        if (time >= 60) {
            int miao = time / 60;
            time -= miao * 60;
            sb.append(miao + "分");
        }

        if (time > 0) {
            sb.append(time + "秒");
        }
        return sb.toString();
    }
}
