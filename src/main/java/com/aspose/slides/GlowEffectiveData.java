/*
 * Snapshot of a glow's radius and color, built from a ColorFormat, compared by radius and color
 * data and used to build the effective-value string.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringExtensions;

public class GlowEffectiveData extends EffectEffectiveData implements IGlowEffectiveData
{
	GlowEffectiveData(double radius, ColorFormat colorFormat)
	{
		this.radius = radius;
		this.colorFormat = new ColorFormatData(colorFormat);
	}

	double radius;

	public final double getRadius()
	{
		return radius;
	}

    public final Integer getColor()
    {
        // Converts the stored ARGB color to a boxed integer through ArgbColor.
        return (Integer)ArgbColor.toInteger(getColorValue());
    }

	ColorFormatData colorFormat;

	ArgbColor getColorValue()
	{
		return colorFormat.getArgbColor();
	}

	@Override RgbaImage checkAllowed(RgbaImage image)
	{
		// Always throws InvalidOperationException for this effect.
		throw new InvalidOperationException();
	}

	@Override String buildString()
	{
		// Appends the radius and the color, separated by a space, to the base class string.
		return StringExtensions.concat(super.buildString(), DoubleHelper.format(radius), " ", getColorValue());
	}

	@Override void writeTo(IBaseSlide diagram, SlideRenderContext context)
	{
		// Resolves the color against the given slide and render context.
		colorFormat.resolve(diagram, context);
	}

	@Override public boolean equals(Object obj)
	{
		GlowEffectiveData other = TypeChecks.asType(obj, GlowEffectiveData.class);
		if (other == null)
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}

		// Equal when both the color data and the radius match; the type check runs before the
		// reference test.
		return ArrayHelper.objectEquals(colorFormat, other.colorFormat) && ArrayHelper.doubleEquals(radius, other.radius);
	}

	@Override public int hashCode()
	{
		return super.hashCode();
	}
}
