/*
 * Holds a mutable pair of double coordinates with value-type copy semantics: Clone, clone and
 * CloneTo all go through copy and copyTo, which copy both fields. It converts to and from the
 * float-based PointF, subtracts into a Vector2D and compares by exact coordinate equality.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.lang.Struct;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

class PointValue extends Struct
{
	private double coordX;
	private double coordY;

	public PointValue()
	{
	}

	public PointValue(double x, double y)
	{
		coordX = x;
		coordY = y;
	}

	public static PointValue fromPointF(PointF point)
	{
		return new PointValue(point.getX(), point.getY());
	}

	/**
	 * The result is first minus second, e.g. (5,7) minus (2,3) gives (3,4).
	 */
	public static Vector2D subtract(PointValue first, PointValue second)
	{
		return new Vector2D(first.getX() - second.getX(), first.getY() - second.getY());
	}

	public static PointF toPointF(PointValue point)
	{
		// Both coordinates narrow to float, so a round trip through PointF can lose precision.
		return new PointF((float)point.coordX, (float)point.coordY);
	}

	private boolean equalsCoords(PointValue other)
	{
		// Compares exactly, with no tolerance, so 0.1+0.2 and 0.3 count as different.
		return other.coordX == coordX && other.coordY == coordY;
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		copyTo((PointValue)target);
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	public final double getX()
	{
		return coordX;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
			return false;
		if (ObjectHelper.referenceEquals(this, obj))
			return true;
		if (!(obj instanceof PointValue))
			return false;
		return equalsCoords((PointValue)obj);
	}

	public PointValue copy()
	{
		PointValue newPoint = new PointValue();
		copyTo(newPoint);
		return newPoint;
	}

	public final double getY()
	{
		return coordY;
	}

	public void copyTo(PointValue target)
	{
		target.coordX = coordX;
		target.coordY = coordY;
	}

	@Override
	public String toString()
	{
		// Shows at most one decimal digit per coordinate, e.g. 2.0 prints as 2.
		return StringHelper.format("X = {0:0.#} Y = {1:0.#}", coordX, coordY);
	}
}
