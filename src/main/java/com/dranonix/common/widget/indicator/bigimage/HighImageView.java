/*
 * View for very tall images. It decodes the image in horizontal bands of at most 2048 px and
 * stacks one ImageView per band. Each band is given its own height in pixels, so the bands join
 * without gaps.
 */
package com.dranonix.common.widget.indicator.bigimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

/**
 * 长图显示：图片按 2048 像素高分段解码，每段一个 ImageView 竖直排列，避免超长 Bitmap 无法绘制
 */
public class HighImageView extends LinearLayout {

    private static final int SEGMENT_HEIGHT = 2048;

    public HighImageView(Context context) {
        this(context, null);
    }

    public HighImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * bytes 为已缩放到 width x height 的图片数据
     */
    public void setImage(byte[] bytes, int width, int height) {
        removeAllViews();
        try {
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(bytes, 0, bytes.length, false);
            // A height of 5000 gives bands 0–2048, 2048–4096 and 4096–5000 (904 px high).
            for (int top = 0; top < height; top += SEGMENT_HEIGHT) {
                int bottom = Math.min(top + SEGMENT_HEIGHT, height);
                Bitmap bitmap = decoder.decodeRegion(new Rect(0, top, width, bottom), null);
                ImageView imageView = new ImageView(getContext());
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageBitmap(bitmap);
                // Each band is laid out at its pixel height, and FIT_XY stretches it to the full
                // width.
                addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, bottom - top));
            }
            decoder.recycle();
        } catch (IOException e) {
            // If the decoder cannot be created, the view stays empty, because the old children
            // were removed first.
            e.printStackTrace();
        }
    }
}
