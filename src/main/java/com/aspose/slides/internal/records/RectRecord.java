/*
 * A float record holding a single Rect; the no-argument constructor stamps a fixed type code.
 * Equality requires the exact runtime class and rectangles equal under ObjectHelper.areEqual,
 * without comparing header fields. The hash is the rectangle's own hash, or 0 when none is set, so
 * equality and hashing agree.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.emfplus.Rect;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class RectRecord extends FloatRecord
{
	public RectRecord()
	{
		setType((short)0x400F);
	}

	public RectRecord(Operand header)
	{
		super(header);
	}

    private Rect rectData;
	
	public final Rect getRectData()
	{
		return rectData;
	}
	public final void setRectData(Rect value)
	{
		rectData = value;
	}
	
	protected final boolean sameRect(RectRecord other) {
		return ObjectHelper.areEqual(rectData, other.rectData);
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

        return sameRect((RectRecord) obj);
    }

	/**
	 * Returns the same value as getFlagsLowByte: the low 8 bits of the flags.
	 */
	public final byte getFlagsByteValue() 
	{
		return getFlagsLowByte();
	}

	public final boolean isRectDataPresent()
	{
		// Bit 14 of the flags (mask 0x4000); it is read from the header and is not checked against
		// whether rectData is null.
		return this.hasFlag(0x0E);
	}
	
	@Override
	public int hashCode()
	{
		// Because the header is ignored, records with no rectangle all hash to 0 and compare
		// equal.
		return (rectData != null ? rectData.hashCode() : 0);
	}

	@Override
    public String toString() 
	{
        return StringHelper.format("{0}, RectData: [{1}]", 
								super.toString(), rectData);
    }
}
