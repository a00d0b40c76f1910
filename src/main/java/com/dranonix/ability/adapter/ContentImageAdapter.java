/*
 * Feeds a banner with image URL strings, showing each one as a rounded-corner cover with a
 * placeholder. Tapping any page opens ShowImageActivity with the full list and that page's
 * position. BannerViewHolder only caches the cover ImageView from the inflated item layout.
 */
package com.dranonix.ability.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.ability.R;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ContentImageAdapter extends BannerAdapter<String, ContentImageAdapter.BannerViewHolder> {
    private Context mContext;

    public ContentImageAdapter(Context context, List<String> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_banner, parent, false);
        BannerViewHolder holder = new BannerViewHolder(view);
        return holder;
    }

    /**
     * Reports the size of the data list handed to the base class.
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(data))
                .placeholder(com.dranonix.common.R.mipmap.icon_place_375_160)
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8f), 0))
                .into(holder.iv_cover);

        holder.iv_cover.setOnClickListener(v -> {
            // The cast requires the constructor's list to be an ArrayList; any other List type
            // throws ClassCastException on tap.
            ShowImageActivity.newIntent((ArrayList<String>) mDatas, position,false);
        });
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.iv_cover = (ImageView) view.findViewById(R.id.iv_cover);
        }
    }
}
