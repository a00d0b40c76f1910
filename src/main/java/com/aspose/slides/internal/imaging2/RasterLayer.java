/*
 * Declares a pixel layer that is read by index, offset, cleared and committed.
 */
package com.aspose.slides.internal.imaging2;

public interface RasterLayer {

    int readPixel(int index);

    void clear();

    void setOffset(int stride, int x);

    void commit();
}
