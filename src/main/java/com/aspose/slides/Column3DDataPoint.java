/*
 * Computes the geometry of a single column point: label anchors, its end point, its drawn bar
 * height, and whether its size lies on the drawn side of the value axis crossing. The x values
 * come from the point's own bounds, and the y values come from the value axis reached through
 * isHorizontal().getChart2().dataPoints at getSize(). For stacked charts, createPlacementFor
 * combines isAtOrBelowAll and getSortedDescendants from Column3DPointBase with isWithinAxisRange
 * to choose where a label attaches. On logarithmic axes, getBarHeight can shift the axis group's
 * values as a side effect.
 */
package com.aspose.slides;

class Column3DDataPoint
	extends Column3DPointBase
{
	public Column3DDataPoint(DataPoint dataPoint)
	{
		super(dataPoint);
	}

	@Override
	com.aspose.slides.internal.fn.PointF2 getLabelAnchor()
	{
		// When the category axis is plotted in reverse, the anchor sits at the right edge,
		// otherwise at the left edge; getEndPoint picks the opposite edge.
		if (isHorizontal().getChart2().axes.getAxisGroup().getAxis().isPlotOrderReversed())
		{
			return new com.aspose.slides.internal.fn.PointF2(getX() + getWidth(),
				isHorizontal().getChart2().dataPoints.getCoordinate(getSize()));
		}
		else
		{
			return new com.aspose.slides.internal.fn.PointF2(getX(),
				isHorizontal().getChart2().dataPoints.getCoordinate(getSize()));
		}
	}

	@Override
	com.aspose.slides.internal.fn.PointF2 createPlacement()
	{
		return new com.aspose.slides.internal.fn.PointF2(getX() + getWidth() / 2,
			isHorizontal().getChart2().dataPoints.getCoordinate(getSize()));
	}

	@Override
	com.aspose.slides.internal.fn.PointF2 createPlacementFor(DataLabelLayout label)
	{
		// The default anchor is the column's horizontal middle at the value coordinate of
		// getSize(); it is the result for every chart that is neither stacked nor percent stacked.
		com.aspose.slides.internal.fn.PointF2 anchorPoint =
			new com.aspose.slides.internal.fn.PointF2(getLeft() + getWidth() / 2, isHorizontal().getChart2().dataPoints.getCoordinate(
				getSize()));
		if (ChartTypeCharacterizer.isStacked(isHorizontal().getChartGroup().getGroupProperties().getType()) ||
			ChartTypeCharacterizer.isPercentStacked(isHorizontal().getChartGroup().getGroupProperties().getType()))
		{
			com.aspose.slides.internal.fn.PointF2 upperPoint = new com.aspose.slides.internal.fn.PointF2(getLeft(), getTop() +
				getHeight() / 2);
			com.aspose.slides.internal.fn.PointF2 lowerPoint = new com.aspose.slides.internal.fn.PointF2(getLeft() + getWidth(),
				getTop() + getHeight() / 2);
			// Applies when no point at this index has a larger size; a label above getTop() goes
			// to the anchor, or to the column top when the size is outside the axis range, and
			// other cases fall through.
			if (isAtOrBelowAll())
			{
				if (isWithinAxisRange() &&
					(label.getLabelPoint().getY() < getTop()))
					return anchorPoint;
				else if (!isWithinAxisRange() &&
					(label.getLabelPoint().getY() < getTop()))
					return new com.aspose.slides.internal.fn.PointF2(anchorPoint.getX(), getTop());
			}
			// Applies when no point at this index has a smaller size; with sizes 2, 5 and 9 at one
			// index, only 9 takes the branch above, only 2 this one, and 5 goes straight to the
			// side choice below.
			if (getSortedDescendants())
			{
				if (isWithinAxisRange() &&
					(label.getLabelPoint().getY() > (getTop() + getHeight())))
					return new com.aspose.slides.internal.fn.PointF2(anchorPoint.getX(),
						anchorPoint.getY() + getHeight());
				else if (!isWithinAxisRange() &&
					(label.getLabelPoint().getY() > anchorPoint.getY()))
					return anchorPoint;
			}
			// In the remaining cases the label attaches to the middle of the left edge when it is
			// at or left of the centre, else to the middle of the right edge.
			if (label.getLabelPoint().getX() <= anchorPoint.getX())
				anchorPoint = upperPoint;
			else
				anchorPoint = lowerPoint;
		}

		return anchorPoint;
	}

	@Override
	protected void onLayoutChanged(ChartSize coordSys)
	{
		this.setWidth(coordSys.getWidth());
		this.setHeight(coordSys.getHeight());
	}

	final float getBarHeight(ChartSize coordSys)
	{
		ValueAxisBase valueAxis = (ValueAxisBase)isHorizontal().getChart2().dataPoints;

		double valueMin = valueAxis.getAxisGroup().getAxis().isLogarithmic() ? com.aspose.slides.ms.System.AngleConverter.logValue(
			valueAxis.getMinimum(), valueAxis.getAxisGroup().getAxis().getLogBase()) : valueAxis.getMinimum();
		double valueMax = valueAxis.getAxisGroup().getAxis().isLogarithmic() ? com.aspose.slides.ms.System.AngleConverter.logValue(
			valueAxis.getMaximum(), valueAxis.getAxisGroup().getAxis().getLogBase()) : valueAxis.getMaximum();

		double barValue;

		if (ChartTypeCharacterizer.isPercentStacked(isHorizontal().getChartGroup()
			.getGroupProperties().getType()))
		{
			// For percent stacked charts, the point's value, passed through toAngle, is divided by
			// the stack total at this point's index.
			barValue = ((double)com.aspose.slides.ms.System.AngleConverter.toAngle(this.getContext().getValue())) * 1d / ((double)isHorizontal().getStackTotal(this.getAxis()));
		}
		else
		{
			if (valueAxis.getAxisGroup().getAxis().isLogarithmic())
			{
				// After rounding to 4 places, the axis group is shifted whenever its value at
				// getSize() differs from the point's value; the method then returns the absolute
				// pixel distance between the coordinate of getSize() and getPixelLength(),
				// skipping the formula below.
				double delta = com.aspose.slides.ms.System.AngleConverter.roundValue(valueAxis.getAxisGroup().getValueAt(getSize()) - getContext().getValue(), 4);
				if (delta != 0)
				{
					valueAxis.getAxisGroup().shiftBy(delta);
				}
				float baseValue = valueAxis.getCoordinate(this.getSize());
				float size = valueAxis.getPixelLength();
				return ((float)com.aspose.slides.ms.System.AngleConverter.maxOf(baseValue, size)) - ((float)com.aspose.slides.ms.System.AngleConverter.minOf(baseValue, size));
			}
			barValue = com.aspose.slides.ms.System.AngleConverter.toAngle(
				ChartTypeCharacterizer.isStacked(isHorizontal().getChartGroup().getGroupProperties().getType())
					&& getContext().getValue() != this.getSize() ? getContext().getValue() : valueAxis.getCrossValue() - getContext().getValue());
		}
		// Dividing by min - max flips the sign on a normal axis: a bar value of -25 on a 0..100
		// axis of height 200 gives -25 / -100 * 200 = 50.
		float result = (float)barValue / (float)(valueMin - valueMax) * coordSys.getHeight();
		return result;
	}

	@Override
	com.aspose.slides.internal.fn.PointF2 getEndPoint()
	{
		if (isHorizontal().getChart2().axes.getAxisGroup().getAxis().isPlotOrderReversed())
		{
			return new com.aspose.slides.internal.fn.PointF2(this.getX(),
				isHorizontal().getChart2().dataPoints.getCoordinate(this.getSize()));
		}
		else
		{
			return new com.aspose.slides.internal.fn.PointF2(this.getX() + this.getWidth(),
				isHorizontal().getChart2().dataPoints.getCoordinate(this.getSize()));
		}
	}

	final boolean isWithinAxisRange()
	{
		double crossing = isHorizontal().getChart2().dataPoints.getCrossValue();
		if (ChartTypeCharacterizer.isStacked(isHorizontal().getChartGroup().getGroupProperties().getType())
			|| ChartTypeCharacterizer.isPercentStacked(isHorizontal().getChartGroup().getGroupProperties().getType()))
		{
			crossing = 0;
		}
		// On a normal axis this is true when getSize() is at or above the crossing, and on a
		// reversed axis when it is at or below it; stacked types use 0 as the crossing, so a size
		// of -3 is out of range on a normal axis.
		return (!(this.getSize() < crossing) ||
			isHorizontal().getChart2().dataPoints.getAxisGroup().getAxis().isPlotOrderReversed()) &&
			(!isHorizontal().getChart2().dataPoints.getAxisGroup().getAxis().isPlotOrderReversed() ||
			!(this.getSize() > crossing));
	}
}
