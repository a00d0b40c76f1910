/*
 * Describes an array of ConstValue items together with a ShortValue and a declared length, on top
 * of the ArrayBase content. Equality needs the exact same class and matching base content,
 * ShortValue, length and items. hashCode mixes those same fields using the factor 397.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.drawing.ConstValue;
import com.aspose.slides.internal.drawing.ShortValue;
import com.aspose.slides.internal.util.ArrayComparer;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ObjectHelper;

public class ConstArraySettings extends ArrayBase
{
	private ShortValue shortValue;
	/**
	 * length is set separately from items, and no code here ties it to items.length; each takes
	 * part in equality on its own.
	 */
	private long length;
	private ConstValue[] items;

	public ConstArraySettings(Document document)
	{
		super(document);
	}

	public final long getLength()
	{
		return this.length;
	}

	public final void setLength(long value)
	{
		this.length = value;
	}

	public final void setShortValue(ShortValue value)
	{
		this.shortValue = value;
	}

	public final void setItems(ConstValue[] value)
	{
		this.items = value;
	}

	protected final boolean contentEquals(ConstArraySettings other)
	{
		return super.contentEquals(other) && ObjectHelper.areEqual(this.shortValue, other.shortValue) && this.length == other.length && (ArrayComparer.itemsEqual(this.items, other.items));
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
		return contentEquals((ConstArraySettings)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ ((shortValue != null) ? shortValue.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (int)this.length;
		// A null items array contributes 0, so it hashes like an array whose wrapped hash is 0.
		hashCode = (hashCode * 397) ^ ((items != null) ? ArrayHelper.wrap(items).hashCode() : 0);
		return hashCode;
	}

	public final ConstValue[] getItems()
	{
		return this.items;
	}
}
