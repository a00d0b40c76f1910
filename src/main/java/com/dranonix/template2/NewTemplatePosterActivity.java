/*
 * Builds a shareable poster from intent extras: a title, name, content text, a QR code image path
 * and a cover image path. It adds the logged-in user's avatar, real name and job title. Both
 * images are loaded as bitmaps through Glide into custom targets, which keep them in fields and
 * set them on their views; if the cover fails to load, a bundled image is used instead. Tapping
 * save renders the info layout to a bitmap, passes it to BitmapUtil under a unique file name,
 * recycles it, shows a toast and closes the page.
 */
package com.dranonix.template2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.BitmapUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.template2.databinding.ActivityNewPosterBinding;

import java.util.UUID;

/**
 * 新版海报页面
 *
 */

public class NewTemplatePosterActivity extends BaseActivity<ActivityNewPosterBinding> {


    /**
     * Each value goes into an extra of the same name, which initViews reads back; a missing extra
     * sets its field to null rather than the "" default.
     */
    public static void startActivity(Context mContext, String title, String name, String content, String mp_qcode, String coverPath) {
        mContext.startActivity(new Intent(mContext, NewTemplatePosterActivity.class)
                .putExtra("title", title)
                .putExtra("name", name)
                .putExtra("content", content)
                .putExtra("mp_qcode", mp_qcode)
                .putExtra("coverPath", coverPath));
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return false;
    }


    String title = "";
    String name = "";
    String content = "";
    String mp_qcode = "";
    String coverPath = "";
    protected Bitmap qrBitmap, coverBitmap;

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarColor(this, getColor(com.dranonix.common.R.color.white));

        title = getIntent().getStringExtra("title");
        name = getIntent().getStringExtra("name");
        content = getIntent().getStringExtra("content");
        mp_qcode = getIntent().getStringExtra("mp_qcode");
        coverPath = getIntent().getStringExtra("coverPath");
        // A user must be logged in here; a null login bean would throw on the next line.
        LoginBean bean = LoginManager.get().getLoginBean();
        GlideApp.with(this).load(ImgURLUtil.createImgURL(bean.getHeadimg())).applyAvatar().applyAlbumPic(15).into(binding.ivHead);
        binding.tvRealname.setText(bean.getRealname());
        binding.tvShop.setText(bean.getJobtitle());
        binding.tvTitle.setText(title);
        binding.tvType.setText("星岚智能虚拟光效样板间");
        binding.tvName.setText(name);
        binding.tvContent.setText(content);
        // A CustomTarget is used instead of into(ImageView) so that the decoded bitmap is also
        // kept in qrBitmap.
        GlideApp.with(this)
                .asBitmap().
                load(ImgURLUtil.createImgURL(mp_qcode)).
                into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        qrBitmap = resource;
                        binding.ivQr.setImageBitmap(qrBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // The cover follows the same pattern, except that a failed load substitutes a bundled
        // image so the poster still has a cover.
        GlideApp.with(this)
                .asBitmap()
                .load(ImgURLUtil.createImgURL(coverPath))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        coverBitmap = resource;
                        binding.ivCover.setImageBitmap(coverBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // this is called when imageView is cleared on lifecycle call or for
                        // some other reason.
                        // if you are referencing the bitmap somewhere else too other than this imageView
                        // clear it here as you can no longer have the bitmap
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // The fallback bitmap is decoded with the base activity's mContext and
                        // shown the same way as a loaded cover.
                        coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                        binding.ivCover.setImageBitmap(coverBitmap);
                    }
                });

        //保存相册
        binding.tvSave.setOnClickListener(v -> {
            // save() is called before the toast and finish on the same click.
            save();
            ToastUtil.showToast("已保存至相册");
            finish();
        });
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

    }

    private void save() {

        Bitmap bitmap;
        // Captures llInfo as drawn at that moment, so images that are still loading are missing
        // from the result.
        bitmap = BitmapUtil.view2bitmap(binding.llInfo);//截屏

        //保存图片到相册
        BitmapUtil.saveBitmap(System.currentTimeMillis() + UUID.randomUUID().toString() + ".jpg", bitmap);
        // The bitmap is recycled right after saving and must not be used afterwards.
        BitmapUtil.recycleBitmap(bitmap);//释放内存

    }

}
