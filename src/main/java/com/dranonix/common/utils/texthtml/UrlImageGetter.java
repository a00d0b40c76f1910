/*
 * Supplies images for Html parsing. getDrawable returns an empty UrlDrawable at once while Glide
 * loads the bitmap in the background. Once loaded, the bitmap is scaled to the TextView width and
 * stored in the drawable, its bounds are set, and the text is set again so the view lays out with
 * the new size.
 */
package com.dranonix.common.utils.texthtml;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.utils.DisplayUtil;

public class UrlImageGetter implements Html.ImageGetter {
    private TextView textview;
    private Context context;
    private int width;

    public UrlImageGetter(Context context, TextView textview) {
        this.context = context;
        this.textview = textview;
        // Measured width is 0 before layout, so the screen width is used instead.
        width = textview.getMeasuredWidth();
        if (width <= 0){
            width = DisplayUtil.getScreenWidth();
        }
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable urlDrawable = new UrlDrawable();
        // context must be an Activity or the cast throws; for a finishing Activity no load starts
        // and the drawable stays empty.
        if( ((Activity)context).isFinishing()){
            return urlDrawable;
        }
        Glide.with(context)
                .asBitmap()
                .load(source).into(new CustomTarget<Bitmap>() {

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if( ((Activity)context).isFinishing()){
                    return;
                }
                // 比例为 设置图片的宽度：原图的宽度
                float scale = width*1.0f / resource.getWidth();
                // The scale keeps the aspect ratio: a 540x300 image with a width of 1080 gives a
                // scale of 2.0 and a 1080x600 bitmap.
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                // 大小设置为原来的倍数
                Bitmap bitmap = Bitmap.createBitmap(resource,0,0,resource.getWidth(),resource.getHeight(), matrix,true);
                // RGB_565 has no alpha channel, so transparent areas are not kept; the bounds use
                // the scaled size.
                urlDrawable.bitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                if(textview!=null) {
                    textview.postInvalidate();
                    // Setting the same text again makes the TextView measure the span anew with
                    // the updated bounds; postInvalidate alone only redraws.
                    textview.setText(textview.getText());
                }
            }
        });
        return urlDrawable;
    }

    /**
     * Draws nothing and has zero-size bounds until onResourceReady fills bitmap, so before loading
     * the placeholder takes no space.
     */
    public class UrlDrawable extends BitmapDrawable {
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) { /* 改写UrlDrawable的draw方法,使其在加载后面显示picture */
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

}
