/*
 * Snapshot of a color replace effect, holding a ColorFormatData built from a ColorFormat, which
 * prepare readies for a slide and render context. The resolved color backs getColor, the text from
 * describeEffect and applyEffect, which paints the red, green and blue bytes of every pixel with
 * that color.
 */
package com.aspose.slides;

public class ColorReplaceEffectiveData extends EffectEffectiveData implements IColorReplaceEffectiveData
{
	ColorFormatData colorData;

	@Override
	public boolean equals(Object obj)
	{
		ColorReplaceEffectiveData data = com.aspose.slides.internal.runtime.Operators.asType(obj, ColorReplaceEffectiveData.class);
		if (data == null)
			return false;
		if (com.aspose.slides.ms.System.ObjectExtensions.referenceEquals(this, obj))
			return true;
        
        // Same pattern as ColorReplace.equals: type check, reference shortcut, then comparison of
        // the color data.
        return com.aspose.slides.internal.codec2.ArrayHelper.areEqual(colorData, data.colorData);
	}

    @Override
    public final Integer getColor()
    {
        // Returns the resolved color as a boxed ARGB integer.
        return (Integer) com.aspose.slides.internal.imaging.ArgbColor.toBoxedArgb(getPixelData());
    }

    com.aspose.slides.internal.imaging.ArgbColor getPixelData()
    {
        return colorData.getResolvedColor();
    }

    @Override
    RgbaImage applyEffect(RgbaImage image)
    {
        com.aspose.slides.internal.imaging.ArgbColor pixelData = this.getPixelData().toArgbColor();
        
        // Same 4-byte pixel layout as ColorReplace: blue, green and red at offsets 0 to 2, with
        // offset 3 left unchanged.
        for (int i = 0; i < image.getPixels().length; i += 4)
        {
            image.getPixels()[i + 2] = pixelData.getR();
            image.getPixels()[i + 1] = pixelData.getG();
            image.getPixels()[i] = pixelData.getB();
        }
        return image;
    }

    @Override
    String describeEffect()
    {
        String s = super.describeEffect();
        // Appends the resolved color to the base description.
        return com.aspose.slides.ms.System.StringHelper.concatObjects(s, getPixelData());

    }

    ColorReplaceEffectiveData(ColorFormat format)
    {
        this.colorData = new ColorFormatData(format);
    }

    @Override
    void prepare(IBaseSlide slide, SlideRenderContext context)
    {
        // Delegates preparation to the color data for the given slide and render context.
        colorData.prepare(slide, context);
    }

    @Override
    public int hashCode()
    {
        return super.hashCode();
    }

}
