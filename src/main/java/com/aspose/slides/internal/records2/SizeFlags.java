/*
 * Stores two int sizes, each paired with a short flag, on a BinaryRecord built from a source
 * record. The pairs are not linked: setting sizeA leaves flagA and both B fields untouched, and no
 * value is checked against another.
 */
package com.aspose.slides.internal.records2;

public class SizeFlags extends BinaryRecord {
    private int sizeA;
    private short flagA;
    private int sizeB;
    private short flagB;

    public SizeFlags(BinaryRecord source) {
        super(source);
    }

    public final int getSizeA() {
        return sizeA;
    }

    public final void setSizeA(int value) {
        this.sizeA = value;
    }

    public final void setFlagA(short value) {
        this.flagA = value;
    }

    public final short getFlagA() {
        return flagA;
    }

    public final int getSizeB() {
        return sizeB;
    }

    public final void setSizeB(int value) {
        this.sizeB = value;
    }

    public final void setFlagB(short value) {
        this.flagB = value;
    }

    public final short getFlagB() {
        return flagB;
    }
}
