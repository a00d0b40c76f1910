/*
 * Holds an axis-aligned rectangle of doubles with copy support and exact field-by-field equality;
 * the default constructor leaves all four values at zero.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.runtime.Struct;
import com.aspose.slides.ms.System.ObjectHelper;

public class RectangleD extends Struct
{
	public RectangleD()
	{
	}

	/**
	 * Arguments come in the order x, width, y, height, so new RectangleD(1, 10, 2, 20) sets x 1,
	 * width 10, y 2 and height 20.
	 */
	public RectangleD(double x, double width, double y, double height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	private boolean isSame(RectangleD obj)
	{
		return obj.x == this.x && obj.y == this.y && obj.width == this.width && obj.height == this.height;
	}

	@Override public Object Clone()
	{
		return copy();
	}

	@Override public void CloneTo(Object obj)
	{
		copyTo((RectangleD)obj);
	}

	@Override public Object clone()
	{
		return copy();
	}

	public final double getX()
	{
		return x;
	}

	/**
	 * Overwrites the target's four fields; CloneTo casts its argument first, so a non-RectangleD
	 * argument throws ClassCastException.
	 */
	public void copyTo(RectangleD obj)
	{
		obj.x = this.x;
		obj.y = this.y;
		obj.width = this.width;
		obj.height = this.height;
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

		if (!(rhs instanceof RectangleD))
		{
			return false;
		}

		return isSame((RectangleD)rhs);
	}

	public final double getY()
	{
		return y;
	}

	public final double getWidth()
	{
		return width;
	}

	public final double getHeight()
	{
		return height;
	}

	public RectangleD copy()
	{
		RectangleD obj = new RectangleD();
		copyTo(obj);
		return obj;
	}

	private double x;
	private double y;
	private double width;
	private double height;
}
