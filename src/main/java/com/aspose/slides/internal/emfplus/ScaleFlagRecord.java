/*
 * Holds a float scale and an enabled flag, with value equality over both and a fixed reported size
 * of eight bytes. The fields are private and have setters only, so within this class they take
 * part only in equality and hashing.
 */
package com.aspose.slides.internal.emfplus;

public class ScaleFlagRecord extends SizedRecord {
    private float scale;

    public final void setScale(float value) {
        scale = value;
    }

    private boolean enabled;

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    protected final boolean equalsFlag(ScaleFlagRecord other) {
        // The scale is compared through the float helper and the flag through the boolean helper;
        // both must match.
        return com.aspose.slides.ms.System.FloatFormatter.areEqual(scale, other.scale)
                && com.aspose.slides.ms.System.BooleanHelper.areEqual(enabled, other.enabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(null, obj))
            return false;
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(this, obj))
            return true;
        if (com.aspose.slides.ms.System.OpcPackage.getType(obj) != com.aspose.slides.ms.System.OpcPackage.getType(this))
            return false;
        return equalsFlag((ScaleFlagRecord) (obj));
    }

    @Override
    public int hashCode() {
        // Multiplies the scale's hash by 397 and XORs in the flag's hash.
        return (com.aspose.slides.ms.System.FloatFormatter.getHashCode(scale) * 397) ^ com.aspose.slides.ms.System.BooleanHelper
                .getHashCode(enabled);
    }

    @Override
    public int getSize() {
        // Fixed size, whatever the field values.
        return 8;
    }
}
