/*
 * Wraps a custom end cap together with a separate int size value, with equality, hashing and text
 * output over both. The reported size is four bytes plus the cap's own size when a cap is present.
 */
package com.aspose.slides.internal.emfplus;

public class CustomEndCapRecord extends EmfPlusRecord {
    /**
     * Size value set by the caller; getSize does not read it.
     */
    private int getCustomEndCapSize;

    private com.aspose.slides.internal.emfplus.CustomEndCap customEndCap;

    public final CustomEndCap getCustomEndCap() {
        return customEndCap;
    }

    public final void setCustomEndCap(CustomEndCap value) {
        customEndCap = value;
    }

    public final int getCustomEndCapSize() {
        return getCustomEndCapSize;
    }

    public final void setCustomEndCapSize(int value) {
        getCustomEndCapSize = value;
    }

    protected final boolean equalsCustomEndCap(CustomEndCapRecord other) {
        // Compares the caps through objectEquals and the stored size values directly.
        return com.aspose.slides.ms.System.OpcPackage.objectEquals(customEndCap, other.customEndCap)
                && getCustomEndCapSize == other.getCustomEndCapSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(null, obj))
            return false;
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(this, obj))
            return true;
        if (com.aspose.slides.ms.System.OpcPackage.getType(obj) != com.aspose.slides.ms.System.OpcPackage.getType(this))
            return false;
        return equalsCustomEndCap((CustomEndCapRecord) (obj));
    }

    @Override
    public int hashCode() {
        // A null cap contributes 0; for example a null cap with size 8 hashes to 8.
        return ((customEndCap != null ? customEndCap.hashCode() : 0) * 397) ^ getCustomEndCapSize;
    }

    @Override
    public String toString() {
        return com.aspose.slides.ms.System.StringHelper.format("CustomEndCap: {0}, CustomEndCapSize: {1}", customEndCap,
                getCustomEndCapSize);
    }

    @Override
    public int getSize() {
        // The leading four bytes are counted even with no cap, so an empty record reports 4.
        return customEndCap != null ? 4 + customEndCap.getSize() : 4;
    }
}
