/*
 * Defines the shared request options that Glide's processor turns into applyXxx methods on
 * GlideApp requests. Each static method receives the request options, chains placeholder, error or
 * transform settings onto them and returns the result, so these options can be combined with
 * further calls. The small-image and avatar options use the same small placeholder image. The
 * album options crop the image to fill the target and then round its corners, using a radius given
 * in dp and converted by DisplayUtil.dp2px.
 */
package com.dranonix.common.glide;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.dranonix.common.R;
import com.dranonix.common.utils.DisplayUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 项目里常用的图片加载选项，GlideApp.with(..).load(..).applyXxx() 调用
 */
@GlideExtension
public class MyGlideExtension {

    private MyGlideExtension() {
    }

    /**
     * 列表小图：加载中/失败显示小占位图
     */
    @GlideOption
    public static BaseRequestOptions<?> applyImgSmall(BaseRequestOptions<?> options) {
        return options.placeholder(R.mipmap.icon_place_small).error(R.mipmap.icon_place_small);
    }

    /**
     * 大图：加载中/失败显示大占位图
     */
    @GlideOption
    public static BaseRequestOptions<?> applyImgBig(BaseRequestOptions<?> options) {
        return options.placeholder(R.mipmap.icon_place).error(R.mipmap.icon_place);
    }

    /**
     * 头像：裁成圆形
     */
    @GlideOption
    public static BaseRequestOptions<?> applyAvatar(BaseRequestOptions<?> options) {
        // circleCrop affects only the loaded image; Glide does not transform placeholder or error
        // drawables, so those are not cut round.
        return options.placeholder(R.mipmap.icon_place_small).error(R.mipmap.icon_place_small).circleCrop();
    }

    /**
     * 圆角图，radius 单位 dp
     */
    @GlideOption
    public static BaseRequestOptions<?> applyAlbumPic(BaseRequestOptions<?> options, int radius) {
        // CenterCrop runs first so the image fills the target before its corners are cut; the
        // second argument is a margin of 0.
        return options.transform(new CenterCrop(), new RoundedCornersTransformation(DisplayUtil.dp2px(radius), 0));
    }

    /**
     * 只有 cornerType 指定的角为圆角
     */
    @GlideOption
    public static BaseRequestOptions<?> applyAlbumPic(BaseRequestOptions<?> options, int radius,
                                                      RoundedCornersTransformation.CornerType cornerType) {
        // Same as the overload above, but only the corners named by cornerType are rounded and the
        // others stay square.
        return options.transform(new CenterCrop(), new RoundedCornersTransformation(DisplayUtil.dp2px(radius), 0, cornerType));
    }
}
