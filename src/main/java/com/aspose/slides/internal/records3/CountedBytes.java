/*
 * Holds a long length, a byte array and an int count on an IntPairRecord built from a source
 * record. The length and count are plain fields set separately from the array, so neither is
 * derived from or checked against the array's length.
 */
package com.aspose.slides.internal.records3;

import com.aspose.slides.internal.records2.IntPairRecord;

public class CountedBytes extends IntPairRecord {
    private long lengthA;
    private byte[] bytesA;
    private int countA;

    public CountedBytes(IntPairRecord source) {
        super(source);
    }

    public final void setLengthA(long value) {
        this.lengthA = value;
    }

    public final void setBytesA(byte[] value) {
        this.bytesA = value;
    }

    public final int getCountA() {
        return countA;
    }

    public final void setCountA(int value) {
        this.countA = value;
    }
}
