/*
 * Holds a single count on a numeric node, compared and hashed on top of the NumericBase content.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.ms.System.ObjectHelper;

public class CountSetting extends NumericBase
{
	private long count;

	public CountSetting(Document document)
	{
		super(document);
	}

	public final long getCount()
	{
		return this.count;
	}

	public final void setCount(long value)
	{
		this.count = value;
	}

	protected final boolean contentEquals(CountSetting other)
	{
		return super.contentEquals(other) && this.count == other.count;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}
		return contentEquals((CountSetting)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		// With a base hash of 1 and a count of 5 the result is 397 ^ 5 = 392; only the low 32 bits
		// of count are used.
		hashCode = (hashCode * 397) ^ (int)this.count;
		return hashCode;
	}
}
