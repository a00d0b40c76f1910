/*
 * Holds a 2D position or offset with int coordinates, with conversion to a float Vector2,
 * component-wise subtraction and Euclidean length.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.runtime.Struct;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ObjectHelper;

public class Vector extends Struct
{
	public Vector()
	{
	}

	public Vector(int x, int y)
	{
		setX(x);
		setY(y);
	}

	/**
	 * Converts each int coordinate to float for the Vector2, e.g. (3, 4) becomes a Vector2 of 3.0
	 * and 4.0.
	 */
	public static Vector2 toSize(Vector pos)
	{
		return new Vector2(pos.getX(), pos.getY());
	}

	public static Vector subtract(Vector p, Vector p1)
	{
		// Subtracts component by component, e.g. (5, 7) minus (2, 3) gives (3, 4).
		return new Vector(p.getX() - p1.getX(), p.getY() - p1.getY());
	}

	private boolean isSame(Vector obj)
	{
		return true;
	}

	@Override public Object Clone()
	{
		return copy();
	}

	@Override public void CloneTo(Object obj)
	{
		copyTo((Vector)obj);
	}

	@Override public Object clone()
	{
		return copy();
	}

	public final int getX()
	{
		return x;
	}

	public final void setX(int value)
	{
		x = value;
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

		if (!(rhs instanceof Vector))
		{
			return false;
		}

		return isSame((Vector)rhs);
	}

	public final float length()
	{
		// Squares are summed in int arithmetic before the square root is taken in double and
		// narrowed to float; (3, 4) gives 5.
		return (float)MathHelper.sqrt(getX() * getX() + getY() * getY());
	}

	public final int getY()
	{
		return y;
	}

	public final void setY(int value)
	{
		y = value;
	}

	/**
	 * Writes the fields directly instead of going through setX and setY.
	 */
	public void copyTo(Vector obj)
	{
		obj.x = this.x;
		obj.y = this.y;
	}

	public Vector copy()
	{
		Vector obj = new Vector();
		copyTo(obj);
		return obj;
	}

	private int x;
	private int y;
}
