/*
 * Holds a 2D point of doubles with value semantics: copy and copyTo duplicate it, equals compares
 * both coordinates exactly, and the two-argument constructor refuses NaN.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.runtime.Struct;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class PointD extends Struct
{
	public PointD()
	{
		x = 0.0;
		y = 0.0;
	}

	/**
	 * NaN is rejected per coordinate, naming that argument in the exception; the no-argument
	 * constructor yields (0, 0) with no checks.
	 */
	public PointD(double x, double y)
	{
		if (DoubleHelper.isNaN(x))
		{
			throw new ArgumentOutOfRangeException("x");
		}

		if (DoubleHelper.isNaN(y))
		{
			throw new ArgumentOutOfRangeException("y");
		}

		this.x = x;
		this.y = y;
	}

	private boolean isSame(PointD obj)
	{
		// Uses ==, so 0.0 and -0.0 match while values differing only in the last bit do not.
		return obj.x == this.x && obj.y == this.y;
	}

	@Override public Object Clone()
	{
		return copy();
	}

	@Override public void CloneTo(Object obj)
	{
		copyTo((PointD)obj);
	}

	@Override public Object clone()
	{
		return copy();
	}

	public final double getX()
	{
		return x;
	}

	public void copyTo(PointD obj)
	{
		obj.x = this.x;
		obj.y = this.y;
	}

	@Override
	public boolean equals(Object rhs)
	{
		if (ObjectHelper.referenceEquals(null, rhs))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, rhs))
		{
			return true;
		}

		if (!(rhs instanceof PointD))
		{
			return false;
		}

		return isSame((PointD)rhs);
	}

	public PointD copy()
	{
		PointD obj = new PointD();
		copyTo(obj);
		return obj;
	}

	public final double getY()
	{
		return y;
	}

	private double x;
	private double y;

	@Override
	public String toString()
	{
		// Prints up to one decimal place, e.g. (2, 3.5) gives "X = 2 Y = 3.5".
		return StringHelper.format("X = {0:0.#} Y = {1:0.#}", x, y);
	}

	@Override
	public int hashCode()
	{
		return 23454;
	}
}
