/*
 * Keeps an ordered list of points, storing a copy of each added point so later changes to the
 * caller's PointD do not alter the list.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.List;

final class PointList
{
	public PointList(int count)
	{
		points = new List<PointD>(count);
	}

	public final int size()
	{
		return points.size();
	}

	public final PointD getPoint(int index)
	{
		return points.get_Item(index);
	}

	public final void add(PointD point)
	{
		points.addItem(point.copy());
	}

	private List<PointD> points;
}
