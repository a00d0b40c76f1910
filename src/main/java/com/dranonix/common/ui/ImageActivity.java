/*
 * Full-screen viewer for one image, opened through the "/common/ImageActivity" route with a title
 * and an image path. initViews shows the title, then passes the path through ImgURLUtil and Glide
 * as a bitmap into a custom target. The target hands the bitmap to the zoomable ivCover view,
 * scaled so that its width fills the screen, and a failed load shows a bundled placeholder
 * instead. The status bar is black with light icons.
 */
package com.dranonix.common.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.databinding.ActivityImageBinding;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

@SuppressLint("CheckResult")
@Route(path = "/common/ImageActivity")
public class ImageActivity extends BaseActivity<ActivityImageBinding> {

    @Autowired(name = "title")
    String title;

    @Autowired(name = "imgPath")
    String imgPath;

    /**
     * navigation() is called with no calling activity, and title and imgPath become the extras
     * that the injector reads.
     */
    public static void newInstance(String title,String imgPath){
        ARouter.getInstance().build("/common/ImageActivity")
                .withString("title",title)
                .withString("imgPath",imgPath)
                .navigation();
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.tvTitle.setText(title);

        GlideApp.with(this)
                .asBitmap()
                .load(ImgURLUtil.createImgURL(imgPath))
                .into(new CustomTarget<Bitmap>() {
                    // The bitmap is handed to ivCover in onResourceReady, so this target keeps no
                    // reference that it would have to drop here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        binding.ivCover.setImage(ImageSource.resource(R.mipmap.icon_place_375_160));
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // Maps the bitmap width to the screen width. For example, a 540 px wide
                        // bitmap on a 1080 px screen gives 2.0. The float cast keeps the fraction,
                        // since integer division would give 0 for any bitmap wider than the
                        // screen.
                        float scale = (float) DisplayUtil.getScreenWidth() / resource.getWidth();

                        binding.ivCover.setImage(ImageSource.bitmap(resource));
                        // At that scale, the image's top-left point (0,0) is requested as the
                        // centre of the view.
                        binding.ivCover.setScaleAndCenter(scale, new PointF(0,0));

                    }
                });

        binding.btnBack.setOnClickListener(view ->
                this.onBackPressed());

    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return Color.BLACK;
    }

}
