/*
 * Fills a product share popup whose views and share fields come from BaseSharePop. setData stores
 * the product's name, type, text, cover and video data, then switches between poster mode (save
 * button shown) and normal mode (poster button shown, plus video controls when a video path is
 * given). It also loads the QR code and cover image with Glide so that a cover bitmap is ready for
 * sharing.
 */
package com.dranonix.mine.dialog;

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
import com.dranonix.mine.R;

import java.util.ArrayList;

public class ShareProductPop extends BaseSharePop {

    private ArrayList<String> imgs;

    public ShareProductPop(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * Assigns the inherited fields first, because the visibility and image-loading steps below
     * read them.
     */
    public void setData(ShareBean shareBean, String name, String type, String content, String path, ArrayList<String> imgs, String videoPath, boolean isPoster) {
        this.shareBean = shareBean;
        this.name = name;
        this.type = type;
        this.content = content;
        this.imgs = imgs;
        this.coverPath = path;
        this.isPoster = isPoster;
        this.videoPath = videoPath;

        // An empty or null content is replaced with getRandomTxt, so the text view and the
        // clipboard copy below never get an empty string.
        if (TextUtils.isEmpty(this.content))
            this.content = getRandomTxt();

        // Both video views are hidden first and shown again only in non-poster mode with a
        // non-empty videoPath, so reusing the popup clears stale video state.
        ll_video.setVisibility(View.GONE);
        iv_play.setVisibility(View.GONE);
        if (isPoster) {
            tv_share_poster.setVisibility(View.GONE);
            tv_share_save.setVisibility(View.VISIBLE);
        } else {
            tv_share_poster.setVisibility(View.VISIBLE);
            tv_share_save.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(videoPath)) {
                ll_video.setVisibility(View.VISIBLE);
                iv_play.setVisibility(View.VISIBLE);

                // For video shares the content text goes to StringUtils.copyText before
                // getShareVideoPlatform is called.
                StringUtils.copyText(mContext, this.content, "");
                getShareVideoPlatform();
            }
        }

        tv_name.setText(name);
        tv_type.setText(type);
        tv_content.setText(this.content);
        // Re-measures the text at its current measured width with an unbounded height, so its
        // measured height fits the newly set, wrapped text.
        tv_content.measure(View.MeasureSpec.makeMeasureSpec(tv_content.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // The QR image is requested only when a ShareBean is given; otherwise iv_qr keeps whatever
        // it showed before.
        if (this.shareBean != null)
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(this.shareBean.getQcode())).applyImgSmall().into(iv_qr);

        if (!TextUtils.isEmpty(path)) {
            // coverBitmap keeps its previous value until loading ends; a failure sets the bundled
            // cover.
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(ImgURLUtil.createImgURL(path, ImgURLUtil.IMG_S))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // Only a successful load updates iv_cover; on failure the view keeps
                            // its old image while coverBitmap gets the fallback.
                            iv_cover.setImageBitmap(bitmap);
                            coverBitmap = bitmap;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                        }
                    });
        } else {
            // With no cover path, the bundled cover is decoded right away, so coverBitmap is set
            // without waiting on any load.
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        }

    }

    @Override
    public void sharePoster() {
    }
}
