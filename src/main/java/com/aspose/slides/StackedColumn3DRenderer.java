/*
 * Both drawing methods visit one category at a time and add a segment for each visible series
 * point. addSortedSegment keeps those segments ordered; each is then drawn as a 3D column through
 * the point's drawColumn, and the category's label entries go to DataLabelRenderer before being
 * cleared. drawStacked3DColumns measures segments from a baseline chosen by the series sign type,
 * while drawPercentStacked3DColumns scales each value by its category total. Stacking bounds come
 * back from AxisMath through one-element arrays used as output parameters. Gap width and gap depth
 * are read from the first series of the chart data, so at least one series must exist.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.fn.MatrixValues;

/**
 * Renders 3D stacked and percent-stacked column series and positions their data labels.
 */
class StackedColumn3DRenderer
{
	static void drawStacked3DColumns(double xinterval, int numberOfCategories, ShapeContext context)
	{
		List<ChartSeries2> chartSeries = context.getAllSeries();

		AxisRenderer category = context.getPrimaryCategoryAxis();
		AxisRenderer value = context.getPrimaryValueAxis();
		int signType = AxisScaleCalculator.getSeriesSignType(chartSeries);
		// This baseline value is the axis minimum for sign type 1, the maximum for sign type 2 and
		// 0 otherwise; it is subtracted from the first series' interval and from every yPos below.
		double intersectionPoint;

		if (signType == 1)
		{
			intersectionPoint = value.getMinValue();
		}
		else if (signType == 2)
		{
			intersectionPoint = value.getMaxValue();
		}
		else
		{
			intersectionPoint = 0;
		}

		float intersectionYPosition;
		double intersectionPointValueItem;
		float intersectionPointPosition;
		// In this method the front wall's width serves as the pixel span of the whole value range.
		float wallHeight = context.getFrontWall().getWidth();
		float tmpValue = (float)(value.getMaxValue() - value.getMinValue());

		// Both branches use the same formula and differ only in which axis end value is measured
		// against the baseline.
		if (value.getAxis().isPlotOrderReversed())
		{
			intersectionPointValueItem = value.getMaxValue();
			intersectionPointPosition = context.getFrontWall().getHeight() - wallHeight * (float)com.aspose.slides.ms.System.AngleConverter.toAngle(((intersectionPointValueItem - intersectionPoint) / tmpValue));
		}
		else
		{
			intersectionPointValueItem = value.getMinValue();
			intersectionPointPosition = context.getFrontWall().getHeight() - wallHeight * (float)com.aspose.slides.ms.System.AngleConverter.toAngle(((intersectionPointValueItem - intersectionPoint) / tmpValue));
		}

		intersectionYPosition = intersectionPointPosition;

		// Category axes of type 1 abort here, before anything is drawn.
		if (context.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1)
			throw new NotImplementedException("Not Implemented rendering date or time for 3-D Stacked Column Chart");

		com.aspose.slides.Collections.Generic.List<SeriesEntry> seriesEntries =
			new com.aspose.slides.Collections.Generic.List<SeriesEntry>();
		IRotation3D rotation = context.getChart().getRotation3D();
		float delta = context.getFrontWall().getPlotWidth() / numberOfCategories;
		float barWidth = context.getFrontWall().getSlotWidth(false, numberOfCategories, 1);
		float totalDepth = context.getFrontWall().getDepth();
		// Settings are masked to 16 bits as unsigned values; a depth setting of 100 gives a
		// depthPercent of 1.0 and the full wall depth.
		float depthPercent = (rotation.getDepthPercents() & 0xffff) / 100.0f;
		float depth = depthPercent * totalDepth;
		// Gap width is a percentage of the bar width: 150 with a 40 px bar gives 60, and half of
		// that offsets each bar's x inside its slot.
		float gapWidth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff) * barWidth / 100;
		float gapDepth = depth * ((context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100.0f);
		float rotationY = rotation.getRotationY() & 0xffff;

		for (int catIdx = 0; catIdx < numberOfCategories; catIdx++)
		{
			// When rotationY exceeds 180, categories are visited last to first; with 4 categories,
			// cat runs 3, 2, 1, 0.
			int cat = (rotationY > 180) ? numberOfCategories - 1 - catIdx : catIdx;
			float x = context.getFrontWall().getLeft() +
				((float)cat) * delta + gapWidth / 2;

			com.aspose.slides.Collections.Generic.List<ColumnSegment> segments =
				new com.aspose.slides.Collections.Generic.List<ColumnSegment>();

			for (int serIdx = 0; serIdx < chartSeries.size(); serIdx++)
			{
				ChartSeries2 oneSeries = chartSeries.get_Item(serIdx);
				int seriesIndex = oneSeries.getIndex();
				List<DataPoint> dataPoints = oneSeries.getDataPoints();

				// A reversed category axis maps slot cat to the mirrored data index.
				int index = category.getAxis().isPlotOrderReversed() ? numberOfCategories - 1 - cat : cat;

				DataPoint dataPoint = dataPoints.get_Item(index);
				if (dataPoint == null || dataPoint.isHidden())
					continue;

				double intervalRef = dataPoint.getValue();
				double yPos = 0;
				float height;

				double[] intervalArr = new double[] {intervalRef}, yPosArr = new double[] {yPos};

				boolean composed = AxisMath.computeStackedRange(intervalArr, yPosArr, chartSeries, serIdx, index,
						value.getMaxValue(), value.getMinValue());

				intervalRef = intervalArr[0];
			    yPos = yPosArr[0];

				// A point for which computeStackedRange returns false is neither drawn nor
				// labelled.
				if (composed)
				{
					if (signType == 1 && serIdx == 0)
						intervalRef -= intersectionPoint;
					else if (signType == 2 && serIdx == 0)
						intervalRef -= intersectionPoint;

					// Example on a normal axis: a range of 100, wallHeight 200, baseline position
					// 300, interval 20 and yPos 50 over a zero baseline give height 40 and tmpY
					// 100, so itemHeight is 300 - 60 = 240 and height becomes -40.
					height = (float) intervalRef / tmpValue * wallHeight;
					float tmpY = (float)(yPos - intersectionPoint) / tmpValue * wallHeight;

					float itemHeight;
					if (value.getAxis().isPlotOrderReversed())
					{
						itemHeight = intersectionYPosition + (tmpY - height);
					}
					else
					{
						itemHeight = intersectionYPosition - (tmpY - height);
						height = -height;
					}

					ColumnSegment column = new ColumnSegment(dataPoint, x, itemHeight, height, yPos);
					// The sign of intervalRef matters only when two segments end at the same
					// converted position.
					addSortedSegment(intervalRef, column, segments, value);
					// The label point is the rounded centre of the segment, at y 240 + (-40) / 2 =
					// 220 in the example above.
					com.aspose.slides.internal.fn.PointF2 point = new com.aspose.slides.internal.fn.PointF2(x +
						((float)barWidth) / 2, itemHeight + ((float)height) / 2);
					SeriesEntry seriesItem = new SeriesEntry(seriesIndex, index, point.toRounded(),
					gapDepth / 2 + depth);
				    seriesEntries.addItem(seriesItem);
				}
			}
			for (int itemIndex = 0; itemIndex < segments.size(); itemIndex++)
			{
				ColumnSegment item = segments.get_Item(itemIndex);
				com.aspose.slides.internal.fo.GraphicsPath path = new com.aspose.slides.internal.fo.GraphicsPath();
				try
				{
					// The rectangle starts at y + height (200 in the example) and uses the negated
					// height (40) as its extent, so it covers 200 to 240.
					path.addShape(new MatrixValues(
							com.aspose.slides.internal.l3.TypeChecks.convertValue(Float.valueOf(x), 13),
							com.aspose.slides.internal.l3.TypeChecks.convertValue(Float.valueOf(item.getY() + item.getHeight()), 13),
							com.aspose.slides.internal.l3.TypeChecks.convertValue(Float.valueOf(barWidth), 13),
							-com.aspose.slides.internal.l3.TypeChecks.convertValue(Float.valueOf(item.getHeight()), 13)));

					item.getDataPoint().drawColumn(path, depth, gapDepth / 2 + depth);
				}
				finally
				{
					path.dispose();
				}
			}

			// Clearing per category keeps one category's segments and label entries out of the
			// next.
			segments.clear();

			DataLabelRenderer.positionDataLabels(seriesEntries, context);
			seriesEntries.clear();
		}
	}

	// Inserts the segment so the list stays in descending order of its rounded y + height.
	private static void addSortedSegment(double intervalRef, ColumnSegment item,
		List<ColumnSegment> segments, AxisRenderer value)
	{
		if (segments.size() == 0)
		{
			segments.addItem(item);
			return;
		}
		int posIndex;

		{
			// Ends are compared after adding 0.5 and converting, so ends that convert to the same
			// integer count as ties.
			float tmp = item.getY() + item.getHeight() + 0.5f;
			posIndex = com.aspose.slides.internal.l3.TypeChecks.convertValue(tmp, 13);
		}

		int i = 0;
		while (i < segments.size())
		{
			ColumnSegment i_item = segments.get_Item(i);
			int i_pos =
				com.aspose.slides.internal.l3.TypeChecks.convertValue(i_item.getY() + i_item.getHeight() + 0.5f, 13);

			// Example: with ends [240, 200], a new end of 220 moves past 240 and is inserted
			// before 200, giving [240, 220, 200]; a new end smaller than all existing ones is
			// appended once the last item is reached.
			if (posIndex <= i_pos)
			{
				if (posIndex != i_pos)
				{
					if (i == segments.size() - 1)
					{
						segments.addItem(item);
						return;
					}
					i++;
					continue;
				}
				// On a tie, the new segment goes after the existing one when intervalRef is not
				// negative (not positive on a reversed axis), otherwise before it; only the first
				// tied item is compared.
				if (value.getAxis().isPlotOrderReversed() ? !(intervalRef > 0) : !(intervalRef < 0))
				{
					i++;
				}
			}
			segments.insertItem(i, item);
			break;
		}
	}

	static void drawPercentStacked3DColumns(double xinterval, int numberOfCategories, ShapeContext context)
	{
		if (context.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1)
			throw new NotImplementedException("Not Implemented rendering date or time for 3-D 100% Stacked Column Chart");

		List<ChartSeries2> chartSeries = context.getAllSeries();

		AxisRenderer category = context.getPrimaryCategoryAxis();
		AxisRenderer value = context.getPrimaryValueAxis();

		// Here the front wall's height is the vertical offset and its width is the pixel span of
		// the value range.
		float wallHeight = context.getFrontWall().getHeight();
		float wallWidth = context.getFrontWall().getWidth();
		float tmpValue = (float)(value.getMaxValue() - value.getMinValue());

		// The baseline position comes from the axis end value alone (maximum when reversed,
		// minimum otherwise), with no sign-type intersection term.
		float menuPosition = wallHeight - wallWidth * (float)com.aspose.slides.ms.System.AngleConverter.toAngle((context.getPrimaryValueAxis().getAxis().isPlotOrderReversed() ? value.getMaxValue() : value.getMinValue()) / tmpValue);

		IRotation3D rotation = context.getChart().getRotation3D();
		float delta = context.getFrontWall().getPlotWidth() / numberOfCategories;
		float barWidth = context.getFrontWall().getSlotWidth(false, numberOfCategories, 1);
		float wall3DDepth = context.getFrontWall().getDepth();
		float depthPercent = (rotation.getDepthPercents() & 0xffff) / 100.0f;
		float depth = wall3DDepth * depthPercent;
		float gapWidth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff) * barWidth / 100;
		float gapDepth = depth * ((context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100.0f);
		float rotationY = rotation.getRotationY() & 0xffff;
		float wallLeft = context.getFrontWall().getLeft();

		List<SeriesEntry> seriesEntries = new List<SeriesEntry>();
		for (int catIdx = 0; catIdx < numberOfCategories; catIdx++)
		{
			int cat = (rotationY > 180) ? numberOfCategories - 1 - catIdx : catIdx;
			float x = wallLeft + cat * delta + gapWidth / 2;
			com.aspose.slides.Collections.Generic.List<ColumnSegment> segments =
				new com.aspose.slides.Collections.Generic.List<ColumnSegment>();
			for (int serIdx = 0; serIdx < chartSeries.size(); serIdx++)
			{
				ChartSeries2 oneSeries = chartSeries.get_Item(serIdx);
				int serNr = oneSeries.getIndex();
				List<DataPoint> dataPoints = oneSeries.getDataPoints();

				int index = category.getAxis().isPlotOrderReversed() ? numberOfCategories - 1 - cat : cat;
				DataPoint dataPoint = dataPoints.get_Item(index);
				if (dataPoint == null || dataPoint.isHidden())
					continue;

				double sum = AxisMath.getColumnTotal(chartSeries, index);
				// A zero category total would divide by zero below, so the point is skipped and
				// gets no label.
				if (sum == 0)
					continue;

				double intervalRef = 0;
				double yPos;
				float height;

				yPos = dataPoint.getValue();
				intervalRef = yPos;

				double[] intervalArr = new double[] {intervalRef}, yPosArr = new double[] {yPos};

				boolean isValidDataPoint = AxisMath.computePercentRange(intervalArr, yPosArr, chartSeries, serIdx,
						index, sum, value);

				intervalRef = intervalArr[0];
			    yPos = yPosArr[0];

				if (!isValidDataPoint)
					continue;

				// The interval becomes a percentage of the category total and then pixels: 25 of a
				// total of 50 is 50 percent, which on a range of 100 with wallWidth 200 gives 100
				// px.
				float tmpInterval = (float) intervalRef * 100 / (float)sum / tmpValue * wallWidth;
				float tmpY = (float) yPos * 100 / (float)sum / tmpValue * wallWidth - tmpInterval;
				// Here height holds the segment's vertical position and tmpInterval its extent,
				// which is negated on a normal axis just as height is in drawStacked3DColumns.
				if (value.getAxis().isPlotOrderReversed())
					height = tmpY + menuPosition;
				else
				{
					height = menuPosition - tmpY;
					tmpInterval = -tmpInterval;
				}
				ColumnSegment column = new ColumnSegment(dataPoint, x, height, tmpInterval, yPos);
				addSortedSegment(intervalRef, column, segments, value);
				com.aspose.slides.internal.fn.PointF2 point = new com.aspose.slides.internal.fn.PointF2(x + ((float)barWidth) / 2, height + ((float)tmpInterval) / 2);
				SeriesEntry seriesItem = new SeriesEntry(serNr, index, point.toRounded(), depth + gapDepth / 2);
				seriesEntries.addItem(seriesItem);
			}
			for (int itemIndex = 0; itemIndex < segments.size(); itemIndex++)
			{
			    ColumnSegment item = segments.get_Item(itemIndex);
				com.aspose.slides.internal.fo.GraphicsPath cpath = new com.aspose.slides.internal.fo.GraphicsPath();
				try
				{
					cpath.addShape(new MatrixValues(
							com.aspose.slides.internal.l3.TypeChecks.convertValue(Float.valueOf(x), 13),
							com.aspose.slides.internal.l3.TypeChecks.convertValue(Float.valueOf(item.getY() + item.getHeight()), 13),
							com.aspose.slides.internal.l3.TypeChecks.convertValue(Float.valueOf(barWidth), 13),
							-com.aspose.slides.internal.l3.TypeChecks.convertValue(Float.valueOf(item.getHeight()), 13)));

					// The depth and label depth passed here match the values given to SeriesEntry
					// for this category.
					item.getDataPoint().drawColumn(cpath, depth, depth + gapDepth / 2);
				}
				finally
				{
					cpath.dispose();
				}
			}
			segments.clear();
			DataLabelRenderer.positionDataLabels(seriesEntries, context);
			seriesEntries.clear();
		}
	}
}
