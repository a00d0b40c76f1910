/*
 * Feeds a youth banner carousel with CaseSubject slides. onCreateHolder inflates item_case_banner
 * and caches its cover and two text views in a BannerViewHolder, and onBindView fills them for
 * each slide with the cover image, the heading and the case count. The Context passed in serves
 * both the inflation and the Glide requests.
 */
package com.dranonix.casus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.casus.R;
import com.dranonix.common.entity.CaseSubject;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CaseBannerAdapter extends BannerAdapter<CaseSubject, CaseBannerAdapter.BannerViewHolder> {
    private Context mContext;

    public CaseBannerAdapter(Context mContext, List<CaseSubject> list) {
        super(list);
        this.mContext = mContext;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_case_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, CaseSubject data, int position, int size) {
        // The placeholder drawable shows until the cover arrives.
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(data.getPreview()))
                .placeholder(com.dranonix.common.R.mipmap.icon_place_375_100)
                .applyAlbumPic(4)
                .into(holder.iv_cover);
        holder.tv_title.setText(data.getHeading());
        // The count is concatenated with a fixed text suffix, so a count of 12 shows as "12"
        // followed by that text.
        holder.tv_num.setText(data.getCount() + "套案例");
    }

    /**
     * Looks up the three views once per inflated view, so binding a slide does no findViewById
     * calls.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;
        TextView tv_title, tv_num;

        public BannerViewHolder(View view) {
            super(view);
            iv_cover = view.findViewById(R.id.iv_cover);
            tv_title=view.findViewById(R.id.tv_title);
            tv_num=view.findViewById(R.id.tv_num);
        }
    }
}
