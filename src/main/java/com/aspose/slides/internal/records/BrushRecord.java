/*
 * Abstract base that adds an integer brush id to the float record header. Equality requires the
 * exact runtime class, a matching header and the same id. The hash folds the id into the inherited
 * hash by multiplying by 397 and then XOR-ing, and toString appends the id to the inherited text.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public abstract class BrushRecord extends FloatRecord
{
	protected BrushRecord() {}

	protected BrushRecord(Operand header)
	{
		super(header);
	}

	private int brushId;
	
	protected final boolean sameBrush(BrushRecord other) {
		return super.sameHeader(other) && this.brushId == other.brushId;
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

        return sameBrush((BrushRecord) obj);
    }

	/**
	 * Tests bit 15 (0x0F), which is mask 0x8000; with flags (short)0x8000 the sign-extended int
	 * still has that bit set, so the result is true.
	 */
	public final boolean hasBrushFlag() 
	{
		return this.hasFlag(0x0F);
	}
	
	@Override
	public int hashCode()
	{
		// An id of 0 leaves the inherited hash times 397.
		return super.hashCode() * 397 ^ brushId;
	}

	public final void setBrushId(int value)
	{
		brushId = value;
	}
	
	public final int getBrushId()
	{
		return brushId;
	}
	
	@Override
	public String toString() 
	{
		return StringHelper.format("{0}, BrushId: {1}", super.toString(), brushId);
	}
}
