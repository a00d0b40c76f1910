/*
 * Wraps one ICM mode number on a node. It compares and hashes the number together with the Node2
 * content and prints it by its IcmMode constant name.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.gdi.IcmMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class IcmModeSetting extends Node2
{
	private long icmMode;

	/**
	 * This constructor takes no Document and sets the record type to 98 directly, while the
	 * Document constructor hands construction to Node2 and sets no record type here.
	 */
	public IcmModeSetting()
	{
		this.setRecordType(98L);
	}

	public IcmModeSetting(Document document)
	{
		super(document);
	}

	public final long getIcmMode()
	{
		return this.icmMode;
	}

	public final void setIcmMode(long value)
	{
		this.icmMode = value;
	}

	protected final boolean contentEquals(IcmModeSetting other)
	{
		return super.contentEquals(other) && this.icmMode == other.icmMode;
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
		return contentEquals((IcmModeSetting)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ (int)this.icmMode;
		return hashCode;
	}

	@Override
	public String toString()
	{
		// EnumHelper turns the mode into its constant name, so the output shows a name rather than
		// the raw number.
		return StringHelper.format("{0}, IcmMode: {1}", super.toString(), EnumHelper.getName(IcmMode.class, this.getIcmMode()));
	}
}
