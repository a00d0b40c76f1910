/*
 * Holds an x and y pair, with equality and hashing based on just those two values.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.ObjectHelper;

public class Point extends MetafileHeader
{
	private long x;
	private long y;

	public final void setX(long value)
	{
		x = value;
	}

	/**
	 * Ignores the fields inherited from MetafileHeader.
	 */
	protected final boolean equalsPoint(Point other)
	{
		return x == other.x && y == other.y;
	}


	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj)) return false;
		if (ObjectHelper.referenceEquals(this, obj)) return true;
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this)) return false;
		return equalsPoint((Point)obj);
	}

	/**
	 * Truncates each coordinate to int. Example: x 1 and y 2 give 397 ^ 2 = 399.
	 */
	public int hashCode()
	{
		int hashCode = (int)x * 397 ;
		hashCode = (hashCode) ^ (int)y;
		return hashCode;
	}

	public final void setY(long value)
	{
		y = value;
	}
}
