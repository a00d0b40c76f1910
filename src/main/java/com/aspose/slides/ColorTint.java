/*
 * Provides a static helper that lightens or darkens an ARGB color, together with cloning and
 * equality plumbing for a class that holds no fields of its own.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.runtime.TypeChecks;

class ColorTint extends com.aspose.slides.internal.runtime.CloneableBase {


    public ColorTint() {
    }

    /**
     * A negative tint scales each channel toward 0 by (1 + tint), and a positive tint moves it
     * toward 255 by that fraction; alpha is kept. For example, tint 0.5 on red 100 gives 100 + 155
     * * 0.5 = 177.5, and tint -0.25 on red 200 gives 200 * 0.75 = 150. Both results are then
     * rounded with TypeChecks.roundToInt.
     */
    public static ArgbColor tintColor(ArgbColor color, float tint)
    {
        // A zero tint returns the same instance, with no rounding applied.
        if (tint == 0)
        {
            return color;
        }
        // Masking with 0xff reads each channel as an unsigned value from 0 to 255.
        float red = ((int)color.getRed()) & 0xff;
        float green = ((int)color.getGreen()) & 0xff;
        float blue = ((int)color.getBlue()) & 0xff;
        if (tint < 0)
        {
            tint += 1;

            red = (red * tint);
            green = (green * tint);
            blue = (blue * tint);
        }
        else
        {
            red = (red + ((255.0f - red) * tint));
            green = (green + ((255.0f - green) * tint));
            blue = (blue + ((255.0f - blue) * tint));
        }
        return ArgbColor.fromArgb(((int)color.getAlpha()) & 255, TypeChecks.roundToInt(red, 13), TypeChecks.roundToInt(green, 13), TypeChecks.roundToInt(blue, 13));
    }
	
    private boolean isEqualTo(ColorTint source) {
        return true;
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object target) {
        this.copyFrom((ColorTint)target);
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    public ColorTint copy() {
        ColorTint result = new ColorTint();
        this.copyFrom(result);
        return result;
    }

    public void copyFrom(ColorTint source) {
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.ObjectHelper.referenceEquals((Object)null, obj)) {
            return false;
        } else if (com.aspose.slides.ms.System.ObjectHelper.referenceEquals((Object)this, obj)) {
            return true;
        } else {
            // isEqualTo returns true unconditionally, so any two ColorTint instances compare
            // equal.
            return !(obj instanceof ColorTint) ? false : this.isEqualTo((ColorTint)obj);
        }
    }
}
