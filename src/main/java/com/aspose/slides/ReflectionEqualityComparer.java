/*
 * Decides whether two reflection effects are equal and hashes them, using fourteen reflection
 * properties for both. The subclass supplies two hooks to ComparerBase: computeHashCode and
 * areEqual, which both read the same fourteen getters in the same order. The static
 * reflectionComparer instance lets callers share one comparer instead of creating new ones.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.BooleanHasher;
import com.aspose.slides.ms.System.DoubleFormatter;
import com.aspose.slides.ms.System.EnumHasher;
import com.aspose.slides.ms.System.FloatFormatter;

class ReflectionEqualityComparer extends ComparerBase<IReflection, ReflectionEqualityComparer>
{
    /**
     * Shared stateless instance; neither hook keeps any state, so one object can serve every
     * comparison.
     */
    public static final ReflectionEqualityComparer reflectionComparer = new ReflectionEqualityComparer();

    @Override
    protected int computeHashCode(IReflection obj)
    {
        // Starts from a seed of -324743029 and, for each property, multiplies the running value by
        // 486187739 and adds that property's hash, with int overflow wrapping silently; for
        // example, a first-step value h0 becomes (h0 - 324743029) * 486187739 + h1 before the next
        // property is folded in. Because order matters, swapping two properties changes the hash.
        return (((((((((((((FloatFormatter.hashValue(obj.getStartPosAlpha()) - 324743029) * 486187739
                + FloatFormatter.hashValue(obj.getEndPosAlpha())) * 486187739
                + FloatFormatter.hashValue(obj.getFadeDirection())) * 486187739
                + FloatFormatter.hashValue(obj.getStartReflectionOpacity())) * 486187739
                + FloatFormatter.hashValue(obj.getEndReflectionOpacity())) * 486187739
                + DoubleFormatter.hashValue(obj.getBlurRadius())) * 486187739
                + FloatFormatter.hashValue(obj.getDirection())) * 486187739
                + DoubleFormatter.hashValue(obj.getDistance())) * 486187739
                + EnumHasher.hashValue(obj.getRectangleAlign())) * 486187739
                + DoubleFormatter.hashValue(obj.getSkewHorizontal())) * 486187739
                + DoubleFormatter.hashValue(obj.getSkewVertical())) * 486187739
                + BooleanHasher.hashValue(obj.getRotateShadowWithShape())) * 486187739
                + DoubleFormatter.hashValue(obj.getScaleHorizontal())) * 486187739
                + DoubleFormatter.hashValue(obj.getScaleVertical());
    }

    @Override
    protected boolean areEqual(IReflection lhs, IReflection rhs)
    {
        // Stops at the first property that differs; rectangle alignment is compared with ==, and
        // the rotate-with-shape flag goes through objectEquals instead of a primitive comparison.
        return ArrayHelper.floatEquals(lhs.getStartPosAlpha(), rhs.getStartPosAlpha()) &&
                ArrayHelper.floatEquals(lhs.getEndPosAlpha(), rhs.getEndPosAlpha()) &&
                ArrayHelper.floatEquals(lhs.getFadeDirection(), rhs.getFadeDirection()) &&
                ArrayHelper.floatEquals(lhs.getStartReflectionOpacity(), rhs.getStartReflectionOpacity()) &&
                ArrayHelper.floatEquals(lhs.getEndReflectionOpacity(), rhs.getEndReflectionOpacity()) &&
                ArrayHelper.doubleEquals(lhs.getBlurRadius(), rhs.getBlurRadius()) &&
                ArrayHelper.floatEquals(lhs.getDirection(), rhs.getDirection()) &&
                ArrayHelper.doubleEquals(lhs.getDistance(), rhs.getDistance()) &&
                lhs.getRectangleAlign() == rhs.getRectangleAlign() &&
                ArrayHelper.doubleEquals(lhs.getSkewHorizontal(), rhs.getSkewHorizontal()) &&
                ArrayHelper.doubleEquals(lhs.getSkewVertical(), rhs.getSkewVertical()) &&
                ArrayHelper.objectEquals(lhs.getRotateShadowWithShape(), rhs.getRotateShadowWithShape()) &&
                ArrayHelper.doubleEquals(lhs.getScaleHorizontal(), rhs.getScaleHorizontal()) &&
                ArrayHelper.doubleEquals(lhs.getScaleVertical(), rhs.getScaleVertical());
    }
}
