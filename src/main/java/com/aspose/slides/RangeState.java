/*
 * Holds a mutable depth, a range value and start and end extension holders, accessed through plain
 * getters and setters. Depth starts at 1, and the range, start and end start as null.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ExtensionHolder;
import com.aspose.slides.internal.types.RangeValue;

class RangeState extends ChartElementBase {
    private byte depth = 1;
    private RangeValue range;
    private ExtensionHolder start;
    private ExtensionHolder end;

    public byte getDepth() {
        return this.depth;
    }

    public void setDepth(byte value) {
        this.depth = value;
    }

    /**
     * Assigns all four fields directly, so afterwards both states share the same range and holder
     * objects.
     */
    public void copyFrom(RangeState state) {
        this.depth = state.depth;
        this.range = state.range;
        this.start = state.start;
        this.end = state.end;
    }

    public void setRange(RangeValue value) {
        this.range = value;
    }

    public void setStart(ExtensionHolder value) {
        this.start = value;
    }

    public ExtensionHolder getStart() {
        return this.start;
    }

    public RangeValue getRange() {
        return this.range;
    }

    public void setEnd(ExtensionHolder value) {
        this.end = value;
    }

    public ExtensionHolder getEnd() {
        return this.end;
    }
}
