package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.ObjectExtensions;

public class LongPair extends Header2
{
	/**
	 The first member.
	*/
	private long first;

	public final long getFirst()
	{
		return first;
	}

	public final void setFirst(long value)
	{
		first = value;
	}
	
	/**
	 The second member.
	*/
	private long second;

	protected final boolean equalsFields(LongPair other)
	{
		return first == other.first && second == other.second;		
	}

	/** 
	 * Indicates whether the current object is equal to another object of the same type.
	 * 
	 * @param obj An object to compare with this object.
	 * 
	 * @return true if the current object is equal to the other parameter; otherwise, false.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (ObjectExtensions.referenceEquals(null, obj))
		{
			return false;
		}
	  
		if (ObjectExtensions.referenceEquals(this, obj))
		{
			return true;
		}
	  
		// Requires the exact runtime type.
		if (ObjectExtensions.getType(obj) != ObjectExtensions.getType(this))
		{
			return false;
		}
	  
		return equalsFields((LongPair)obj);
	}

	@Override
	public int hashCode()
	{
		// Only the low 32 bits of each long feed the hash. For example, first values 1 and
		// 0x100000001 hash alike, but equals separates them.
		int hashCode = (int)first;
		hashCode = (hashCode * 397) ^ (int)second;
		return hashCode;
	}

	public final long getSecond()
	{
		return second;
	}

	public final void setSecond(long value)
	{
		second = value;
	}
}
