/*
 * Describes a run by an int mode plus offsetY, offsetX and length as longs. All four are settable
 * but only offsetX can be read back, and equality and hashing use all four.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.ObjectHelper;

public class GlyphRunInfo extends MetafileObject {
    private int mode;
    private long offsetX;

    public final long getOffsetX() {
        return offsetX;
    }

    public final void setMode(int value) {
        mode = value;
    }

    public final void setOffsetY(long value) {
        offsetY = value;
    }

    protected final boolean fieldsEqual(GlyphRunInfo obj) {
        // Compares offsetY before offsetX, the same order in which hashCode folds them.
        return (((mode == obj.mode) && (offsetY == obj.offsetY)) && (offsetX == obj.offsetX)) && (length == obj.length);
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this)) {
            return false;
        }

        return this.fieldsEqual((GlyphRunInfo) obj);
    }

    public final void setLength(long value) {
        length = value;
    }

    @Override
    public int hashCode() {
        // mode enters as is, and each long is cast to int so only its low 32 bits affect the hash.
        // For example, mode 1 with the other fields 0 gives 1*397*397*397 = 62570773.
        int result = mode;
        result = (result * 397) ^ (int) offsetY;
        result = (result * 397) ^ (int) offsetX;
        result = (result * 397) ^ (int) length;
        return result;
    }

    public final void setOffsetX(long value) {
        offsetX = value;
    }

    private long offsetY;

    private long length;
}
