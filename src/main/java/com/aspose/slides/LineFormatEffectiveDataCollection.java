/*
 * Keeps a list of LineFormatEffectiveData in step with a LineFormatCollection, one entry for each
 * format at the same index. syncItems and copyItems both remove surplus entries, reset the entries
 * they reuse and append new owner-less ones, so the list is resized in place. Each entry is then
 * filled from a line format or from the matching entry of another collection. Equivalence compares
 * entries by position, and of the slide notifications only onSlideStep reaches the items.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class LineFormatEffectiveDataCollection extends TypedEffectBase 
	implements ILineFormatCollectionEffectiveData
{
	/**
	 * Typed by the interface, but syncItems, copyItems and onSlideStep cast every entry to
	 * LineFormatEffectiveData.
	 */
	com.aspose.slides.Collections.Generic.List<ILineFormatEffectiveData> items;
	
	LineFormatEffectiveDataCollection()
	{
		initItems();
	}

	private void initItems()
	{
		items = new com.aspose.slides.Collections.Generic.List<ILineFormatEffectiveData>();
	}

	/// <summary>
	/// Resets state to defaults.
	/// </summary>
	@Override
	void resetState()
	{
		items.clear();
	}

	@Override
	void applyLocal(Object obj)
	{
		this.syncItems((LineFormatCollection) obj);
	}

	@Override
	public final void copyTo(com.aspose.slides.ms.System.Array array, int index)
	{
		items.copyTo(array, index);
	}

	/**
	 * Items are not notified on slide begin.
	 */
	@Override
	void onSlideBegin(IBaseSlide theSlide)
	{
	}

	@Override
	void onSlideStep(IBaseSlide theSlide, SlideRenderContext context)
	{
		Iterator iterator = items.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((LineFormatEffectiveData) iterator.next()).onSlideStep(theSlide, context);
			}
		}
		finally
		{
			// The iterator is disposed in finally when it implements IDisposable, so it is
			// released even if an item throws.
			if (TypeChecks.isOfType(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
	}

	void syncItems(LineFormatCollection lineFormats)
	{
		LineFormatEffectiveData item;

		super.applyLocal(lineFormats);

		// Surplus entries are removed from the end; for example, 5 items and 3 formats remove 2
		// entries starting at index 3.
		if (items.size() > lineFormats.size())
		{
			items.removeRange(lineFormats.size(), items.size() - lineFormats.size());
		}

		for (int i = 0; i < lineFormats.size(); i++)
		{
			// Because surplus entries are removed first, i never passes items.size(), so each
			// index either appends one new entry or resets the existing one.
			if (i == items.size())
            {
                items.addItem(new LineFormatEffectiveData((LineFormat) null));
            }
            else
            {
				((LineFormatEffectiveData) items.get_Item(i)).resetState();
            }
			// Each entry is seeded with line defaults before loadFrom: fill type 1, cap 2, join 0
			// (where the table defaults use 2), miter limit 10 and arrowhead size codes 1. Width,
			// dash style and sketch data are not seeded here and keep their reset values.
			item = (LineFormatEffectiveData) items.get_Item(i);
			
			(item).fillFormat.fillType = 1;
			(item).fillFormat.getSolidFillData().setColor(com.aspose.slides.internal.drawing.ArgbColor.getDefaultForeground().toArgb());
			(item).fillFormat.getPatternData().foregroundColor.setColor(com.aspose.slides.internal.drawing.ArgbColor.getDefaultForeground().toArgb());
			(item).fillFormat.getPatternData().backgroundColor.setColor(com.aspose.slides.internal.drawing.ArgbColor.getDefaultBackground().toArgb());
			(item).customDashPattern.setValue(null);
			(item).capStyle.setValue((byte) 2);
			(item).style.setValue((byte)0);
			(item).alignment.setValue((byte) 0);
			(item).joinStyle.setValue((byte) 0);
			(item).miterLimit.setValue(10f);
			(item).beginArrowheadStyle.setValue((byte)0);
			(item).endArrowheadStyle.setValue((byte)0);
			(item).beginArrowheadLength.setValue((byte)1);
			(item).endArrowheadLength.setValue((byte) 1);
			(item).beginArrowheadWidth.setValue((byte) 1);
			(item).endArrowheadWidth.setValue((byte)1);
			item.loadFrom((LineFormat) lineFormats.get_Item(i));
		}
	}

	/// <summary>
	/// Applies properties from given effective data.
	/// </summary>
	/// <param name="data">The effective data to take properties from.</param>
	void copyItems(LineFormatEffectiveDataCollection data)
	{
		// A null source leaves this list unchanged.
		if (data == null)
		{
			return;
		}

		if (items.size() > data.items.size())
		{
			items.removeRange(data.items.size(), items.size() - data.items.size());
		}

		for (int i = 0; i < data.items.size(); i++)
		{
			// Same grow-or-reset step as syncItems; each entry then copies the state of the source
			// entry at the same index.
			if (i == items.size())
			{
				items.addItem(new LineFormatEffectiveData((LineFormat) null));
			}
			else
			{
				((LineFormatEffectiveData)this.items.get_Item(i)).resetState();
			}

			((LineFormatEffectiveData)this.items.get_Item(i)).copyFrom((LineFormatEffectiveData) data.items.get_Item(i));
		}
	}

	/// <summary>
	/// Indicates whether this effective data is equivalent to given one.
	/// </summary>
	/// <param name="data">The effective data to compare to.</param>
	/// <returns>A value of true if this format equivalent to given one; otherwise false.</returns>
	@Override
	boolean isEquivalentTo(TypedEffectBase data)
	{
		// A TypedEffectBase of any other subtype makes this cast throw.
		return itemsEqual((LineFormatEffectiveDataCollection) data);
	}

	@Override
	public final Object getSyncRoot()
	{
		// The collection itself serves as the sync root, and isSynchronized reports false.
		return this;
	}

	@Override
	public final ILineFormatEffectiveData get_Item(int index)
	{
		return items.get_Item(index);
	}

	@Override
	void copyFrom(TypedEffectBase theData)
	{
		this.copyItems((LineFormatEffectiveDataCollection) theData);
	}

	boolean itemsEqual(LineFormatEffectiveDataCollection data)
	{
		// Null or differently sized collections are unequal; otherwise entries are compared
		// pairwise by index with equals, so order matters.
		if (data == null)
		{
			return false;
		}

		if (items.size() != data.items.size())
		{
			return false;
		}

		for (int i = 0; i < this.items.size(); i++)
		{
			
				if (!items.get_Item(i).equals(data.items.get_Item(i)))
				{
					return false;
				}
			
		}

		return true;
	}

	@Override
	public final boolean isSynchronized()
	{
		return false;
	}

	@Override
	public final com.aspose.slides.Collections.Generic.IGenericEnumerator<ILineFormatEffectiveData> iterator()
	{
		return items.iterator();
	}

	@Override
	public final com.aspose.slides.Collections.Generic.IGenericEnumerator<ILineFormatEffectiveData> iteratorJava()
	{
		return items.iteratorJava();
	}

	@Override
	public final int size()
	{
		return items.size();
	}
}
