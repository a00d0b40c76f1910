/*
 * Stores two longs and an int, with value equality over all three and a fixed reported size of 12
 * bytes.
 */
package com.aspose.slides.internal.emfplus;

public class Int64TripleRecord extends SizedRecord {

    private long firstLong;

    public final long getFirstLong() {
        return firstLong;
    }

    public final void setFirstLong(long value) {
        firstLong = value;
    }

    private int middleInt;

    public final int getMiddleInt() {
        return middleInt;
    }

    public final void setMiddleInt(int value) {
        middleInt = value;
    }

    private long lastLong;

    public final long getLastLong() {
        return lastLong;
    }

    public final void setLastLong(long value) {
        lastLong = value;
    }

    /**
     * Compares the first and last longs before the middle int; all three must match.
     */
    protected final boolean equalsLongs(Int64TripleRecord obj) {
        return getFirstLong() == obj.getFirstLong() && getLastLong() == obj.getLastLong()
                && getMiddleInt() == obj.getMiddleInt();
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(null, obj))
            return false;
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(this, obj))
            return true;
        if (com.aspose.slides.ms.System.OpcPackage.getType(obj) != com.aspose.slides.ms.System.OpcPackage.getType(this))
            return false;
        return equalsLongs((Int64TripleRecord) (obj));
    }

    @Override
    public int hashCode() {
        // Each long is narrowed to its low 32 bits before mixing, so longs that differ only in
        // their upper half hash alike; the middle int is folded in last with the same 397
        // multiplier.
        int result = (int) getFirstLong();
        result = (result * 397) ^ (int) getLastLong();
        return (result * 397) ^ getMiddleInt();
    }

    @Override
    public int getSize() {
        // Fixed size, whatever the field values.
        return 12;
    }
}
