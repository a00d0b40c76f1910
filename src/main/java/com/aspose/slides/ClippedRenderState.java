/*
 * A point layout that cannot produce a placement: both placement factories throw
 * InvalidOperationException. A layout change moves its centre to the given point.
 * getAxisTextStyle, when the layout has a non-zero size, sets up a ShapeHolder over the parent
 * layout's bounds, points the canvas viewport at this layout's own rectangle, and then restores
 * the holder.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.drawing.Placement;
import com.aspose.slides.internal.drawing.RectangleF;

class ClippedRenderState extends ChartPointLayoutBase
{
	ClippedRenderState(DataPoint dp)
	{
		super(dp);
	}
	@Override
	Placement createPlacement()
	{
		// Callers must not ask this layout for a placement; both overloads fail.
		throw new InvalidOperationException();
	}
	@Override
	Placement createPlacementFor(DataLabelLayout layout)
	{
		throw new InvalidOperationException();
	}
	@Override
	protected void onLayoutChanged(PointF2 point)
	{

		setCenterX(point.getX());
		setCenterY(point.getY());
	}
	@Override
	protected void getAxisTextStyle()
	{
		// A layout with zero width or zero height leaves the canvas viewport untouched.
		if (getWidth() == 0 || getHeight() == 0)
			return;
		ShapeContext sc = getCanvas().getOwner().getShapeContext();
		RectangleF r = new RectangleF(getParentLayout().getLeft(),
				getParentLayout().getTop(), getParentLayout().getWidth(), getParentLayout().getHeight());
		ShapeHolder shape = new ShapeHolder(sc);
		shape.setBounds(r.toRect());
		try
		{
			RectangleF fakedViewport = new RectangleF(getLeft(), getTop(), getWidth(), getHeight());
			getCanvas().setViewport(fakedViewport.toRect());
		}
		finally
		{
			// The holder is restored in finally, so it is undone even when setViewport throws.
			shape.restore();
		}
	}
}
