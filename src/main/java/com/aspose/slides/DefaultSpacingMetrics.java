/*
 * Reports spacing sizes for math layout as fixed constants, each scaled by the base class against
 * a glyph run in the default math font at the given size.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.GlyphRun;

class DefaultSpacingMetrics extends SpacingMetricsBase
{
	public DefaultSpacingMetrics(float fontSize)
	{
		super(new GlyphRun(MathDrawingHelper.getDefaults().getFontName(), fontSize, 3));
	}

	public final float getMaxSize()
	{
		return scaleMetric(800);
	}

	public final float getMinSize()
	{
		// Min, default, base and padding sizes pass the same constant, so they always return equal
		// values.
		return scaleMetric(133);
	}

	public final float getMediumSize()
	{
		return scaleMetric(750);
	}

	public final float getSmallSize()
	{
		return scaleMetric(85);
	}

	public final float getLargeSize()
	{
		return scaleMetric(1200);
	}

	public final int getIndex()
	{
		return 73;
	}

	public final float getDefaultSize()
	{
		return scaleMetric(133);
	}

	public final float getWideSize()
	{
		return scaleMetric(418);
	}

	public final float getBaseSize()
	{
		return scaleMetric(133);
	}

	public final float getPaddingSize()
	{
		return scaleMetric(133);
	}
}
