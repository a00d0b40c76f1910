/*
 * Holds a copy of a preset shadow's direction, distance, preset and color, built by
 * PresetShadow.getEffective. The color is kept as ColorFormatData, which getShadowColor converts
 * to an ARGB integer and applyToSlide resolves against a slide and render context, while apply
 * rejects image processing with an exception.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.ObjectHelper;

/**
* Represents an effect for adding shadow to an object.
* 
*/
public class PresetShadowEffectiveData extends EffectEffectiveData implements IPresetShadowEffectiveData
{
    float direction;

    @Override
    public final float getDirection()
    {
        return this.direction;
    }

    double distance;

    @Override
    public final double getDistance()
    {
        return this.distance;
    }

    int preset;

    @Override
    public final int getPreset()
    {
        return this.preset;
    }

    ColorFormatData colorData;

    @Override
    public final Integer getShadowColor()
    {
        // Goes through getColorValue, so the color is read from colorData on each call and packed
        // into an ARGB int.
        return (Integer) com.aspose.slides.internal.drawing.ArgbColor.toArgb(getColorValue());
    }

    PresetShadowEffectiveData(float direction, double distance, int preset, ColorFormat colorFormat)
    {
        this.direction = direction;
        this.distance = distance;
        this.preset = preset;
        this.colorData = new ColorFormatData(colorFormat);
    }

    @Override
    void applyToSlide(IBaseSlide slide, SlideRenderContext context)
    {
        // Only the color is resolved against the slide; direction, distance and preset are used as
        // stored.
        this.colorData.applyTo(slide, context);
    }

    com.aspose.slides.internal.drawing.ArgbColor getColorValue()
	{
		return this.colorData.getColor();
	}

    @Override
    RgbaImage apply(RgbaImage img)
    {
        // Image application is not offered for this effect; any call throws
        // InvalidOperationException.
        throw new InvalidOperationException();
    }

    @Override
    public boolean equals(Object obj)
    {
        final PresetShadowEffectiveData psed = TypeChecks.tryCast(obj, PresetShadowEffectiveData.class);
        if (psed == null) return false;
        // Compares the color through colorData equality rather than through the resolved ARGB
        // value.
        if (ObjectHelper.referenceEquals(this, obj)) return true;
        return
            ArrayHelper.floatEquals(this.direction, psed.direction) &&
            ArrayHelper.doubleEquals(this.distance, psed.distance) &&
            ArrayHelper.floatEquals(this.preset, psed.preset) &&
            ArrayHelper.objectEquals(this.colorData, psed.colorData);
    }

    @Override
    public int hashCode()
    {
        return super.hashCode();
    }
}
