/*
 * Defines value equality and hashing for outer shadow settings so two shadows with the same
 * geometry and color count as equal. Both methods read the same ten properties, the blur,
 * direction, distance, alignment, skew, rotation flag, scale and shadow color, so objects that
 * compare equal feed identical inputs to the hash. The shared instance is the one other code uses.
 */
package com.aspose.slides;

class OuterShadowComparer extends ComparerBase<IOuterShadow, OuterShadowComparer>
{
	public static final OuterShadowComparer instance = new OuterShadowComparer();

	@Override
	protected int computeHashCode(IOuterShadow obj)
    {
        // The hash is seeded from the blur radius plus a fixed offset, then each later property is
        // folded in by multiplying by a large odd constant and adding its hash; int overflow wraps
        // silently, which is expected here.
        int retval = com.aspose.slides.ms.System.DoubleValue.getHashCode(obj.getBlurRadius()) - 324743029;

        retval = (retval * 486187739) + com.aspose.slides.ms.System.FloatFormatter.getHashCode(obj.getDirection());
        retval = (retval * 486187739) + com.aspose.slides.ms.System.DoubleValue.getHashCode(obj.getDistance());
        retval = (retval * 486187739) + ColorFormatComparer.instance.getHashCode(obj.getShadowColor());
        retval = (retval * 486187739) + com.aspose.slides.ms.System.ByteValue.getHashCode(obj.getRectangleAlign());
        retval = (retval * 486187739) + com.aspose.slides.ms.System.DoubleValue.getHashCode(obj.getSkewHorizontal());
        retval = (retval * 486187739) + com.aspose.slides.ms.System.DoubleValue.getHashCode(obj.getSkewVertical());
        retval = (retval * 486187739) + com.aspose.slides.ms.System.BooleanValue.getHashCode(obj.getRotateShadowWithShape());
        retval = (retval * 486187739) + com.aspose.slides.ms.System.DoubleValue.getHashCode(obj.getScaleHorizontal());
        retval = (retval * 486187739) + com.aspose.slides.ms.System.DoubleValue.getHashCode(obj.getScaleVertical());

        return retval;
    }

	@Override
	protected boolean computeEquals(IOuterShadow x, IOuterShadow y)
    {
        // The cheap scalar checks run first and && stops at the first mismatch, so the color
        // comparison through ColorFormatComparer runs only when all other fields already match.
        return (com.aspose.slides.internal.codec2.ArrayHelper.equalsDouble(x.getBlurRadius(), y.getBlurRadius())
            && com.aspose.slides.internal.codec2.ArrayHelper.equalsFloat(x.getDirection(), y.getDirection())
            && com.aspose.slides.internal.codec2.ArrayHelper.equalsDouble(x.getDistance(), y.getDistance())
            && x.getRectangleAlign() == y.getRectangleAlign()
            && com.aspose.slides.internal.codec2.ArrayHelper.equalsDouble(x.getSkewHorizontal(), y.getSkewHorizontal())
            && com.aspose.slides.internal.codec2.ArrayHelper.equalsDouble(x.getSkewVertical(), y.getSkewVertical())
            && x.getRotateShadowWithShape() == y.getRotateShadowWithShape()
            && com.aspose.slides.internal.codec2.ArrayHelper.equalsDouble(x.getScaleHorizontal(), y.getScaleHorizontal())
            && com.aspose.slides.internal.codec2.ArrayHelper.equalsDouble(x.getScaleVertical(), y.getScaleVertical())
            && ColorFormatComparer.instance.equals(x.getShadowColor(), y.getShadowColor()));
    }
}
