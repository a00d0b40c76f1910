/*
 * Holds an immutable pair of longs with value equality; one constructor takes both values and the
 * other reads them from a ResourceValue's first and second parts through toInt.
 */
package com.aspose.slides.internal.pdfname;

import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.Int64Helper;

public class LongPair
{
	private long first;

	public final long getFirst()
	{
		return first;
	}

	private void setFirst(long value)
	{
		this.first = value;
	}

	public final long getSecond()
	{
		return second;
	}

	private void setSecond(long value)
	{
		this.second = value;
	}

	private  long second;

	public LongPair(long first, long second)
	{
		setFirst(first);
		setSecond(second);
	}

	public LongPair(ResourceValue val) {
		this(val.getFirst().toInt(), val.getSecond().toInt());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (!TypeChecks.isInstance(obj, LongPair.class))
			return false;

		LongPair other = TypeChecks.cast((obj), LongPair.class);
		if (getFirst() != other.getFirst() || getSecond() != other.getSecond())
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		// The two hashes are summed, so swapped pairs such as (1, 2) and (2, 1) hash alike while
		// equals still tells them apart.
		int result = 0;
		result += Int64Helper.hash(getFirst());
		result += Int64Helper.hash(getSecond());
		return result;
	}
}
