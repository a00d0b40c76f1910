/*
 * An operand carrying a raw byte array; through setFlags its flags may only be set to zero.
 * Equality needs the exact runtime class and equal byte contents, and it does not compare header
 * fields. The hash comes from the boxed array, or is 0 when the array is null.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.util.ArrayComparer;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ObjectHelper;

public class BytesRecord extends Operand
{
	public BytesRecord()
	{
		setType((short)0x4003);
	}

	public BytesRecord(Operand header)
	{
		super(header);
	}
	
	private byte[] bytes;

	@Override
	public short getFlags()
	{
		return super.getFlags();
	}

	/**
	 * Any nonzero value throws ArgumentOutOfRangeException. The header copy constructor assigns
	 * the flags field directly, so flags copied from a header never pass through this check.
	 */
	@Override
	public void setFlags(short value) 
	{
		if (value != 0x0000)
		{
			throw new ArgumentOutOfRangeException("value");
		}
		super.setFlags(value);
	}
	
	public final void setBytes(byte[] value) 
	{
		bytes = value;
	}
	
	protected final boolean sameBytes(BytesRecord other) {
		return ArrayComparer.bytesEqual(getBytes(), other.getBytes());
	}
	
    public final byte[] getBytes()
	{
		return bytes;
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

        return sameBytes((BytesRecord) obj);
    }

	@Override
	public int hashCode()
	{
		// Header fields are left out here just as in equals, so the two stay consistent.
		return (getBytes() != null) ? ArrayHelper.box(getBytes()).hashCode() : 0;
	}
}
