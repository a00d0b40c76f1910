/*
 * Holds a color as four float channels (alpha, red, green, blue), where 1 means full intensity,
 * and converts it to and from the 8-bit ArgbColor. setHsl turns hue, saturation and lightness into
 * two helper values, and hueToRgbComponent maps each channel's shifted hue onto them. toColor
 * clamps each channel, scales it to 0..255 and rounds it. It returns an empty color if any channel
 * is NaN. Equality compares the float channels exactly.
 */
package com.aspose.slides;

import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.ObjectHelper;

class ColorRgba implements IFillParamSource {
    public static final ColorRgba BLACK = new ColorRgba(0, 0, 0);

    public static final ColorRgba WHITE = new ColorRgba(1, 1, 1);

    /**
     * Alpha starts at 1, so the three-argument constructor gives an opaque color. Nothing keeps
     * the channels inside 0..1 until toColor clamps them.
     */
    float alpha = 1, red, green, blue;

    public ColorRgba(float r, float g, float b) {
        red = r;
        green = g;
        blue = b;
    }

    public ColorRgba(float a, float r, float g, float b) {
        alpha = a;
        red = r;
        green = g;
        blue = b;
    }

    /**
     * Each byte is masked to its low eight bits and divided by 255, so 255 becomes 1 and 0 stays
     * 0. An empty color becomes opaque black.
     */
    public ColorRgba(ArgbColor color) {
        if (!color.isEmpty()) {
            alpha = (color.getA() & 255) / 255.0f;
            red = (color.getR() & 255) / 255.0f;
            green = (color.getG() & 255) / 255.0f;
            blue = (color.getB() & 255) / 255.0f;
        } else {
            blue = 0;
            green = 0;
            red = 0;
            alpha = 1;
        }
    }

    /**
     * A null source also yields opaque black.
     */
    public ColorRgba(ColorRgba color) {
        if (color != null) {
            alpha = color.alpha;
            red = color.red;
            green = color.green;
            blue = color.blue;
        } else {
            blue = 0;
            green = 0;
            red = 0;
            alpha = 1;
        }
    }

    /**
     * For channels in [0,1) every term is 0, and only a channel of exactly 1 contributes 1. Equal
     * channels still give equal hashes, as equalsColor requires.
     */
    private static int truncateToInt(float f) {
        if (f == 0) {
            return 0;
        }
        return (int) f;
    }

    /**
     * When min exceeds max, the result is max, because the max test runs last.
     */
    public static float clamp(float v, float min, float max) {
        if (v < min)
            v = min;
        return (v > max) ? max : v;
    }

    private static float clamp01(float v) {
        return (v < 0f) ? 0f : ((v > 1f) ? 1f : v);
    }

    public static ColorRgba fromHsl(float h, float s, float l) {
        ColorRgba c = new ColorRgba(0, 0, 0);
        c.setHsl(h, s, l);
        return c;
    }

    /**
     * Hue t is in degrees and is wrapped only once, so it should lie within -360..720. The result
     * ramps from p to q over 0..60, holds q up to 180, ramps back down over 180..240, and is p
     * beyond that. For example, p=0, q=1, t=30 gives 0.5.
     */
    private static float hueToRgbComponent(float p, float q, float t) {
        if (t < 0)
            t += 360f;
        if (t >= 360f)
            t -= 360f;
        if (t < 180) {
            if (t < 60) return p + ((q - p) * t) / 60f;
            else return q;
        } else {
            if (t < 240) return p + ((q - p) * (240f - t)) / 60f;
            else return p;
        }
    }

    /**
     * Clamping before scaling maps out-of-range channels to the ends; for example, red 1.2 becomes
     * 255.
     */
    public final ArgbColor toColor() {
        if (FloatFormatter.isNaN(red) || FloatFormatter.isNaN(green)
                || FloatFormatter.isNaN(blue) || FloatFormatter.isNaN(alpha))
            return ArgbColor.EMPTY.copy();
        else {
            return ArgbColor.fromArgb(
                    TypeChecks.castToInt(AngleConverter.round(clamp01(alpha) * 255), 14),
                    TypeChecks.castToInt(AngleConverter.round(clamp01(red) * 255), 14),
                    TypeChecks.castToInt(AngleConverter.round(clamp01(green) * 255), 14),
                    TypeChecks.castToInt(AngleConverter.round(clamp01(blue) * 255), 14));
        }
    }

    /**
     * With h=0, s=1, l=0.5: temp2=1 and temp1=0. Red samples t=120 and gets q=1, green samples t=0
     * and gets 0, and blue samples t=-120, wraps to 240 and gets p=0, so the result is pure red.
     */
    public final void setHsl(float h, float s, float l) {
        // A saturation below 0.0001 counts as gray, so every channel takes the lightness.
        if (s < 0.0001) {
            red = blue = green = l;
        } else {
            float temp2;
            if (l < 0.5f)
                temp2 = l * (1 + s);
            else temp2 = s + (1 - s) * l;

            float temp1 = 2 * l - temp2;
            red = clamp(hueToRgbComponent(temp1, temp2, h + 120f), 0, 1);
            green = clamp(hueToRgbComponent(temp1, temp2, h), 0, 1);
            blue = clamp(hueToRgbComponent(temp1, temp2, h - 120f), 0, 1);
        }
    }

    /**
     * The comparison is exact, so a channel holding NaN never matches.
     */
    public final boolean equalsColor(ColorRgba other) {
        if (other == null) return false;
        return alpha == other.alpha && red == other.red && green == other.green
                && blue == other.blue;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;

        // The runtime types must match, so a subclass instance never equals a plain ColorRgba.
        if (ObjectHelper.getType(this) != ObjectHelper.getType(obj))
            return false;

        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        return equalsColor((ColorRgba) obj);
    }

    @Override
    public int hashCode() {
        return truncateToInt(alpha) ^ truncateToInt(red) ^ truncateToInt(green)
                ^ truncateToInt(blue);
    }
}
