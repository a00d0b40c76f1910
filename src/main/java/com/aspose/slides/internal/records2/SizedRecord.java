/*
 * Abstract base adding a long capacity and four short fields to the BinaryRecord header;
 * ExtendedRecord and ListRecord build on it.
 */
package com.aspose.slides.internal.records2;

public abstract class SizedRecord extends BinaryRecord {
    private long capacity;
    private short rows;
    private short columns;
    private short tier;
    private short slot;

    /**
     * Copies only the BinaryRecord header from source. Capacity and the four shorts start at zero
     * even when source is itself a SizedRecord.
     */
    protected SizedRecord(BinaryRecord source) {
        super(source);
    }

    public final long getCapacity() {
        return capacity;
    }

    /**
     * Capacity is a long and is not compared with rows times columns.
     */
    public final void setCapacity(long value) {
        capacity = value;
    }

    public final void setColumns(short value) {
        columns = value;
    }

    public final short getRows() {
        return rows;
    }

    public final void setTier(short value) {
        tier = value;
    }

    public final short getColumns() {
        return columns;
    }

    public final void setRows(short value) {
        rows = value;
    }

    public final short getTier() {
        return tier;
    }

    public final void setSlot(short value) {
        slot = value;
    }

    public final short getSlot() {
        return slot;
    }
}
