/*
 * Adapts a list of image paths to banner pages. Each page is a single ImageView that fills its
 * parent with center crop. Binding turns the path into a full URL with ImgURLUtil.createImgURL and
 * loads it through Glide, which shows icon_place until the image arrives.
 */
package com.dranonix.main;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.login.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.BannerViewHolder> {
    /**
     * Glide uses this context in onBindView, while the page views are built from the parent's
     * context.
     */
    private Context mContext;

    public BannerImageAdapter(Context context, List<String> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(data)).placeholder(R.mipmap.icon_place).into(holder.imageView);
    }

    /**
     * Holds the page's ImageView, so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
