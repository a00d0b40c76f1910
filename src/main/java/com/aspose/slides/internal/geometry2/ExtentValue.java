/*
 * Holds a single optional DoubleValue extent on a Node2, and compares, hashes and prints it as one
 * more field after the Node2 state.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.drawing.DoubleValue;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ExtentValue extends Node2 {
    private DoubleValue extent;

    public ExtentValue(Document document) {
        super(document);
    }

    public final DoubleValue getExtent() {
        return extent;
    }

    public final void setExtent(DoubleValue value) {
        extent = value;
    }

    protected final boolean isEqualTo(ExtentValue other) {
        return super.isEqualTo(other)
                && ObjectHelper.objectEquals(extent, other.extent);
    }

    /**
     * Null, identity and type checks run in that order before any field is read, so isEqualTo
     * never sees null or an object of another type.
     */
    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
            return false;
        return isEqualTo((ExtentValue) obj);
    }

    @Override
    public int hashCode() {
        int res = super.hashCode();
        res *= 397;

        if (extent != null)
            res ^= extent.hashCode();

        return res;
    }

    @Override
    public String toString() {
        // Output is the Node2 text, then ", Extent: " and the extent as StringHelper.format
        // renders it.
        return StringHelper.format("{0}, Extent: {1}", super.toString(), getExtent());
    }
}
