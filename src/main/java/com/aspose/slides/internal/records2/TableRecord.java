/*
 * Pairs a short count with an array of Span entries on top of the copied header.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.recordparts.Span;

public class TableRecord extends BinaryRecord {
    private short count;
    private Span[] entries;

    public TableRecord(BinaryRecord source) {
        super(source);
    }

    public final short getCount() {
        return count;
    }

    /**
     * Not checked against the length of the entries array.
     */
    public final void setCount(short value) {
        count = value;
    }

    public final void setEntries(Span[] value) {
        entries = value;
    }

    public final Span[] getEntries() {
        return entries;
    }
}
