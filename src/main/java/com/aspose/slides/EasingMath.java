/*
 * Computes an eased value by picking a growth ratio from x and evaluating a piecewise-linear curve
 * anchored at 0.27 when x is 48, then scaling it by a multiplier.
 */
package com.aspose.slides;

class EasingMath
{
    public static float applyEasing(float x, float multiplier)
    {
        // x under 24 uses 1.7, 24 to 48 uses 1.6, above 48 up to 96 uses 1.55, and any other x,
        // including NaN, uses 1.6.
        final float ratio = x < 24 ? 1.7f : x >= 24 && x <= 48 ? 1.6f : x > 48 && x <= 96 ? 1.55f : 1.6f;
        return evaluateCurve(x, 0.27f, 48f, ratio) * multiplier;
    }

    // Halves or doubles the range until it brackets x, then interpolates linearly inside that step.
    public static float evaluateCurve(float x, float ratioToPrevHalf, float halfRange, float ratio)
    {
        if (x < halfRange)
        {
            while (true)
            {
                // Example: x 30 with ratio 1.6 gives prevRatio 0.16875 and halfRange 24, returning
                // 0.16875 + 6·(0.10125/24) = 0.1940625.
                float prevRatio = ratioToPrevHalf / ratio;
                halfRange /= 2;
                if (!(halfRange > x))
                    return prevRatio + (x - halfRange) * ((ratioToPrevHalf - prevRatio) / halfRange);
                ratioToPrevHalf = prevRatio;
            }
        }
        else if (x > halfRange)
        {
            while (true)
            {
                // Example: x 72 with ratio 1.55 gives nextRatio 0.4185 and nextRange 96, returning
                // 0.27 + 24·(0.1485/48) = 0.34425.
                float nextRatio = ratioToPrevHalf * ratio;
                float nextRange = halfRange * 2;
                if (!(nextRange < x))
                    return ratioToPrevHalf + (x - halfRange) * ((nextRatio - ratioToPrevHalf) / (nextRange - halfRange));
                ratioToPrevHalf = nextRatio;
                halfRange = nextRange;
            }
        }
        else
            return ratioToPrevHalf;
    }
}
