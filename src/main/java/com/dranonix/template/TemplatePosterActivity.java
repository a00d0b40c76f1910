/*
 * Shows a share poster for a template. ARouter fills the five extras that newInstance puts in, and
 * initLiveData writes name, type and content into the inherited share layout. Two Glide loads then
 * fetch the QR code and the cover as bitmaps. Each load stores its bitmap in an inherited field
 * and posts message 0 to the inherited handler after 100 ms: the QR path posts only when the cover
 * is already set, while the cover path posts on both success and failure. savePoster hands the
 * same data to a popup.
 */
package com.dranonix.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.ui.BasePosterActivity;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.template.widget.ShareTemplatePosterPop;

/**
 * newInstance builds this same path string, so the two must change together.
 */
@Route(path = "/template/TemplatePosterActivity")
public class TemplatePosterActivity extends BasePosterActivity {
    /**
     * Each Autowired name matches a with* key in newInstance; the fields are package-visible so
     * that ARouter's generated injector can set them.
     */
    @Autowired(name = "shareBean")
    ShareBean shareBean;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "content")
    String content;
    @Autowired(name = "coverPath")
    String coverPath;

    /**
     * Opens this screen through ARouter, passing shareBean as a Serializable and the four strings
     * as extras; LoginNavigationCallback receives the navigation outcome.
     */
    public static void newInstance(Context mContext, ShareBean shareBean,
                                   String name, String type, String content, String coverPath) {
        ARouter.getInstance().build("/template/TemplatePosterActivity")
                .withSerializable("shareBean", shareBean)
                .withString("name", name)
                .withString("type", type)
                .withString("content", content)
                .withString("coverPath", coverPath)
                .navigation(mContext, new LoginNavigationCallback());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // A null or empty content is replaced by getRandomTxt("") before it is shown, and
        // savePoster later reads it back from tvContent.
        if (TextUtils.isEmpty(content)) {
            content = getRandomTxt("");
        }
        binding.btnPicture.setVisibility(View.GONE);
        binding.share.tvName.setText(name);
        binding.share.tvType.setText(type);
        binding.share.tvContent.setText(content);
        binding.share.ivPlay.setVisibility(View.GONE);
        // shareBean must be non-null here. Its getMnp_qcode value becomes a URL through ImgURLUtil
        // and is decoded as a Bitmap rather than a Drawable, so it can be kept in qrBitmap.
        GlideApp.with(this).asBitmap().load(ImgURLUtil.createImgURL(shareBean.getMnp_qcode())).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                qrBitmap = resource;
                binding.share.ivQr.setImageBitmap(qrBitmap);
                //这里有可能封面还没加载到，当前封面加载完成再生成图片
                if (coverBitmap != null) {
                    // If the QR finishes first, this posts nothing and the cover callback posts
                    // later. If the cover finished first, both callbacks post, so message 0 may be
                    // handled twice.
                    handler.sendEmptyMessageDelayed(0, 100);
                }
            }

            // This target overrides no failure callback, so a failed QR load leaves qrBitmap
            // unchanged and posts nothing.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        // The cover load starts after the QR load is queued, but the two can complete in either
        // order.
        setCoverImage();
    }

    @Override
    public void savePoster() {
        ShareTemplatePosterPop shareTemplatePosterPop = new ShareTemplatePosterPop(this);
        // Content is read back from tvContent rather than the field, so the popup gets the same
        // text the poster shows.
        shareTemplatePosterPop.setData(shareBean, name, type, binding.share.tvContent.getText().toString(), coverPath);
        shareTemplatePosterPop.show(getWindow().getDecorView());
    }

    private void setCoverImage() {
        GlideApp.with(this).asBitmap().load(ImgURLUtil.createImgURL(coverPath)).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                coverBitmap = resource;
                binding.share.ivCover.setImageBitmap(resource);
                // The cover callback posts whether or not qrBitmap is set yet.
                handler.sendEmptyMessageDelayed(0, 100);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure a bundled mipmap is used as the cover, and message 0 is still posted,
                // so the poster flow goes on without the remote cover.
                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                binding.share.ivCover.setImageBitmap(coverBitmap);
                handler.sendEmptyMessageDelayed(0, 100);
            }
        });
    }
}
