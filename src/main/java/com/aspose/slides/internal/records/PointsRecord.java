/*
 * A brush record carrying a point count and an array of PathPointBase points, with header bits
 * that describe how the points are stored. setCount rejects counts below three, reading the value
 * as an unsigned 32-bit number. Equality requires the exact runtime class plus the same brush id,
 * count and point sequence, and it does not compare header fields. The hash folds those same three
 * values by multiplying by 397 and then XOR-ing.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.emfplus.PathPointBase;
import com.aspose.slides.internal.util.ArrayComparer;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class PointsRecord extends BrushRecord
{

	public PointsRecord()
	{
		setType((short)0x400C);
	}

	public PointsRecord(Operand header)
	{
		super(header);
	}

	private long count;
	
	private PathPointBase[] points;
	
	public final long getCount()
	{
		return count;
	}

	public final PathPointBase[] getPoints()
	{
		return points;
	}
	
	public final void setCount(long value) 
	{
		// The count is an unsigned 32-bit value and needs at least three points.
		if ((value & 0xFFFFFFFFL) < 3) 
		{
			throw new ArgumentOutOfRangeException("value");
		}
		
		// The full long is stored even though only its low 32 bits were checked: -1 passes as
		// 0xFFFFFFFF, 2 throws, and 0x100000002 throws because its low word is 2.
		count = value;
	}
	
	public final void setPoints(PathPointBase[] value)
	{
		points = value;
	}
	
	/**
	 * Any header fields, flags included, are not compared, so two records that differ only in
	 * their point-storage bits are equal.
	 */
	protected final boolean samePoints(PointsRecord other)
	{
		return this.getBrushId() == other.getBrushId()
				&& this.count == other.count
				&& ArrayComparer.sequenceEqual(this.points, other.points);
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

        return samePoints((PointsRecord) obj);
	}
	
	/**
	 * Bit 14 of the flags (mask 0x4000).
	 */
	public final boolean hasExtendedPoints() 
	{
		return this.hasFlag(0x0E);
	}
	
	@Override
    public int hashCode()
    {
		// (int) count keeps the low 32 bits, and a null array contributes 0.
		return (((getBrushId() * 397 ^ (int)this.count) * 397 ^ 
							((points != null) ? ArrayHelper.box(points).hashCode() : 0)));
    }
	
	public final boolean hasIndexedPoints() 
	{
		// Bit 13 of the flags (mask 0x2000), which is independent of bit 14 tested above.
		return this.hasFlag(0x0D);
	}
	
    @Override
    public String toString()
    {
        return StringHelper.format("{0}, Count: {1}, PointData: {2}", 
        									super.toString(), this.count, this.points);
    }
}
