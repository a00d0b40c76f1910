/*
 * Wraps an int of path point flags and decodes parts of it: bit 0 as the Bezier marker, bits 2 to
 * 7 as the point type, and the second byte as a PathPointRun with its own flags and type.
 */
package com.aspose.slides.internal.emfplus;

public class PathPointRecord extends PathPointBase {
    private int flags;

    public final void setFlags(int value) {
        flags = value;
    }

    protected final boolean equalsFlags(PathPointRecord obj) {
        return flags == obj.flags;
    }

    public final boolean isBezier() {
        // Only bit 0 is tested; for example flags 0x03 report true.
        return (flags & 0x01) == 0x01;
    }

    public final int getFlagsValue() {
        return flags;
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(null, obj))
            return false;
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(this, obj))
            return true;
        if (com.aspose.slides.ms.System.OpcPackage.getType(obj) != com.aspose.slides.ms.System.OpcPackage.getType(this))
            return false;
        return equalsFlags((PathPointRecord) (obj));
    }

    @Override
    public int hashCode() {
        // The hash is the raw flags value, matching equality, which compares only the flags.
        return flags;
    }

    public final byte getPointType() {
        // Masks bits 2 to 7, then shifts right by two; flags 0x0D give (0x0C >> 2) = 3.
        return (byte) ((flags & 0xFC) >> 2);
    }

    public final PathPointRun getPathPointRun() {
        // The second byte holds the point type: flags in the high nibble, type in the low nibble.
        int pathPointRunData = ((flags >> 8) & 0xFF);
        // For example flags 0x3200 give run flags 3 and run type 2.
        PathPointRun res = new PathPointRun();

        res.setFlags(((pathPointRunData >> 4) & 0x0F));
        res.setType((pathPointRunData & 0x0F));

        return res;
    }

    @Override
    public String toString() {
        return com.aspose.slides.ms.System.StringHelper
                .format("Data: {0}, Bezier: {1}, RunCount: {2}, PointType: {3}", flags, isBezier(), getPointType(),
                        getPathPointRun());
    }
}
