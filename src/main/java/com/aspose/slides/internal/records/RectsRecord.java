/*
 * A brush record holding a count and an array of Rect values. Unlike the point record, its
 * setCount accepts any value. Equality requires the exact runtime class plus the same brush id,
 * count and rectangle sequence, without header fields. The hash folds those same three values by
 * multiplying by 397 and then XOR-ing, using the count's low 32 bits and 0 for a null array.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.emfplus.Rect;
import com.aspose.slides.internal.util.ArrayComparer;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class RectsRecord extends BrushRecord
{
	public RectsRecord()
	{
		setType((short)0x400A);
	}

	public RectsRecord(Operand header)
	{
		super(header);
	}

    private long count;
    
    private Rect[] rects;
    
    public final Rect[] getRects()
    {
    	return rects;
    }
	
	/**
	 * There is no range check here, and nothing ties count to the length of rects.
	 */
	public final void setCount(long value)
	{
		count = value;
	}
	
	public final void setRects(Rect[] value)
	{
		rects = value;
	}

	/**
	 * Comparison short-circuits from brush id to count to the sequence, so the arrays are compared
	 * element by element only when the scalars match.
	 */
	protected final boolean sameRects(RectsRecord other) {
		return this.getBrushId() == other.getBrushId()
				&& this.count == other.count
				&& ArrayComparer.sequenceEqual(this.rects, other.rects);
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

        return sameRects((RectsRecord) obj);
    }

	public final boolean hasRectsFlag() 
	{
		// Bit 14 of the flags (mask 0x4000): flags 0x4000 give true.
		return this.hasFlag(14);
	}

	@Override
    public int hashCode()
    {
		// A count of 0x100000003 hashes like 3, because the cast keeps only the low 32 bits.
		return (((getBrushId() * 397 ^ (int)count) * 397 ^
							((rects != null) ? ArrayHelper.box(rects).hashCode() : 0)));
    }
	
	public final long getCount()
	{
		return count;
	}

	@Override
    public String toString() 
	{
        return StringHelper.format("{0}, Count: {1}, RectData: {2}", 
									super.toString(), count, rects);
    }
}
