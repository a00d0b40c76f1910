/*
 * Holds four short coordinates bounding a region, plus the header copied from another
 * BinaryRecord.
 */
package com.aspose.slides.internal.records2;

public class BoundsRecord extends BinaryRecord {
    private short minX;
    private short minY;
    private short maxX;
    private short maxY;

    public BoundsRecord(BinaryRecord source) {
        super(source);
    }

    public final short getMinX() {
        return minX;
    }

    /**
     * No ordering is enforced, so minX may exceed maxX. A width computed as maxX minus minX can
     * then be negative, for example 10 minus 20 giving -10.
     */
    public final void setMinX(short value) {
        minX = value;
    }

    public final short getMinY() {
        return minY;
    }

    public final void setMinY(short value) {
        minY = value;
    }

    public final short getMaxX() {
        return maxX;
    }

    public final void setMaxX(short value) {
        maxX = value;
    }

    public final short getMaxY() {
        return maxY;
    }

    public final void setMaxY(short value) {
        maxY = value;
    }
}
