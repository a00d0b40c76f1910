/*
 * Extends SizedRecord with an item count, an element size, a marker and a BitsData table, and adds
 * the same offset-versus-size check as ExtendedRecord.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.recordparts.BitsData;

public class ListRecord extends SizedRecord {
    private short items;
    private short elementSize;
    private short marker;
    private BitsData table;

    public ListRecord(BinaryRecord source) {
        super(source);
    }

    public final short getMarker() {
        return marker;
    }

    public final void setElementSize(short value) {
        elementSize = value;
    }

    public final short getElementSize() {
        return elementSize;
    }

    public final BitsData getTable() {
        return table;
    }

    public final void setTable(BitsData value) {
        table = value;
    }

    // Compares the unsigned offset with the high byte of the size plus three.
    public final boolean isHeaderValid() {
        // True when they differ. For size 0x0200 the expected value is 2 + 3 = 5, so offset 5
        // yields false.
        return (getOffset() & 0xffffffffL) != ((getSize() & 0xffff) >> 8) + 3;
    }

    /**
     * The item count is not checked against the table contents.
     */
    public final void setItems(short value) {
        items = value;
    }

    public final void setMarker(short value) {
        marker = value;
    }
}
