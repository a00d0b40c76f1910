/*
 * Holds a packed 32-bit version word split into a metafile signature and a low version number, and
 * unpacks it in readFrom. The signature setter accepts one value only, so the constructor and
 * readFrom throw ArgumentOutOfRangeException for any other signature; the low part is not checked.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public final class GraphicsVersion extends EmfPlusRecord {
    /**
     * Holds the value read and written through the metafile signature accessors.
     */
    private int versionHigh;

    public final int getMetafileSignature() {
        return versionHigh;
    }

    private void setMetafileSignature(int value) {
        // 900097 == 0xDBC01, the EMF+ metafile signature
        if (value != 900097)
            throw new ArgumentOutOfRangeException("value");

        versionHigh = value;
    }

    private int versionLow;

    public final int getVersionLow() {
        return versionLow;
    }

    private void setVersionLow(int value) {
        versionLow = value;
    }

    /**
     * Starts from the only signature the setter accepts and a low version of 2.
     */
    public GraphicsVersion() {
        setMetafileSignature(900097);
        versionLow = 2;
    }

    private boolean equalsVersion(GraphicsVersion obj) {
        return versionLow == obj.versionLow && versionHigh == obj.versionHigh;
    }

    @Override
    public void readFrom(Object buffer) {
        // The buffer must hold a boxed int. The signature is checked before the low part is
        // stored, so a word with a bad signature leaves the low version unchanged.
        int data = com.aspose.slides.internal.types.TypeChecks.unbox(buffer, int.class).intValue();

        // Upper 20 bits hold the metafile signature, lower 12 bits the graphics version.
        setMetafileSignature((int) ((data & 0xFFFFF000L & 0xFFFFFFFFL) >> 12));
        setVersionLow(data & 0xFFF);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(null, obj))
            return false;
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(this, obj))
            return true;
        return com.aspose.slides.internal.types.TypeChecks.isInstanceOf(obj, GraphicsVersion.class) && equalsVersion(
                (GraphicsVersion) (obj));
    }

    @Override
    public int hashCode() {
        // Mixes the low version with the signature; the defaults give (2 * 397) ^ 900097.
        return (versionLow * 397) ^ versionHigh;
    }

    @Override
    public String toString() {
        // Prints the low version as its GraphicsVersionType name and the signature as five hex
        // digits.
        return com.aspose.slides.ms.System.StringHelper
                .format("GraphicsVersion: {0}, MetafileSignature: {1:X5}",
                        com.aspose.slides.ms.System.EnumHelper.getName(
                                com.aspose.slides.internal.enums.GraphicsVersionType.class, versionLow),
                        versionHigh);
    }

    @Override
    public int getSize() {
        // The packed word occupies four bytes.
        return 4;
    }
}
