/*
 * Stores an axis count and an array of axis values as a metafile object with a fixed signature,
 * and gives it value equality. equals and hashCode both depend on numAxes and the values array, so
 * two lists with the same count and equal arrays compare and hash alike.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Holds the number of axes and their values.
*/
public class AxisList extends MetafileObject
{
	/** 
	 Gets the fixed signature of the axis list.
	*/
	public final long getSignature()
	{
		return 0x08007664;
	}

	/**
	 * Stores nothing and only checks the low 32 bits of value. Any value whose low 32 bits equal
	 * the fixed signature is accepted, and every other value throws.
	 */
	public final void setSignature(long value)
	{
		if ((value & 4294967295L) != 0x08007664)
		{
			throw new ArgumentOutOfRangeException("value", "Signature must be set to 0x08007664.");
		}
	}

	private long numAxes;

	/** 
	 Gets the number of axes.
	*/
	public final long getNumAxes()
	{
		return numAxes;
	}

	/** 
	 Sets the number of axes.
	*/
	public final void setNumAxes(long value)
	{
		numAxes = value;
	}

	private int[] values;

	/** 
	 Gets the axis values.
	*/
	public final int[] getValues()
	{
		return values;
	}

	public final void setValues(int[] value)
	{
		values = value;
	}

	protected final boolean equalsAxes(AxisList obj)
	{
		return numAxes == obj.numAxes && com.aspose.slides.internal.comparison.ArrayComparer.intArraysEqual(values, obj.values);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}

		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}

		return equalsAxes((AxisList) ((obj instanceof AxisList) ? obj : null));
	}

	@Override
	public int hashCode()
	{
		// numAxes is truncated to int before mixing, so counts that differ only above bit 31 hash
		// alike; a null array contributes 0.
		return (((int)numAxes * 397) ^ (values != null ? ArrayHelper.box(values).hashCode() : 0));
	}

	@Override
	public String toString()
	{
		return StringHelper.format("Signature: {0}, NumAxes: {1}, Values: {2}", getSignature(), getNumAxes(), getValues());
	}
}
