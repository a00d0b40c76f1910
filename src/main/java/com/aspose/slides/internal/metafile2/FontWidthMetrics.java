/*
 * Holds six integer width metrics, each with a getter and a setter: kerning, height, width, depth,
 * leading and baseline. Instances compare equal when all six values match. Every metric starts at
 * 0 until its setter is called.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.IntegerHelper;
import com.aspose.slides.ms.System.ObjectHelper;

public class FontWidthMetrics extends MetafileObject {
    public final int getBaseline() {
        return baseline;

    }

    public final int getKerning() {
        return kerning;

    }

    public final void setKerning(int value) {
        kerning = value;
    }

    protected final boolean fieldsEqual(FontWidthMetrics obj) {
        // All six must match, and hashCode folds them in the same order.
        return (kerning == obj.kerning) && (height == obj.height) && (width == obj.width) && (depth == obj.depth) && (leading == obj.leading) && baseline == obj.baseline;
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

        return this.fieldsEqual((FontWidthMetrics) obj);
    }

    public final int getWidth() {
        return width;
    }

    public final void setWidth(int value) {
        width = value;
    }

    @Override
    public int hashCode() {
        // Starts from kerning unchanged and folds the rest in field order as result * 397 ^ next.
        // height is used raw and the others go through IntegerHelper. With kerning 1 and a height
        // of 2, the second step gives 397 ^ 2 = 399 before width is folded in.
        int result = kerning;
        result = (result * 397) ^ height;
        result = (result * 397) ^ IntegerHelper.getHashCode(width);
        result = (result * 397) ^ IntegerHelper.getHashCode(depth);
        result = (result * 397) ^ IntegerHelper.getHashCode(leading);
        result = (result * 397) ^ IntegerHelper.getHashCode(baseline);
        return result;
    }

    public final int getHeight() {

        return height;
    }

    public final void setHeight(int value) {
        height = value;
    }

    public final int getDepth() {

        return depth;
    }

    public final void setDepth(int value) {
        depth = value;

    }

    public final void setLeading(int value) {
        leading = value;
    }

    public final int getLeading() {
        return leading;

    }

    public final void setBaseline(int value) {
        baseline = value;
    }

    private int kerning;
    private int height;
    private int width;
    private int depth;

    private int leading;

    private int baseline;
}
