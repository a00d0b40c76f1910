/*
 * Base for column point layouts. It compares a point with the other points at its index and
 * applies the point's effects inside the parent layout's bounds. The parent layout must be a
 * SeriesLayoutBase, reached through isHorizontal(), and a point's index is its position in that
 * parent's dataPoints.
 */
package com.aspose.slides;

abstract class Column3DPointBase
	extends ChartPointLayoutBase
{

	public Column3DPointBase(DataPoint dataPoint)
	{
		super(dataPoint);
	}

	abstract com.aspose.slides.internal.fn.PointF2 getLabelAnchor();

	/**
	 * True when no point at this index has a smaller size; an empty array also gives true, and
	 * equal sizes never make it false.
	 */
	protected final boolean getSortedDescendants()
	{
		ChartPointLayoutBase[] points = isHorizontal().getChart2().getPointsAtIndex(this.getAxis());
		for(int i = 0; i < points.length; i++)
		{
			if ((points[i].getSize() < this.getSize()))
				return false;
		}
		return true;
	}

	/**
	 * The mirror check: true when no point at this index has a larger size.
	 */
	protected final boolean isAtOrBelowAll()
	{
		ChartPointLayoutBase[] points = isHorizontal().getChart2().getPointsAtIndex(this.getAxis());
		for(int i = 0; i < points.length; i++)
		{
			if ((points[i].getSize() > this.getSize()))
				return false;
		}
		return true;
	}

	protected final int getAxis()
	{
		return isHorizontal().dataPoints.indexOf(this);
	}

	protected final SeriesLayoutBase isHorizontal()
	{
		return (SeriesLayoutBase)this.getParentLayout();
	}

	@Override
	void reset()
	{
		if (getContext() == null || getContext().getEffects().isNoEffects())
			return ;

		ShapeContext chart = getContext().getChartGroup().getChart();
		com.aspose.slides.internal.fn.RectangleF pcBounds
			= new com.aspose.slides.internal.fn.RectangleF(getParentLayout().getLeft(), getParentLayout().getTop(), getParentLayout().getWidth(), getParentLayout().getHeight());
		// The holder is scoped to the parent layout's bounds and is flushed in finally, even when
		// resetting the bounds throws.
		ShapeHolder ctx = new ShapeHolder(chart);
		ctx.addElement(pcBounds.toRectangle());
		try
		{
			com.aspose.slides.internal.fn.RectangleF rect
				= new com.aspose.slides.internal.fn.RectangleF(getLeft(), getTop(), getWidth(), getHeight());
			getContext().resetBounds(rect.toRectangle());
		}
		finally
		{ctx.flushChanges();}
	}

	@Override
	protected void applyDimensions(ChartSize size)
	{
	}

	@Override
	protected void getAxisTextStyle()
	{
		// A column with zero width or zero height gets neither effects nor shadow; when both are
		// applied, effects come before the shadow.
		if (getWidth() == 0 || getHeight() == 0)
			return ;

		ShapeContext chart = getContext().getChartGroup().getChart();
		com.aspose.slides.internal.fn.RectangleF pcBounds
			= new com.aspose.slides.internal.fn.RectangleF(getParentLayout().getLeft(), getParentLayout().getTop(), getParentLayout().getWidth(), getParentLayout().getHeight());
		ShapeHolder ctx = new ShapeHolder(chart);
		ctx.addElement(pcBounds.toRectangle());
		try
		{
			com.aspose.slides.internal.fn.RectangleF rect
				= new com.aspose.slides.internal.fn.RectangleF(getLeft(), getTop(), getWidth(), getHeight());
			getContext().applyEffects(rect.toRectangle());
			getContext().applyShadow(rect.toRectangle());
		}
		finally
		{ctx.flushChanges();}
	}

	abstract com.aspose.slides.internal.fn.PointF2 getEndPoint();
}
