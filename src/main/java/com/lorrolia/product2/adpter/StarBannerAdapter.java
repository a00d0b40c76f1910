/*
 * Feeds a banner carousel: the banner library calls onCreateHolder to inflate item_star_banner for
 * a page, then onBindView to load that page's ImageAttr picture into the holder's cover image with
 * Glide. The ImageAttr list goes straight to the BannerAdapter superclass. The Context given at
 * construction is used both for inflating and for Glide requests.
 */
package com.lorrolia.product2.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolia.product2.R;
import com.dranonix.common.entity.ImageAttr;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class StarBannerAdapter extends BannerAdapter<ImageAttr, StarBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public StarBannerAdapter(Context context, List<ImageAttr> beans) {
        super(beans);
        mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the inflated root take layout params from
        // the banner's container while leaving the attach step to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_star_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ImageAttr data, int position, int size) {
        // The placeholder shows until the URL built from the item's img_path loads, and fitCenter
        // scales the picture to fit inside the cover without cropping.
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(data.getImg_path()))
                .placeholder(com.dranonix.common.R.mipmap.icon_place_375_100)
                .applyAlbumPic(4)
                .fitCenter()
                .into(holder.iv_cover);
    }

    /**
     * A non-static inner holder, so each instance keeps a reference to its adapter; the views are
     * looked up once here rather than on every bind.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;
        TextView tv_title;
        TextView tv_num;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            iv_cover = view.findViewById(R.id.iv_cover);
            tv_title = view.findViewById(R.id.tv_title);
            tv_num = view.findViewById(R.id.tv_num);

        }
    }

}
