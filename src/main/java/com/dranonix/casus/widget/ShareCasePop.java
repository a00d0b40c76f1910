/*
 * Fills the shared share popup for a case detail page. setData stores the share data in fields
 * that sharePoster later forwards to CasePosterActivity, so setData must run first. It also sets
 * which views show: poster versus video mode, the city row, up to five filled stars, the QR code
 * and the cover image. The cover loads asynchronously into coverBitmap, and a bundled image is
 * used if loading fails.
 */
package com.dranonix.casus.widget;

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
import com.dranonix.casus.CasePosterActivity;
import com.dranonix.casus.R;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.widget.BaseSharePop;

import java.util.ArrayList;

/***
 * 案例详情分享
 *
 */
public class ShareCasePop extends BaseSharePop {


    private String city;
    private String star;
    private ArrayList<String> imgs;

    public ShareCasePop(FragmentActivity context){
        super(context);
        // Hides the type label and shows the city row for case shares.
        tv_type.setVisibility(View.GONE);
        ll_city.setVisibility(View.VISIBLE);

    }


    public void setData(ShareBean bean, String name, String city, String star, String content, String coverPath,
                        ArrayList<String> imgs, String videoPath,boolean isPoster) {

        // These values are stored because sharePoster reads them after the popup is shown.
        this.shareBean = bean;
        this.name = name;
        this.content = content;
        this.city = city;
        this.star = star;
        this.imgs = imgs;
        this.coverPath = coverPath;
        this.isPoster = isPoster;
        this.videoPath = videoPath;

        // An empty description is replaced with text from getRandomTxt before it is shown or
        // copied.
        if(TextUtils.isEmpty(this.content)){
            this.content = getRandomTxt();
        }

        // The video views are hidden first. They are shown again only for a non-poster share that
        // has a video path.
        ll_video.setVisibility(View.GONE);
        iv_play.setVisibility(View.GONE);
        if(isPoster){ //单独判断是海报
            tv_share_poster.setVisibility(View.GONE);
            tv_share_save.setVisibility(View.VISIBLE);
        }else {
            tv_share_poster.setVisibility(View.VISIBLE);
            tv_share_save.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(videoPath)){
                ll_video.setVisibility(View.VISIBLE);
                iv_play.setVisibility(View.VISIBLE);
                //复制文字
                StringUtils.copyText(mContext,this.content,"");
                getShareVideoPlatform();
            }
        }

        if(TextUtils.isEmpty(city)){
            tv_city.setVisibility(View.GONE);
            line_city.setVisibility(View.GONE);
        }else {
            tv_city.setVisibility(View.VISIBLE);
            line_city.setVisibility(View.VISIBLE);
        }
        tv_name.setText(name);
        tv_city.setText(city);
        tv_content.setText(this.content);

        // Fills one star per whole step passed. For example, "3.5" passes 0, 1, 2 and 3, so stars
        // 1 to 4 get star_1 and the fifth stays as it was.
        double count = NumberUtils.str2Double(star);
        if(count > 0){
            iv_star_1.setImageResource(R.mipmap.star_1);
        }
        if(count > 1){
            iv_star_2.setImageResource(R.mipmap.star_1);
        }
        if(count > 2){
            iv_star_3.setImageResource(R.mipmap.star_1);
        }
        if(count > 3){
            iv_star_4.setImageResource(R.mipmap.star_1);
        }
        if(count > 4){
            iv_star_5.setImageResource(R.mipmap.star_1);
        }

        // The QR image is loaded only when a ShareBean was given.
        if(shareBean != null){
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(shareBean.getMnp_qcode()))
                    .applyImgSmall()
                    .into(iv_qr);
        }
        // With no images, the method returns before loading the cover, so iv_cover and coverBitmap
        // keep their earlier state.
        if(imgs == null || imgs.isEmpty()){
            return;
        }
        // Loads the small cover as a Bitmap. On success it fills both iv_cover and coverBitmap. On
        // failure only coverBitmap is set, to the bundled default.
        GlideApp.with(mContext).asBitmap().load(ImgURLUtil.createImgURL(coverPath,ImgURLUtil.IMG_S))
                .into(new CustomTarget<Bitmap>() {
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
                        coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                    }
                });

    }



    @Override
    public void sharePoster() {
        // The last argument tells the poster whether a video path was set.
        CasePosterActivity.newInstance(mContext,shareBean,name,city,star,content,coverPath,imgs,!TextUtils.isEmpty(videoPath));
    }


}
