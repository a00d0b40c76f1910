/*
 * Holds two ints beside the copied header and offers two constructors.
 */
package com.aspose.slides.internal.records2;

public class IntPairRecord extends BinaryRecord {
    private int low;
    private int high;

    /**
     * This overload is chosen when the argument's static type is IntPairRecord, and it also copies
     * low and high. Passing the same object typed as BinaryRecord selects the other constructor,
     * which leaves both at zero.
     */
    public IntPairRecord(IntPairRecord source) {
        super(source);
        setLow(source.getLow());
        setHigh(source.getHigh());
    }

    public IntPairRecord(BinaryRecord source) {
        super(source);
    }

    public final int getLow() {
        return low;
    }

    public final void setLow(int value) {
        low = value;
    }

    public final int getHigh() {
        return high;
    }

    public final void setHigh(int value) {
        high = value;
    }
}
