/*
 * Gives blur effects a hash and an equality test. The grow flag must match exactly, while radii
 * are compared through NumberComparer. One shared instance serves all callers.
 */
package com.aspose.slides;

class BlurComparer extends ComparerBase<IBlur, BlurComparer> {
    /**
     * The comparer holds no fields, so this one object can be shared everywhere.
     */
    public static final BlurComparer instance = new BlurComparer();

    @Override
    protected int computeHash(IBlur blur) {
        return (com.aspose.slides.ms.System.BooleanHelper.getHashCode(blur.getGrow()) - 324743029) * 486187739
                + com.aspose.slides.ms.System.DoubleHelper.getHashCode(blur.getRadius());
    }

    @Override
    protected boolean areEqual(IBlur blur, IBlur other) {
        return blur.getGrow() == other.getGrow()
                && com.aspose.slides.internal.math.NumberComparer.areEqual(blur.getRadius(), other.getRadius());
    }
}
