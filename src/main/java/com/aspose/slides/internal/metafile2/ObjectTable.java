package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ObjectHelper;

/** 
 Holds a header and a table of entries.
*/
public class ObjectTable extends MetafileObject
{
	private FontSpacingInfo header;

	public final FontSpacingInfo getHeader()
	{
		return header;
	}

	public final void setHeader(FontSpacingInfo value)
	{
		header = value;
	}

	private com.aspose.slides.internal.records.ShortValue[] entries;

	public final com.aspose.slides.internal.records.ShortValue[] getEntries()
	{
		return entries;
	}

	public final void setEntries(com.aspose.slides.internal.records.ShortValue[] value)
	{
		entries = value;
	}

	/** 
	 Compares the header and the entries with those of another table.
	 
	 @param obj The table to compare with.
	 @return True if both are equal.
	*/
	protected final boolean equalsTable(ObjectTable obj)
	{
		// The header is compared through its own equals and the entries through ArrayComparer, so
		// both must match.
		return ObjectHelper.areEqual(header, obj.header) && com.aspose.slides.internal.comparison.ArrayComparer.arraysEqual(entries, obj.entries);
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

		// The runtime types must match exactly, so the cast below never yields null.
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}

		return equalsTable((ObjectTable) ((obj instanceof ObjectTable) ? obj : null));
	}

	/** 
	 Converts the table entries to a list of float values.
	 
	 @return List.
	*/
	public final com.aspose.slides.internal.drawing.Scalar toFloatList()
	{
		com.aspose.slides.internal.drawing.Scalar list = new com.aspose.slides.internal.drawing.Scalar();
		list.clear();

		// A null entries array gives an empty list instead of throwing. A null element inside the
		// array throws at getValue.
		if (getEntries() != null)
		{
			for (com.aspose.slides.internal.records.ShortValue table : getEntries()
				)
			{
				list.add(table.getValue().toFloat());
			}
		}

		return list;
	}

	@Override
	public int hashCode()
	{
		// A null header or null entries array contributes 0. The entries are hashed through
		// ArrayHelper.box.
		return (((header != null ? header.hashCode() : 0) * 397) ^ (entries != null ? ArrayHelper.box(entries).hashCode() : 0));
	}
}
