/*
 * A record identified by its brush id alone; the no-argument constructor stamps a fixed type code.
 * Equality needs the same runtime class and brush id and ignores the header fields. The hash is
 * the id itself, so equal records always hash equally.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ms.System.ObjectHelper;

public class BrushIdRecord extends BrushRecord
{
	public BrushIdRecord()
	{
		setType((short)0x4013);
	}

	public BrushIdRecord(Operand header)
	{
		super(header);
	}
	
	protected final boolean sameBrushId(BrushIdRecord other) {
		return getBrushId() == other.getBrushId();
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

        return sameBrushId((BrushIdRecord)obj);
    }

	/**
	 * Returns the same value as getFlagsLowByte: the flags masked to their low 8 bits.
	 */
	public final byte getFlagsByteValue()
	{
		return getFlagsLowByte();
	}
	
	@Override
	public int hashCode()
	{
		return getBrushId();
	}
}
