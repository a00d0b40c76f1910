/*
 * Holds four short values on a record built from another BinaryRecord, which the constructor
 * passes straight to the superclass. Each field is zero until its setter runs, and each getter
 * returns exactly what its setter last stored, with no range check or conversion.
 */
package com.aspose.slides.internal.records2;

public class BandSet extends BinaryRecord {
    private short bandA;
    private short bandB;
    private short bandC;
    private short bandD;

    public BandSet(BinaryRecord source) {
        super(source);
    }

    public final short getBandA() {
        return bandA;
    }

    public final void setBandA(short value) {
        this.bandA = value;
    }

    public final short getBandB() {
        return bandB;
    }

    public final void setBandB(short value) {
        this.bandB = value;
    }

    public final short getBandC() {
        return bandC;
    }

    public final void setBandC(short value) {
        this.bandC = value;
    }

    public final short getBandD() {
        return bandD;
    }

    public final void setBandD(short value) {
        this.bandD = value;
    }
}
