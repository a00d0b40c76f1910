/*
 * Stores color channels, an alpha, a mask and two long values as plain fields, with one check: red
 * is rejected unless its low 16 bits are zero. Value and raw value are kept separately, and
 * neither is computed from the channels.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.sources.SourceData;

public class ColorRecord extends SourceData {
    private int red;
    private int green;
    private int blue;
    private int alpha;
    private long value;
    private int mask;
    private long rawValue;

    public final long getRawValue() {
        return rawValue;
    }

    public final int getRed() {
        return red;
    }

    public final int getGreen() {
        return green;
    }

    public final void setGreen(int value) {
        green = value;
    }

    /**
     * Independent of setRawValue; updating one does not change the other.
     */
    public final void setValue(long value) {
        this.value = value;
    }

    public final int getBlue() {
        return blue;
    }

    public final void setBlue(int value) {
        blue = value;
    }

    public final int getAlpha() {
        return alpha;
    }

    public final void setAlpha(int value) {
        alpha = value;
    }

    public final void setRawValue(long value) {
        rawValue = value;
    }

    public final long getValue() {
        return value;
    }

    public final void setMask(int value) {
        mask = value;
    }

    public final void setRed(int value) {
        // Only the low 16 bits are tested. 0 and 0x10000 pass, while 1 or 0xFF throw
        // ArgumentException and leave red unchanged.
        if ((0xffff & value) != 0) {
            throw new ArgumentException("SHOULD be 0x0000");
        }

        red = value;
    }

    public final int getMask() {
        return mask;
    }
}
