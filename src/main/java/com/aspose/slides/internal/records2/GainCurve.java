/*
 * Extends RawAttribute with five short fields and a BitsData curve, on a record built from a
 * source BinaryRecord passed to the superclass. The accessors store and return values unchanged.
 * The only computed member is isValid, which checks the inherited offset against a value derived
 * from the inherited size.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.structures.BitsData;

public class GainCurve extends RawAttribute {
    private short tint;
    private short gainX;
    private short gainY;
    private short gainZ;
    private short mode;
    private BitsData curve;

    public GainCurve(BinaryRecord source) {
        super(source);
    }

    public final short getTint() {
        return tint;
    }

    public final void setGainX(short value) {
        this.gainX = value;
    }

    public final short getGainY() {
        return gainY;
    }

    public final void setGainZ(short value) {
        this.gainZ = value;
    }

    public final short getGainZ() {
        return gainZ;
    }

    public final void setMode(short value) {
        this.mode = value;
    }

    public final void setCurve(BitsData value) {
        this.curve = value;
    }

    public final short getMode() {
        return mode;
    }

    public final BitsData getCurve() {
        return curve;
    }

    // True when the offset differs from the high byte of the size plus three.
    public final boolean isValid() {
        // The offset keeps only its low 32 bits, so a negative int offset compares as a large
        // positive value, and the size keeps only its low 16 bits before the shift. For a size of
        // 0x0512 the high byte is 5, giving 8, so an offset of 8 returns false and any other
        // offset returns true.
        return (getOffset() & 0xffffffffL) != ((getSize() & 0xffff) >> 8) + 3;
    }

    public final void setTint(short value) {
        this.tint = value;
    }

    public final void setGainY(short value) {
        this.gainY = value;
    }
}
