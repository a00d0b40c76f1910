/*
 * Holds an x, y and z triple, with equality and hashing based on just those three values.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.ObjectHelper;

public class Vector3 extends MetafileHeader
{
	private long x;
	private long y;
	private long z;

	public final void setX(long value)
	{
		x = value;
	}

	/**
	 * Ignores the fields inherited from MetafileHeader.
	 */
	protected final boolean equalsVector(Vector3 other)
	{
		return x == other.x && y == other.y && z == other.z;
	}

	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj)) return false;
		if (ObjectHelper.referenceEquals(this, obj)) return true;
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this)) return false;
		return equalsVector((Vector3)obj);
	}

	public final void setZ(long value)
	{
		z = value;
	}

	/**
	 * Multiplication binds tighter than XOR, so x is scaled before y is mixed in. Example: x 1, y
	 * 0, z 0 give 397 * 397 = 157609.
	 */
	public int hashCode()
	{
		int hashCode = (int)x * 397 ^ (int)y;
		hashCode = (hashCode * 397) ^ (int)z;
		return hashCode;
	}

	public final void setY(long value)
	{
		y = value;
	}
}
