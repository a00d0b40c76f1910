/*
 * Extends SizedRecord with five short fields and a Cell payload, and checks the inherited offset
 * against the inherited size.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.recordparts.Cell;

public class ExtendedRecord extends SizedRecord {
    private short flags;
    private short kind;
    private short level;
    private short depth;
    private short index;
    private Cell payload;

    /**
     * Only the BinaryRecord header is copied from source. The SizedRecord fields and the fields
     * here start at zero or null.
     */
    public ExtendedRecord(BinaryRecord source) {
        super(source);
    }

    public final short getFlags() {
        return flags;
    }

    public final void setKind(short value) {
        kind = value;
    }

    public final short getLevel() {
        return level;
    }

    public final void setDepth(short value) {
        depth = value;
    }

    public final short getDepth() {
        return depth;
    }

    public final void setIndex(short value) {
        index = value;
    }

    public final void setPayload(Cell value) {
        payload = value;
    }

    public final short getIndex() {
        return index;
    }

    public final Cell getPayload() {
        return payload;
    }

    // Compares the unsigned offset with the high byte of the size plus three.
    public final boolean isSignatureValid() {
        // Returns true when the two differ. With size 0x0500 the expected value is 5 + 3 = 8, so
        // offset 8 gives false and offset 3 gives true. Bits of size above the low 16 are ignored.
        return (getOffset() & 0xffffffffL) != ((getSize() & 0xffff) >> 8) + 3;
    }

    public final void setFlags(short value) {
        flags = value;
    }

    public final void setLevel(short value) {
        level = value;
    }
}
