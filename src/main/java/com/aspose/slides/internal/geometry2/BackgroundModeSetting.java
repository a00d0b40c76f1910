/*
 * Wraps one background-mode number for a Document node. It gives value equality over the Node2
 * content plus that number, and a toString that shows the mode by its BackgroundMode constant
 * name.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.enums.BackgroundMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class BackgroundModeSetting extends Node2
{
	private long backgroundMode;

	public BackgroundModeSetting(Document document)
	{
		super(document);
	}

	public final long getBackgroundMode()
	{
		return this.backgroundMode;
	}

	public final void setBackgroundMode(long value)
	{
		this.backgroundMode = value;
	}

	protected final boolean contentEquals(BackgroundModeSetting other)
	{
		return super.contentEquals(other) && this.backgroundMode == other.backgroundMode;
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
		// Matching the exact runtime class means a subclass instance never equals a
		// BackgroundModeSetting, even when the mode is the same.
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}
		return contentEquals((BackgroundModeSetting)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ (int)this.backgroundMode;
		return hashCode;
	}

	@Override
	public String toString()
	{
		// The raw number is looked up in BackgroundMode, so the output shows the constant's name
		// rather than its digits.
		return StringHelper.format("{0}, BackgroundMode: {1}", super.toString(), EnumHelper.getName(BackgroundMode.class, this.getBackgroundMode()));
	}
}
