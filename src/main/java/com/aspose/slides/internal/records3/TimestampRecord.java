/*
 * Extends IntPairRecord with eight long stamps, an int count, two byte arrays and an enabled flag,
 * each set by its own setter after construction from a source record. No field is derived from
 * another, so callers set each one they need. Unset stamps and the count read as zero, and unset
 * buffers as null.
 */
package com.aspose.slides.internal.records3;

import com.aspose.slides.internal.records2.IntPairRecord;

public class TimestampRecord extends IntPairRecord {
    private long stampA;
    private long stampD;
    private long stampC;
    private long stampE;
    private byte[] bufferA;
    private long stampF;
    private long stampG;
    private int count;
    private byte[] bufferB;
    private long stampH;
    private long stampB;
    /**
     * The explicit false matches Java's default for a boolean field, so isEnabled returns false
     * until setEnabled(true) is called.
     */
    private boolean enabled = false;

    public TimestampRecord(IntPairRecord source) {
        super(source);
    }

    public final long getStampA() {
        return stampA;
    }

    public final void setStampB(long value) {
        this.stampB = value;
    }

    public final long getStampC() {
        return stampC;
    }

    public final void setStampA(long value) {
        this.stampA = value;
    }

    public final void setStampD(long value) {
        this.stampD = value;
    }

    public final byte[] getBufferA() {
        return bufferA;
    }

    public final void setStampE(long value) {
        this.stampE = value;
    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * The array is stored by reference, so bytes later written through the caller's array also
     * appear through getBufferA, and the same holds for setBufferB.
     */
    public final void setBufferA(byte[] value) {
        this.bufferA = value;
    }

    public final void setStampC(long value) {
        this.stampC = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final long getStampE() {
        return stampE;
    }

    public final byte[] getBufferB() {
        return bufferB;
    }

    public final void setBufferB(byte[] value) {
        this.bufferB = value;
    }

    public final long getStampG() {
        return stampG;
    }

    public final void setCount(int value) {
        this.count = value;
    }

    public final void setStampG(long value) {
        this.stampG = value;
    }

    public final void setStampF(long value) {
        this.stampF = value;
    }

    public final long getStampF() {
        return stampF;
    }

    public final void setStampH(long value) {
        this.stampH = value;
    }
}
