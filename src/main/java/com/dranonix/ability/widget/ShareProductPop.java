/*
 * Fills the share dialog inherited from BaseSharePop with a product's name, type, text,
 * mini-program code image and cover, and can open a poster screen. setData must run before the
 * dialog is used. It stores the values in base-class fields that sharePoster later puts into the
 * route extras, and it starts the cover load that fills coverBitmap. Which action rows are shown
 * depends on isPoster and on whether a video path was given.
 */
package com.dranonix.ability.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.widget.BaseSharePop;

import java.util.ArrayList;

/**
 * 描述：商品的分享
 */
public class ShareProductPop extends BaseSharePop {
    /**
     * Image URLs kept here only to be passed on as the imgs extra in sharePoster.
     */
    private ArrayList<String> imgs;

    public ShareProductPop(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Visibility is reset on every call, so reusing the dialog for another product does not keep
     * the video rows of the previous one.
     */
    public void setData(ShareBean shareBean, String name, String type, String content, String coverPath,
                        ArrayList<String> imgs, String videoPath, boolean isPoster) {
        this.shareBean = shareBean;
        this.name = name;
        this.type = type;
        this.content = content;
        this.imgs = imgs;
        this.coverPath = coverPath;
        this.isPoster = isPoster;
        this.videoPath = videoPath;
        // Null and empty content both get text from getRandomTxt. The view, the clipboard call and
        // the poster route all read the stored field, not the argument.
        if (TextUtils.isEmpty(this.content)) {
            this.content = getRandomTxt();
        }
        ll_video.setVisibility(View.GONE);
        iv_play.setVisibility(View.GONE);
        if (isPoster) {
            tv_share_poster.setVisibility(View.GONE);
            tv_share_save.setVisibility(View.VISIBLE);
        } else {
            tv_share_poster.setVisibility(View.VISIBLE);
            tv_share_save.setVisibility(View.GONE);
            // Video rows appear only for a non-poster share with a non-empty video path. In that
            // case the text is passed to StringUtils.copyText and getShareVideoPlatform is called
            // before the views are filled.
            if (!TextUtils.isEmpty(videoPath)) {
                ll_video.setVisibility(View.VISIBLE);
                iv_play.setVisibility(View.VISIBLE);
                StringUtils.copyText(mContext, this.content, "");
                getShareVideoPlatform();
            }
        }
        tv_share_poster.setVisibility(View.GONE);
        tv_name.setText(name);
        tv_type.setText(type);
        tv_content.setText(this.content);
        // Re-measures the content view at the width of its last measure pass and with unbounded
        // height, so its measured height matches the new text.
        tv_content.measure(View.MeasureSpec.makeMeasureSpec(tv_content.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Without a ShareBean the QR image view is left unchanged.
        if (this.shareBean != null) {
            GlideApp.with(mContext)
                    .load(ImgURLUtil.createImgURL(this.shareBean.getMnp_qcode()))
                    .applyImgSmall()
                    .into(iv_qr);
        }
        // With a cover path the bitmap arrives later through Glide at the small image size. With
        // an empty path the bundled default cover is decoded at once.
        if (!TextUtils.isEmpty(coverPath)) {
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(ImgURLUtil.createImgURL(coverPath, ImgURLUtil.IMG_S))
                    .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(final Bitmap res, final Transition<? super Bitmap> transition) {
                                iv_cover.setImageBitmap(res);
                                // coverBitmap is set only when the async load finishes. Until then
                                // it keeps its previous value; a failed load sets the default cover.
                                coverBitmap = res;
                            }
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.ability.R.mipmap.share_cover_nomel);
                            }
                        } );
        } else {
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.ability.R.mipmap.share_cover_nomel);
        }
    }

    @Override
    public void sharePoster() {
        // isVideo is derived rather than stored: any non-empty videoPath gives true. Navigation
        // goes through LoginNavigationCallback.
        ARouter.getInstance().build("/product/ProductPosterActivity")
                .withSerializable("shareBean", shareBean)
                .withString("name", name)
                .withString("type", type)
                .withString("content", content)
                .withString("coverPath", coverPath)
                .withStringArrayList("imgs", imgs)
                .withBoolean("isVideo", !TextUtils.isEmpty(videoPath))
                .navigation(mContext, new LoginNavigationCallback());
    }
}
