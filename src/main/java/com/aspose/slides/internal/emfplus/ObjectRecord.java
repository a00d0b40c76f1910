/*
 * Describes a versioned pen made of pen data and a brush, and builds a drawing Lane from them in
 * toObjectRecord. The brush becomes the lane's fill, the width is copied, and each set bit in the
 * pen data flags copies one value from the optional data onto the lane. Equality and hashing
 * combine the inherited version with the type, pen data and brush, and the size sums the pen data,
 * the brush and eight bytes.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public class ObjectRecord extends VersionedRecord {
    /**
     * Only zero can be stored here; any other value makes setType throw
     * ArgumentOutOfRangeException.
     */
    private int type;

    public final void setType(int value) {
        if (value != 0)
            throw new ArgumentOutOfRangeException("value");

        type = value;
    }

    private BrushObject brushObject;

    public final BrushObject getBrushObject() {
        return brushObject;
    }

    public final void setBrushObject(BrushObject value) {
        brushObject = value;
    }

    private PenDataRecord penData;

    public final PenDataRecord getPenData() {
        return penData;
    }

    public final void setPenData(PenDataRecord value) {
        penData = value;
    }

    protected final boolean equalsObject(ObjectRecord other) {
        return super.equalsVersion(other) && type == other.type
                && com.aspose.slides.ms.System.OpcPackage.objectEquals(penData, other.penData)
                && com.aspose.slides.ms.System.OpcPackage.objectEquals(brushObject, other.brushObject);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(null, obj))
            return false;

        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(this, obj))
            return true;

        if (com.aspose.slides.ms.System.OpcPackage.getType(obj) != com.aspose.slides.ms.System.OpcPackage.getType(this))
            return false;

        return equalsObject((ObjectRecord) (obj));
    }

    @Override
    public int hashCode() {
        // The inherited version hash is folded with the type, the pen data and the brush in that
        // order, with null members counting as 0.
        int result = super.hashCode();

        result = (result * 397) ^ type;
        result = (result * 397) ^ (penData != null ? penData.hashCode() : 0);
        result = (result * 397) ^ (brushObject != null ? brushObject.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return com.aspose.slides.ms.System.StringHelper.format("{0}, Type: {1}, PenData: [{2}], BrushObject: [{3}]",
                super.toString(), type, penData, brushObject);
    }

    /**
     * Both the brush object and the pen data must be set, or building the pen throws; for each
     * flag bit that is set, the matching optional value must be present too.
     */
    public final com.aspose.slides.internal.drawing.Lane toObjectRecord() {
        com.aspose.slides.internal.drawing.Lane pen = new com.aspose.slides.internal.drawing.Lane(
                getBrushObject().toBrush());
        pen.setWidth(getPenData().getWidth());

        OptionalData optionalData = getPenData().getOptionalData();

        // Each pen data flag selects one optional value to apply to the pen.
        if ((getPenData().getFlags() & 0x00000080L) > 0) {

            pen.setDashOffset(optionalData.getDashOffset());

        }

        if ((getPenData().getFlags() & 0x00000001L) > 0) {

            pen.setTransform(optionalData.getTransform().toMatrix());
        }

        if ((getPenData().getFlags() & 0x00000002L) > 0) {

            // Start and end cap values are narrowed to int before being set.
            pen.setStartCap((int) optionalData.getStartCap());

        }

        if ((getPenData().getFlags() & 0x00000004L) > 0) {

            pen.setEndCap((int) optionalData.getEndCap());
        }

        if ((getPenData().getFlags() & 0x00000008L) > 0) {

            pen.setLineJoin(optionalData.getLineJoin());
        }

        // This mask is written with seven hex digits but equals 0x10.
        if ((getPenData().getFlags() & 0x0000010L) > 0) {

            pen.setMiterLimit(optionalData.getMiterLimit());
        }

        if ((getPenData().getFlags() & 0x00000200L) > 0) {

            pen.setAlignment(optionalData.getAlignment());
        }

        if ((getPenData().getFlags() & 0x00000400L) > 0) {

            pen.setCompoundArray(optionalData.getCompoundLine().getValues());

        }

        if ((getPenData().getFlags() & 0x00000020L) > 0) {

            pen.setDashStyle(optionalData.getLineStyle());
        }

        // The dashed-line bit is checked after the line-style bit, so when both are set the dash
        // style ends as 5 with the custom pattern applied.
        if ((getPenData().getFlags() & 0x00000100L) > 0) {

            pen.setDashStyle(5);
            pen.setDashPattern(optionalData.getDashedLine().getValues());
        }

        if ((getPenData().getFlags() & 0x00000040L) > 0) {

            pen.setDashCap(optionalData.getDashedLineCap());
        }

        if ((getPenData().getFlags() & 0x00000800L) > 0) {

            pen.setCustomStartCap(optionalData.getCustomStartCapData().getCustomStartCap().toLineCap());

        }

        if ((getPenData().getFlags() & 0x00001000L) > 0) {

            pen.setCustomEndCap(optionalData.getCustomEndCapData().getCustomEndCap().toLineCap());
        }

        return pen;
    }

    @Override
    public int getSize() {
        // Eight bytes are added to the pen data and brush sizes; both must be non-null.
        return getPenData().getSize() + 8 + getBrushObject().getSize();
    }
}
