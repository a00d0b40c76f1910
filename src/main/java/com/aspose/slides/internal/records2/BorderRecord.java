/*
 * Carries eight short line attributes for a border on top of the header copied from another
 * BinaryRecord. Each getter returns exactly what its setter stored; no value is checked, scaled or
 * derived from another.
 */
package com.aspose.slides.internal.records2;

public class BorderRecord extends BinaryRecord {
    private short thickness;
    private short spacing;
    private short color;
    private short dashLength;
    private short dashGap;
    private short cap;
    private short join;
    private short style;

    /**
     * Only header state comes from source; all eight border fields start at zero until set.
     */
    public BorderRecord(BinaryRecord source) {
        super(source);
    }

    public final short getStyle() {
        return style;
    }

    /**
     * Any short is accepted, negative values included.
     */
    public final void setThickness(short value) {
        thickness = value;
    }

    public final short getThickness() {
        return thickness;
    }

    public final void setSpacing(short value) {
        spacing = value;
    }

    public final short getSpacing() {
        return spacing;
    }

    public final short getColor() {
        return color;
    }

    public final void setColor(short value) {
        color = value;
    }

    public final short getDashLength() {
        return dashLength;
    }

    public final void setDashLength(short value) {
        dashLength = value;
    }

    public final short getDashGap() {
        return dashGap;
    }

    public final void setDashGap(short value) {
        dashGap = value;
    }

    public final short getCap() {
        return cap;
    }

    public final void setCap(short value) {
        cap = value;
    }

    public final void setJoin(short value) {
        join = value;
    }

    public final short getJoin() {
        return join;
    }

    /**
     * Style is stored independently of the dash fields, so setting it does not reset dash length
     * or gap.
     */
    public final void setStyle(short value) {
        style = value;
    }
}
