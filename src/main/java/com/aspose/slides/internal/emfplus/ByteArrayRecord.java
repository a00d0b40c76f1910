/*
 * Carries four independent byte arrays, reports a fixed size of 1024 bytes and defines value
 * equality over their contents. equals first requires both objects to report the same type, then
 * delegates to equalsBytes, which subclasses can also call.
 */
package com.aspose.slides.internal.emfplus;

public class ByteArrayRecord extends SizedRecord {
    private byte[] firstBytes;

    public final byte[] getFirstBytes() {
        return firstBytes;
    }

    public final void setFirstBytes(byte[] value) {
        firstBytes = value;
    }

    private byte[] secondBytes;

    public final byte[] getSecondBytes() {
        return secondBytes;
    }

    public final void setSecondBytes(byte[] value) {
        secondBytes = value;
    }

    private byte[] thirdBytes;

    public final byte[] getThirdBytes() {
        return thirdBytes;
    }

    public final void setThirdBytes(byte[] value) {
        thirdBytes = value;
    }

    private byte[] fourthBytes;

    public final byte[] getFourthBytes() {
        return fourthBytes;
    }

    public final void setFourthBytes(byte[] value) {
        fourthBytes = value;
    }

    /**
     * Compares the arrays by content in first, third, second, fourth order; the order changes
     * which comparison runs first, not the result.
     */
    protected final boolean equalsBytes(ByteArrayRecord other) {
        return com.aspose.slides.internal.arrays.ArrayHelper.bytesEqual(getFirstBytes(), other.getFirstBytes())
                && com.aspose.slides.internal.arrays.ArrayHelper.bytesEqual(getThirdBytes(), other.getThirdBytes())
                && com.aspose.slides.internal.arrays.ArrayHelper.bytesEqual(getSecondBytes(), other.getSecondBytes())
                && com.aspose.slides.internal.arrays.ArrayHelper.bytesEqual(getFourthBytes(), other.getFourthBytes());
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(null, obj))
            return false;
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(this, obj))
            return true;
        if (com.aspose.slides.ms.System.OpcPackage.getType(obj) != com.aspose.slides.ms.System.OpcPackage.getType(this))
            return false;
        return equalsBytes((ByteArrayRecord) (obj));
    }

    @Override
    public int hashCode() {
        // Each null array contributes 0; the arrays are folded in the same first, third, second,
        // fourth order as equalsBytes, multiplying by 397 between steps.
        int num = getFirstBytes() != null ? com.aspose.slides.ms.System.AttributeList.wrap(getFirstBytes()).hashCode() : 0;
        num = (num * 397) ^ (getThirdBytes() != null ? com.aspose.slides.ms.System.AttributeList.wrap(getThirdBytes()).hashCode() : 0);
        num = (num * 397) ^ (getSecondBytes() != null ? com.aspose.slides.ms.System.AttributeList.wrap(getSecondBytes()).hashCode() : 0);
        num = (num * 397) ^ (getFourthBytes() != null ? com.aspose.slides.ms.System.AttributeList.wrap(getFourthBytes()).hashCode() : 0);
        return num;
    }

    @Override
    public int getSize() {
        // The size is fixed and does not depend on the lengths of the four arrays.
        return 1024;
    }
}
