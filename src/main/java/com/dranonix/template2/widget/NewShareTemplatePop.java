/*
 * Offers three actions in a wrap-content popup: cancel, share as a mini program through
 * WechatHelper, or hand the data to the caller to build a poster. setData must be called before
 * either share action, since both read shareBean. It also starts loading the cover bitmap that the
 * mini-program share needs. While that load is pending, the share tap only shows a toast. A failed
 * load or an empty coverPath falls back to a bundled image.
 */
package com.dranonix.template2.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.BasePop;
import com.dranonix.template2.R;

public class NewShareTemplatePop extends BasePop implements View.OnClickListener {
    private TextView tv_share_wechat;
    private TextView tv_share_poster;
    private CardView btn_cancel;
    private String title;
    protected String type, content, coverPath;
    protected String name;
    protected Bitmap coverBitmap;
    protected ShareTemplateBean shareBean;

    /**
     * Must be non-null by the time the poster option is tapped, because onClick calls it directly.
     */
    OnClickListener onClickListener = null;

    public NewShareTemplatePop(final Activity mContext, OnClickListener onClickListener) {
        super(mContext);
        this.onClickListener = onClickListener;
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(mContext, R.layout.window_new_share_template, null);
        setContentView(view);
        initView(view);
    }

    private void initView(View view) {
        btn_cancel = view.findViewById(R.id.btn_cancel);
        tv_share_wechat = view.findViewById(R.id.tv_share_wechat);
        tv_share_poster = view.findViewById(R.id.tv_share_poster);
        btn_cancel.setOnClickListener(this);
        tv_share_wechat.setOnClickListener(this);
        tv_share_poster.setOnClickListener(this);
    }

    public void setData(ShareTemplateBean shareBean, String name, String title, String type, String content, String coverPath) {
        this.shareBean = shareBean;
        this.title = name;
        this.name = name;
        this.type = type;
        this.content = content;
        this.coverPath = coverPath;
        // With a cover path, the bitmap arrives asynchronously at the IMG_S size. With no path,
        // the bundled cover is decoded at once, so coverBitmap is set before setData returns.
        if (!TextUtils.isEmpty(coverPath)) {
            GlideApp.with(mContext).asBitmap().load(ImgURLUtil.createImgURL(coverPath, ImgURLUtil.IMG_S)).
                    into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            coverBitmap = resource;
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                        }
                    });
        } else {
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == btn_cancel) {
            dismiss();
        } else if (view == tv_share_wechat) {
            // Null until the cover load started by setData succeeds or fails.
            if (coverBitmap == null) {
                ToastUtil.showToast("图片加载中，请稍等");
                return;
            }
            // Passes an empty string as the second argument and the mini-program path from
            // shareBean; the popup closes right after the share call.
            WechatHelper.getInstance().shareMiniProgramWx(name,
                    "", coverBitmap, shareBean.getMp_path());
            dismiss();
        } else if (view == tv_share_poster) {
            // The arguments follow the order NewTemplatePosterPop's constructor takes: name,
            // content, mini-program QR code path, cover path.
            onClickListener.onSharePoster(name, content, shareBean.getMp_qrcode(), coverPath);
            dismiss();
        }
    }

    /**
     * Implemented by the caller to build a poster from the values onClick forwards. The first
     * argument receives name, not the title field.
     */
    public interface OnClickListener {
        void onSharePoster(String title,String content,String mp,String coverPath);
    }
    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
