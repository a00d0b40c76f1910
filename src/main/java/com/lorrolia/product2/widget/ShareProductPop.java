/*
 * Share popup built on BaseSharePop, filled in by setData and later turned into a poster screen by
 * sharePoster. setData stores the share values in inherited fields, picks which controls show
 * depending on poster mode and whether a video path is given, sets the texts, and starts loading
 * the QR code and the cover. coverBitmap is set either when the cover download finishes or
 * straight away from a bundled image. sharePoster reads the fields that setData stored, so setData
 * has to run first.
 */
package com.lorrolia.product2.widget;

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

public class ShareProductPop extends BaseSharePop {

    /**
     * Image paths kept only so that sharePoster can forward them to the poster screen.
     */
    private ArrayList<String> imgs;

    public ShareProductPop(FragmentActivity activity) {
        super(activity);
    }

    public void setData(ShareBean shareBean,String name, String type, String content, String coverPath,ArrayList<String> imgs,String videoPath,boolean isPoster) {
        this.shareBean = shareBean;
        this.name = name;
        this.type = type;
        this.content = content;
        this.imgs = imgs;
        this.coverPath = coverPath;
        this.isPoster = isPoster;
        this.videoPath = videoPath;

        // Empty content is replaced with getRandomTxt, and that replacement is also what
        // sharePoster later forwards as the content.
        if(TextUtils.isEmpty(this.content)){
            this.content = getRandomTxt();
        }
        // Video controls start hidden on every call, so a later setData without a video does not
        // leave them showing.
        ll_video.setVisibility(View.GONE);
        iv_play.setVisibility(View.GONE);
        // In poster mode the poster entry is hidden and the save entry shown. Otherwise the
        // reverse holds, and a non-empty videoPath also shows the video controls, passes the
        // content to StringUtils.copyText and calls getShareVideoPlatform.
        if(isPoster){
            tv_share_poster.setVisibility(View.GONE);
            tv_share_save.setVisibility(View.VISIBLE);
        }else{
            tv_share_poster.setVisibility(View.VISIBLE);
            tv_share_save.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(videoPath)){
                ll_video.setVisibility(View.VISIBLE);
                iv_play.setVisibility(View.VISIBLE);
                StringUtils.copyText(mContext,this.content,"");
                getShareVideoPlatform();
            }
        }
        tv_name.setText(name);
        tv_type.setText(type);
        tv_content.setText(this.content);
        // Re-measures the content view at its current width with unlimited height, so its measured
        // size reflects the new text before the next layout pass.
        tv_content.measure(View.MeasureSpec.makeMeasureSpec(tv_content.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (this.shareBean != null) {
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(this.shareBean.getMnp_qcode())).applyImgSmall().into(iv_qr);
        }
        if (!TextUtils.isEmpty(coverPath)) {
            // The load is asynchronous; until it completes, coverBitmap keeps whatever value it
            // had before. On success the bitmap is both shown and kept, while a failure sets only
            // the fallback bitmap and leaves iv_cover unchanged.
            GlideApp.with(mContext).asBitmap().load(ImgURLUtil.createImgURL(coverPath, ImgURLUtil.IMG_S)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    iv_cover.setImageBitmap(resource);
                    coverBitmap = resource;
                }

                // Nothing is released here, so iv_cover and coverBitmap keep the last loaded
                // bitmap.
                @Override
                public void onLoadCleared(Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.lorrolia.product2.R.mipmap.share_cover_nomel);
                }
            });
        } else {
            // Without a cover path, the bundled fallback image is used at once, and iv_cover is
            // not set.
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.lorrolia.product2.R.mipmap.share_cover_nomel);
        }
    }

    @Override
    public void sharePoster() {
        // Forwards the stored share values to the poster activity by route path. isVideo is true
        // whenever a videoPath was given, and navigation goes through a LoginNavigationCallback.
        ARouter.getInstance().build("/product/ProductPosterActivity")
                .withSerializable("shareBean",shareBean)
                .withString("name",name)
                .withString("type",type)
                .withString("content",content)
                .withString("coverPath",coverPath)
                .withStringArrayList("imgs",imgs)
                .withBoolean("isVideo",!TextUtils.isEmpty(videoPath))
                .navigation(mContext, new LoginNavigationCallback());
    }
}
