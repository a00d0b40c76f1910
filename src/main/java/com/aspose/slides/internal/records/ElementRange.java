/*
 * A stack record with its own stack index; the no-argument constructor stamps a fixed type code.
 * Equality requires the exact runtime class, a matching header and the same index. The hash folds
 * the index's low 32 bits into the inherited hash, and toString appends the index.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ElementRange extends StackRecord
{
	public ElementRange()
	{
		setType((short) 0x4025);
	}

	public ElementRange(Operand header)
	{
		super(header);
	}

	public final void setStackIndex(long value)
	{
		stackIndex = value;
	}
	
	/**
	 * The header check runs first, so the index is compared only when the header fields match.
	 */
	protected final boolean sameStack(ElementRange other) {
		return super.sameHeader(other) 
				&& getStackIndex() == other.getStackIndex();
	}
	
	@Override
    public boolean equals(Object obj)
    {
		if (ObjectHelper.referenceEquals(null, obj))
        {
            return (false);
        }

		if (ObjectHelper.referenceEquals(this, obj))
        {
            return (true);
        }

		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
        {
            return (false);
        }

        return sameStack((ElementRange) obj);
    }

	private long stackIndex;
	
	public final long getStackIndex()
	{
		return stackIndex;
	}
	
	@Override
	public int hashCode()
	{
		// The cast keeps only the low 32 bits, so indexes 5 and 0x100000005 hash the same while
		// still comparing unequal.
		return super.hashCode() * 397 ^ (int) getStackIndex();
	}

	@Override
	public String toString()
	{
		return StringHelper.format("{0}, StackIndex: {1}", super.toString(), getStackIndex());
	}
}
