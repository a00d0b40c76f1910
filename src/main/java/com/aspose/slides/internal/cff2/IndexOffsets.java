package com.aspose.slides.internal.cff2;

/**
 * Plain holder for an index's start, end, size, data length and offset size. Setters store values
 * unchecked.
 */
public class IndexOffsets
{
	private long start;
	private long size;
	private long end;
	private long dataLength;
	private int offSize;

	/** Initializes a new instance of the IndexOffsets class. */
	public IndexOffsets()
	{
	}

	/** Initializes a new instance of the IndexOffsets class.
	 * @param start The start.
	 * @param end   The end. */
	public IndexOffsets(long start, long end)
	{
		// Only start and end are set; size, data length and offset size stay 0.
		this.setStart(start);
		this.setEnd(end);
	}

	/** Gets the start.
	 * @return The start. */
	public final long getStart()
	{
		return this.start;
	}


	/** Sets the off size.
	 * @param value The new off size. */
	public final void setOffSize(int value)
	{
		this.offSize = value;
	}

	/** Sets the start.
	 * @param value The start. */
	public final void setStart(long value)
	{
		this.start = value;
	}


	/** Gets the size.
	 * @return The size. */
	public final long getSize()
	{
		return this.size;
	}

	/** Sets the size.
	 * @param value The new size. */
	public final void setSize(long value)
	{
		this.size = value;
	}


	/** Gets the end.
	 * @return The end. */
	public final long getEnd()
	{
		return this.end;
	}

	/** Sets the end.
	 * @param value The value. */
	public final void setEnd(long value)
	{
		this.end = value;
	}


	/** Gets the off size.
	 * @return The off size. */
	public final int getOffSize()
	{
		return this.offSize;
	}


	/** Sets the length of the data.
	 * @param value The new length of the data. */
	public final void setDataLength(long value)
	{
		this.dataLength = value;
	}
}
