/*
 * Holds one long value on a Document node. It equals another LongSetting only when the exact
 * class, the Node2 content and the value all match.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.ms.System.ObjectHelper;

public class LongSetting extends Node2
{
	private long value;

	public LongSetting(Document document)
	{
		super(document);
	}

	public final long getValue()
	{
		return this.value;
	}

	public final void setValue(long value)
	{
		this.value = value;
	}

	protected final boolean contentEquals(LongSetting other)
	{
		return super.contentEquals(other) && this.value == other.value;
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
		return contentEquals((LongSetting)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		// Casting to int drops the high 32 bits, so 4294967296 hashes like 0 while the two still
		// compare unequal.
		hashCode = (hashCode * 397) ^ (int)this.value;
		return hashCode;
	}
}
