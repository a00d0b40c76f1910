/*
 * Binds course series entries into a catalogue list where each row's background, text color and
 * icon show whether the entry is locked, playing or stopped. Playing and stopped entries show an
 * animated GIF that is started or paused; other entries show a lock or unlock icon.
 * getImageGetterInstance supplies an Html.ImageGetter that treats image sources as drawable
 * resource ids.
 */
package com.dranonix.ability.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;

import java.util.List;

public class CatalogueAdapter extends BaseViewAdapter<CourseInfoBean.SeriesListBean> {
    public CatalogueAdapter(List<CourseInfoBean.SeriesListBean> data) {
        super(R.layout.item_catalogue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfoBean.SeriesListBean item) {

        helper.setBackgroundRes(R.id.fl_content, getBgRes(item.isLock()))
        ;

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setTextColor(Color.parseColor(getTextColor(item)));
        tvName.setText("      " + item.number_name + ": " + item.title);
        // Taps are reported as child clicks on fl_content, not as item clicks.
        helper.addOnClickListener(R.id.fl_content);
        ImageView iv_playing = helper.getView(R.id.iv_playing);
        if (item.isPlay() || item.isStop()) {
            GlideApp.with(mContext).asGif().load(R.mipmap.gif_playing).into(iv_playing);
            // The start or stop applies only when the view already holds a GifDrawable at this
            // point; otherwise the GIF keeps whatever state the load leaves it in.
            if (iv_playing.getDrawable() instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) iv_playing.getDrawable();

                if (item.isStop()) {
                    gifDrawable.stop();
                } else if (item.isPlay()) {
                    gifDrawable.start();
                }
            }
        } else {
            iv_playing.setImageResource(getLockRes(item));
        }

    }





    private String getTextColor(CourseInfoBean.SeriesListBean item){
        // Playing or stopped takes priority over the lock state, so a locked entry that is playing
        // still gets "#2BA65C".
        if(item.isPlay() || item.isStop()){
            return "#2BA65C";
        }else{
            return item.isLock() ?"#9D9FA7":"#3C3F4F";
        }
    }


    private int getLockRes(CourseInfoBean.SeriesListBean item){
        return  item.isLock() ?R.mipmap.icon_lock_2: R.mipmap.icon_unlock;
    }


    private int getBgRes(boolean isLock){
        return isLock ?R.drawable.bg_f7f8fa_6: R.drawable.bg_f4f5f6_6;
    }




    public Html.ImageGetter getImageGetterInstance() {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String s) {
                // The source string must be a decimal resource id, otherwise parseInt throws
                // NumberFormatException; the drawable is then sized to a 16dp square.
                int resId = Integer.parseInt(s);
                Drawable drawable = mContext.getResources().getDrawable(resId);
                drawable.setBounds(0, 0, DisplayUtil.dp2px(16), DisplayUtil.dp2px(16));

                return drawable;
            }
        };
    }
}
