/*
 * Carries a count, a SourceData reference and an index on a BinaryRecord built from a source
 * record passed to the superclass constructor. Values are stored as given, so a null handle or a
 * negative count or index passes through unchanged.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.sources.SourceData;

public class CountHandle extends BinaryRecord {
    private int count;
    private SourceData handle;
    private int index;

    public CountHandle(BinaryRecord source) {
        super(source);
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int value) {
        this.count = value;
    }

    /**
     * Keeps the reference itself, so later changes to that SourceData object show through
     * getHandle.
     */
    public final void setHandle(SourceData value) {
        this.handle = value;
    }

    public final SourceData getHandle() {
        return handle;
    }

    public final void setIndex(int value) {
        this.index = value;
    }
}
