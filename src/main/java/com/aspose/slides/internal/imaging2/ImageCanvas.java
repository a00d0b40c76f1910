/*
 * Declares a pixel surface that produces an image of type T_Image. It reads and writes single
 * pixels as packed 32-bit RGBA ints or blocks with a stride, and exposes pixel format, size, DPI
 * and metadata. It also derives canvases for a region, a transform, properties or a new size.
 */
package com.aspose.slides.internal.imaging2;

import com.aspose.slides.internal.geometry.Matrix2;

import java.util.Hashtable;

public interface ImageCanvas<T_Image> {
    PixelFormat getPixelFormat();

    boolean isEmpty();

    void clear();

    int getPixel(int x, int y);

    ImageCanvas getRegion(int x, int y, int width, int height);

    ImageCanvas withTransform(Matrix2 matrix);

    ImageCanvas withProperties(Hashtable hashtable);

    T_Image toImage();

    void setPixel(int x, int y, int rgba32);

    void setPixelFormat(PixelFormat format);

    void setPixels(int[] canvas, int offset, int x, int y, int stride);

    void flush();

    float getDpiX();

    void dispose();

    float getDpiY();

    ImageCanvas scale(int width, int height);

    int getWidth();

    FrameInfo getFrameInfo();

    int getHeight();

    ImageMetadata getMetadata();

    int getSamplesPerPixel();
}
