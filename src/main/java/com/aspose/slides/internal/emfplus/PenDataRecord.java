/*
 * Holds pen data: a flags word, a unit code, a width and the optional data that the flags select.
 * The flags decide which optional values ObjectRecord copies onto a pen and are also passed to the
 * optional data to compute its size.
 */
package com.aspose.slides.internal.emfplus;

public class PenDataRecord extends EmfPlusRecord {
    /**
     * Stored as a long; ObjectRecord tests single bits of it against masks.
     */
    private long flags;

    public final long getFlags() {
        return flags;
    }

    public final void setFlags(long value) {
        flags = value;
    }

    private int unit;

    public final void setUnit(int value) {
        unit = value;
    }

    private float width;

    public final float getWidth() {
        return width;
    }

    public final void setWidth(float value) {
        width = value;
    }

    private OptionalData optionalData;

    public final OptionalData getOptionalData() {
        return optionalData;
    }

    public final void setOptionalData(OptionalData value) {
        optionalData = value;
    }

    /**
     * All four fields must match; the width is compared through the float helper rather than with
     * ==.
     */
    protected final boolean equalsPenData(PenDataRecord other) {
        return flags == other.flags && unit == other.unit
                && com.aspose.slides.ms.System.OpcPackage.objectEquals(optionalData, other.optionalData)
                && com.aspose.slides.ms.System.FloatFormatter.areEqual(width, other.width);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(null, obj))
            return false;
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(this, obj))
            return true;

        if (com.aspose.slides.ms.System.OpcPackage.getType(obj) != com.aspose.slides.ms.System.OpcPackage.getType(this))
            return false;

        return equalsPenData((PenDataRecord) (obj));
    }

    @Override
    public int hashCode() {
        // The long flags are narrowed to int, so only their low 32 bits affect the hash.
        int result = (int) flags;

        result = (result * 397) ^ unit;
        result = (result * 397) ^ (optionalData != null ? optionalData.hashCode() : 0);
        result = (result * 397) ^ com.aspose.slides.ms.System.FloatFormatter.getHashCode(width);

        return result;
    }

    @Override
    public String toString() {
        // Flags and unit are printed as names from the PenDataFlags and UnitType enums.
        return com.aspose.slides.ms.System.StringHelper
                .format("PenDataFlags: {0}, PenUnit: {1}, PenWidth: {2}, OptionalData: {3}",
                        com.aspose.slides.ms.System.EnumHelper.getName(
                                com.aspose.slides.internal.enums.PenDataFlags.class, flags),
                        com.aspose.slides.ms.System.EnumHelper.getName(
                                com.aspose.slides.internal.enums.UnitType.class, unit),
                        width, optionalData);
    }

    @Override
    public int getSize() {
        // Twelve fixed bytes plus the optional data's size for the current flags; optionalData
        // must be set, even when no flag is set, or this throws.
        return optionalData.getSize(getFlags()) + 12;
    }
}
