/*
 * Renders views to bitmaps, writes bitmaps as JPEG into the gallery folder, and shrinks images to
 * fit a limit in KB, either by pixel scaling or by lowering JPEG quality. view2byte builds on
 * view2bitmap and recycles the bitmap it made. saveBitmap and imageZoom leave the caller's bitmap
 * alone, and compress2Byte decodes and recycles its own.
 */
package com.dranonix.common.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;

import com.dranonix.common.constant.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片工具：截图、保存到相册、压缩
 */
public class BitmapUtil {

    /**
     * 把 View 画成 Bitmap；还没布局过的 View 先按内容测量
     */
    public static Bitmap view2bitmap(View view) {
        // A view that has not been laid out yet reports 0, and measuring it with UNSPECIFIED gives
        // it its natural content size before drawing.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap rejects a zero width or height, so both sizes are kept at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * View 截图转 jpg 字节
     */
    public static byte[] view2byte(View view) {
        Bitmap bitmap = view2bitmap(view);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG. The bitmap is recycled only after compress has read
        // it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        recycleBitmap(bitmap);
        return out.toByteArray();
    }

    /**
     * 保存到相册目录并通知系统扫描，结果用 toast 提示
     */
    public static void saveBitmap(String fileName, Bitmap bitmap) {
        File dir = new File(Constants.SDCARD_ROOT_PATH);
        File file = new File(dir, fileName);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // The scan broadcast makes the gallery index the new file. The bitmap passed in is not
            // recycled here.
            ContextUtil.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtil.showToast("图片已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("图片保存失败");
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 按比例缩小，直到 jpg 大小不超过 maxSize（KB）
     */
    public static Bitmap imageZoom(Bitmap bitmap, double maxSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        double kb = out.toByteArray().length / 1024.0;
        if (kb <= maxSize) {
            // Returns the same object when it is already small enough, and a new bitmap otherwise;
            // the input is not recycled in either case.
            return bitmap;
        }
        // JPEG size grows roughly with pixel count, so each side is scaled by the square root of
        // the ratio. For 400 KB against a 100 KB limit the scale is 2, giving half the width and
        // height and about a quarter of the pixels. This is an estimate, and the result can still
        // be above the limit.
        double scale = Math.sqrt(kb / maxSize);
        Matrix matrix = new Matrix();
        matrix.postScale((float) (1 / scale), (float) (1 / scale));
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 读取图片文件并压缩成不超过 maxSize（KB）的 jpg 字节；质量最低降到 10
     */
    public static byte[] compress2Byte(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
        // allocated.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until both sides fit within 1920. A 4000x3000 image stops at 4
        // (1000x750), because at 2 the width is still 2000.
        while (options.outWidth / sample > 1920 || options.outHeight / sample > 1920) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            // Null when the file is missing or is not a decodable image.
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Integer KB division means anything under 1024 bytes counts as 0 KB. Quality drops by 10
        // down to 10, and the result may still exceed maxSize at that floor.
        while (out.toByteArray().length / 1024 > maxSize && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        recycleBitmap(bitmap);
        return out.toByteArray();
    }
}
