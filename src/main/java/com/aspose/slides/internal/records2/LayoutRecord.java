/*
 * Holds layout measurements as ints together with a Cell, all stored as set, with nothing derived
 * from anything else. Width and height are kept apart from the edges, so right and bottom are not
 * stored. Count and stride likewise sit side by side without being combined.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.recordparts.Cell;

public class LayoutRecord extends BinaryRecord {
    private int leftEdge;
    private int topEdge;
    private int width;
    private int height;
    private Cell cell;
    private int baseline;
    private int gap;
    private int count;
    private int stride;
    private int extent;

    /**
     * Only header state is copied; every layout field starts at zero and the cell at null.
     */
    public LayoutRecord(BinaryRecord source) {
        super(source);
    }

    public final int getWidth() {
        return width;
    }

    public final void setExtent(int value) {
        extent = value;
    }

    public final Cell getCell() {
        return cell;
    }

    public final void setLeftEdge(int value) {
        leftEdge = value;
    }

    public final void setTopEdge(int value) {
        topEdge = value;
    }

    public final int getCount() {
        return count;
    }

    public final void setHeight(int value) {
        height = value;
    }

    /**
     * Keeps the given Cell reference rather than a copy.
     */
    public final void setCell(Cell value) {
        cell = value;
    }

    public final void setWidth(int value) {
        width = value;
    }

    public final int getExtent() {
        return extent;
    }

    public final int getStride() {
        return stride;
    }

    public final void setGap(int value) {
        gap = value;
    }

    public final int getLeftEdge() {
        return leftEdge;
    }

    public final void setBaseline(int value) {
        baseline = value;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final int getTopEdge() {
        return topEdge;
    }

    /**
     * No check ties stride to count or width; any int is accepted.
     */
    public final void setStride(int value) {
        stride = value;
    }
}
