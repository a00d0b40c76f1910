/*
 * Extends the blend base with an array of float blend factors and adds them to equality, hashing,
 * text output and the serialized size.
 */
package com.aspose.slides.internal.emfplus;

public final class BlendRecord extends BlendBase {

    private float[] blendFactors;

    public final float[] getBlendFactors() {
        return blendFactors;
    }

    public final void setBlendFactors(float[] value) {
        blendFactors = value;
    }

    /**
     * Base fields are compared first, then the two factor arrays by content through the array
     * helper.
     */
    private boolean equalsBlend(BlendRecord other) {
        return super.equalsBlendBase(other)
                && com.aspose.slides.internal.arrays.ArrayHelper.floatsEqual(blendFactors, other.blendFactors);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(null, obj))
            return false;
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(this, obj))
            return true;
        return com.aspose.slides.internal.types.TypeChecks.isInstanceOf(obj, BlendRecord.class)
                && equalsBlend((BlendRecord) (obj));
    }

    @Override
    public int hashCode() {
        // A null factor array contributes 0, so the hash is then the base hash times 397.
        return (super.hashCode() * 397) ^ (blendFactors != null
                ? com.aspose.slides.ms.System.AttributeList.wrap(blendFactors).hashCode() : 0);
    }

    @Override
    public String toString() {
        com.aspose.slides.internal.text.MessageBuilder outStr = new com.aspose.slides.internal.text.MessageBuilder();
        // Each factor is followed by a comma and a space, so the list text ends with a trailing
        // separator; a null array throws here.
        for (float value : blendFactors)
            outStr.append(com.aspose.slides.ms.System.StringHelper
                    .concat(com.aspose.slides.ms.System.FloatFormatter.toString(value), ", "));
        return com.aspose.slides.ms.System.StringHelper.format("{0}, BlendFactors: [{1}]", super.toString(), outStr);
    }

    @Override
    public int getSize() {
        // The extra bytes depend on getCount() rather than on the factor array's length; a count
        // of 3 adds 12 to the base size.
        long result = super.getSize();

        // Four bytes per blend factor, computed as unsigned 32-bit values.
        result += (getCount() & 0xFFFFFFFFL) * 4L & 0xFFFFFFFFL;

        // The base size and the product are held as unsigned 32-bit values in a long before being
        // narrowed back to int.
        return (int) (result & 0xFFFFFFFFL);
    }
}
