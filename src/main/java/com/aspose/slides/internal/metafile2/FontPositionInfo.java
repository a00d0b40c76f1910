/*
 * Holds an origin (x, y) and an advance as longs, with getters, setters and value equality over
 * all three.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.ObjectHelper;

public class FontPositionInfo extends MetafileObject {

    public final long getOriginX() {
        return originX;

    }

    public final void setOriginX(long value) {
        originX = value;
    }

    /**
     * All three values must match exactly, and hashCode folds them in the same order.
     */
    protected final boolean fieldsEqual(FontPositionInfo obj) {
        return ((originX == obj.originX) && (originY == obj.originY)) && (advance == obj.advance);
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

        return this.fieldsEqual((FontPositionInfo) obj);
    }

    public final long getAdvance() {
        return advance;

    }

    public final void setAdvance(long value) {
        advance = value;
    }

    @Override
    public int hashCode() {
        // Folds originX, originY and advance in that order, each cast to int so only its low 32
        // bits count. For example, originX 1 with the others 0 gives ((1*397) ^ 0) * 397 ^ 0 =
        // 157609.
        int result = (int) originX;
        result = (result * 397) ^ (int) originY;
        result = (result * 397) ^ (int) advance;
        return result;
    }

    public final long getOriginY() {
        return originY;

    }

    public final void setOriginY(long value) {
        originY = value;
    }

    private long originX;
    private long advance;

    private long originY;
}
