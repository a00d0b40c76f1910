/*
 * Offers three actions for a content: share it to WeChat as a mini-program card, save it through
 * the screen's listener, or cancel. setData stores the share data and starts loading the cover
 * bitmap. It falls back to a bundled default cover when there is no URL or the load fails. The
 * share tap waits for that bitmap, and the save tap dismisses and then picks saveVideo or
 * saveImage by type.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.ability.R;
import com.dranonix.ability.databinding.WindowShareContentBinding;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.BasePop;

/**
 * 内容分享弹窗
 * Shares a content as a WeChat mini-program card, or saves its pictures or video through the
 * screen's own save action. The save button shows only when the screen gave one.
 */
public class ShareContentPop extends BasePop implements View.OnClickListener {
    private WindowShareContentBinding binding;
    /**
     * Set by setData. Its mp_path is passed as the mini-program path of the shared card.
     */
    private ShareTemplateBean shareBean;
    private String title;
    /**
     * The content type code compared in the save branch. A null type counts as a picture content
     * there.
     */
    private String type;
    /**
     * Stays null until the cover has loaded; the WeChat button does not share before that.
     */
    private Bitmap coverBitmap;
    private ISaveImageVideoLister iSaveImageVideoLister;

    public ShareContentPop(Activity context) {
        super(context);
        binding = WindowShareContentBinding.inflate(context.getLayoutInflater());
        binding.tvCancel.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvShareWechat.setOnClickListener(this);
        // Hidden until a save listener is given, so the save branch never runs with a null
        // listener.
        binding.tvSave.setVisibility(View.GONE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(binding.getRoot());
    }

    public void setISaveImageVideoLister(ISaveImageVideoLister iSaveImageVideoLister) {
        this.iSaveImageVideoLister = iSaveImageVideoLister;
        binding.tvSave.setVisibility(iSaveImageVideoLister != null ? View.VISIBLE : View.GONE);
    }

    /**
     * realImage is the full cover URL of the content; without one the default share cover is
     * used.
     */
    public void setData(ShareTemplateBean bean, String title, String type, String realImage) {
        this.shareBean = bean;
        this.title = title;
        this.type = type;
        if (!TextUtils.isEmpty(realImage)) {
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(realImage)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            coverBitmap = resource;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // After a failed load the share button still gets a cover instead of
                            // waiting.
                            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                        }
                    });
        } else {
            // Without a URL the default cover is ready at once, so the share tap works
            // immediately.
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tvCancel) {
            dismiss();
        } else if (view == binding.tvShareWechat) {
            // This check also covers a share tap before setData, since the cover is only set
            // there. It also keeps shareBean from being used before it is set.
            if (coverBitmap == null) {
                ToastUtil.showToast("图片加载中，请稍等");
                return;
            }
            // The card carries the content title and an empty description.
            WechatHelper.getInstance().shareMiniProgramWx(title, "", coverBitmap, shareBean.getMp_path());
            dismiss();
        } else if (view == binding.tvSave) {
            // The pop closes before the listener runs, so the screen's save starts with the pop
            // already gone.
            dismiss();
            // Type "2" is a video content; the others save pictures.
            if (TextUtils.equals("2", type)) {
                iSaveImageVideoLister.saveVideo();
            } else {
                iSaveImageVideoLister.saveImage();
            }
        }
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * The screen's save action; a screen implements the one that fits its content.
     */
    public interface ISaveImageVideoLister {
        default void saveImage() {
        }

        default void saveVideo() {
        }
    }
}
