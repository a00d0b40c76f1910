/*
 * A stack record with its own stack index; the no-argument constructor stamps a fixed type code.
 * Equality requires the exact runtime class and the same index only, without any header fields.
 * The hash is the index cast to int, so equal records always hash equally.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class SwitchOperand extends StackRecord
{
	public SwitchOperand()
	{
		setType((short)0x4029);
	}

	public SwitchOperand(Operand header)
	{
		super(header);
	}
	
	/**
	 * This class's accessors read and write only this field, and equals, hashCode and toString all
	 * go through those accessors.
	 */
	private long stackIndex;

	public final void setStackIndex(long value)
	{
		stackIndex = value;
	}
	
	protected final boolean sameStackIndex(SwitchOperand other)
	{
		// Header fields, including the type, are not compared.
		return this.getStackIndex() == other.getStackIndex();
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

        return sameStackIndex((SwitchOperand) obj);
	}
	
	public final long getStackIndex()
	{
		return stackIndex;
	}
	
	@Override
	public int hashCode()
	{
		// Keeps the low 32 bits, so index 0x100000005 hashes as 5.
		return (int) getStackIndex();
	}

	@Override
	public String toString()
	{
		return StringHelper.format("{0}, StackIndex: {1}", super.toString(), getStackIndex());
	}
}
