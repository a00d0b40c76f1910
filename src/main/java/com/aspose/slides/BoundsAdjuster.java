/*
 * Grows a rectangle so that it covers given coordinates. The static methods change bounds[0] in
 * place through its setters, so the array needs at least one element. The struct has no fields, so
 * copy returns a fresh empty instance, and equals is true for any non-null BoundsAdjuster.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF2;
import com.aspose.slides.internal.runtime.StructBase;
import com.aspose.slides.ms.System.ObjectExtensions;

class BoundsAdjuster extends StructBase
{
	public BoundsAdjuster()
	{
	}

	// Widens the rectangle so that it covers x.
	public static void adjustXRange(RectangleF2[] bounds, float x)
	{
		if (x < bounds[0].getX())
		{
			// Width is taken from the current right edge before X moves. Example: X 10, width 5,
			// right 15, x 4 gives width 11 and X 4, and the right edge stays at 15.
			bounds[0].setWidth(bounds[0].getRight() - x);
			bounds[0].setX(x);
		}
		else if (x > bounds[0].getRight())
		{
			// Only the width grows here and the left edge stays put. A value inside the range
			// leaves the rectangle unchanged.
			bounds[0].setWidth(x - bounds[0].getX());
		}
	}

	/**
	 * Widens for X first and then heightens for Y, each on the same bounds[0].
	 */
	public static void adjustBounds(RectangleF2[] bounds, PointF2 point)
	{
		adjustXRange(bounds, point.getX());
		adjustYRange(bounds, point.getY());
	}

	// Heightens the rectangle so that it covers y.
	public static void adjustYRange(RectangleF2[] bounds, float y)
	{
		if (y < bounds[0].getY())
		{
			// As for X, the height comes from the old bottom before Y moves, so the bottom edge is
			// kept.
			bounds[0].setHeight(bounds[0].getBottom() - y);
			bounds[0].setY(y);
		}
		else if (y > bounds[0].getBottom())
		{
			bounds[0].setHeight(y - bounds[0].getY());
		}
	}

	private boolean isSameShape(BoundsAdjuster other)
	{
		return true;
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		copyTo((BoundsAdjuster)target);
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	public BoundsAdjuster copy()
	{
		BoundsAdjuster clone = new BoundsAdjuster();
		copyTo(clone);
		return clone;
	}

	public void copyTo(BoundsAdjuster clone)
	{
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectExtensions.referenceEquals(null, obj))
			return false;

		if (ObjectExtensions.referenceEquals(this, obj))
			return true;

		if (!(obj instanceof BoundsAdjuster))
			return false;

		// With no fields to compare, any other BoundsAdjuster counts as equal.
		return isSameShape((BoundsAdjuster)obj);
	}
}
