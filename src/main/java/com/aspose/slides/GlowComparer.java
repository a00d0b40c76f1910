/*
 * Provides one shared comparer for glow effects, which counts two glows as equal when their radii
 * match under ArrayHelper.doubleEquals and their colors match under ColorComparer.
 */
package com.aspose.slides;

class GlowComparer extends ComparerBase<IGlow, GlowComparer>
{
    public static final GlowComparer instance = new GlowComparer();
    
    @Override
    protected int getHashCode(IGlow object)
    {
        // Mixes the radius hash and the color hash using a fixed offset and multiplier.
        return (com.aspose.slides.ms.System.DoubleExtensions.getHashCode(object.getRadius()) - 324743029) * 486187739 + ColorComparer.instance.hashCodeOf(object.getColor());
    }

    @Override
    protected boolean isEqual(IGlow x, IGlow y)
    {
        return com.aspose.slides.internal.codec2.ArrayHelper.doubleEquals(x.getRadius(), y.getRadius()) && ColorComparer.instance.equals(x.getColor(), y.getColor());
    }
}
