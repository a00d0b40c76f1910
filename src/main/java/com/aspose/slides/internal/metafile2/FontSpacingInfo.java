/*
 * Holds spacing values: code, version, width, extra and a ShortValue table. setCode and setVersion
 * reject anything but one allowed constant by throwing ArgumentOutOfRangeException, while the
 * other setters accept any value. Equality and hashing cover all five values, and only width has a
 * getter.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.geometry.ShortValue;
import com.aspose.slides.ms.System.ObjectHelper;

public class FontSpacingInfo extends MetafileObject {
    /**
     * Until setCode and setVersion are called, code and version hold 0, a value their own setters
     * would reject.
     */
    private long code;
    private long width;

    public final long getWidth() {
        return width;
    }

    public final void setCode(long value) {
        // Only 32 is accepted in the low 32 bits.
        if ((0xffffffffL & value) != 32L) {
            throw new ArgumentOutOfRangeException("value");
        }
        code = value;
    }

    public final void setTable(ShortValue value) {
        table = value;
    }

    protected final boolean fieldsEqual(FontSpacingInfo obj) {
        return (((code == obj.code) && (version == obj.version)) && (width == obj.width)) && (extra == obj.extra) && (ObjectHelper.areEqual(this.table, obj.table));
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

        return this.fieldsEqual((FontSpacingInfo) obj);
    }

    public final void setWidth(long value) {
        width = value;
    }

    @Override
    public int hashCode() {
        // Each long is cast to int, keeping its low 32 bits, and a null table adds 0. The fold
        // order follows the comparison order in fieldsEqual.
        int result = (int) code;
        result = (result * 397) ^ (int) version;
        result = (result * 397) ^ (int) width;
        result = (result * 397) ^ (int) extra;
        result = (result * 397) ^ (table != null ? table.hashCode() : 0);
        return result;
    }

    public final void setVersion(long value) {
        // Only 1 is accepted in the low 32 bits.
        if ((0xffffffffL & value) != 1L) {
            throw new ArgumentOutOfRangeException("value");
        }
        version = value;
    }

    public final void setExtra(long value) {
        extra = value;
    }

    private ShortValue table;

    private long version;
    private long extra;
}
