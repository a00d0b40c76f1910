/*
 * Stores image width, height and horizontal and vertical resolution as shorts beside the header
 * copied from another BinaryRecord.
 */
package com.aspose.slides.internal.records2;

public class ImageRecord extends BinaryRecord {
    private short width;
    private short height;
    private short horizontalDpi;
    private short verticalDpi;

    /**
     * All four image fields start at zero, so readers of the resolution see zero until it is set.
     */
    public ImageRecord(BinaryRecord source) {
        super(source);
    }

    public final short getWidth() {
        return width;
    }

    public final void setWidth(short value) {
        width = value;
    }

    public final short getHeight() {
        return height;
    }

    public final void setHeight(short value) {
        height = value;
    }

    public final short getHorizontalDpi() {
        return horizontalDpi;
    }

    public final void setHorizontalDpi(short value) {
        horizontalDpi = value;
    }

    public final short getVerticalDpi() {
        return verticalDpi;
    }

    public final void setVerticalDpi(short value) {
        verticalDpi = value;
    }
}
