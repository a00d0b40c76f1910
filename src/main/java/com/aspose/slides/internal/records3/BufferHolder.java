/*
 * Extends IntPairRecord with an int size and three byte arrays, passing the source record to the
 * superclass. The arrays are held by reference as given. size2 is stored independently of their
 * lengths, so no setter keeps it in step with any array.
 */
package com.aspose.slides.internal.records3;

import com.aspose.slides.internal.records2.IntPairRecord;

public class BufferHolder extends IntPairRecord {
    private int size2;
    private byte[] dataA;
    private byte[] dataB;
    private byte[] dataC;

    public BufferHolder(IntPairRecord source) {
        super(source);
    }

    public final void setDataB(byte[] value) {
        this.dataB = value;
    }

    public final int getSize2() {
        return size2;
    }

    public final void setDataC(byte[] value) {
        this.dataC = value;
    }

    public final void setDataA(byte[] value) {
        this.dataA = value;
    }

    public final void setSize2(int value) {
        this.size2 = value;
    }
}
