/*
 * Holds an integer width and height on a Node2 with value equality: both sides must have equal
 * Node2 state and identical dimensions, and hashCode folds in width then height in that order.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.ms.System.ObjectHelper;

public class Size2 extends Node2 {
    private int width;
    private int height;

    public Size2(Document document) {
        super(document);
    }

    public final int getWidth() {
        return width;
    }

    public final void setWidth(int value) {
        width = value;
    }

    protected final boolean isEqualTo(Size2 other) {
        return super.isEqualTo(other)
                && width == other.width
                && height == other.height;
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
            return false;
        return isEqualTo((Size2) obj);
    }

    @Override
    public int hashCode() {
        // With a Node2 hash of 0, width 3 and height 4, the steps give 0, 3, 1191 and finally 1191
        // ^ 4 = 1187.
        int result = super.hashCode();
        result *= 397;
        result ^= width;
        result *= 397;
        result ^= height;
        return result;
    }

    public final int getHeight() {
        return height;
    }

    public final void setHeight(int value) {
        height = value;
    }
}
