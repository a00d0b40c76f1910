/*
 * Fills a share popup built by BaseSharePop with a product's name, type, text, QR code and cover
 * image, and routes the poster action to a product poster screen. setData stores its arguments in
 * inherited fields that sharePoster later forwards, so it must run first. coverBitmap is set when
 * the cover loads, when the load fails, or at once from a bundled default when no cover path is
 * given.
 */
package com.dranonix.activity.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.activity.R;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.widget.BaseSharePop;

import java.util.ArrayList;

public class ShareProductPop extends BaseSharePop {

    /**
     * Image URLs forwarded to the poster screen; this popup does not display them.
     */
    private ArrayList<String> imgs;

    public ShareProductPop(FragmentActivity context) {
        super(context);

    }

    public void setData(ShareBean shareBean, String name, String type, String content, String coverPath, ArrayList<String> imgs, String videoPath, boolean isPoster) {
        this.shareBean = shareBean;
        this.name = name;
        this.type = type;
        this.content = content;
        this.imgs = imgs;
        this.coverPath = coverPath;
        this.isPoster = isPoster;
        this.videoPath = videoPath;

        // A null or empty content is replaced by getRandomTxt(), and that replacement is also what
        // sharePoster forwards later.
        if (TextUtils.isEmpty(this.content)) {
            this.content = getRandomTxt();
        }

        // The video row and play icon start hidden and are shown only for a non-poster share that
        // has a video path.
        ll_video.setVisibility(View.GONE);
        iv_play.setVisibility(View.GONE);
        // In poster mode the save action takes the place of the poster action.
        if (isPoster) {
            tv_share_poster.setVisibility(View.GONE);
            tv_share_save.setVisibility(View.VISIBLE);
        } else {
            tv_share_poster.setVisibility(View.VISIBLE);
            tv_share_save.setVisibility(View.GONE);


            if (!TextUtils.isEmpty(videoPath)) {
                ll_video.setVisibility(View.VISIBLE);
                iv_play.setVisibility(View.VISIBLE);
                // Copies this.content, so the clipboard receives the text shown, after the random
                // fallback.
                StringUtils.copyText(mContext, this.content, "");
                getShareVideoPlatform();
            }
        }

        tv_share_poster.setVisibility(View.GONE);

        tv_name.setText(name);
        tv_type.setText(type);
        tv_content.setText(this.content);
        // Re-measures the text at its current width with unbounded height so its measured height
        // matches the new content.
        tv_content.measure(View.MeasureSpec.makeMeasureSpec(tv_content.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // The QR code is loaded only when a ShareBean was given.
        if (shareBean != null) {
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(shareBean.getMnp_qcode())).applyImgSmall().into(iv_qr);
        }

        if (!TextUtils.isEmpty(coverPath)) {
            // The cover is fetched as a Bitmap at IMG_S size so it can be shown and also kept in
            // coverBitmap for sharing.
            GlideApp.with(mContext).asBitmap().load(ImgURLUtil.createImgURL(coverPath, ImgURLUtil.IMG_S)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    iv_cover.setImageBitmap(resource);
                    coverBitmap = resource;
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // On failure the cover view is left unchanged, but coverBitmap still gets the
                    // bundled default.
                    coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                }
            });
        } else {
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        }
    }

    @Override
    public void sharePoster() {
        // isVideo is derived, not stored: any non-empty videoPath sends true, null or empty sends
        // false.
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
