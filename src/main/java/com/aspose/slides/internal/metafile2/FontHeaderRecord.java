/*
 * Holds twelve font header values as write-only properties: a bounding box, line gap, advance,
 * ascent, descent and four style shorts. Callers fill it through the setters, and equals and
 * hashCode then read every field directly. Two records are equal only when all twelve values match
 * and ObjectHelper.getType reports the same type for both.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.IntegerHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.ShortHelper;

public class FontHeaderRecord extends MetafileObject {
    private int xMin;
    private int xMax;
    private int yMin;
    private int yMax;
    private int lineGap;
    private int advance;
    private int ascent;
    private int descent;
    private short weight;
    private short slant;
    private short spacing;
    private short stretch;

    public final void setAscent(int value) {
        ascent = value;
    }

    public final void setDescent(int value) {
        descent = value;
    }

    public final void setXMin(int value) {
        xMin = value;
    }

    public final void setWeight(short value) {
        weight = value;
    }

    /**
     * Compares all twelve fields with ==. The shorts are widened and compared by value, so no
     * helper is needed.
     */
    protected final boolean fieldsEqual(FontHeaderRecord obj) {
        return (((((((((((xMin == obj.xMin) && (xMax == obj.xMax)) && (yMin == obj.yMin)) && (yMax == obj.yMax)) && (lineGap == obj.lineGap)) && (advance == obj.advance)) && (ascent == obj.ascent)) && (descent == obj.descent)) && (weight == obj.weight)) && (slant == obj.slant)) && (spacing == obj.spacing)) && (stretch == obj.stretch);
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        // An object whose ObjectHelper.getType result differs returns false here, before the cast
        // below is reached.
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this)) {
            return false;
        }

        return this.fieldsEqual((FontHeaderRecord) obj);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: each step multiplies the running value by 397,
        // wrapping on overflow, and XORs in the next field. xMax and yMin are XORed as raw ints,
        // while the rest go through IntegerHelper or ShortHelper. Example: if xMin contributes 1
        // and xMax is 2, the second step gives 1*397 ^ 2 = 397 ^ 2 = 399.
        int result = IntegerHelper.getHashCode(xMin);
        result = (result * 397) ^ xMax;
        result = (result * 397) ^ yMin;
        result = (result * 397) ^ IntegerHelper.getHashCode(yMax);
        result = (result * 397) ^ IntegerHelper.getHashCode(lineGap);
        result = (result * 397) ^ IntegerHelper.getHashCode(advance);
        result = (result * 397) ^ IntegerHelper.getHashCode(ascent);
        result = (result * 397) ^ IntegerHelper.getHashCode(descent);
        result = (result * 397) ^ ShortHelper.getHashCode(weight);
        result = (result * 397) ^ ShortHelper.getHashCode(slant);
        result = (result * 397) ^ ShortHelper.getHashCode(spacing);
        result = (result * 397) ^ ShortHelper.getHashCode(stretch);
        return result;
    }

    public final void setYMin(int value) {
        yMin = value;
    }

    public final void setSpacing(short value) {
        spacing = value;
    }

    public final void setXMax(int value) {
        xMax = value;
    }


    public final void setSlant(short value) {
        slant = value;
    }

    public final void setYMax(int value) {
        yMax = value;
    }

    public final void setStretch(short value) {
        stretch = value;
    }

    public final void setLineGap(int value) {
        lineGap = value;
    }

    public final void setAdvance(int value) {
        advance = value;
    }
}
