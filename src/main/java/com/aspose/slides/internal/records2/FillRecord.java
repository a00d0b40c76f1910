/*
 * Four short fill attributes layered on the header copied from another BinaryRecord; each is
 * stored and returned unchanged.
 */
package com.aspose.slides.internal.records2;

public class FillRecord extends BinaryRecord {
    private short opacity;
    private short tint;
    private short pattern;
    private short gradient;

    /**
     * Fill fields start at zero; only offset, size and stamp come from source.
     */
    public FillRecord(BinaryRecord source) {
        super(source);
    }

    public final short getOpacity() {
        return opacity;
    }

    /**
     * No range is enforced on opacity.
     */
    public final void setOpacity(short value) {
        opacity = value;
    }

    public final short getTint() {
        return tint;
    }

    public final void setTint(short value) {
        tint = value;
    }

    public final short getPattern() {
        return pattern;
    }

    public final void setPattern(short value) {
        pattern = value;
    }

    public final short getGradient() {
        return gradient;
    }

    public final void setGradient(short value) {
        gradient = value;
    }
}
