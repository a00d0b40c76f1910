/*
 * Popup that offers two ways to share a template: as a WeChat mini program card, or by opening a
 * poster screen. Callers construct it and then call setData. setData stores the share fields and
 * starts loading the cover as a Bitmap through Glide. The WeChat button needs that bitmap, so
 * until the load or the default image fills coverBitmap it shows a toast instead of sharing. The
 * poster button forwards the same fields to TemplatePosterActivity, and cancel dismisses the
 * popup.
 */
package com.dranonix.template.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.BasePop;
import com.dranonix.template.R;
import com.dranonix.template.TemplatePosterActivity;

/**
 * 描述  模板分享弹窗
 */
public class ShareTemplatePop extends BasePop implements View.OnClickListener {
    private ImageView btn_cancel;
    private TextView tv_share_wechat;
    private TextView tv_share_poster;

    /**
     * Set by setData and read in onClick. They are protected so subclasses can reach them.
     */
    protected ShareBean shareBean;
    protected String name;
    protected String type;
    protected String content;
    protected String coverPath;
    /**
     * Stays null until the Glide callback runs or the default image is decoded; onClick checks it
     * before a WeChat share.
     */
    protected Bitmap coverBitmap;

    public ShareTemplatePop(Activity context) {
        super(context);
        View inflate = View.inflate(context, R.layout.window_share_template, null);
        setContentView(inflate);
        // Wires the three click listeners to this popup, so every tap is routed through onClick.
        initView(inflate);
    }

    private void initView(View contentView) {
        btn_cancel = contentView.findViewById(R.id.btn_cancel);
        tv_share_wechat = contentView.findViewById(R.id.tv_share_wechat);
        tv_share_poster = contentView.findViewById(R.id.tv_share_poster);

        btn_cancel.setOnClickListener(this);
        tv_share_wechat.setOnClickListener(this);
        tv_share_poster.setOnClickListener(this);
    }

    /**
     * Call this before the popup is used, because onClick reads every field set here.
     */
    public void setData(ShareBean bean, String name, String type, String content, String coverPath) {
        this.shareBean = bean;
        this.name = name;
        this.type = type;
        this.content = content;
        this.coverPath = coverPath;

        // TextUtils.isEmpty treats both null and "" as empty, and either one skips the network
        // load in favour of the bundled default.
        if (!TextUtils.isEmpty(coverPath)) {
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(ImgURLUtil.createImgURL(coverPath,ImgURLUtil.IMG_S))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // This runs asynchronously after setData has returned, so coverBitmap
                            // can still be null when the user taps WeChat.
                            coverBitmap = resource;
                        }

                        // No view displays this bitmap, so there is nothing to clear here.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed load falls back to the bundled default cover, so the WeChat
                            // button does not stay blocked.
                            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                        }
                    });
        } else {
            //无封面时使用默认图片
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == btn_cancel) {
            dismiss();
        } else if (view == tv_share_wechat) {
            // Covers the gap between setData and the Glide callback. The share is not queued, so
            // the user has to tap again.
            if (coverBitmap == null) {
                ToastUtil.showToast("图片加载中，请稍等");
                return;
            }
            // Sends name as the title, an empty description, the cover bitmap and the mini program
            // path taken from shareBean.
            WechatHelper.getInstance().shareMiniProgramWx(name, "",
                    coverBitmap, shareBean.getMnp_path());
        } else if (view == tv_share_poster) {
            // Starts the poster screen with the same fields this popup received. dismiss() is not
            // called on this path.
            TemplatePosterActivity.newInstance(mContext, shareBean, name, type, content, coverPath);
        }
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
