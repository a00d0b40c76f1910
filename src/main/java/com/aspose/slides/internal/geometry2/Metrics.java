/*
 * Holds a float width and height, an optional ShortValue fill, int count and flags, long
 * timestamp, offset and length, a label string and a byte array on an ArrayBase node. Accessors
 * store and return values as given, with no checks. isEqualTo and hashCode cover the same fields
 * in the same order after the ArrayBase state, comparing floats through FloatFormatter and the
 * label through StringHelper.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.drawing.ShortValue;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class Metrics extends ArrayBase {
    private float width;
    private float height;
    private ShortValue fill;
    private int count;
    private byte[] data;
    private long timestamp;
    private int flags;
    private long offset;
    private long length;
    private String label;

    public Metrics(Document document) {
        super(document);
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    public final ShortValue getFill() {
        return fill;
    }

    public final int getCount() {
        return count;
    }

    public final void setWidth(float value) {
        width = value;
    }

    public final void setFill(ShortValue value) {
        fill = value;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String value) {
        label = value;
    }

    /**
     * The array is kept as passed and getData returns that same reference, so changes the caller
     * makes after setData show through.
     */
    public final void setData(byte[] value) {
        data = value;
    }

    /**
     * Ints and longs compare with ==, width and height with FloatFormatter.isEqual, fill with
     * ObjectHelper.objectEquals and label with StringHelper.stringEquals; the ArrayBase comparison
     * runs first and a mismatch anywhere stops the chain.
     */
    protected final boolean isEqualTo(Metrics other) {
        return super.isEqualTo(other)
                && count == other.count
                && flags == other.flags
                && timestamp == other.timestamp
                && offset == other.offset
                && length == other.length
                && FloatFormatter.isEqual(width, other.width)
                && FloatFormatter.isEqual(height, other.height)
                && ObjectHelper.objectEquals(fill, other.fill)
                && StringHelper.stringEquals(label, other.label);
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
            return false;
        return isEqualTo((Metrics) obj);
    }

    public final byte[] getData() {
        return data;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result *= 397;
        result ^= count;
        result *= 397;
        result ^= flags;
        result *= 397;
        // Casting each long keeps its low 32 bits, so a timestamp of 2^32 + 7 contributes the same
        // 7 as a timestamp of 7.
        result ^= (int) timestamp;
        result *= 397;
        result ^= (int) offset;
        result *= 397;
        result ^= (int) length;
        result *= 397;
        // Floats are hashed through FloatFormatter.hashCodeOf to go with the
        // FloatFormatter.isEqual comparison in isEqualTo.
        result ^= FloatFormatter.hashCodeOf(width);
        result *= 397;
        result ^= FloatFormatter.hashCodeOf(height);
        result *= 397;
        if (fill != null)
            result ^= fill.hashCode();
        result *= 397;
        // A null label adds nothing after the final multiply, so it hashes like a label whose
        // hashCode is 0.
        if (label != null)
            result ^= label.hashCode();
        return result;
    }

    public final int getFlags() {
        return flags;
    }

    public final void setHeight(float value) {
        height = value;
    }

    public final void setFlags(int value) {
        flags = value;
    }

    public final void setOffset(long value) {
        offset = value;
    }

    public final long getOffset() {
        return offset;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setLength(long value) {
        length = value;
    }

    public final long getLength() {
        return length;
    }

}
