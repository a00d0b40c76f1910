/*
 * Shows each image path at full screen width, with the height scaled to keep the image's aspect
 * ratio. convert loads the bitmap through a CustomTarget rather than straight into the ImageView,
 * so it can read the bitmap's size and resize the view's layout params before showing it. The
 * target is kept in the view's tag under the iv_cover id, so a later bind of the same recycled
 * view can cancel it.
 */
package com.dranonix.brand.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.brand.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

/**
 * 品牌图片，按屏幕宽度等比缩放
 */
public class BrandImgAdapter extends BaseViewAdapter<String> {

    private Activity mActivity;

    public BrandImgAdapter(Activity activity) {
        super(R.layout.item_brand_img);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        // A recycled view may still have a request for its old row in flight; clearing it stops
        // that bitmap from landing on this row.
        Object previous = imageView.getTag(R.id.iv_cover);
        if (previous instanceof CustomTarget) {
            GlideApp.with(mActivity).clear((CustomTarget<?>) previous);
        }
        imageView.setImageResource(R.mipmap.icon_place_375_160);

        imageView.setTag(R.id.iv_cover, GlideApp.with(mActivity).asBitmap().load(ImgURLUtil.createImgURL(item)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Drops the result once the activity is finishing.
                if (mActivity.isFinishing()) return;
                int resourceW = resource.getWidth();
                int resourceH = resource.getHeight();
                int phoneW = DisplayUtil.getScreenWidth();
                // For a 750×1000 image on a 1080-wide screen, scale is about 0.694 and the height
                // becomes about 1440, which keeps the 3:4 shape.
                float scale = ((float)resourceW/phoneW);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.height = (int) (resourceH/scale);
                params.width = phoneW;
                imageView.setLayoutParams(params);
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                imageView.setImageResource(R.mipmap.icon_place_375_160);
            }
        }));
    }
}
