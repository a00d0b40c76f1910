/*
 * Holds an array of MatrixValues on top of a record header and compares records by header plus
 * element sequence. Equality first requires the exact same runtime class, then matching header
 * fields and arrays that are equal element by element in order. The hash mixes the inherited hash
 * with the array's hash, or with 0 when the array is null. A single flag bit and the 15-bit length
 * are both read from the header flags.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.geometry.MatrixValues;
import com.aspose.slides.internal.util.ArrayComparer;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ObjectHelper;

public class ArrayRecord extends RecordBase
{
	public ArrayRecord(Operand header)
	{
		super(header);
	}

	private MatrixValues[] data;
	
	
    public final MatrixValues[] getData()
    {
        return data;
    }
	public final void setData(MatrixValues[] value)
	{
		data = value;
	}
	/**
	 * The header check runs first and short-circuits, so the arrays are compared only when the
	 * headers match, and element order matters.
	 */
	protected final boolean sameData(ArrayRecord other) 
	{
		return super.sameHeader(other)
				&& ArrayComparer.sequenceEqual(getData(), other.getData());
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

        return sameData((ArrayRecord) obj);
    }

	/**
	 * Bit 7 of the flags (mask 0x80); for flags 0x0085 this returns true, and getLength returns
	 * 133.
	 */
	public final boolean isFlagged()
	{
		return (getFlags() & 0x80) > 0;
	}

	
	@Override
	public int hashCode()
	{
		// Multiply by 397, then XOR; a null array contributes 0, which leaves the inherited hash
		// times 397.
		return super.hashCode() * 397 ^ ((getData() != null) ? ArrayHelper.box(getData()).hashCode() : 0);
	}
	
	// The low 15 bits of the flags hold the length.
	public final short getLength()
	{
		return (short)(getFlags() & 0x7FFF);
	}
}
