/*
 * Fills an inherited share popup with one record's data and chooses which share actions are
 * visible; poster generation is handed to WitnessPosterActivity with the same data. setData stores
 * its arguments in inherited fields, swaps in random text for empty content, and toggles the play
 * icon, the poster and save buttons and the video row. It then loads the QR code and cover image
 * asynchronously. coverBitmap is set only when the cover load succeeds or fails, or at once from a
 * bundled image when there is no cover path, so it may still be unset right after setData returns.
 */
package com.dranonix.witness.widget;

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
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.widget.BaseSharePop;
import com.dranonix.witness.R;
import com.dranonix.witness.WitnessPosterActivity;

import java.util.ArrayList;

public class ShareWitnessPop extends BaseSharePop {

    /**
     * Image list kept only to pass on to the poster screen.
     */
    private ArrayList<String> imgs;

    /**
     * Drives the play icon and is forwarded to the poster screen.
     */
    private boolean isVideo = false;

    public ShareWitnessPop(FragmentActivity context) {
        super(context);
    }

    public void setData(ShareBean shareBean, String name, String type, String content, String coverPath, ArrayList<String> imgs, String videoPath, boolean isVideo, boolean isPoster) {
        this.shareBean = shareBean;
        this.name = name;
        this.type = type;
        this.content = content;
        this.imgs = imgs;
        this.coverPath = coverPath;
        this.isPoster = isPoster;
        this.videoPath = videoPath;
        this.isVideo = isVideo;

        // Null or empty content becomes getRandomTxt()'s text, and that substituted text is what
        // the card shows and the poster receives.
        if (TextUtils.isEmpty(this.content)) {
            this.content = getRandomTxt();
        }

        if (isVideo) {
            iv_play.setVisibility(View.VISIBLE);
        } else {
            iv_play.setVisibility(View.GONE);
        }

        // The video row starts hidden and reappears only outside poster mode when videoPath is
        // non-empty.
        ll_video.setVisibility(View.GONE);
        if (isPoster) {
            tv_share_poster.setVisibility(View.GONE);
            tv_share_save.setVisibility(View.VISIBLE);
        } else {
            tv_share_poster.setVisibility(View.VISIBLE);
            tv_share_save.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(videoPath)) {
                ll_video.setVisibility(View.VISIBLE);
                // This copies the text shown, including the random text substituted above.
                StringUtils.copyText(mContext, this.content, "");
                getShareVideoPlatform();
            }
        }


        tv_name.setText(name);
        tv_type.setText(type);

        tv_content.setText(this.content);
        // Re-measures the content text at its last measured width with unbounded height, so its
        // height fits the new text before the card is drawn.
        tv_content.measure(View.MeasureSpec.makeMeasureSpec(tv_content.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));


        // Without a share bean the QR image is not loaded and keeps whatever it showed before.
        if (shareBean != null) {
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(shareBean.getMnp_qcode())).applyImgSmall().into(iv_qr);
        }

        if (!TextUtils.isEmpty(coverPath)) {
            // The cover is fetched as a small-size bitmap; on success it is both displayed and
            // kept for sharing.
            GlideApp.with(mContext).asBitmap().load(ImgURLUtil.createImgURL(coverPath, ImgURLUtil.IMG_S)).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    iv_cover.setImageBitmap(resource);
                    coverBitmap = resource;
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // On failure the bundled fallback is stored for sharing but not put into
                    // iv_cover.
                    coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                }
            });
        } else {
            // No cover path: the fallback is decoded synchronously, so sharing is ready at once.
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        }
    }

    @Override
    public void sharePoster() {
        // Receives this.content, which may be the random substitute rather than the caller's text.
        WitnessPosterActivity.newInstance(mContext, shareBean, name, type, content, coverPath, imgs, isVideo);
    }
}
