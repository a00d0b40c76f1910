/*
 * Pages through a list of image URLs, showing each one as a zoomable SubsamplingScaleImageView.
 * instantiateItem creates a page and starts an asynchronous Glide load into it; a failed load
 * shows a bundled placeholder. destroyItem removes that same view. The page view itself serves as
 * the page key, and isViewFromObject compares it by identity.
 */
package com.dranonix.common.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dranonix.common.R;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import java.util.List;

public class ShowImageAdapter extends PagerAdapter {

    public static final String TAG = "ShowImageAdapter";

    private List<String> imageUrls;
    private Activity activity;

    public ShowImageAdapter(List<String> imageUrls, Activity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the ViewPager drop and recreate all pages
        // on notifyDataSetChanged, so changes to the list show up.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imageUrl = imageUrls.get(position);
        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(activity);

        // The load is tied to the activity's lifecycle and finishes later, so the empty view is
        // added to the pager before its bitmap arrives.
        GlideApp.with(activity)
                .asBitmap()
                .load(ImgURLUtil.createImgURL(imageUrl))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        int width = DisplayUtil.getScreenWidth();
                        int bitmapWidth = bitmap.getWidth();

                        imageView.setImage(ImageSource.bitmap(bitmap));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure the page keeps working as a zoomable view, using the bundled
                        // placeholder resource.
                        imageView.setImage(ImageSource.resource(R.mipmap.icon_place_375_160));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // Adding the view here and returning it as the key pairs with destroyItem, which casts
        // that key back to a View and removes it.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
