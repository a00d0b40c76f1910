/*
 * Holds an array record's descriptor: a ShortValue, a declared length, an ItemValue array and a
 * raw byte array, each set through a plain setter after construction with a Document. Equality
 * requires the exact same runtime class, then compares every field on top of the ArrayBase
 * content. hashCode folds the same fields in the same order.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.drawing.ItemValue;
import com.aspose.slides.internal.drawing.ShortValue;
import com.aspose.slides.internal.util.ArrayComparer;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ObjectHelper;

public class ArraySettings extends ArrayBase
{
	private ShortValue shortValue;
	private long length;
	private ItemValue[] items;
	private byte[] data;

	public ArraySettings(Document document)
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

	/**
	 * Keeps the caller's array itself, not a copy, so later edits to that array change the results
	 * of equals and hashCode.
	 */
	public final void setData(byte[] value)
	{
		this.data = value;
	}

	public final void setItems(ItemValue[] value)
	{
		this.items = value;
	}

	protected final boolean contentEquals(ArraySettings other)
	{
		return super.contentEquals(other) && ObjectHelper.areEqual(this.shortValue, other.shortValue) && this.length == other.length && (ArrayComparer.itemsEqual(this.items, other.items)) && (ArrayComparer.bytesEqual(this.data, other.data));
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
		return contentEquals((ArraySettings)obj);
	}

	public final byte[] getData()
	{
		return this.data;
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ ((shortValue != null) ? shortValue.hashCode() : 0);
		// Only the low 32 bits of length enter the hash, so lengths 5 and 4294967301 hash alike
		// while still comparing unequal.
		hashCode = (hashCode * 397) ^ (int)this.length;
		hashCode = (hashCode * 397) ^ ((items != null) ? ArrayHelper.wrap(items).hashCode() : 0);
		hashCode = (hashCode * 397) ^ ((data != null) ? ArrayHelper.wrap(data).hashCode() : 0);
		return hashCode;
	}

	public final ItemValue[] getItems()
	{
		return this.items;
	}
}
