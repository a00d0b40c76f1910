/*
 * Describes a shape by an int handle, a short kind, short flags and a Geometry object, beside the
 * header copied from another BinaryRecord.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.recordparts.Geometry;

public class ShapeRecord extends BinaryRecord {
    private int handle;
    private short kind;
    private Geometry geometry;
    private short flags;

    /**
     * Geometry stays null until setGeometry runs; the numeric fields start at zero.
     */
    public ShapeRecord(BinaryRecord source) {
        super(source);
    }

    public final int getHandle() {
        return handle;
    }

    public final void setHandle(int value) {
        handle = value;
    }

    /**
     * Keeps the reference passed in, so the Geometry is shared with the caller.
     */
    public final void setGeometry(Geometry value) {
        geometry = value;
    }

    public final void setKind(short value) {
        kind = value;
    }

    public final short getKind() {
        return kind;
    }

    public final Geometry getGeometry() {
        return geometry;
    }

    public final void setFlags(short value) {
        flags = value;
    }

    public final short getFlags() {
        return flags;
    }
}
