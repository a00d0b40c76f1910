/*
 * Binds a list of image URLs into full-width ImageViews whose height follows each bitmap's aspect
 * ratio. convert loads the bitmap through Glide into a CustomTarget, then resizes the view before
 * it shows the image. Each target is kept as a view tag so that a rebound, recycled holder cancels
 * its earlier request. Tapping an image opens ShowImageActivity with the whole list and the tapped
 * position.
 */
package com.dranonix.common.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import java.util.ArrayList;

public class ImageAdapter extends BaseViewAdapter<String> {

    private Activity mActivity;

    public ImageAdapter(Activity activity) {
        super(R.layout.item_img);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        // A recycled holder may still have an earlier request in flight. Clearing that stored
        // target stops an old bitmap from landing in the view after it has been rebound to another
        // URL.
        Object previous = iv_cover.getTag(R.id.iv_cover);
        if (previous instanceof CustomTarget) {
            Glide.with(mContext).clear((CustomTarget<?>) previous);
        }
        // into() returns the target it was given, so the tag holds the live request for the next
        // bind to clear.
        iv_cover.setTag(R.id.iv_cover, Glide.with(mContext).asBitmap().load(ImgURLUtil.createImgURL(item, ImgURLUtil.IMG_F)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Skips touching the views once the activity is finishing, since the callback can
                // arrive after it has started closing.
                if (mActivity != null && !mActivity.isFinishing()) {
                    int origW = resource.getWidth();
                    int origH = resource.getHeight();
                    int screeW = DisplayUtil.getScreenWidth();
                    // Scales the bitmap to screen width and keeps its aspect ratio. Example: a
                    // 1080x540 bitmap on a 720-pixel screen gives a ratio of 1.5 and a height of
                    // 360.
                    float wR = (float) origW / screeW;
                    int esH = (int) (origH / wR);
                    ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
                    layoutParams.height = esH;
                    layoutParams.width = screeW;
                    iv_cover.setLayoutParams(layoutParams);
                    iv_cover.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure a fixed placeholder image is shown, and the view keeps whatever size
                // it had.
                iv_cover.setImageResource(R.mipmap.icon_place_375_160);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Runs when Glide clears the target, for example from the clear call at the start
                // of the next bind.
                iv_cover.setImageDrawable(placeholder);
            }
        }));
        iv_cover.setOnClickListener(v->{
            // The cast requires the adapter's data list to be an ArrayList.
            ShowImageActivity.newIntent((ArrayList<String>) getData(),helper.getAdapterPosition(),true);
        });
    }

}
