/*
 * Holds a start and an end position as longs, with accessors and equality that compares both.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.ObjectHelper;

public class FontRangeInfo extends MetafileObject {
    private long start;

    public final long getStart() {
        return start;
    }

    public final void setStart(long value) {
        start = value;
    }

    protected final boolean fieldsEqual(FontRangeInfo obj) {
        return (start == obj.start) && (end == obj.end);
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

        return this.fieldsEqual((FontRangeInfo) obj);
    }

    @Override
    public int hashCode() {
        // With start 2 and end 3 the result is 794 ^ 3 = 793. The int casts drop the high 32 bits,
        // so 0x100000002L hashes like 2.
        int result = (int) start;
        result = (result * 397) ^ (int) end;
        return result;
    }

    public final long getEnd() {
        return end;
    }

    public final void setEnd(long value) {
        end = value;
    }

    private long end;
}
