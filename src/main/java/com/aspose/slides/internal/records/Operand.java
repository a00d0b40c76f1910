/*
 * The base record header, holding a type code, flags, size, data size, stream offset and owning
 * resource table. The copy constructor clones another header field by field, so subclasses can be
 * built from a header that has already been read. Equality and hashing use only the type, flags,
 * size and data size; offset and owner never affect them. Flag helpers slice the 16-bit flags into
 * bytes or single bits, and toString prints the type by its RecordType name.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.base.BaseObject;
import com.aspose.slides.internal.resources.ResourceTable;
import com.aspose.slides.internal.types.RecordType;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.ShortHelper;
import com.aspose.slides.ms.System.StringHelper;

public class Operand extends BaseObject
{
	public Operand() { }

	public Operand(ResourceTable owner)
	{
		this.owner = owner;
	}

	/**
	 * Chains to the owner constructor first, then copies the remaining fields. The flags go
	 * straight into the field, bypassing any subclass override of setFlags.
	 */
	public Operand(Operand header) 
	{
		this(header.getOwner());
		this.setType(header.getType());
		this.flags = header.getFlags();
		this.size = header.getSize();
		this.dataSize = header.getDataSize();
		this.offset = header.offset;
	}
	
	private short type;
	private ResourceTable owner;
	private short flags;
	private int size;
	private int dataSize;
	/**
	 * The record's offset; it is stored, copied and printed, but left out of sameHeader and
	 * hashCode.
	 */
	private long offset;

	public short getFlags() {
		return flags;
	}

	public int getDataSize() {
		return dataSize;
	}

	public final ResourceTable getOwner()
	{
		return owner;
	}
	
	public final short getType() {
		return type;
	}

	public final byte getLowByte()
	{
		return (byte)(flags & 0xFF);
	}

	/**
	 * Masking before the shift drops the sign extension of the short: flags 0x1234 give 0x12, and
	 * (short)0xFF00 gives (byte)0xFF.
	 */
	public final byte getHighByte()
	{
	   return (byte)((flags & 0xFF00) >> 8);
	}
	
	public void setDataSize(int value) {
		this.dataSize = value;
	}

	public void setFlags(short value) {
		this.flags = value;
	}
	
	/**
	 * Owner and offset are not compared, so two headers with equal type, flags, size and data size
	 * match wherever they were read from.
	 */
	protected final boolean sameHeader(Operand other) { 
		return this.type == (other.type)
              && this.flags == other.flags
              && this.size == other.size
              && this.dataSize == other.dataSize;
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

        return sameHeader((Operand) obj);
    }

	/**
	 * Computes the same value as getLowByte.
	 */
	public final byte getFlagsLowByte()
	{
		return (byte)(flags & 0xFF);
	}
	
	public final void setOffset(long value)
	{
		this.offset = value;
	}
	
	@Override
	public int hashCode()
    {
		// Type, flags, size and data size are folded as multiply by 397 then XOR; the owner is
		// left out, as it is in equality.
		return (((type * 397 ^ 
				 ShortHelper.getHashCode(this.flags)) * 397 ^ 
				 this.size) * 397 ^
				 this.dataSize);
    }

	public void setSize(int value) 
	 {
		 this.size = value;
	 }

	public final void setType(short value) {
		 this.type = value;
	 }
 
	@Override
    public String toString()
    {
		return StringHelper.format("Type: {0}, Flags: {1}, Size: {2}, DataSize: {3}, Offset: {4}",
					EnumHelper.getName(RecordType.class, this.type), 
					this.flags, this.size, this.dataSize, this.offset);
    }

	public int getSize() {
		return size;
	}

	// Tests whether the given bit of the flags is set.
	public final boolean hasFlag(int bit) 
	{
		// For bit 13 the mask is 0x2000. Bit 15 gives 0x8000, which still matches a negative short
		// because its sign extension keeps bit 15 set.
		int flag = 1 << bit;
		return (flags & flag) == flag;
	}
}
