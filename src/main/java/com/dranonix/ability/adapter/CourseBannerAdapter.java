/*
 * Feeds a banner with course banner items, each shown as a rounded-corner image with a
 * placeholder. A tap is routed by the item's type: "1" opens that course's detail screen, "2"
 * opens its link in WebViewActivity with the banner title, and any other type does nothing.
 * BannerViewHolder just keeps the cover ImageView found in the inflated item layout.
 */
package com.dranonix.ability.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.ability.CourseDetailActivity;
import com.dranonix.ability.R;
import com.dranonix.common.entity.CourseBannerBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CourseBannerAdapter extends BannerAdapter<CourseBannerBean, CourseBannerAdapter.BannerViewHolder> {
    private Context mContext;

    public CourseBannerAdapter(Context context, List<CourseBannerBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_banner, parent, false);
        BannerViewHolder holder = new BannerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, CourseBannerBean data, int position, int size) {
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(data.getPreview()))
                .placeholder(com.dranonix.common.R.mipmap.icon_place_375_160)
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8f), 0))
                .into(holder.iv_cover);

        holder.iv_cover.setOnClickListener(v -> {
            // The listener captures this bind's data, so rebinding the holder replaces the
            // listener along with the item.
            if (TextUtils.equals("1", data.getType())) {
                CourseDetailActivity.start(mContext, data.getCourse_id());
            } else if (TextUtils.equals("2", data.getType())) {
                // A link banner without a link ignores the tap instead of opening an empty page.
                if (TextUtils.isEmpty(data.getLink())) return;
                WebViewActivity.newInstance(data.getLink(), data.getTitle());
            }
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
