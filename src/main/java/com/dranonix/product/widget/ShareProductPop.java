/*
 * Fills the share popup from BaseSharePop with product data and hands poster creation off to
 * ProductPosterActivity. setData stores the values in inherited fields, picks which buttons and
 * video controls are visible, and loads the QR code and cover image with Glide. coverBitmap is set
 * either from the loaded cover or from a bundled default image. sharePoster reads the fields that
 * setData stored, so setData has to be called first.
 */
package com.dranonix.product.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.widget.BaseSharePop;
import com.dranonix.product.ProductPosterActivity;

import java.util.ArrayList;

public class ShareProductPop extends BaseSharePop {

    /**
     * Kept only so it can be forwarded to the poster screen.
     */
    private ArrayList<String> imgs;

    public ShareProductPop(FragmentActivity context) {
        super(context);
    }

    public void setData(ShareBean shareBean, String name, String type, String content, String coverImgAddress, ArrayList<String> imgs, String videoAddress,
            boolean isPoster) {
        this.shareBean = shareBean;
        this.name = name;
        this.type = type;
        this.content = content;
        this.imgs = imgs;
        this.coverPath = coverImgAddress;
        this.isPoster = isPoster;
        this.videoPath = videoAddress;

        // An empty or null text is replaced by getRandomTxt, so the text shown and the text passed
        // on below is that replacement.
        if (TextUtils.isEmpty(this.content)) {
            this.content = getRandomTxt();
        }
        // The video controls start hidden and are shown again only for a non-poster share that has
        // a video address.
        ll_video.setVisibility(View.GONE);
        iv_play.setVisibility(View.GONE);
        // In poster mode the save button takes the place of the poster button.
        if (isPoster) {
            tv_share_poster.setVisibility(View.GONE);
            tv_share_save.setVisibility(View.VISIBLE);
        } else {
            tv_share_poster.setVisibility(View.VISIBLE);
            tv_share_save.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(videoAddress)) {
                ll_video.setVisibility(View.VISIBLE);
                iv_play.setVisibility(View.VISIBLE);
                // For video shares, the share text is passed to StringUtils.copyText before
                // getShareVideoPlatform runs.
                StringUtils.copyText(mContext, this.content, "");
                getShareVideoPlatform();
            }
        }
        // 姓名
        tv_name.setText(name);
        // 分类
        tv_type.setText(type);
        // 内容
        tv_content.setText(this.content);
        // Measuring with the current width as EXACTLY and the height as UNSPECIFIED makes the text
        // view work out the height that the new text needs.
        tv_content.measure(View.MeasureSpec.makeMeasureSpec(tv_content.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The QR code is loaded only when a shareBean was given.
        if (null != this.shareBean)
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(this.shareBean.getMnp_qcode())).applyImgSmall().into(iv_qr);
        if (!TextUtils.isEmpty(coverImgAddress)) {
            // The cover is loaded as a small bitmap into a custom target, so the same bitmap can
            // be both displayed and kept in coverBitmap for sharing.
            GlideApp.with(mContext).asBitmap().load(ImgURLUtil.createImgURL(coverImgAddress, ImgURLUtil.IMG_S)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    iv_cover.setImageBitmap(resource);
                    ShareProductPop.this.coverBitmap = resource;
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // On failure only coverBitmap falls back to the bundled image. iv_cover is
                    // left as it was.
                    ShareProductPop.this.coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.product.R.mipmap.share_cover_nomel);
                }
            });
        } else {
            // With no cover address, the bundled default is used at once.
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.product.R.mipmap.share_cover_nomel);
        }
    }

    @Override
    public void sharePoster() {
        // The last argument is true when a video path was set.
        ProductPosterActivity.newInstance(mContext, shareBean, name, type, content, coverPath, imgs, !TextUtils.isEmpty(videoPath));
    }
}
