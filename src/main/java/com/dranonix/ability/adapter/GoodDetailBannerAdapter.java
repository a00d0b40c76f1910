/*
 * Feeds a goods item's images into a banner. Each page loads its image path through Glide with a
 * placeholder and 8dp rounded corners. Tapping a page opens the full-screen image viewer at that
 * index. The constructor copies every image path into a parallel list once, and the click handler
 * passes that whole list plus the page position to the viewer.
 */
package com.dranonix.ability.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.ability.R;
import com.dranonix.common.entity.JifenGoodInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodDetailBannerAdapter extends BannerAdapter<JifenGoodInfoBean.GoodImgBean, GoodDetailBannerAdapter.BannerViewHolder> {
    private Context mContext;

    /**
     * Image paths in the same order as the banner data, so a page position indexes straight into
     * this list.
     */
    private ArrayList<String> mDatas;

    public GoodDetailBannerAdapter(Context context, List<JifenGoodInfoBean.GoodImgBean> datas) {
        super(datas);
        this.mContext = context;

        // The path list is only built when there is at least one image. With none,
        // mDatas stays null.
        if (datas != null && datas.size() > 0) {
            mDatas = new ArrayList<>();
            for (JifenGoodInfoBean.GoodImgBean bannerBean : datas) {
                mDatas.add(bannerBean.img_path);
            }
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, because
        // the RecyclerView attaches holders itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, JifenGoodInfoBean.GoodImgBean data, int p, int size) {
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(data.img_path))
                .placeholder(com.dranonix.common.R.mipmap.icon_place_375_160)
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8), 0))
                .into(holder.iv_cover);

        // The viewer receives mDatas, which is only built in the constructor, so it always gets
        // the paths as they were when the adapter was created, together with the page position p.
        holder.iv_cover.setOnClickListener(v -> ShowImageActivity.newIntent(mDatas, p, false));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;

        public BannerViewHolder(View view) {
            super(view);
            iv_cover = view.findViewById(R.id.iv_cover);
        }
    }
}
