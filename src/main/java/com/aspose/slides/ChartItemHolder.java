/*
 * Pairs a fixed owning CellRange with a replaceable list of converter sources, and only stores and
 * returns them.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;

class ChartItemHolder
{
	public ChartItemHolder(CellRange owner, IGenericList<IConverterSource> items)
	{
		this.owner = owner;
		this.items = items;
	}

	public final CellRange getOwner()
	{
		return owner;
	}
	private final CellRange owner;

	public final void setItems(IGenericList<IConverterSource> value)
	{
		items = value;
	}

	public final IGenericList<IConverterSource> getItems()
	{
		return items;
	}
	private IGenericList<IConverterSource> items;
}
