/*
 * Holds start, end, step and padding as shorts beside the copied header.
 */
package com.aspose.slides.internal.records2;

public class RangeRecord extends BinaryRecord {
    private short start;
    private short end;
    private short step;
    private short padding;

    public RangeRecord(BinaryRecord source) {
        super(source);
    }

    public final short getStart() {
        return start;
    }

    /**
     * No check keeps start at or below end, and a step of zero is accepted. Any loop built from
     * these values must guard against both.
     */
    public final void setStart(short value) {
        start = value;
    }

    public final short getEnd() {
        return end;
    }

    public final void setEnd(short value) {
        end = value;
    }

    public final short getStep() {
        return step;
    }

    public final void setStep(short value) {
        step = value;
    }

    public final short getPadding() {
        return padding;
    }

    public final void setPadding(short value) {
        padding = value;
    }
}
