/*
 * Holds a count, an array of Span entries and an int array on top of the header state copied from
 * another BinaryRecord. Nothing ties the count to the length of either array.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.recordparts.Span;

public class ArrayRecord extends BinaryRecord {
    private int count;
    private Span[] entries;
    private int[] values;

    public ArrayRecord(BinaryRecord source) {
        super(source);
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int value) {
        count = value;
    }

    /**
     * Keeps the given array reference, so later changes made through the caller's array show here
     * too.
     */
    public final void setValues(int[] value) {
        values = value;
    }

    public final void setEntries(Span[] value) {
        entries = value;
    }

    public final Span[] getEntries() {
        return entries;
    }

    public final int[] getValues() {
        return values;
    }
}
