/*
 * Extends RawAttribute with an int weight, four short levels and a DataBlock palette, passing the
 * source record to the superclass constructor. Every accessor is a plain field read or write with
 * no validation, so the levels keep the full signed short range and the palette may be null.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.structures.DataBlock;

public class LevelPalette extends RawAttribute {
    private int weight;
    private short levelA;
    private short levelB;
    private short levelC;
    private short levelD;
    private DataBlock palette;

    public LevelPalette(BinaryRecord source) {
        super(source);
    }

    public final short getLevelB() {
        return levelB;
    }

    public final void setLevelC(short value) {
        this.levelC = value;
    }

    public final short getLevelA() {
        return levelA;
    }

    public final void setLevelD(short value) {
        this.levelD = value;
    }

    public final short getLevelC() {
        return levelC;
    }

    public final void setWeight(int value) {
        this.weight = value;
    }

    /**
     * Stores the DataBlock reference, so changes made to that object afterwards are visible
     * through getPalette.
     */
    public final void setPalette(DataBlock value) {
        this.palette = value;
    }

    public final short getLevelD() {
        return levelD;
    }

    public final DataBlock getPalette() {
        return palette;
    }

    public final void setLevelB(short value) {
        this.levelB = value;
    }

    public final void setLevelA(short value) {
        this.levelA = value;
    }
}
