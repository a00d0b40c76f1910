/*
 * Poster share popup built on BaseSharePop. The constructor hides the video row and the poster
 * option and shows the save option. setData fills the poster: name, type, text, QR code and cover.
 * The fields it writes (shareBean, name, content, coverBitmap, isPoster and the views) are
 * declared by BaseSharePop. The cover Bitmap loads asynchronously, so coverBitmap is filled after
 * setData returns, unless the default image is used.
 */
package com.dranonix.template.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.widget.BaseSharePop;
import com.dranonix.template.R;

/**
 * 描述  海报弹窗
 */
public class ShareTemplatePosterPop extends BaseSharePop {

    public ShareTemplatePosterPop(FragmentActivity context) {
        super(context);
        // These visibility changes run after super, so the base views already exist. Poster mode
        // keeps only the save action.
        ll_video.setVisibility(View.GONE);
        tv_share_poster.setVisibility(View.GONE);
        tv_share_save.setVisibility(View.VISIBLE);
    }

    public void setData(ShareBean bean, String name, String type, String content, String coverPath) {
        shareBean = bean;
        this.name = name;
        this.type = type;
        this.content = content;
        this.coverPath = coverPath;

        // Marks the base popup as showing a poster before its content is filled in.
        isPoster = true;
        // An empty or null content is replaced with getRandomTxt() from the base class, so callers
        // may pass no text.
        if (TextUtils.isEmpty(this.content)) {
            this.content = getRandomTxt();
        }
        iv_play.setVisibility(View.GONE);

        tv_name.setText(name);
        tv_type.setText(type);
        // Reads this.content rather than the parameter, so the fallback text is the one displayed.
        tv_content.setText(this.content);
        // Remeasures the text at its current measured width with unbounded height, so its measured
        // height reflects the new text straight away.
        tv_content.measure(View.MeasureSpec.makeMeasureSpec(tv_content.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The QR code loads only when a share bean is present; otherwise iv_qr keeps whatever it
        // showed before.
        if (shareBean != null) {
            GlideApp.with(mContext)
                    .load(ImgURLUtil.createImgURL(shareBean.getMnp_qcode()))
                    .applyImgSmall()
                    .into(iv_qr);
        }

        if (!TextUtils.isEmpty(coverPath)) {
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(ImgURLUtil.createImgURL(coverPath,ImgURLUtil.IMG_S))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Shows the cover and keeps the same bitmap for sharing. On failure
                            // only coverBitmap is set, so iv_cover does not get the default image.
                            iv_cover.setImageBitmap(resource);
                            coverBitmap = resource;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Falls back to the bundled default cover, so an image is still
                            // available for the share.
                            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                        }
                    });
        } else {
            //无图片时使用默认图片
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        }
    }
}
