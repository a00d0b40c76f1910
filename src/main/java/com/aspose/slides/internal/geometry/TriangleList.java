/*
 * Wraps a list of EdgeList items with indexed get and set and appending; the capacity constructor
 * only presizes that list.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.List;

final class TriangleList
{
	private List<EdgeList> items;

	public TriangleList()
	{
		items = new List<EdgeList>();
	}

	public TriangleList(int capacity)
	{
		items = new List<EdgeList>(capacity);
	}

	public final EdgeList get(int index)
	{
		return items.get_Item(index);
	}
	public final void set(int index, EdgeList value)
	{
		items.set_Item(index, value);
	}

	public final void add(EdgeList item)
	{
		items.addItem(item);
	}
}
