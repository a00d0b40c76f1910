/*
 * Compares gradient stops by position and colour through ColorFormatter and ArrayHelper. It
 * exposes one shared instance.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.FloatFormatter;

class GradientStopComparer extends ComparerBase<IGradientStop, GradientStopComparer>
{
	public static final GradientStopComparer instance = new GradientStopComparer();

	@Override
	protected int getHashCode(IGradientStop entity)
	{
		// The hash mixes the same two components that areEqual compares: the position hash and the
		// colour hash.
		return (FloatFormatter.getHashCode(entity.getPosition()) - 324743029) * 486187739
				+ ColorFormatter.instance.getHash(entity.getColor());
	}

	@Override
	protected boolean areEqual(IGradientStop x, IGradientStop y)
	{
		return ArrayHelper.floatEquals(x.getPosition(), y.getPosition())
				&& ColorFormatter.instance.equals(x.getColor(), y.getColor());
	}
}
