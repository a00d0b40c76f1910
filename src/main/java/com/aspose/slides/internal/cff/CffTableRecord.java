/*
 * Holds a table record: offset, length, checksum, version and kind, all set and read without
 * checks. The two-argument constructor fills only offset and checksum, so the other fields stay
 * zero until they are set.
 */
package com.aspose.slides.internal.cff;

public class CffTableRecord
{
	private long offset;
	private long length;
	private long checksum;
	private long version;
	private int kind;

	public CffTableRecord()
	{
	}

	public CffTableRecord(long offset, long checksum)
	{
		setOffset(offset);
		setChecksum(checksum);
	}

	public final long getOffset()
	{
		return offset;
	}

	public final void setKind(int value)
	{
		kind = value;
	}

	public final void setOffset(long value)
	{
		offset = value;
	}

	public final long getLength()
	{
		return length;
	}

	public final void setLength(long value)
	{
		length = value;
	}

	public final long getChecksum()
	{
		return checksum;
	}

	public final void setChecksum(long value)
	{
		checksum = value;
	}

	public final int getKind()
	{
		return kind;
	}

	public final void setVersion(long value)
	{
		version = value;
	}
}
