/*
 * Stores eight short properties: four edge positions, then style, weight, mode and flags, each
 * returned exactly as last set. Nothing orders left against right or top against bottom.
 */
package com.aspose.slides.internal.records2;

public class PropertyRecord extends BinaryRecord {
    private short left;
    private short top;
    private short right;
    private short bottom;
    private short style;
    private short weight;
    private short mode;
    private short flags;

    /**
     * Only header state is copied from source; all property fields start at zero.
     */
    public PropertyRecord(BinaryRecord source) {
        super(source);
    }

    public final short getFlags() {
        return flags;
    }

    public final void setLeft(short value) {
        left = value;
    }

    public final short getLeft() {
        return left;
    }

    public final void setTop(short value) {
        top = value;
    }

    public final short getTop() {
        return top;
    }

    public final short getRight() {
        return right;
    }

    public final void setRight(short value) {
        right = value;
    }

    public final short getBottom() {
        return bottom;
    }

    public final void setBottom(short value) {
        bottom = value;
    }

    public final short getStyle() {
        return style;
    }

    public final void setStyle(short value) {
        style = value;
    }

    public final short getWeight() {
        return weight;
    }

    /**
     * Weight and style are separate fields; setting one leaves the other as it was.
     */
    public final void setWeight(short value) {
        weight = value;
    }

    public final void setMode(short value) {
        mode = value;
    }

    public final short getMode() {
        return mode;
    }

    /**
     * Flags are kept as a whole short, with no bit handling here.
     */
    public final void setFlags(short value) {
        flags = value;
    }
}
