/*
 * Declares access to one frame's values, region, width, per-layer pixel index and raster layer.
 */
package com.aspose.slides.internal.imaging2;

public interface FrameInfo {
    Object getValue();

    void setValue(int x, int y, Object value);

    void setRegion(int x, int y, int width, int height);

    int getWidth();

    int getPixelIndex(int x, int y, int layer);

    RasterLayer getLayer();
}
