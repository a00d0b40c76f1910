/*
 * Base header state for the records in this package: an offset, a size and a stamp, all plain
 * settable values. Subclasses pass an existing record to the copy constructor to inherit that
 * header before filling in their own fields.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.recordcore.RecordBase;

public class BinaryRecord extends RecordBase {
    private long offset = 0;
    private int size;
    private long stamp;

    public BinaryRecord() {
    }

    /**
     * Copies offset, size and stamp from source; a null source throws NullPointerException at the
     * first field read.
     */
    public BinaryRecord(BinaryRecord source) {
        offset = source.offset;
        size = source.size;
        setStamp(source.getStamp());
    }

    public final long getStamp() {
        return stamp;
    }

    /**
     * Overridable; initOffset derives the offset from whatever this returns.
     */
    public int getHeaderLength() {
        return 6;
    }

    // Sets the offset to half the header length, taken as an unsigned 32-bit value.
    public final void initOffset() {
        // With the default length of 6 this sets the offset to 3. Division binds tighter than the
        // mask, so the halving happens first.
        setOffset(getHeaderLength() / 2 & 0xffffffffL);
    }

    public final void setSize(int value) {
        this.size = value;
    }

    public final void setStamp(long value) {
        this.stamp = value;
    }

    public final void setOffset(long value) {
        this.offset = value;
    }

    public final long getOffset() {
        return offset;
    }

    public final int getSize() {
        return size;
    }
}
