/*
 * Extends RawAttribute with a short length, start coordinates and a DataBlock fill brush. It also
 * repeats GainCurve's test of the inherited offset against a value derived from the inherited
 * size. The accessors are plain field reads and writes.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.structures.DataBlock;

public class ShapeBounds extends RawAttribute {
    private short length;
    private short startY;
    private short startX;
    private DataBlock fillBrush;

    public ShapeBounds(BinaryRecord source) {
        super(source);
    }

    public final short getStartX() {
        return startX;
    }

    public final void setStartY(short value) {
        this.startY = value;
    }

    public final short getStartY() {
        return startY;
    }

    public final DataBlock getFillBrush() {
        return fillBrush;
    }

    public final void setFillBrush(DataBlock value) {
        this.fillBrush = value;
    }

    // True when the offset differs from the high byte of the size plus three.
    public final boolean isOffsetValid() {
        // For a size of 0x0200 the high byte is 2, giving 5, so the method returns false only for
        // an offset of exactly 5. Bits of the size above the low 16 are dropped before the shift.
        return (getOffset() & 0xffffffffL) != ((getSize() & 0xffff) >> 8) + 3;
    }

    public final void setLength(short value) {
        this.length = value;
    }

    public final void setStartX(short value) {
        this.startX = value;
    }
}
