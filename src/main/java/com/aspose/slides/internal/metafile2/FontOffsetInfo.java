/*
 * Records a start and an end offset as longs, set only through setters, with value equality that
 * compares both offsets.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.ObjectHelper;

public class FontOffsetInfo extends MetafileObject {
    public final void setStartOffset(long value) {
        startOffset = value;
    }

    protected final boolean fieldsEqual(FontOffsetInfo obj) {
        return (startOffset == obj.startOffset) && (endOffset == obj.endOffset);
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

        return this.fieldsEqual((FontOffsetInfo) obj);
    }

    @Override
    public int hashCode() {
        // The casts keep only the low 32 bits of each long, so offsets that differ only above bit
        // 31 hash alike. With start 2 and end 3 the result is (2*397) ^ 3 = 794 ^ 3 = 793.
        int result = (int) startOffset;
        result = (result * 397) ^ (int) endOffset;
        return result;
    }

    public final void setEndOffset(long value) {
        endOffset = value;
    }

    private long startOffset;
    private long endOffset;
}
