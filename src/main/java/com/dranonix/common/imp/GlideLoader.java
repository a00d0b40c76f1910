/*
 * Lets the image picker library draw each local path into its ImageView through GlideApp, showing
 * the small placeholder and center-cropping the result.
 */
package com.dranonix.common.imp;

import android.widget.ImageView;

import com.dranonix.common.glide.GlideApp;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * 图片选择器用 Glide 加载本地图片/视频缩略图
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        GlideApp.with(imageView.getContext()).load(imagePath).applyImgSmall().centerCrop().into(imageView);
    }
}
