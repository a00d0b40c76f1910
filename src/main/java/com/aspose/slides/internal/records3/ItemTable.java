/*
 * Adds two long offsets, a ConstValue array and a byte array to an IntPairRecord built from a
 * source record. The arrays are kept by reference as passed. The offsets are stored without any
 * check against the array lengths or against each other.
 */
package com.aspose.slides.internal.records3;

import com.aspose.slides.internal.structures.ConstValue;
import com.aspose.slides.internal.records2.IntPairRecord;

public class ItemTable extends IntPairRecord {
    private long offsetA;
    private ConstValue[] items;
    private long offsetB;
    private byte[] data;

    public ItemTable(IntPairRecord source) {
        super(source);
    }

    public final void setOffsetA(long value) {
        this.offsetA = value;
    }

    public final void setData(byte[] value) {
        this.data = value;
    }

    public final void setItems(ConstValue[] value) {
        this.items = value;
    }

    public final long getOffsetA() {
        return offsetA;
    }

    public final void setOffsetB(long value) {
        this.offsetB = value;
    }
}
