/*
 * Turns chart series values into projected 3D bar, column and round-bar outlines drawn through
 * each DataPoint, then places their data labels. The layout methods walk categories and series in
 * an order set by the clamped Y rotation and convert values to a pixel base and height on the
 * front wall. They either draw each bar at once or, for stacks, queue PendingSegment entries
 * ordered by insertSegmentSorted and draw them afterwards. applyShadeFactor and dispatchBarShape
 * pick box, narrowed or round geometry from the series' Bar3DShape. buildQuadEnd projects every
 * corner, and label anchors go to placeLabels.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.SizeF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.runtime.Struct;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.SystemObject;

import java.util.Iterator;

/**
 * All geometry work is done by static methods; the instance members below have no fields to work
 * on, so copies and equality carry no data.
 */
class BarGeometryBuilder extends Struct
{
	/**
	 * Returns how far a point's value falls short of the largest distance from the value-axis
	 * crossing among all series, as a fraction: 1 at the crossing and 0 at the extreme. Values at
	 * or above the crossing are measured against the largest excess above it, values below against
	 * the largest deficit below it. Example: crossing 0, largest positive excess 10 and value 4
	 * give (10 - (4 - 0)) / 10 = 0.6.
	 */
	static double computeValueFraction(DataPoint val, ShapeContext ctx)
	{
		// getScaledCrossAt is the reference line; a value exactly on it adds to neither maximum.
		double crossAt = ctx.getPrimaryValueAxis().getScaledCrossAt();

		List<ChartSeries2> seriesList = ctx.getAllSeries();
		double maxPositive = 0;
		double maxNegative = 0;

		// The point count of this point's own series bounds the outer loop, and every series is
		// indexed at that same position, so each series needs at least that many entries; null
		// points are skipped.
		for (int pointIndex = 0; pointIndex < val.getSeries().getPoints().size(); pointIndex++)
		{
			for (int seriesIndex = 0; seriesIndex < seriesList.size(); seriesIndex++)
			{
				DataPoint curVal = (DataPoint)seriesList.get_Item(seriesIndex).getPoints().get_Item(pointIndex);
				if (curVal != null)
				{
					double valueToCompare = curVal.getValue();
					if (valueToCompare > crossAt)
					{
						double delta = valueToCompare - crossAt;
						if (maxPositive < delta)
						{
							maxPositive = delta;
						}
					}
					if (valueToCompare < crossAt)
					{
						double delta = crossAt - valueToCompare;
						if (maxNegative < delta)
						{
							maxNegative = delta;
						}
					}

				}
			}
		}

		// The value is clamped to the axis range before measuring, but the side of the crossing is
		// chosen from the raw value. When no series reaches past the crossing on that side, the
		// maximum stays 0 and the fraction is 1 instead of a division by zero.
		double value = ctx.getPrimaryValueAxis().clampValue(val.getValue());
		if (val.getValue() >= crossAt)
		{
			return maxPositive != 0 ? (maxPositive - (value - crossAt)) / maxPositive : 1;
		}

		return maxNegative != 0 ? (maxNegative - (crossAt - value)) / maxNegative : 1;
	}

	/**
	 * Moves basePos along the depth direction by the part of totalDepth that fraction leaves
	 * uncovered, subtracting when reversed. Example: totalDepth 8 and fraction 0.25 give a delta
	 * of 6; fraction 1 leaves basePos unchanged.
	 */
	private static float offsetDepth(float basePos, boolean reversed, float totalDepth, float fraction)
	{
		float delta = totalDepth * (1 - fraction);
		return reversed ? basePos - delta : basePos + delta;
	}

	/**
	 * Adds delta to pos for angles up to 180 and subtracts it beyond, with both directions swapped
	 * when reversed; buildCircularSurface uses it to put the two halves of an ellipse on opposite
	 * sides of a depth position.
	 */
	private static float signedOffset(int rotY, boolean reversed, float pos, float delta)
	{
		if (reversed)
		{
			return rotY <= 180 ? pos - delta : pos + delta;
		}
		return rotY <= 180 ? pos + delta : pos - delta;
	}

	/**
	 * Computes the label anchor for a column drawn by dispatchBarShape: one corner of a projected
	 * quad at baseY plus the signed height, with Chart3DOffsets.DEPTH_SHIFT subtracted for
	 * negative bars and added otherwise, placed in the series' depth slot. Nothing is drawn here.
	 */
	private static PointF2 buildRadialBar(float baseY, float height, float position, float barWidth, float barDepth, int seriesIndex, int seriesCnt, boolean negative, ShapeContext ctx)
	{
		// Integer division by 45 gives the octant of the Y rotation; the octant decides how much
		// of the bar width and depth shift the anchor.
		int rotYDiv = ctx.getClampedRotationY() / 45;
		float depthShift = 0;
		// Octants 0, 7 and 8 keep half the bar width; 1 and 2 keep the full width and shift by
		// half a bar depth; 3 and 4 keep half the width and shift a full depth; 5 and 6 shift half
		// a depth and then fall into the default, so their width offset becomes 0.
		switch (rotYDiv)
		{
			case 0:
			case 7:
			case 8:
				barWidth /= 2;
				break;
			case 1:
			case 2:
				depthShift = barDepth / 2;
				break;
			case 3:
			case 4:
				barWidth /= 2;
				depthShift = barDepth;
				break;
			case 5:
			case 6:
				depthShift = barDepth / 2;
				// falls through
			default:
				barWidth = 0;
				break;
		}

		// Horizontal distances below are measured from the front wall's centre X, and the quad
		// width passed to buildQuadEnd is twice that distance.
		float centerX = ctx.getFrontWall().getCenterX();
		float right = position + barWidth;
		float shift = Chart3DOffsets.DEPTH_SHIFT;
		float labelOffset;
		if (negative)
		{
			labelOffset = height - shift;
		}
		else
		{
			labelOffset = shift + height;
		}

		PointF2 ret = new PointF2();

		// The gap depth is masked with 0xffff, so it is read as a non-negative 16-bit percentage
		// of barDepth. Example: gap depth 150 with barDepth 20 gives 30.
		float series2gd = ((ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff)) * barDepth / 100f;

		// The wall depth is split evenly among the series and mid marks the middle slot. Example:
		// depth 120 and 4 series give slots of 30 with mid at 2.
		float sidePctW = ctx.getFrontWall().getDepth();
		float gr = sidePctW / seriesCnt;
		float mid = (seriesCnt / 2f);
		// Series indices are one-based here; a reversed series axis mirrors them as seriesCnt + 1
		// - seriesIndex, so with 4 series index 1 becomes 4.
		float actualSeriesIndex = ctx.getSeriesAxis2().getAxis().isPlotOrderReversed() ? (seriesCnt + 1 - seriesIndex) : (seriesIndex);
		PointF2 ret2;
		// Series at or before mid on a non-reversed axis take (mid - index) slots and corners 0 or
		// 1; the others take (index - mid) slots and corners 3 or 2. The distance is doubled
		// because buildQuadEnd centres its quad, which puts each corner half the given size from
		// the centre.
		if (actualSeriesIndex <= mid && !ctx.getSeriesAxis2().getAxis().isPlotOrderReversed())
		{
			float nLoc = ((mid - actualSeriesIndex) * gr + series2gd / 2.0f + barDepth - depthShift) * 2;
			// Left of the wall centre the left-hand corner is used and right of it the right-hand
			// one, so in an unrotated view the corner lands at the anchor's horizontal distance
			// from the centre.
			if (right <= centerX)
			{
				ret2 = buildQuadEnd(ctx, baseY + labelOffset, (centerX - right) * 2, nLoc, 0);
			}
			else
			{
				ret2 = buildQuadEnd(ctx, baseY + labelOffset, (right - centerX) * 2, nLoc, 1);
			}
		}
		else
		{
			float nLoc = ((actualSeriesIndex - mid) * gr - series2gd / 2.0f - barDepth + depthShift) * 2;
			if (right <= centerX)
			{
				ret2 = buildQuadEnd(ctx, baseY + labelOffset, (centerX - right) * 2, nLoc, 3);
			}
			else
			{
				ret2 = buildQuadEnd(ctx, baseY + labelOffset, (right - centerX) * 2, nLoc, 2);
			}
		}
		ret2.copyTo(ret);
		return ret;
	}

	/**
	 * Returns the label anchor for one stacked segment: the middle of its height projected at a
	 * corner chosen by the rotation octant. Octants 1, 2, 5 and 6 drop the depth, and 5 and 6 also
	 * drop the width offset by falling into the case for 1 and 2.
	 */
	static PointF2 buildStackedBar(ShapeContext ctx, float position, float barWidth, float barDepth, float baseY, float height)
	{
		int rotYDiv = ctx.getClampedRotationY() / 45;
		int num;

		switch (rotYDiv)
		{
			case 0:
			case 7:
			case 8:
				barWidth /= 2;
				num = 0;
				break;

			case 5:
			case 6:
				barWidth = 0;
				// falls through
			case 1:
			case 2:
				barDepth = 0;
				num = 0;
				break;

			case 3:
				barWidth /= 2;
				num = 1;
				break;

			case 4:
				barWidth /= 2;
				num = 2;
				break;

			default:
				barWidth = 0;
				num = 0;
				break;
		}

		float angle1 = ctx.getFrontWall().getCenterX();
		float angle2 = position + barWidth;
		// Left of the centre, corner 0 is used unless num is set (octants 3 and 4), which use
		// corner 3; right of it, corner 1 for num 0 and corner 2 otherwise.
		if (angle2 <= angle1)
		{
			// height is signed, so baseY + height / 2 is the segment's middle either way. Example:
			// baseY 200 and height -60 give 170, halfway between 200 and 140.
			return buildQuadEnd(ctx, baseY + height / 2f, (angle1 - angle2) * 2f, barDepth, num != 0 ? 3 : 0);
		}

		return buildQuadEnd(ctx, baseY + height / 2f, (angle2 - angle1) * 2f, barDepth, num == 0 ? 1 : 2);
	}

	/**
	 * Label anchor for an unstacked bar: its horizontal middle at baseY plus the signed height,
	 * with DEPTH_SHIFT subtracted for negative bars and added otherwise, at depth 0 so the anchor
	 * stays on the front plane.
	 */
	private static PointF2 buildFlatBar(ShapeContext ctx, float position, float barWidth, float baseY, float height, boolean negative)
	{
		float xcenter = barWidth / 2f;
		float shift = Chart3DOffsets.DEPTH_SHIFT;
		float labelOffset;
		if (negative)
		{
			labelOffset = height - shift;
		}
		else
		{
			labelOffset = height + shift;
		}

		float angle1 = ctx.getFrontWall().getCenterX();
		float angle2 = position + xcenter;

		if (angle2 <= angle1)
		{
			return buildQuadEnd(ctx, baseY + labelOffset, (angle1 - angle2) * 2f, 0, 0);
		}

		return buildQuadEnd(ctx, baseY + labelOffset, (angle2 - angle1) * 2f, 0, 1);
	}

	// Projects a w-by-d rectangle at height x into view space and returns its corner lr.
	static PointF2 buildQuadEnd(ShapeContext ctx, float x, float w, float d, int lr)
	{
		// The quad is centred horizontally on the front wall and vertically on x; only the corner
		// chosen by lr is returned, so lr must be 0 to 3, and for octants outside 0 to 8 the
		// corners stay as allocated.
		PointF2 point = new PointF2(ctx.getFrontWall().getLeft() + ctx.getFrontWall().getWidth() / 2f, x);
		// Folds the Y rotation into 0 to 45 degrees: 30 stays 30, 80 becomes 90 - 80 = 10, and 120
		// becomes 120 % 90 = 30.
		int rotY = (ctx.getClampedRotationY() % 90);
		if (rotY >= 45)
		{
			rotY = (90 - rotY);
		}
		// In octants 0, 3, 4, 7 and 8 the width runs across the screen and the depth is the
		// foreshortened span; in 1, 2, 5 and 6 they swap roles. The swap moves w into ix1 and d
		// into w, so the sine below is always applied to the foreshortened span.
		int rotYDiv = (ctx.getClampedRotationY() / 45);
		float ix1;
		if (rotYDiv != 0 && rotYDiv != 3 && rotYDiv != 4 && rotYDiv != 7 && rotYDiv != 8)
		{
			ix1 = d;
		}
		else
		{
			ix1 = w;
			w = d;
		}
		// dx1 is the horizontal skew of the foreshortened span from the Y rotation and dz1 its
		// vertical rise from the X rotation. Example: Y rotation 0, X rotation 30 and a span of 20
		// give dx1 0 and dz1 10.
		float dx1 = (float)AngleConverter.sin(rotY * Math.PI / 180) * w;
		float dz1 = w * (float)AngleConverter.sin(ctx.getClampedRotationX() * Math.PI / 180);
		PointF2[] coords = (PointF2[])SystemArray.unwrap(SystemArray.createInstance(TypeChecks.typeOf(PointF2.class), 4));

		// Each octant lays out the four corners in its own order, so the same lr picks a different
		// side as the view turns. Octant 0 example: centre X 100, w 40, d 20, X rotation 30:
		// corners 0 and 1 are (80, y + 5) and (120, y + 5), corners 2 and 3 are (120, y - 5) and
		// (80, y - 5).
		switch (rotYDiv)
		{
			case 0:
			case 8:
				coords[0].setX(point.getX() - (ix1 + dx1) / 2f);
				coords[1].setX(coords[0].getX() + ix1);
				coords[2].setX(coords[1].getX() + dx1);
				coords[3].setX(coords[0].getX() + dx1);
				coords[0].setY(point.getY() + dz1 / 2f);
				coords[1].setY(coords[0].getY());
				coords[2].setY(coords[1].getY() - dz1);
				coords[3].setY(coords[2].getY());
				break;
			case 1:
				coords[0].setX(point.getX() - (ix1 + dx1) / 2f);
				coords[1].setX(coords[0].getX() + dx1);
				coords[2].setX(coords[1].getX() + ix1);
				coords[3].setX(coords[0].getX() + ix1);
				coords[0].setY(point.getY() - dz1 / 2f);
				coords[1].setY(coords[0].getY() + dz1);
				coords[2].setY(coords[1].getY());
				coords[3].setY(coords[0].getY());
				break;
			case 2:
				coords[1].setX(point.getX() - (ix1 + dx1) / 2f);
				coords[0].setX(coords[1].getX() + dx1);
				coords[2].setX(coords[1].getX() + ix1);
				coords[3].setX(coords[0].getX() + ix1);
				coords[0].setY(point.getY() - dz1 / 2f);
				coords[1].setY(coords[0].getY() + dz1);
				coords[2].setY(coords[1].getY());
				coords[3].setY(coords[0].getY());
				break;
			case 3:
				coords[1].setX(point.getX() - (ix1 + dx1) / 2f);
				coords[0].setX(coords[1].getX() + ix1);
				coords[2].setX(coords[1].getX() + dx1);
				coords[3].setX(coords[2].getX() + ix1);
				coords[0].setY(point.getY() - dz1 / 2f);
				coords[1].setY(coords[0].getY());
				coords[2].setY(coords[1].getY() + dz1);
				coords[3].setY(coords[2].getY());
				break;
			case 4:
				coords[0].setX(point.getX() + (ix1 + dx1) / 2f);
				coords[1].setX(coords[0].getX() - ix1);
				coords[2].setX(coords[1].getX() - dx1);
				coords[3].setX(coords[2].getX() + ix1);
				coords[0].setY(point.getY() - dz1 / 2f);
				coords[1].setY(coords[0].getY());
				coords[2].setY(coords[1].getY() + dz1);
				coords[3].setY(coords[2].getY());
				break;
			case 5:
				coords[0].setX(point.getX() + (ix1 + dx1) / 2f);
				coords[1].setX(coords[0].getX() - dx1);
				coords[2].setX(coords[1].getX() - ix1);
				coords[3].setX(coords[0].getX() - ix1);
				coords[0].setY(point.getY() + dz1 / 2f);
				coords[1].setY(coords[0].getY() - dz1);
				coords[2].setY(coords[1].getY());
				coords[3].setY(coords[0].getY());
				break;
			case 6:
				coords[1].setX(point.getX() + (ix1 + dx1) / 2f);
				coords[0].setX(coords[1].getX() - dx1);
				coords[2].setX(coords[1].getX() - ix1);
				coords[3].setX(coords[0].getX() - ix1);
				coords[0].setY(point.getY() + dz1 / 2f);
				coords[1].setY(coords[0].getY() - dz1);
				coords[2].setY(coords[1].getY());
				coords[3].setY(coords[0].getY());
				break;
			case 7:
				coords[1].setX(point.getX() + (ix1 + dx1) / 2f);
				coords[0].setX(coords[1].getX() - ix1);
				coords[2].setX(coords[1].getX() - dx1);
				coords[3].setX(coords[2].getX() - ix1);
				coords[0].setY(point.getY() + dz1 / 2f);
				coords[1].setY(coords[0].getY());
				coords[2].setY(coords[1].getY() - dz1);
				coords[3].setY(coords[2].getY());
				break;
			default:
				break;
		}
		return coords[lr];
	}

	/**
	 * Draws stacked bars: for each category it builds every series' segment, queues it for ordered
	 * drawing and records its label anchor, then draws the queue and places that category's
	 * labels. The value argument is only handed on to the category-axis-type-1 path.
	 */
	static void layoutClusteredBars(double value, int clustSeries, ShapeContext ctx)
	{
		List<ChartSeries2> seriesList = ctx.getAllSeries();
		ChartContext primaryCategoryAx = ctx.getPrimaryCategoryAxis();

		ChartContext primaryValueAx = ctx.getPrimaryValueAxis();
		// getSeriesSignType picks the crossing: type 1 uses the axis minimum, type 2 its maximum,
		// and any other type uses 0.
		int plotType = AxisScaleCalculator.getSeriesSignType(seriesList);
		double crossAt;
		if (plotType == 1)
		{
			crossAt = primaryValueAx.getMinValue();
		}
		else if (plotType == 2)
		{
			crossAt = primaryValueAx.getMaxValue2();
		}
		else
		{
			crossAt = 0;
		}

		// ro1 is the pixel Y of the crossing, measured up from the wall bottom by its share of the
		// axis range, taken from the minimum, or from the maximum on a reversed axis. Example:
		// minimum -20, maximum 80, crossing 0, height 200 and bottom 300 give 300 - 0.2 * 200 =
		// 260.
		float ro1;
		if (primaryValueAx.getAxis().isPlotOrderReversed())
		{
			ro1 = ctx.getFrontWall().getBottom();
			ro1 -= ((float)AngleConverter.abs((primaryValueAx.getMaxValue2() - crossAt) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue())) * ctx.getFrontWall().getHeight());
		}
		else
		{
			ro1 = ctx.getFrontWall().getBottom();
			ro1 -= ((float)AngleConverter.abs((primaryValueAx.getMinValue() - crossAt) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue())) * ctx.getFrontWall().getHeight());
		}

		// date axis
		if (ctx.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1)
		{
			// buildBarsOnDateAxis receives ro1 as its base Y, and the category layout below is
			// skipped.
			buildBarsOnDateAxis(ro1, value, ctx);
			return;
		}

		List<SeriesEntry> clusteredLabels = new List<SeriesEntry>();

		// Each category gets an equal share of the wall width, and getBarWidth is asked for one
		// series slot because stacked segments share one column. The gap is the gap-width
		// percentage of that bar width, and half of it is left before the bar. Example: width 400
		// and 4 categories give slots of 100.
		float categoryPct = ctx.getFrontWall().getWidth() / clustSeries;
		float categoryPctW = ctx.getFrontWall().getBarWidth(false, clustSeries, 1);
		float gd = ctx.getFrontWall().getBarDepth();
		float series2gd = ((ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff)) * categoryPctW / 100f;
		for (int categoryIdx = 0; categoryIdx < clustSeries; categoryIdx++)
		{
			// Past 180 degrees categories are visited from last to first, so the drawing order
			// flips with the view; the data index is mirrored again when the category axis is
			// reversed.
			int categoryIndex = ctx.getClampedRotationY() > 180 ? (clustSeries - 1 - categoryIdx) : categoryIdx;
			float ro2 = ctx.getFrontWall().getLeft() + (categoryIndex * categoryPct) + series2gd / 2f;
			List<PendingSegment> vals = new List<PendingSegment>();
			for (int seriesIdx = 0; seriesIdx < seriesList.size(); seriesIdx++)
			{
				ChartSeries2 series = seriesList.get_Item(seriesIdx);
				int serIdx = series.getIndex();
				List<DataPoint> data = series.getPoints();
				int dataIdx = primaryCategoryAx.getAxis().isPlotOrderReversed() ? (clustSeries - 1 - categoryIndex) : categoryIndex;
				DataPoint dp = data.get_Item(dataIdx);
				if (dp == null || dp.isBlank())
				{
					continue;
				}
				double[] actualValuePtr = new double[]{ dp.getValue() };
				double[] baseValue = new double[]{ 0.0 };
				// getStackedRange fills the two holders, read back as the segment value and its
				// low value; a false result skips the point, so it gets neither a segment nor a
				// label.
				boolean getData = AxisMath.getStackedRange(actualValuePtr, baseValue, seriesList, seriesIdx, dataIdx, primaryValueAx.getMaxValue2(), primaryValueAx.getMinValue());
				double actualValue = actualValuePtr[0];
				double lowValue = baseValue[0];
				if (!getData)
				{
					continue;
				}

				// Only the series at list position 0 has crossAt subtracted, and only when the
				// sign type is 1 or 2.
				if (plotType == 1 && seriesIdx == 0)
				{
					actualValue -= crossAt;
				}
				else if (plotType == 2 && seriesIdx == 0)
				{
					actualValue -= crossAt;
				}

				// Values become pixels as a share of the axis range times the wall height: fpvalue
				// is the segment length and flvalue the low value's distance from the crossing.
				// Example: range 100, height 200, value 30, low value 20 and crossing 0 give 60
				// and 40.
				float fpvalue = ((float)actualValue / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue())) * ctx.getFrontWall().getHeight();
				float flvalue = ((float)(lowValue - crossAt) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue())) * ctx.getFrontWall().getHeight();
				boolean dir = (primaryValueAx.getAxis()).isPlotOrderReversed();
				float delta = flvalue - fpvalue;
				// y is ro1 minus (flvalue - fpvalue), or plus on a reversed axis, and on a normal
				// axis fpvalue is negated. Continuing the example with ro1 260: y = 260 - (40 -
				// 60) = 280 and the height becomes -60.
				float y;
				if (dir)
				{
					y = ro1 + delta;
				}
				else
				{
					y = ro1 - delta;
					fpvalue = -fpvalue;
				}

				// The queued segment keeps its left X, y, signed height and low value; the low
				// value comes back later as prevPercentage in applyShadeFactor.
				PendingSegment barinfo = new PendingSegment(dp, ro2, y, fpvalue, lowValue);
				// The queue is ordered at once by insertSegmentSorted; the label anchor is
				// computed now, but the shape is drawn only after every series of the category is
				// queued.
				insertSegmentSorted(actualValue, barinfo, vals, primaryValueAx);
				PointF2 point = buildStackedBar(ctx, ro2, categoryPctW, gd, y, fpvalue).copy();
				SeriesEntry nfo = new SeriesEntry(serIdx, dataIdx, point.copy());
				clusteredLabels.addItem(nfo);

			}
			// Segments are drawn in queue order. actualPercentage starts at 1 for each category
			// and whatever the callee leaves in the one-element holder is carried to the next
			// segment, since Java has no by-reference double.
			double actualPercentage = 1;
			for (int i = 0; i < vals.size(); i++)
			{
				PendingSegment pi = vals.get_Item(i);
				double[] percentageRef = new double[]{ actualPercentage };
				applyShadeFactor(pi.getPoint(), pi.getX(), categoryPctW, gd, pi.getY(), pi.getOffset(), pi.getRatio(), percentageRef, ctx);
				actualPercentage = percentageRef[0];
			}
			vals.clear();

			// Labels go out per category, after that category's shapes, and the list is cleared so
			// the next category starts empty.
			placeLabels(clusteredLabels, ctx);
			clusteredLabels.clear();
		}
	}

	// Keeps segments ordered by their projected top edge so that nearer ones are painted later.
	private static void insertSegmentSorted(double actualValue, PendingSegment barinfo, List<PendingSegment> vals, ChartContext primaryValueAx)
	{
		ShapeContext ctx = primaryValueAx.getChartContext();

		// The sort key is y plus the signed height, rounded by adding 0.5 before the int
		// conversion. With an X rotation at or above 0 the queue is kept in descending key order,
		// otherwise in ascending order.
		int barinfoKey = TypeChecks.toInt32(barinfo.getY() + barinfo.getOffset() + 0.5f, 13);
		if (vals.size() != 0)
		{
			for (int i = 0; i < vals.size(); i++)
			{
				PendingSegment pi = vals.get_Item(i);
				int piKey = TypeChecks.toInt32(pi.getY() + pi.getOffset() + 0.5f, 13);
				// A new segment walks past entries that sort ahead of it, is appended if it passes
				// the last entry, and otherwise is inserted before the first entry that sorts
				// after it. Example with X rotation at or above 0: keys 250 and 200 plus a new 220
				// give 250, 220, 200.
				if (ctx.getClampedRotationX() >= 0)
				{
					if (barinfoKey <= piKey)
					{
						if (barinfoKey != piKey)
						{
							if (i == vals.size() - 1)
							{
								vals.addItem(barinfo);
								return;
							}
							continue;
						}
						// On an equal key, a value that is not negative (or not positive on a
						// reversed axis) goes after the equal entry through i++, and any other
						// value before it.
						if (primaryValueAx.getAxis().isPlotOrderReversed() ? !(actualValue > 0) : !(actualValue < 0))
						{
							i++;
						}
					}
				}
				else if (barinfoKey >= piKey)
				{
					if (barinfoKey != piKey)
					{
						if (i == vals.size() - 1)
						{
							vals.addItem(barinfo);
							return;
						}
						continue;
					}
					// For a negative X rotation the tie rule is mirrored: on a non-reversed axis
					// values at or below 0 go after the equal entry, on a reversed one values at
					// or above 0.
					if (!primaryValueAx.getAxis().isPlotOrderReversed() ? !(actualValue > 0) : !(actualValue < 0))
					{
						i++;
					}
				}
				vals.insertItem(i, barinfo);
				return;
			}
			return;
		}
		// An empty queue takes the first segment directly.
		vals.addItem(barinfo);
	}

	/**
	 * Draws side-by-side bars: each category slot is split into one bar width per series, every
	 * bar is drawn at once through applyShadeFactor from the base Y in value, and all label
	 * anchors are placed together at the end.
	 */
	static void layoutBarsAlongAxis(float value, double actualValue, int clustSeries, ShapeContext ctx)
	{
		List<ChartSeries2> seriesList = ctx.getAllSeries();
		int seriesCount = seriesList.size();
		ChartContext primaryCategoryAx = ctx.getPrimaryCategoryAxis();
		ChartContext primaryValueAx = ctx.getPrimaryValueAxis();
		// date axis
		if (ctx.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1)
		{
			layoutDateAxisBars(value, actualValue, ctx);
			return;
		}

		List<SeriesEntry> clusteredLabels = new List<SeriesEntry>();
		float categoryPct = ctx.getFrontWall().getWidth() / clustSeries;
		float categoryPctW = ctx.getFrontWall().getBarWidth(false, clustSeries, seriesCount);
		float gd = ctx.getFrontWall().getBarDepth();
		float series2gd = ((ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff)) * categoryPctW / 100f;

		for (int categoryIdx = 0; categoryIdx < clustSeries; categoryIdx++)
		{
			// Past 180 degrees both categories and series are visited in reverse, so the drawing
			// order flips with the view.
			int categoryIndex = ctx.getClampedRotationY() > 180 ? (clustSeries - 1 - categoryIdx) : categoryIdx;
			double actualPercentage = 1;
			for (int seriesIdx = 0; seriesIdx < seriesList.size(); seriesIdx++)
			{
				int seriesIndex = ctx.getClampedRotationY() > 180 ? (seriesList.size() - 1 - seriesIdx) : seriesIdx;

				ChartSeries2 series = seriesList.get_Item(seriesIndex);

				int serIdx = series.getIndex();
				// Bar X is the wall left plus the category slot, half the gap and one bar width
				// per series position. Example: left 50, slot 100, category 2, gap 20, width 25
				// and series 1 give 50 + 200 + 10 + 25 = 285.
				float ro1 = (ctx.getFrontWall().getLeft() + ((categoryIndex * categoryPct) + series2gd / 2.0f + (seriesIndex * categoryPctW)));
				List<DataPoint> data = series.getPoints();
				int dataIdx = primaryCategoryAx.getAxis().isPlotOrderReversed() ? (clustSeries - 1 - categoryIndex) : categoryIndex;
				// A series with fewer points than the category count is skipped at the missing
				// positions instead of being indexed past its end.
				if (!(dataIdx <= series.getPoints().size() - 1))
				{
					continue;
				}
				DataPoint dp = data.get_Item(dataIdx);
				if (dp == null || dp.isBlank())
				{
					continue;
				}

				// The height in pixels is the difference between the crossing value and the
				// clamped point value as a share of the axis range times the wall height, negated
				// on a reversed axis; its sign later sets neg.
				float ro2 = (((float)AxisMath.difference(actualValue, primaryValueAx.clampValue(dp.getValue())) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue())) * ctx.getFrontWall().getHeight());
				if (primaryValueAx.getAxis().isPlotOrderReversed())
				{
					ro2 = -ro2;
				}

				double[] percentageRef = new double[]{ actualPercentage };
				// NaN goes in as prevPercentage; only the stacked and percent-stacked branches of
				// applyShadeFactor read that argument.
				applyShadeFactor(dp, ro1, categoryPctW, gd, value, ro2, Double.NaN, percentageRef, ctx);
				actualPercentage = percentageRef[0];
				// neg is true for a zero or negative height; it is stored with the label entry and
				// selects the negative offset in buildFlatBar.
				boolean neg = AxisMath.difference(ro2, 0) <= 0;
				PointF2 point = buildFlatBar(ctx, ro1, categoryPctW, value, ro2, neg).copy();
				SeriesEntry nfo = new SeriesEntry(serIdx, dataIdx, point.copy(), neg);
				clusteredLabels.addItem(nfo);
			}
		}

		placeLabels(clusteredLabels, ctx);
	}

	/**
	 * Category-axis-type-1 version of layoutBarsAlongAxis: the slots are base units between the
	 * axis minimum and maximum, and each date is placed at its unit distance from the minimum, so
	 * missing dates leave empty slots.
	 */
	private static void layoutDateAxisBars(float value, double actualValue, ShapeContext ctx)
	{
		List<ChartSeries2> seriesList = ctx.getAllSeries();
		int seriesCount = seriesList.size();
		ChartContext primaryCategoryAx = ctx.getPrimaryCategoryAxis();
		ChartContext primaryValueAx = ctx.getPrimaryValueAxis();
		List<SeriesEntry> clusteredLabels = new List<SeriesEntry>();
		int dateDiff = TypeChecks.toInt32(primaryCategoryAx.getMaxValue2(), 14);
		int minVal = TypeChecks.toInt32(primaryCategoryAx.getMinValue(), 14);
		int rate = primaryCategoryAx.getAxis().getBaseUnitScale();
		// There is one slot more than unitsBetween reports, so both ends of the span get a slot.
		// Example: a result of 6 gives 7 slots.
		int dayDiff = AxisMeasurer.unitsBetween(rate, dateDiff, minVal, false) + 1;
		float categoryPct = ctx.getFrontWall().getWidth() / dayDiff;
		float categoryPctW = ctx.getFrontWall().getBarWidth(false, dayDiff, seriesCount);
		float gd = ctx.getFrontWall().getBarDepth();
		float series2gd = ((ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff)) * categoryPctW / 100f;

		List<Integer> days = AxisScaleCalculator.getDateValues(ctx.getDateCategories(), false);
		int dayCount = days.size();
		for (int adIdx = 0; adIdx < dayCount; adIdx++)
		{
			int kdIdx = ctx.getClampedRotationY() > 180 ? (dayCount - 1 - adIdx) : adIdx;
			// The date goes through truncateToUnit before unitsBetween measures it from the axis
			// minimum; that distance times the slot width, plus the wall left and half the gap, is
			// the category's X.
			float ro2 = AxisMeasurer.unitsBetween(rate, AxisMeasurer.truncateToUnit(rate, days.get_Item(kdIdx).intValue(), false), TypeChecks.toInt32(primaryCategoryAx.getMinValue(), 14), false) * categoryPct
					+ (ctx.getFrontWall().getLeft() + series2gd / 2.0f);
			double actualPercentage = 1;
			for (int seriesIdx = 0; seriesIdx < seriesList.size(); seriesIdx++)
			{
				int seriesIndex = ctx.getClampedRotationY() > 180 ? (seriesList.size() - 1 - seriesIdx) : seriesIdx;
				ChartSeries2 series = seriesList.get_Item(seriesIndex);
				int serIdx = series.getIndex();
				float ro3 = seriesIndex * categoryPctW + ro2;
				List<DataPoint> data = series.getPoints();
				// Point indices follow the date list order (mirrored on a reversed category axis),
				// so the i-th date pairs with each series' i-th point.
				int dataIdx = primaryCategoryAx.getAxis().isPlotOrderReversed() ? (dayCount - 1 - kdIdx) : kdIdx;
				DataPoint dp = data.get_Item(dataIdx);
				if (dp == null || dp.isBlank())
				{
					continue;
				}

				float ro4 = (((float)AxisMath.difference(actualValue, primaryValueAx.clampValue(dp.getValue())) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue())) * ctx.getFrontWall().getHeight());
				if (primaryValueAx.getAxis().isPlotOrderReversed())
				{
					ro4 = -ro4;
				}

				double[] percentageRef = new double[]{ actualPercentage };
				applyShadeFactor(dp, ro3, categoryPctW, gd, value, ro4, Double.NaN, percentageRef, ctx);
				actualPercentage = percentageRef[0];
				// neg is true only for strictly negative heights here.
				boolean neg = AxisMath.difference(ro4, 0) < 0;
				PointF2 point = buildFlatBar(ctx, ro3, categoryPctW, value, ro4, neg).copy();
				SeriesEntry nfo = new SeriesEntry(serIdx, dataIdx, point.copy(), neg);
				clusteredLabels.addItem(nfo);
			}

		}

		placeLabels(clusteredLabels, ctx);
	}

	// Finds the rightmost and leftmost points of an outline and the angles they belong to.
	private static void findExtremeShapes(Dictionary<Integer, PointF2> points, PointF2[] highlightpts, PointF2[] highlightpts2, int[] highlightFace, int[] highlightFace2)
	{
		// Results go out through one-element arrays. PointF2.EMPTY marks that nothing has been
		// found yet, so the first entry is always taken; a later entry replaces it only when
		// strictly further right (or left), so ties keep the first key met in iteration order.
		PointF2.EMPTY.copyTo(highlightpts[0]);
		PointF2.EMPTY.copyTo(highlightpts2[0]);
		highlightFace[0] = 0;
		highlightFace2[0] = 0;
		Iterator iterator = points.iterator();
		try
		{
			while (iterator.hasNext())
			{
				KeyValuePair pair = (KeyValuePair)iterator.next();
				if (PointF2.areEqual(highlightpts[0], PointF2.EMPTY) || ((PointF2)pair.getValue()).getX() > highlightpts[0].getX())
				{
					((PointF2)pair.getValue()).copyTo(highlightpts[0]);
					highlightFace[0] = (Integer)pair.getKey();
				}
				if (PointF2.areEqual(highlightpts2[0], PointF2.EMPTY) || ((PointF2)pair.getValue()).getX() < highlightpts2[0].getX())
				{
					((PointF2)pair.getValue()).copyTo(highlightpts2[0]);
					highlightFace2[0] = (Integer)pair.getKey();
				}
			}
		}
		finally
		{
			// The iterator is disposed in the finally block when it implements IDisposable, even
			// if reading an entry throws.
			if (TypeChecks.isInstance(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
	}

	/**
	 * Totals the positive and the negative values of one category across all series, leaving zeros
	 * out of both. Example: 3, -2 and 5 give 8 and -2. Every series must have a non-null point at
	 * that category.
	 */
	static void sumPositiveNegative(List<ChartSeries2> seriesList, int category, double[] sumPostiveVal, double[] sumNegativeVal)
	{
		sumPostiveVal[0] = 0;
		sumNegativeVal[0] = 0;
		for (int seriesIdx = 0; seriesIdx < seriesList.size(); seriesIdx++)
		{
			double curVal = seriesList.get_Item(seriesIdx).getPoints().get_Item(category).getValue();
			if (curVal > 0)
			{
				sumPostiveVal[0] += curVal;
			}
			if (curVal < 0)
			{
				sumNegativeVal[0] += curVal;
			}
		}
	}

	/**
	 * Returns the largest positive stack total and the most negative stack total over every
	 * category up to ShapeContext.maxCategoryCount, both starting at 0. Example: category totals
	 * (8, -2) and (5, -6) give 8 and -6.
	 */
	static void maxStackTotals(List<ChartSeries2> seriesList, int categories, double[] maxStackPlus, double[] maxStackMinus, ShapeContext ctx)
	{
		maxStackPlus[0] = 0;
		maxStackMinus[0] = 0;
		int catCount = ShapeContext.maxCategoryCount(seriesList);
		for (int categoryIndex = 0; categoryIndex < catCount; categoryIndex++)
		{
			double[] valPlus = new double[]{ 0 };
			double[] valMinus = new double[]{ 0 };
			sumPositiveNegative(seriesList, categoryIndex, valPlus, valMinus);
			double sumPostiveVal = valPlus[0];
			double sumNegativeVal = valMinus[0];
			if (sumPostiveVal > maxStackPlus[0])
			{
				maxStackPlus[0] = sumPostiveVal;
			}
			if (sumNegativeVal < maxStackMinus[0])
			{
				maxStackMinus[0] = sumNegativeVal;
			}
		}
	}

	/**
	 * For each queued entry it measures the point's label against the front wall width, centres it
	 * on the anchor, then positions and draws it through DataLabelLayoutHelper.
	 */
	static void placeLabels(List<SeriesEntry> clusteredLabels, ShapeContext ctx)
	{
		List<ChartSeries2> seriesList = ctx.getAllSeries();
		for (int sIdx = 0; sIdx < clusteredLabels.size(); sIdx++)
		{
			SeriesEntry fi = clusteredLabels.get_Item(sIdx);
			// The row is a series getIndex() value and is used as a position in getAllSeries(), so
			// the two must agree; the column is the point position.
			int seriesIndex = fi.getRow(), categoryIndex = fi.getColumn();
			PointF2 p4 = fi.getEntries().copy();
			boolean auto = fi.isExplicit();
			boolean neg = fi.isEnabled();

			DataLabelPainter nfo2 = ((DataPoint)((ChartSeries2)ctx.getAllSeries().get_Item(seriesIndex)).getPoints().get_Item(categoryIndex)).getLabel();
			SizeF labelSize = DataLabelLayoutHelper.measureLabel(seriesList, seriesIndex, categoryIndex, TypeChecks.toInt32(ctx.getFrontWall().getWidth(), 13), ctx, ctx.getPrimaryCategoryAxis()).copy();
			float dX = p4.getX() - labelSize.getWidth() / 2f;
			float dY = p4.getY() - labelSize.getHeight() / 2f;
			// When isExplicit is set, the label's top edge sits on the anchor instead of its
			// centre, and when isEnabled is also set its bottom edge does; horizontally it stays
			// centred.
			if (auto)
			{

				dY = p4.getY();
				if (neg)
				{
					dY = dY - labelSize.getHeight();
				}
			}
			DataLabelLayoutHelper.placeLabel(dX, dY, nfo2, labelSize.copy(), ctx);
			DataLabelLayoutHelper.drawLabel(seriesList, seriesIndex, categoryIndex, nfo2.pointFormatter.defaultChartFormat.getFormat(), ctx, ctx.getPrimaryCategoryAxis());
		}
	}

	/**
	 * Joins consecutive non-null entries of one series with buildSideConnector, each quad sharing
	 * an edge with the previous point's corners. A null entry breaks the chain: the next point
	 * after it is not joined backwards and only starts a new run. Fewer than two entries draw
	 * nothing.
	 */
	private static void linkAdjacentFaces(ShapeContext ctx, List<PointShapes> clusteredPoints)
	{
		if (clusteredPoints.size() > 1)
		{
			int clustGrp = 0;
			PointF2[] coords1 = null;
			// This loop only finds the first non-null entry, whose corners seed the chain; the for
			// loop then resumes just after it.
			while (clustGrp < clusteredPoints.size())
			{
				if (clusteredPoints.get_Item(clustGrp) != null)
				{
					coords1 = clusteredPoints.get_Item(clustGrp).getCorners();
					clustGrp++;
					break;
				}
				clustGrp++;
			}

			for (; clustGrp < clusteredPoints.size(); clustGrp++)
			{
				if (clusteredPoints.get_Item(clustGrp) != null)
				{
					PointShapes item = clusteredPoints.get_Item(clustGrp);
					DataPoint dp = item.getPoint();
					PointF2[] coords2 = item.getCorners();

					buildSideConnector(ctx, dp, coords1, coords2);
					coords1 = coords2;
				}
				else
				{
					coords1 = null;
				}
			}
		}
	}

	/**
	 * coords holds eight corners: 0 to 3 form one end face, 4 to 7 the other, and corner i pairs
	 * with corner i + 4. All twelve edges are recorded on the point when gd is non-zero, otherwise
	 * only the first face's four; then the side faces for the view and one end cap are filled.
	 */
	private static void buildBarFaces(ShapeContext ctx, DataPoint dp, PointF2[] coords, float gd)
	{

		GraphicsPath fl = new GraphicsPath();
		fl.addPolygon(coords);
		dp.addEdge(coords[0].copy(), coords[1].copy());
		dp.addEdge(coords[1].copy(), coords[2].copy());
		dp.addEdge(coords[2].copy(), coords[3].copy());
		dp.addEdge(coords[0].copy(), coords[3].copy());

		// Both callers in this file pass the bar's signed height as gd, so a zero-height bar gets
		// only its single face and the sign of gd picks which end face becomes the cap below.
		if (gd != 0)
		{
			dp.addEdge(coords[4].copy(), coords[5].copy());
			dp.addEdge(coords[5].copy(), coords[6].copy());
			dp.addEdge(coords[6].copy(), coords[7].copy());
			dp.addEdge(coords[4].copy(), coords[7].copy());

			dp.addEdge(coords[0].copy(), coords[4].copy());
			dp.addEdge(coords[1].copy(), coords[5].copy());
			dp.addEdge(coords[2].copy(), coords[6].copy());
			dp.addEdge(coords[3].copy(), coords[7].copy());

		}
		GraphicsPath fl2;
		float fill2;
		if (gd != 0)
		{
			// side faces visible from the current rotation
			if (ctx.getClampedRotationY() <= 45 || ctx.getClampedRotationY() == 360)
			{
				GraphicsPath flZ = new GraphicsPath();
				flZ.addPolygon(new PointF2[]{ coords[0], coords[1], coords[5], coords[4] });

				dp.addOutline(flZ);
				GraphicsPath flX = new GraphicsPath();
				flX.addPolygon(new PointF2[]{ coords[1], coords[2], coords[6], coords[5] });

				dp.fillPath(flX, 0.5f);
				dp.strokePath(flZ);
				dp.strokePath(flX);
			}
			else if (ctx.getClampedRotationY() > 45 && ctx.getClampedRotationY() <= 90)
			{
				GraphicsPath flX = new GraphicsPath();
				flX.addPolygon(new PointF2[]{ coords[1], coords[2], coords[6], coords[5] });

				dp.addOutline(flX);
				GraphicsPath flZ = new GraphicsPath();
				flZ.addPolygon(new PointF2[]{ coords[0], coords[1], coords[5], coords[4] });

				dp.fillPath(flZ, 0.5f);
				dp.strokePath(flX);
				dp.strokePath(flZ);
			}
			else if (ctx.getClampedRotationY() > 90 && ctx.getClampedRotationY() <= 135)
			{
				GraphicsPath flX = new GraphicsPath();
				flX.addPolygon(new PointF2[]{ coords[1], coords[2], coords[6], coords[5] });

				dp.addOutline(flX);
				GraphicsPath flZ = new GraphicsPath();
				flZ.addPolygon(new PointF2[]{ coords[2], coords[3], coords[7], coords[6] });

				dp.fillPath(flZ, 0.5f);
				dp.strokePath(flX);
				dp.strokePath(flZ);
			}
			else if (ctx.getClampedRotationY() > 135 && ctx.getClampedRotationY() <= 180)
			{
				GraphicsPath flZ = new GraphicsPath();
				flZ.addPolygon(new PointF2[]{ coords[2], coords[3], coords[7], coords[6] });

				dp.addOutline(flZ);
				GraphicsPath flX = new GraphicsPath();
				flX.addPolygon(new PointF2[]{ coords[1], coords[2], coords[6], coords[5] });

				dp.fillPath(flX, 0.5f);
				dp.strokePath(flZ);
				dp.strokePath(flX);
			}
			else if (ctx.getClampedRotationY() > 180 && ctx.getClampedRotationY() <= 225)
			{
				GraphicsPath flZ = new GraphicsPath();
				flZ.addPolygon(new PointF2[]{ coords[2], coords[3], coords[7], coords[6] });

				dp.addOutline(flZ);
				GraphicsPath flX = new GraphicsPath();
				flX.addPolygon(new PointF2[]{ coords[3], coords[0], coords[4], coords[7] });

				dp.fillPath(flX, 0.5f);
				dp.strokePath(flZ);
				dp.strokePath(flX);
			}
			else if (ctx.getClampedRotationY() > 225 && ctx.getClampedRotationY() <= 270)
			{
				GraphicsPath flX = new GraphicsPath();
				flX.addPolygon(new PointF2[]{ coords[3], coords[0], coords[4], coords[7] });

				dp.addOutline(flX);
				GraphicsPath flZ = new GraphicsPath();
				flZ.addPolygon(new PointF2[]{ coords[2], coords[3], coords[7], coords[6] });

				dp.fillPath(flZ, 0.5f);
				dp.strokePath(flX);
				dp.strokePath(flZ);
			}
			else if (ctx.getClampedRotationY() > 270 && ctx.getClampedRotationY() <= 315)
			{
				GraphicsPath flX = new GraphicsPath();
				flX.addPolygon(new PointF2[]{ coords[3], coords[0], coords[4], coords[7] });

				dp.addOutline(flX);
				GraphicsPath flZ = new GraphicsPath();
				flZ.addPolygon(new PointF2[]{ coords[0], coords[1], coords[5], coords[4] });

				dp.fillPath(flZ, 0.5f);
				dp.strokePath(flX);
				dp.strokePath(flZ);
			}
			else if (ctx.getClampedRotationY() > 315 && ctx.getClampedRotationY() < 360)
			{
				GraphicsPath flZ = new GraphicsPath();
				flZ.addPolygon(new PointF2[]{ coords[0], coords[1], coords[5], coords[4] });

				dp.addOutline(flZ);
				GraphicsPath flX = new GraphicsPath();
				flX.addPolygon(new PointF2[]{ coords[3], coords[0], coords[4], coords[7] });

				dp.fillPath(flX, 0.5f);
				dp.strokePath(flZ);
				dp.strokePath(flX);
			}

			// A positive X rotation shows the cap at corners 0 to 3 when gd is positive and 4 to 7
			// otherwise, at 2/3 opacity; a negative one shows the other cap at 1/3; at exactly 0
			// no cap is drawn and the method returns early.
			if (ctx.getClampedRotationX() > 0)
			{
				if (gd > 0)
				{
					fl2 = new GraphicsPath();
					fl2.addPolygon(new PointF2[]{ coords[0], coords[1], coords[2], coords[3] });

				}
				else
				{
					fl2 = new GraphicsPath();
					fl2.addPolygon(new PointF2[]{ coords[4], coords[5], coords[6], coords[7] });

				}
				fill2 = 0.6666667f;
			}
			else if (ctx.getClampedRotationX() < 0)
			{
				if (gd > 0)
				{
					fl2 = new GraphicsPath();
					fl2.addPolygon(new PointF2[]{ coords[4], coords[5], coords[6], coords[7] });

				}
				else
				{
					fl2 = new GraphicsPath();
					fl2.addPolygon(new PointF2[]{ coords[0], coords[1], coords[2], coords[3] });

				}
				fill2 = 0.33333334f;
			}
			else
			{
				return;
			}
		}
		else
		{
			// With gd 0 the single face is filled at 2/3 opacity for a positive X rotation and 1/3
			// otherwise, including 0.
			fl2 = new GraphicsPath();
			fl2.addPolygon(new PointF2[]{ coords[0], coords[1], coords[2], coords[3] });

			fill2 = ctx.getClampedRotationX() > 0 ? 0.6666667f : 0.33333334f;
		}
		dp.fillPath(fl2, fill2);
		dp.strokePath(fl2);
	}

	/**
	 * Fills the quad between the two corners of consecutive points and then records its four
	 * edges. Opacity is 1, or 2/3 when the tests below mark the quad as shaded; nothing happens if
	 * either corner array or the point is null.
	 */
	private static void buildSideConnector(ShapeContext ctx, DataPoint dp, PointF2[] coords1, PointF2[] coords2)
	{
		if (coords1 != null && coords2 != null && dp != null)
		{
			GraphicsPath gp = new GraphicsPath();
			gp.addPolygon(new PointF2[]{ coords1[0], coords2[0], coords2[1], coords1[1] });

			gp.closeFigure();
			float fillOpacity = 1;
			// For Y rotations that are not a multiple of 90, a line is fitted through both points'
			// corner 1 with Y negated, and the side on which the second point's corner 0 lies
			// decides the shading. If those corners share an X or a Y the test is skipped and
			// opacity stays 1.
			if (ctx.getClampedRotationY() != 0 && ctx.getClampedRotationY() != 360 && ctx.getClampedRotationY() != 180)
			{
				if (ctx.getClampedRotationY() != 90 && ctx.getClampedRotationY() != 270)
				{
					if (coords1[1].getX() != coords2[1].getX() && coords1[1].getY() != coords2[1].getY())
					{
						// Example: corners 1 at (0, 10) and (10, 0) give slope 1 and intercept
						// -10; corner 0 at (10, -5) gives 5 against 0, so it lies above the line
						// and is shaded for a Y rotation between 0 and 90.
						float slope2 = ((0 - coords1[1].getY()) - (0 - coords2[1].getY())) / (coords1[1].getX() - coords2[1].getX());
						float intercept2 = 0 - coords2[1].getY() - coords2[1].getX() * slope2;
						float pointOn2 = 0 - coords2[0].getY();
						float actual2 = slope2 * coords2[0].getX() + intercept2;
						boolean shaded;
						if (ctx.getClampedRotationY() > 0 && ctx.getClampedRotationY() < 90 || ctx.getClampedRotationY() > 270 && ctx.getClampedRotationY() < 360)
						{
							shaded = pointOn2 > actual2;
						}
						else
						{
							shaded = ctx.getClampedRotationY() > 90 && ctx.getClampedRotationY() < 270 && pointOn2 < actual2;
						}
						if (shaded)
						{
							fillOpacity = 0.6666667f;
						}
					}
				}
				else if (!(coords2[0].getY() > coords1[0].getY()))
				{
					fillOpacity = 0.6666667f;
				}
			}
			else
			{
				// At 0, 180 or 360 degrees: at 0 or 360 the quad is shaded when the second point's
				// corner 1 has a greater Y than its corner 0, and at 180 when it does not.
				boolean shaded;
				if (coords2[1].getY() > coords2[0].getY())
				{
					shaded = ctx.getClampedRotationY() == 0 || ctx.getClampedRotationY() == 360;
				}
				else
				{
					shaded = ctx.getClampedRotationY() != 0 && ctx.getClampedRotationY() != 360;
				}
				if (shaded)
				{
					fillOpacity = 0.6666667f;
				}
			}

			dp.fillPath(gp, fillOpacity);
			dp.addEdge(coords1[0].copy(), coords2[0].copy());
			dp.addEdge(coords2[0].copy(), coords2[1].copy());
			dp.addEdge(coords2[1].copy(), coords1[1].copy());
			dp.addEdge(coords1[1].copy(), coords1[0].copy());
		}
	}

	// Works out how far the top and bottom of a tapered bar are shrunk, then builds its shape.
	private static void applyShadeFactor(DataPoint val, float ro1, float categoryPctW, float gd, float value, float ro2, double prevPercentage, double[] actualPercentage, ShapeContext ctx)
	{
		// Shape 0 keeps both ratios at 1 and draws a box through buildSideBar. Shapes 1, 2 and 3
		// go to buildCircularSurfaceAngles and return; shapes 4 and 5 compute ratios and continue
		// to buildSideBar; any other non-zero shape draws nothing.
		ChartSeries2 series = val.getSeries();
		int barShape = series.getChartSeries().getBar3DShape();
		double fpercent = 1;
		float lowerFaceShade;
		float sideFaceShade;
		if (barShape != 0)
		{
			double lowerPercent = 0;
			// Shape 1 on stacked and percent-stacked charts takes its ratios from the category's
			// positive or negative total: lowerPercent = (total - prevPercentage) / total and
			// fpercent = (total - (prevPercentage - value)) / total. Example: total 10,
			// prevPercentage 4 and value 3 give 0.6 and 0.9. Unstacked shape-1 bars keep 0 and 1.
			if (barShape == 1)
			{
				if (ChartTypeCharacterizer.isStacked(series.getChartSeries().getType())
						|| ChartTypeCharacterizer.isPercentStacked(series.getChartSeries().getType()))
				{
					double[] sumPositiveRef = new double[]{ 0 };
					double[] sumNegativeRef = new double[]{ 0 };
					sumPositiveNegative(series.getContext().getAllSeries(), val.getIndex(), sumPositiveRef, sumNegativeRef);
					double sumPostiveVal = sumPositiveRef[0];
					double sumNegativeVal = sumNegativeRef[0];
					// A zero value takes both ratios from the holder passed in; a zero total gives
					// 1 for the first ratio and leaves fpercent at 1 instead of dividing by zero.
					if (val.getValue() == 0)
					{
						lowerPercent = actualPercentage[0];
						fpercent = actualPercentage[0];
					}
					else if (val.getValue() > 0)
					{
						lowerPercent = sumPostiveVal == 0 ? 1 : (sumPostiveVal - prevPercentage) / sumPostiveVal;
						if (sumPostiveVal != 0)
						{
							fpercent = (sumPostiveVal - (prevPercentage - val.getValue())) / sumPostiveVal;
						}
					}
					else
					{
						lowerPercent = sumNegativeVal == 0 ? 1 : (sumNegativeVal - prevPercentage) / sumNegativeVal;
						if (sumNegativeVal != 0)
						{
							fpercent = (sumNegativeVal - (prevPercentage - val.getValue())) / sumNegativeVal;
						}
					}
				}

				buildCircularSurfaceAngles(val, ctx, ro1, categoryPctW, gd, value, ro2, (float)lowerPercent, (float)fpercent);
				return;
			}
			// Shape 2 uses the largest stack totals over all categories for stacked charts,
			// computeValueFraction for unstacked ones (leaving fpercent at 1), and the category's
			// own totals for percent-stacked ones, with the same formulas as shape 1.
			if (barShape == 2)
			{
				double toMaxPercent;
				if (ChartTypeCharacterizer.isStacked(series.getChartSeries().getType()))
				{
					double[] maxPlusRef = new double[]{ 0 };
					double[] maxMinusRef = new double[]{ 0 };
					maxStackTotals(series.getContext().getAllSeries(), val.getIndex(), maxPlusRef, maxMinusRef, ctx);
					double maxStackPlus = maxPlusRef[0];
					double maxStackMinus = maxMinusRef[0];
					if (val.getValue() == 0)
					{
						toMaxPercent = actualPercentage[0];
						fpercent = actualPercentage[0];
					}
					else if (val.getValue() > 0)
					{
						toMaxPercent = maxStackPlus == 0 ? 1 : (maxStackPlus - prevPercentage) / maxStackPlus;
						if (maxStackPlus != 0)
						{
							fpercent = (maxStackPlus - (prevPercentage - val.getValue())) / maxStackPlus;
						}
					}
					else
					{
						toMaxPercent = maxStackMinus == 0 ? 1 : (maxStackMinus - prevPercentage) / maxStackMinus;
						if (maxStackMinus != 0)
						{
							fpercent = (maxStackMinus - (prevPercentage - val.getValue())) / maxStackMinus;
						}
					}
				}
				else if (!ChartTypeCharacterizer.isPercentStacked(series.getChartSeries().getType()))
				{
					toMaxPercent = (float)computeValueFraction(val, ctx);
				}
				else
				{
					double[] sumPositiveRef = new double[]{ 0 };
					double[] sumNegativeRef = new double[]{ 0 };
					sumPositiveNegative(series.getContext().getAllSeries(), val.getIndex(), sumPositiveRef, sumNegativeRef);
					double sumPostiveVal = sumPositiveRef[0];
					double sumNegativeVal = sumNegativeRef[0];
					if (val.getValue() == 0)
					{
						toMaxPercent = actualPercentage[0];
						fpercent = actualPercentage[0];
					}
					else if (val.getValue() > 0)
					{
						toMaxPercent = sumPostiveVal == 0 ? 1 : (sumPostiveVal - prevPercentage) / sumPostiveVal;
						if (sumPostiveVal != 0)
						{
							fpercent = (sumPostiveVal - (prevPercentage - val.getValue())) / sumPostiveVal;
						}
					}
					else
					{
						toMaxPercent = sumNegativeVal == 0 ? 1 : (sumNegativeVal - prevPercentage) / sumNegativeVal;
						if (sumNegativeVal != 0)
						{
							fpercent = (sumNegativeVal - (prevPercentage - val.getValue())) / sumNegativeVal;
						}
					}
				}

				buildCircularSurfaceAngles(val, ctx, ro1, categoryPctW, gd, value, ro2, (float)toMaxPercent, (float)fpercent);
				return;
			}
			// Shape 3 passes 1 for both ratios, so the round bar keeps its full radius at both
			// ends.
			if (barShape == 3)
			{
				buildCircularSurfaceAngles(val, ctx, ro1, categoryPctW, gd, value, ro2, 1f, 1f);
				return;
			}
			// Shape 5 repeats the shape-2 arithmetic, but its first ratio goes to buildSideBar as
			// topRatio and fpercent as bottomRatio, so the flat-sided box is narrowed instead of
			// drawn round.
			if (barShape != 4)
			{
				if (barShape != 5)
				{
					return;
				}
				double toMaxPercent;
				if (ChartTypeCharacterizer.isStacked(series.getChartSeries().getType()))
				{
					double[] maxPlusRef = new double[]{ 0 };
					double[] maxMinusRef = new double[]{ 0 };
					maxStackTotals(series.getContext().getAllSeries(), val.getIndex(), maxPlusRef, maxMinusRef, ctx);
					double maxStackPlus = maxPlusRef[0];
					double maxStackMinus = maxMinusRef[0];
					if (val.getValue() == 0)
					{
						toMaxPercent = actualPercentage[0];
						fpercent = actualPercentage[0];
					}
					else if (val.getValue() > 0)
					{
						toMaxPercent = maxStackPlus == 0 ? 1 : (maxStackPlus - prevPercentage) / maxStackPlus;
						if (maxStackPlus != 0)
						{
							fpercent = (maxStackPlus - (prevPercentage - val.getValue())) / maxStackPlus;
						}
					}
					else
					{
						toMaxPercent = maxStackMinus == 0 ? 1 : (maxStackMinus - prevPercentage) / maxStackMinus;
						if (maxStackMinus != 0)
						{
							fpercent = (maxStackMinus - (prevPercentage - val.getValue())) / maxStackMinus;
						}
					}
				}
				else if (!ChartTypeCharacterizer.isPercentStacked(series.getChartSeries().getType()))
				{
					toMaxPercent = (float)computeValueFraction(val, ctx);
				}
				else
				{
					double[] sumPositiveRef = new double[]{ 0 };
					double[] sumNegativeRef = new double[]{ 0 };
					sumPositiveNegative(series.getContext().getAllSeries(), val.getIndex(), sumPositiveRef, sumNegativeRef);
					double sumPostiveVal = sumPositiveRef[0];
					double sumNegativeVal = sumNegativeRef[0];
					if (val.getValue() == 0)
					{
						toMaxPercent = actualPercentage[0];
						fpercent = actualPercentage[0];
					}
					else if (val.getValue() > 0)
					{
						toMaxPercent = sumPostiveVal == 0 ? 1 : (sumPostiveVal - prevPercentage) / sumPostiveVal;
						if (sumPostiveVal != 0)
						{
							fpercent = (sumPostiveVal - (prevPercentage - val.getValue())) / sumPostiveVal;
						}
					}
					else
					{
						toMaxPercent = sumNegativeVal == 0 ? 1 : (sumNegativeVal - prevPercentage) / sumNegativeVal;
						if (sumNegativeVal != 0)
						{
							fpercent = (sumNegativeVal - (prevPercentage - val.getValue())) / sumNegativeVal;
						}
					}
				}
				lowerFaceShade = (float)toMaxPercent;
			}
			else
			{
				// Shape 4 on a stacked chart divides by the category total less the crossing, and
				// only the series at list position 0 has the crossing taken off its own value.
				// Example: positive total 10, crossing 2, prevPercentage 4, first-series value 3:
				// lowerPercent = (10 - 4) / 8 = 0.75 and fpercent = (10 - (4 - 1)) / 8 = 0.875.
				if (ChartTypeCharacterizer.isStacked(series.getChartSeries().getType()))
				{
					List<ChartSeries2> seriesList = ctx.getAllSeries();
					ChartSeries2 firstSeries = seriesList.get_Item(0);
					int plotType = AxisScaleCalculator.getSeriesSignType(seriesList);
					double crossAt;
					if (plotType == 1)
					{
						crossAt = ctx.getPrimaryValueAxis().getMinValue();
					}
					else if (plotType == 2)
					{
						crossAt = ctx.getPrimaryValueAxis().getMaxValue2();
					}
					else
					{
						crossAt = 0;
					}

					double[] sumPositiveRef = new double[]{ 0 };
					double[] sumNegativeRef = new double[]{ 0 };
					sumPositiveNegative(series.getContext().getAllSeries(), val.getIndex(), sumPositiveRef, sumNegativeRef);
					double sumPostiveVal2 = sumPositiveRef[0];
					double sumNegativeVal2 = sumNegativeRef[0];
					if (val.getValue() == 0)
					{
						lowerPercent = actualPercentage[0];
						fpercent = actualPercentage[0];
					}
					else
					{
						double dataVal = val.getValue();
						if (val.getValue() > 0)
						{
							if (series == firstSeries)
							{
								dataVal -= crossAt;
							}

							lowerPercent = sumPostiveVal2 == 0 ? 1 : (sumPostiveVal2 - prevPercentage) / (sumPostiveVal2 - crossAt);

							if (sumPostiveVal2 != 0)
							{
								fpercent = (sumPostiveVal2 - (prevPercentage - dataVal)) / (sumPostiveVal2 - crossAt);
							}
						}
						else
						{
							if (series == firstSeries)
							{
								dataVal -= crossAt;
							}

							lowerPercent = sumNegativeVal2 == 0 ? 1 : (sumNegativeVal2 - prevPercentage) / (sumNegativeVal2 - crossAt);

							if (sumNegativeVal2 != 0)
							{
								fpercent = (sumNegativeVal2 - (prevPercentage - dataVal)) / (sumNegativeVal2 - crossAt);
							}
						}
					}
				}
				else if (ChartTypeCharacterizer.isPercentStacked(series.getChartSeries().getType()))
				{
					// Percent-stacked shape-4 bars use the plain category totals as shape 1 does;
					// unstacked shape-4 bars keep lowerPercent 0 and fpercent 1.
					double[] sumPositiveRef = new double[]{ 0 };
					double[] sumNegativeRef = new double[]{ 0 };
					sumPositiveNegative(series.getContext().getAllSeries(), val.getIndex(), sumPositiveRef, sumNegativeRef);
					double sumPostiveVal2 = sumPositiveRef[0];
					double sumNegativeVal2 = sumNegativeRef[0];
					if (val.getValue() == 0)
					{
						lowerPercent = actualPercentage[0];
						fpercent = actualPercentage[0];
					}
					else if (val.getValue() > 0)
					{
						lowerPercent = sumPostiveVal2 == 0 ? 1 : (sumPostiveVal2 - prevPercentage) / sumPostiveVal2;
						if (sumPostiveVal2 != 0)
						{
							fpercent = (sumPostiveVal2 - (prevPercentage - val.getValue())) / sumPostiveVal2;
						}
					}
					else
					{
						lowerPercent = sumNegativeVal2 == 0 ? 1 : (sumNegativeVal2 - prevPercentage) / sumNegativeVal2;
						if (sumNegativeVal2 != 0)
						{
							fpercent = (sumNegativeVal2 - (prevPercentage - val.getValue())) / sumNegativeVal2;
						}
					}
				}
				lowerFaceShade = (float)lowerPercent;
			}
			sideFaceShade = (float)fpercent;
		}
		else
		{
			// Shape 0 and any path that reaches here without ratios draws a plain box with both
			// faces at full size.
			sideFaceShade = 1;
			lowerFaceShade = sideFaceShade;
		}

		buildSideBar(val, ctx, ro1, categoryPctW, gd, value, ro2, lowerFaceShade, sideFaceShade);
	}

	/**
	 * Builds the eight corners of a column placed in its series' depth slot and hands them to
	 * buildBarFaces. topRatio 1 keeps the top as large as the bottom; topRatio 0 collapses the
	 * four top corners into one point.
	 */
	private static void buildCylinderBar(DataPoint dp, float baseY, float height, float position, float barWidth, float barDepth, int seriesIdx, int seriesCnt, float topRatio, ShapeContext ctx)
	{
		IChartSeriesCollection seriesCollection = ctx.getChart().getChartData().getSeries();
		int nearCorner = 0;
		float series2gd = (seriesCollection.get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) * barDepth / 100f;

		PointF2[] coords = (PointF2[])SystemArray.unwrap(SystemArray.createInstance(TypeChecks.typeOf(PointF2.class), 8));

		float sidePctW = ctx.getFrontWall().getCenterX();
		// topLoc is the top face's left edge, inset by half the width the ratio removes. Example:
		// barWidth 20 with ratio 1 keeps position, with ratio 0 gives position + 10, the middle.
		float topLoc = position + (1 - topRatio) * barWidth / 2f;

		float sidePctW2 = ctx.getFrontWall().getDepth();
		float seriesCount = seriesCnt;
		float sideGr = sidePctW2 / seriesCount;

		float subSeriesIndex = seriesCount / 2f;
		float actualSeriesIndex = ctx.getSeriesAxis2().getAxis().isPlotOrderReversed() ? (seriesCnt + 1 - seriesIdx) : (seriesIdx);
		// Series at or before the middle slot on a non-reversed axis get the negated depth and
		// corners 0 and 1; the rest keep it and use corners 3 and 2. nearCorner serves edges left
		// of the wall centre and farCorner those right of it.
		boolean neg = actualSeriesIndex <= subSeriesIndex && !ctx.getSeriesAxis2().getAxis().isPlotOrderReversed();
		// nLoc doubles the series' slot distance from the middle, less half the gap depth and one
		// bar depth, because buildQuadEnd puts a corner at half the size it is given.
		float nLoc = ((actualSeriesIndex - subSeriesIndex) * sideGr - series2gd / 2f - barDepth) * 2f;
		int farCorner;
		float loc;
		if (neg)
		{
			loc = -nLoc;
			farCorner = 1;
		}
		else
		{
			loc = nLoc;
			nearCorner = 3;
			farCorner = 2;
		}

		PointF2 point = PointF2.EMPTY.copy();
		int rotIdx = 0;
		int pIdx = 3;
		// Two passes: the first builds the left edge into corners 0 and 3 (tops 4 and 7); after
		// position moves one bar width right, the second builds the right edge into 1 and 2 (tops
		// 5 and 6). This yields the faces 0-1-2-3 and 4-5-6-7 that buildBarFaces expects.
		while (rotIdx < 2)
		{
			if (position <= sidePctW)
			{
				float bottomWidth = (sidePctW - position) * 2f;
				buildQuadEnd(ctx, baseY, bottomWidth, loc, nearCorner).copyTo(coords[rotIdx]);
				float shift = barDepth * 2f;
				// The second corner of each edge lies two bar depths further along, the doubling
				// again matching buildQuadEnd's halving.
				buildQuadEnd(ctx, baseY, bottomWidth, neg ? loc - shift : loc + shift, nearCorner).copyTo(coords[rotIdx + pIdx]);
			}
			else
			{
				float bottomWidth = (position - sidePctW) * 2f;
				buildQuadEnd(ctx, baseY, bottomWidth, loc, farCorner).copyTo(coords[rotIdx]);
				float shift = barDepth * 2f;
				buildQuadEnd(ctx, baseY, bottomWidth, neg ? loc - shift : loc + shift, farCorner).copyTo(coords[rotIdx + pIdx]);
			}
			float sideLoc = neg ? -nLoc : nLoc;
			if (topLoc <= sidePctW)
			{
				float topWidth = (sidePctW - topLoc) * 2f;
				// Top corners are projected at baseY and then moved by height on Y. offsetDepth
				// moves their depth by barDepth * (1 - topRatio).
				buildQuadEnd(ctx, baseY, topWidth, offsetDepth(sideLoc, neg, barDepth, topRatio), nearCorner).copyTo(point);
				coords[rotIdx + 4].setX(point.getX());
				coords[rotIdx + 4].setY(point.getY() + height);
				// Only a full-size top gets its second corner two depths further; for any smaller
				// ratio both top depths stay equal.
				if (topRatio == 1.0f)
				{
					float shift = barDepth * 2f;
					if (neg)
					{
						sideLoc -= shift;
					}
					else
					{
						sideLoc += shift;
					}
				}
				buildQuadEnd(ctx, baseY, topWidth, offsetDepth(sideLoc, neg, barDepth, topRatio), nearCorner).copyTo(point);
				coords[rotIdx + pIdx + 4].setX(point.getX());
				coords[rotIdx + pIdx + 4].setY(point.getY() + height);
			}
			else
			{
				float topWidth = (topLoc - sidePctW) * 2f;
				buildQuadEnd(ctx, baseY, topWidth, offsetDepth(sideLoc, neg, barDepth, topRatio), farCorner).copyTo(point);
				coords[rotIdx + 4].setX(point.getX());
				coords[rotIdx + 4].setY(point.getY() + height);
				if (topRatio == 1.0f)
				{
					float shift = barDepth * 2f;
					if (neg)
					{
						sideLoc -= shift;
					}
					else
					{
						sideLoc += shift;
					}
				}
				buildQuadEnd(ctx, baseY, topWidth, offsetDepth(sideLoc, neg, barDepth, topRatio), farCorner).copyTo(point);
				coords[rotIdx + pIdx + 4].setX(point.getX());
				coords[rotIdx + pIdx + 4].setY(point.getY() + height);
			}
			topLoc += barWidth * topRatio;
			rotIdx++;
			pIdx = 1;
			loc = neg ? -nLoc : nLoc;
			position += barWidth;
		}

		buildBarFaces(ctx, dp, coords, height);
	}

	/**
	 * Draws a column by its Bar3DShape: 0 and 4 go to buildCylinderBar with top ratios 1 and 0,
	 * and 1 and 3 go to buildCircularSurface with top ratios 0 and 1; other values draw nothing
	 * here.
	 */
	private static void dispatchBarShape(DataPoint dp, float baseY, float height, float position, float barWidth, float barDepth, int seriesIdx, int seriesCnt, ShapeContext ctx)
	{
		switch (dp.getSeries().getChartSeries().getBar3DShape())
		{
			case 0:
				buildCylinderBar(dp, baseY, height, position, barWidth, barDepth, seriesIdx, seriesCnt, 1, ctx);
				break;

			case 1:
				buildCircularSurface(dp, baseY, height, position, barWidth, barDepth, seriesIdx, seriesCnt, 0, ctx);
				break;

			case 3:
				buildCircularSurface(dp, baseY, height, position, barWidth, barDepth, seriesIdx, seriesCnt, 1, ctx);
				break;

			case 4:
				buildCylinderBar(dp, baseY, height, position, barWidth, barDepth, seriesIdx, seriesCnt, 0, ctx);
				break;
		}
	}

	/**
	 * Strokes the part of an outline from angle max up to rotY, adding 360 when max is larger so
	 * the walk wraps; every angle walked must be a key. Example: rotY 30 and max 300 walk 300 to
	 * 390, which is 91 points from 300 through 359 and then 0 to 30.
	 */
	static void buildArcSurface(DataPoint dp, int rotY, int max, Dictionary<Integer, PointF2> points)
	{
		if (max > rotY)
		{
			rotY += 360;
		}
		PointF2[] coords = (PointF2[])SystemArray.unwrap(SystemArray.createInstance(TypeChecks.typeOf(PointF2.class), AngleConverter.absInt(rotY - max + 1)));
		int coordsIdx = 0;
		for (int angle = max; angle <= rotY; angle++, coordsIdx++)
		{
			// Keys are taken modulo 360, so the wrapped angles read the 0 to 30 entries.
			points.get_Item(angle % 360).copyTo(coords[coordsIdx]);
		}

		GraphicsPath gp = new GraphicsPath();
		gp.addLines(coords);
		dp.strokePath(gp);

	}

	/**
	 * Draws a round bar from its two outlines, keyed by whole degrees 0 to 360. The silhouette is
	 * filled with a rotation-dependent gradient, then one end ellipse is filled and part of the
	 * other stroked by X rotation and the sign of relZ. The two side edges are stroked when relZ
	 * is non-zero.
	 */
	private static void buildPieFaces(DataPoint dp, Dictionary<Integer, PointF2> arc1, Dictionary<Integer, PointF2> arc2, float relZ)
	{
		ShapeContext ctx = dp.getSeries().getContext();
		int rotY = ctx.getClampedRotationY();

		PointF2 redPoints = new PointF2();
		PointF2 greenPoints = new PointF2();
		PointF2[] highlightpts = new PointF2[]{ redPoints };
		PointF2[] highlightpts2 = new PointF2[]{ greenPoints };
		int[] highlightFace = new int[]{ 0 };
		int[] highlightFace2 = new int[]{ 0 };
		// The rightmost and leftmost points of each outline and their angles; the outer angles
		// bound the arc later stroked by buildArcSurface.
		findExtremeShapes(arc1, highlightpts, highlightpts2, highlightFace, highlightFace2);
		highlightpts[0].copyTo(redPoints);
		highlightpts2[0].copyTo(greenPoints);
		int outerRed = highlightFace[0];
		int outerGreen = highlightFace2[0];

		PointF2 innerRedPoints = new PointF2();
		PointF2 innerGreenPoints = new PointF2();
		PointF2[] innerHighlightpts = new PointF2[]{ innerRedPoints };
		PointF2[] innerHighlightpts2 = new PointF2[]{ innerGreenPoints };
		int[] innerHighlightFace = new int[]{ 0 };
		int[] innerHighlightFace2 = new int[]{ 0 };
		findExtremeShapes(arc2, innerHighlightpts, innerHighlightpts2, innerHighlightFace, innerHighlightFace2);
		innerHighlightpts[0].copyTo(innerRedPoints);
		innerHighlightpts2[0].copyTo(innerGreenPoints);
		int innerRed = innerHighlightFace[0];
		int innerGreen = innerHighlightFace2[0];

		// The silhouette walks 181 degrees from rotY + 180 to rotY + 360: arc2 points fill pts
		// from the front and arc1 points from the back, so the closed polygon runs along one
		// outline and back along the other.
		PointF2[] pts = (PointF2[])SystemArray.unwrap(SystemArray.createInstance(TypeChecks.typeOf(PointF2.class), 360));

		float partAngle = rotY;
		int idxBounds = 0;
		for (float idxAngle = 180.0f + partAngle; idxAngle <= partAngle + 360.0f; idxAngle += 1.0f)
		{
			int angle = TypeChecks.toInt32(idxAngle % 360.0f, 13);
			PointF2 p1 = arc1.get_Item(angle).copy();
			arc2.get_Item(angle).copy().copyTo(pts[idxBounds]);
			p1.copyTo(pts[pts.length - 1 - idxBounds]);
			idxBounds++;
		}
		GraphicsPath gp1 = new GraphicsPath();
		gp1.addPolygon(pts);
		dp.addOutline(gp1);

		GraphicsPath gp3 = new GraphicsPath();
		gp3.addPolygon(pts);

		// fMat is built on the point's fill parent, set to fill type 2 with gradient shape 0 at
		// angle 0, and given three stops: a translucent black, the parent's base color at alpha
		// 130, and white at alpha 0.
		FillFormat fMat = new FillFormat(dp.getFillParent());
		fMat.setFillType((byte)2);
		fMat.getGradientFormat().setGradientShape((byte)0);
		fMat.getGradientFormat().setLinearGradientAngle(0.0f);
		ArgbColor c = dp.getFillParent().getBaseColor().copy();
		// In the 30-to-160 band the black stop sits at position 1 and the base color at 0.36; the
		// other bands put black at 0 and the base color at 0.64, with a black alpha of 143, 170 or
		// 200 depending on the band.
		if (rotY >= 0 && rotY < 30)
		{
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.0f, ArgbColor.fromArgb(143, 0, 0, 0).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.64f, ArgbColor.fromArgb(130, (c.getR() & 0xFF), (c.getG() & 0xFF), (c.getB() & 0xFF)).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(1f, ArgbColor.fromArgb(0, 255, 255, 255).copy());
		}
		else if (rotY >= 30 && rotY < 160)
		{
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(1f, ArgbColor.fromArgb(143, 0, 0, 0).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.36f, ArgbColor.fromArgb(130, (c.getR() & 0xFF), (c.getG() & 0xFF), (c.getB() & 0xFF)).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.0f, ArgbColor.fromArgb(0, 255, 255, 255).copy());
		}
		else if (rotY >= 160 && rotY < 200)
		{
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.0f, ArgbColor.fromArgb(143, 0, 0, 0).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.64f, ArgbColor.fromArgb(130, (c.getR() & 0xFF), (c.getG() & 0xFF), (c.getB() & 0xFF)).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(1f, ArgbColor.fromArgb(0, 255, 255, 255).copy());
		}
		else if (rotY >= 200 && rotY < 240)
		{
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.0f, ArgbColor.fromArgb(170, 0, 0, 0).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.64f, ArgbColor.fromArgb(130, (c.getR() & 0xFF), (c.getG() & 0xFF), (c.getB() & 0xFF)).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(1f, ArgbColor.fromArgb(0, 255, 255, 255).copy());
		}
		else if (rotY > 240 && rotY < 320)
		{
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.0f, ArgbColor.fromArgb(200, 0, 0, 0).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.64f, ArgbColor.fromArgb(130, (c.getR() & 0xFF), (c.getG() & 0xFF), (c.getB() & 0xFF)).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(1f, ArgbColor.fromArgb(0, 255, 255, 255).copy());
		}
		else if (rotY >= 320 && rotY < 340)
		{
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.0f, ArgbColor.fromArgb(170, 0, 0, 0).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.64f, ArgbColor.fromArgb(130, (c.getR() & 0xFF), (c.getG() & 0xFF), (c.getB() & 0xFF)).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(1f, ArgbColor.fromArgb(0, 255, 255, 255).copy());
		}
		else
		{
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.0f, ArgbColor.fromArgb(143, 0, 0, 0).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(0.64f, ArgbColor.fromArgb(130, (c.getR() & 0xFF), (c.getG() & 0xFF), (c.getB() & 0xFF)).copy());
			((GradientStopCollection)fMat.getGradientFormat().getGradientStops()).addStop(1f, ArgbColor.fromArgb(0, 255, 255, 255).copy());
		}

		// The silhouette is filled with the gradient before any end face, so the end faces are
		// painted over it.
		Renderer.fillPath(ArgbColor.EMPTY.copy(), dp.getSeries().getContext(), gp3, fMat, 1.0f, null);
		GraphicsPath gpLower = new GraphicsPath();
		GraphicsPath gpUpper = new GraphicsPath();
		PointF2[] ptsU = (PointF2[])SystemArray.unwrap(SystemArray.createInstance(TypeChecks.typeOf(PointF2.class), arc1.size()));
		PointF2[] ptsL = (PointF2[])SystemArray.unwrap(SystemArray.createInstance(TypeChecks.typeOf(PointF2.class), arc1.size()));
		// ptsU copies arc1 and ptsL copies arc2 for every degree from 0 to 360, so both
		// dictionaries need all 361 keys; gpLower traces arc1 and gpUpper traces arc2.
		for (int angle = 0; angle <= 360; angle++)
		{
			arc1.get_Item(angle).copyTo(ptsU[angle]);
			arc2.get_Item(angle).copyTo(ptsL[angle]);
		}
		gpLower.addLines(ptsU);
		gpUpper.addLines(ptsL);
		float fill2;
		// Positive X rotation: gpUpper is filled when relZ is negative and gpLower otherwise, at
		// 0.7; when relZ is non-zero the other outline's arc between the outer extreme angles is
		// stroked.
		if (ctx.getClampedRotationX() > 0)
		{
			fill2 = 0.7f;
			if (relZ < 0)
			{
				dp.fillPath(gpUpper, fill2);
				dp.strokePath(gpUpper);
				buildArcSurface(dp, outerRed, outerGreen, arc1);
			}
			else if (!(relZ > 0))
			{
				dp.fillPath(gpLower, fill2);
				dp.strokePath(gpLower);
			}
			else
			{
				dp.fillPath(gpLower, fill2);
				dp.strokePath(gpLower);
				buildArcSurface(dp, outerRed, outerGreen, arc2);
			}
		}
		else if (ctx.getClampedRotationX() >= 0)
		{
			// At an X rotation of exactly 0 no ellipse is filled; straight lines join each
			// outline's leftmost and rightmost points.
			GraphicsPath gpEdges = new GraphicsPath();
			gpEdges.addLine(greenPoints.getX(), greenPoints.getY(), redPoints.getX(), redPoints.getY());
			gpEdges.addLine(innerGreenPoints.getX(), innerGreenPoints.getY(), innerRedPoints.getX(), innerRedPoints.getY());

			dp.strokePath(gpEdges);
		}
		else
		{
			// Negative X rotation at 1/3 opacity: a positive relZ fills gpUpper and strokes arc1's
			// arc, zero fills gpLower, and a negative relZ fills gpLower and strokes arc2's arc.
			fill2 = 0.33333334f;
			if (!(relZ < 0))
			{
				if (relZ > 0)
				{
					dp.fillPath(gpUpper, fill2);
					dp.strokePath(gpUpper);
					buildArcSurface(dp, outerRed, outerGreen, arc1);
				}
				else
				{
					dp.fillPath(gpLower, fill2);
					dp.strokePath(gpLower);
				}
			}
			else
			{
				dp.fillPath(gpLower, fill2);
				dp.strokePath(gpLower);
				buildArcSurface(dp, outerRed, outerGreen, arc2);
			}
		}
		// The side edges join the leftmost points and the rightmost points of the two outlines; a
		// zero relZ skips them.
		if (relZ != 0)
		{
			GraphicsPath fl = new GraphicsPath();

			fl.startFigure();
			fl.addLine(greenPoints.getX(), greenPoints.getY(), innerGreenPoints.getX(), innerGreenPoints.getY());
			fl.startFigure();
			fl.addLine(redPoints.getX(), redPoints.getY(), innerRedPoints.getX(), innerRedPoints.getY());
			dp.strokePath(fl);
		}
	}

	/**
	 * Builds a box whose top and bottom faces are narrowed independently, with no per-series depth
	 * slot, and passes the eight corners to buildBarFaces. Each face is inset by half the width
	 * its ratio removes and its depth is scaled by the ratio. Example: width 40 and topRatio 0.5
	 * put the top from position + 10 to position + 30.
	 */
	private static void buildSideBar(DataPoint dp, ShapeContext ctx, float position, float barWidth, float barDepth, float baseY, float height, float topRatio, float bottomRatio)
	{
		PointF2[] coords = (PointF2[])SystemArray.unwrap(SystemArray.createInstance(TypeChecks.typeOf(PointF2.class), 8));
		float sidePctW = ctx.getFrontWall().getCenterX();
		PointF2 point = PointF2.EMPTY.copy();
		float startPerLoc = position + (1 - topRatio) * barWidth / 2f;
		float perLoc = position + (1 - bottomRatio) * barWidth / 2f;
		int rotIdx = 0;
		int pIdx = 3;
		// Same two-pass layout as buildCylinderBar: corners 0 and 3 with tops 4 and 7 from the
		// left edge, 1 and 2 with tops 5 and 6 from the right edge; buildQuadEnd corners 0 and 3,
		// or 1 and 2, give each edge's two depth ends depending on the side of the wall centre.
		while (rotIdx < 2)
		{
			PointF2 ptRight;
			if (perLoc <= sidePctW)
			{
				float bottomWidth = (sidePctW - perLoc) * 2f;
				float bottomDepth = barDepth * bottomRatio;
				buildQuadEnd(ctx, baseY, bottomWidth, bottomDepth, 0).copyTo(coords[rotIdx]);
				ptRight = buildQuadEnd(ctx, baseY, bottomWidth, bottomDepth, 3);
			}
			else
			{
				float bottomWidth = (perLoc - sidePctW) * 2f;
				float bottomDepth = barDepth * bottomRatio;
				buildQuadEnd(ctx, baseY, bottomWidth, bottomDepth, 1).copyTo(coords[rotIdx]);
				ptRight = buildQuadEnd(ctx, baseY, bottomWidth, bottomDepth, 2);
			}
			ptRight.copyTo(coords[rotIdx + pIdx]);
			if (startPerLoc <= sidePctW)
			{
				float topWidth = (sidePctW - startPerLoc) * 2f;
				float topDepth = barDepth * topRatio;
				buildQuadEnd(ctx, baseY, topWidth, topDepth, 0).copyTo(point);
				coords[rotIdx + 4].setX(point.getX());
				coords[rotIdx + 4].setY(point.getY() + height);
				buildQuadEnd(ctx, baseY, topWidth, topDepth, 3).copyTo(point);
				coords[pIdx + rotIdx + 4].setX(point.getX());
				coords[pIdx + rotIdx + 4].setY(point.getY() + height);
			}
			else
			{
				float topWidth = (startPerLoc - sidePctW) * 2f;
				float topDepth = barDepth * topRatio;
				buildQuadEnd(ctx, baseY, topWidth, topDepth, 1).copyTo(point);
				coords[rotIdx + 4].setX(point.getX());
				coords[rotIdx + 4].setY(point.getY() + height);
				buildQuadEnd(ctx, baseY, topWidth, topDepth, 2).copyTo(point);
				coords[pIdx + rotIdx + 4].setX(point.getX());
				coords[pIdx + rotIdx + 4].setY(point.getY() + height);
			}
			// Each pass moves the bottom edge by the scaled bottom width and the top edge by the
			// scaled top width, keeping both faces centred on the same middle.
			perLoc += barWidth * bottomRatio;
			startPerLoc += barWidth * topRatio;
			rotIdx++;
			pIdx = 1;
		}
		buildBarFaces(ctx, dp, coords, height);
	}

	/**
	 * Returns two points at baseY plus the signed height in the series' depth slot: index 0 at one
	 * depth edge and index 1 two bar depths along, which linkAdjacentFaces joins between
	 * neighbouring categories.
	 */
	static PointF2[] buildSegmentPair(float baseY, float height, float position, float barDepth, int seriesIdx, int seriesCnt, ShapeContext ctx)
	{
		float series2gd = ((ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff)) * barDepth / 100f;
		PointF2[] coords2Pts = (PointF2[])SystemArray.unwrap(SystemArray.createInstance(TypeChecks.typeOf(PointF2.class), 2));
		float sidePctW = ctx.getFrontWall().getCenterX();
		float sidePctW2 = ctx.getFrontWall().getDepth();
		float seriesCount = seriesCnt;
		float sideGr = sidePctW2 / seriesCount;
		float subSeriesIndex = seriesCount / 2f;
		float actualSeriesIndex = ctx.getSeriesAxis2().getAxis().isPlotOrderReversed() ? (seriesCnt + 1 - seriesIdx) : (seriesIdx);

		PointF2 lowerRightPt;
		// Series at or before the middle slot on a non-reversed axis add half the gap depth and
		// one bar depth to their slot distance and use corners 0 or 1, with the second point 2 bar
		// depths lower; the others subtract those terms, use corners 3 or 2, and step 2 bar depths
		// higher.
		if (actualSeriesIndex <= subSeriesIndex && !ctx.getSeriesAxis2().getAxis().isPlotOrderReversed())
		{
			float nLoc = ((subSeriesIndex - actualSeriesIndex) * sideGr + series2gd / 2f + barDepth) * 2f;
			if (position <= sidePctW)
			{
				float w = (sidePctW - position) * 2f;
				float y = baseY + height;
				buildQuadEnd(ctx, y, w, nLoc, 0).copyTo(coords2Pts[0]);
				lowerRightPt = buildQuadEnd(ctx, y, w, nLoc - barDepth * 2f, 0);
			}
			else
			{
				float w = (position - sidePctW) * 2f;
				float y = baseY + height;
				buildQuadEnd(ctx, y, w, nLoc, 1).copyTo(coords2Pts[0]);
				lowerRightPt = buildQuadEnd(ctx, y, w, nLoc - barDepth * 2f, 1);
			}
		}
		else
		{
			float nLoc = ((actualSeriesIndex - subSeriesIndex) * sideGr - series2gd / 2f - barDepth) * 2f;
			if (position <= sidePctW)
			{
				float w = (sidePctW - position) * 2f;
				float y = baseY + height;
				buildQuadEnd(ctx, y, w, nLoc, 3).copyTo(coords2Pts[0]);
				lowerRightPt = buildQuadEnd(ctx, y, w, nLoc + barDepth * 2f, 3);
			}
			else
			{
				float w = (position - sidePctW) * 2f;
				float y = baseY + height;
				buildQuadEnd(ctx, y, w, nLoc, 2).copyTo(coords2Pts[0]);
				lowerRightPt = buildQuadEnd(ctx, y, w, nLoc + barDepth * 2f, 2);
			}
		}
		lowerRightPt.copyTo(coords2Pts[1]);
		return coords2Pts;
	}

	/**
	 * Draws each series as a strip: for every category it records two corners from
	 * buildSegmentPair, then linkAdjacentFaces fills the quads between neighbours and the series'
	 * labels are placed before the next series starts.
	 */
	static void layoutPercentBars(float value, double actualValue, int clustSeries, ShapeContext ctx)
	{
		List<ChartSeries2> seriesList = ctx.getAllSeries();
		ChartContext primaryCategoryAx = ctx.getPrimaryCategoryAxis();
		ChartContext primaryValueAx = ctx.getPrimaryValueAxis();
		// date axis
		if (ctx.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1)
		{
			layoutPercentColumnsDate(value, actualValue, ctx);
			return;
		}

		// gp_w and gp_d are the depth percent and gap depth as fractions, and the strip depth is
		// the category width scaled by gp_w and shared with the gap. Example: slot 100, depth 100
		// percent and gap depth 150 give 100 / 2.5 = 40.
		float gp_w = ctx.getDepthPercent() / 100f;
		float gp_d = (ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100f;
		List<SeriesEntry> clusteredLabels = new List<SeriesEntry>();

		double maxZ = primaryValueAx.getScaledMax(), minZ = primaryValueAx.getScaledMin();
		// A logarithmic value axis converts the crossing value through toLogScale before heights
		// are measured against getScaledMax minus getScaledMin.
		if (primaryValueAx.getAxis().isLogarithmic())
		{
			actualValue = primaryValueAx.toLogScale(actualValue);
		}

		// When isBetweenCategories or hasDataTable holds, there are as many divisions as
		// categories and each point sits mid-slot; otherwise there is one division fewer, but
		// never 0. Example: 5 categories and width 400 give 80 per slot between categories and 100
		// otherwise.
		boolean betweenCategories = (primaryCategoryAx.isBetweenCategories() || ctx.getChart().hasDataTable());

		int dividers;
		if (betweenCategories)
		{
			dividers = clustSeries;
		}
		else
		{
			dividers = clustSeries - 1;
			if (dividers == 0)
			{
				dividers = 1;
			}
		}
		float categoryPct = ctx.getFrontWall().getWidth() / dividers;
		float barDepth = gp_w * categoryPct / (gp_d + 1f);

		List<PointShapes> clusteredPoints = new List<PointShapes>();
		// In [0, 90) series run from last to first, in [180, 270) from first to last with
		// categories reversed, and a reversed series axis flips the series order once more.
		if ((ctx.getClampedRotationY() >= 0 && ctx.getClampedRotationY() < 90) || (ctx.getClampedRotationY() >= 180 && ctx.getClampedRotationY() < 270))
		{
			for (int t3 = 0; t3 < seriesList.size(); t3++)
			{
				int t2 = seriesList.size() - 1 - t3;
				if ((ctx.getClampedRotationY() >= 180 && ctx.getClampedRotationY() < 270))
				{
					t2 = seriesList.size() - 1 - t2;
				}

				if (ctx.getSeriesAxis2().getAxis().isPlotOrderReversed())
				{
					t2 = seriesList.size() - 1 - t2;
				}

				ChartSeries2 series = seriesList.get_Item(t2);

				int serIdx = series.getIndex();
				List<DataPoint> data = series.getPoints();
				for (int pass = 0; pass < clustSeries; pass++)
				{
					int t1 = (ctx.getClampedRotationY() >= 180 && ctx.getClampedRotationY() < 270) ? ((clustSeries - 1) - pass) : (pass);

					float axisLoc = t1 * categoryPct;

					float ro1 = ctx.getFrontWall().getLeft() + axisLoc;

					if (betweenCategories)
					{
						ro1 += (categoryPct / 2);
					}

					if (primaryCategoryAx.getAxis().isPlotOrderReversed())
					{
						t1 = (clustSeries - 1) - t1;
					}
					DataPoint dp = data.get_Item(t1);
					if (dp == null || dp.isBlank())
					{
						// A blank point adds null, so linkAdjacentFaces does not join across it.
						clusteredPoints.addItem(null);
						continue;
					}

					float ro2 = (float)(actualValue - primaryValueAx.clampValue(dp.getValue())) / (float)(maxZ - minZ) * ctx.getFrontWall().getHeight();
					if (primaryValueAx.getAxis().isPlotOrderReversed())
					{
						ro2 = -ro2;
					}

					// buildSegmentPair takes a one-based series number, getIndex() + 1, and the
					// full series count to find the depth slot.
					PointShapes nfo = new PointShapes(dp, buildSegmentPair(value, ro2, ro1, barDepth, serIdx + 1, seriesList.size(), ctx));
					clusteredPoints.addItem(nfo);

					// The label anchor is corner 1 between 90 and 270 degrees and corner 0
					// otherwise.
					int c = ctx.getClampedRotationY() >= 90 && ctx.getClampedRotationY() < 270 ? 1 : 0;
					SeriesEntry lnfo = new SeriesEntry(serIdx, t1, nfo.getCorners()[c].copy());
					clusteredLabels.addItem(lnfo);

				}
				// Each series' strip and labels are finished and both lists cleared before the
				// next series starts.
				linkAdjacentFaces(ctx, clusteredPoints);
				clusteredPoints.clear();
				placeLabels(clusteredLabels, ctx);
				clusteredLabels.clear();
			}
		}
		else if ((ctx.getClampedRotationY() >= 90 && ctx.getClampedRotationY() < 180) || (ctx.getClampedRotationY() >= 270 && ctx.getClampedRotationY() < 360))
		{
			// In [90, 180) series run first to last; in [270, 360) series run last to first and
			// categories are reversed.
			for (int t3 = 0; t3 < seriesList.size(); t3++)
			{
				int t2 = (ctx.getClampedRotationY() >= 270 && ctx.getClampedRotationY() < 360) ? (seriesList.size() - 1 - t3) : (t3);

				if (ctx.getSeriesAxis2().getAxis().isPlotOrderReversed())
				{
					t2 = seriesList.size() - 1 - t2;
				}

				ChartSeries2 series = seriesList.get_Item(t2);

				int serIdx = series.getIndex();
				List<DataPoint> data = series.getPoints();
				for (int pass = 0; pass < clustSeries; pass++)
				{
					int t1 = (ctx.getClampedRotationY() >= 270 && ctx.getClampedRotationY() < 360) ? ((clustSeries - 1) - pass) : (pass);

					float axisLoc = t1 * categoryPct;

					float ro1 = ctx.getFrontWall().getLeft() + axisLoc;

					if (betweenCategories)
					{
						ro1 += (categoryPct / 2);
					}

					if (primaryCategoryAx.getAxis().isPlotOrderReversed())
					{
						t1 = (clustSeries - 1) - t1;
					}
					DataPoint dp = data.get_Item(t1);
					if (dp == null || dp.isBlank())
					{
						continue;
					}

					float ro2 = (float)(actualValue - primaryValueAx.clampValue(dp.getValue())) / (float)(maxZ - minZ) * ctx.getFrontWall().getHeight();
					if (primaryValueAx.getAxis().isPlotOrderReversed())
					{
						ro2 = -ro2;
					}

					PointShapes nfo = new PointShapes(dp, buildSegmentPair(value, ro2, ro1, barDepth, serIdx + 1, seriesList.size(), ctx));
					clusteredPoints.addItem(nfo);

					int c = ctx.getClampedRotationY() >= 90 && ctx.getClampedRotationY() < 270 ? 1 : 0;
					SeriesEntry lnfo = new SeriesEntry(serIdx, t1, nfo.getCorners()[c].copy());
					clusteredLabels.addItem(lnfo);
				}
				linkAdjacentFaces(ctx, clusteredPoints);
				clusteredPoints.clear();
				placeLabels(clusteredLabels, ctx);
				clusteredLabels.clear();
			}
		}
	}

	/**
	 * Percent-stacked segments on a category axis of type 1: the same flow as buildBarsOnDateAxis,
	 * but each segment and its low value are scaled as percentages of the category total. A
	 * category whose total is 0 is skipped for every series.
	 */
	private static void layoutPercentColumns(float value, double actualValue, ShapeContext ctx)
	{
		List<ChartSeries2> seriesList = ctx.getAllSeries();
		ChartContext primaryCategoryAx = ctx.getPrimaryCategoryAxis();
		ChartContext primaryValueAx = ctx.getPrimaryValueAxis();

		List<SeriesEntry> clusteredLabels = new List<SeriesEntry>();
		int dateDiff = TypeChecks.toInt32(primaryCategoryAx.getMaxValue2(), 14);
		int minVal = TypeChecks.toInt32(primaryCategoryAx.getMinValue(), 14);
		int rate = primaryCategoryAx.getAxis().getBaseUnitScale();
		int dayDiff = AxisMeasurer.unitsBetween(rate, dateDiff, minVal, false) + 1;
		float categoryPct = ctx.getFrontWall().getWidth() / dayDiff;
		float categoryPctW = ctx.getFrontWall().getBarWidth(false, dayDiff, 1);
		float gd = ctx.getFrontWall().getBarDepth();
		float series2gd = ((ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff)) * categoryPctW / 100f;

		List<Integer> days = AxisScaleCalculator.getDateValues(ctx.getDateCategories(), false);
		int dayCount = days.size();
		for (int adIdx = 0; adIdx < dayCount; adIdx++)
		{
			int kdIdx = ctx.getClampedRotationY() > 180 ? (dayCount - 1 - adIdx) : adIdx;

			float pxPlacement = AxisMeasurer.unitsBetween(rate, AxisMeasurer.truncateToUnit(rate, days.get_Item(kdIdx).intValue(), false), TypeChecks.toInt32(primaryCategoryAx.getMinValue(), 14), false) * categoryPct;

			float ro2 = ctx.getFrontWall().getLeft() + series2gd / 2f + pxPlacement;
			List<PendingSegment> vals = new List<PendingSegment>();
			for (int seriesIdx = 0; seriesIdx < seriesList.size(); seriesIdx++)
			{
				ChartSeries2 series = seriesList.get_Item(seriesIdx);
				int serIdx = series.getIndex();
				List<DataPoint> data = series.getPoints();
				int dataIdx = primaryCategoryAx.getAxis().isPlotOrderReversed() ? (dayCount - 1 - kdIdx) : kdIdx;
				DataPoint dp = data.get_Item(dataIdx);

				if (dp != null && !dp.isBlank())
				{
					double sumValues = AxisMath.getCategoryTotal(seriesList, dataIdx);
					if (sumValues == 0)
					{
						continue;
					}

					double actualValueInside = dp.getValue();
					double[] actualValuePtr = new double[]{ actualValueInside };
					// Unlike the stacked path, the low-value holder starts at the point value
					// before getPercentRange fills both holders.
					double[] baseValue = new double[]{ actualValueInside };
					boolean getData = AxisMath.getPercentRange(actualValuePtr, baseValue, seriesList, seriesIdx, dataIdx, sumValues, primaryValueAx);
					double stackValue = actualValuePtr[0];
					double lowValue = baseValue[0];
					if (!getData)
					{
						continue;
					}
					float total = (float)sumValues;
					float fpvalue = (float)stackValue * 100f / total / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue()) * ctx.getFrontWall().getHeight();
					float flvalue = (float)lowValue * 100f / total / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue()) * ctx.getFrontWall().getHeight();
					boolean dir = (primaryValueAx.getAxis()).isPlotOrderReversed();
					float delta = flvalue - fpvalue;
					float y;
					if (dir)
					{
						y = value + delta;
					}
					else
					{
						y = value - delta;
						fpvalue = -fpvalue;
					}

					PendingSegment barinfo = new PendingSegment(dp, ro2, y, fpvalue, lowValue);
					insertSegmentSorted(stackValue, barinfo, vals, primaryValueAx);
					PointF2 point = buildStackedBar(ctx, ro2, categoryPctW, gd, y, fpvalue).copy();
					SeriesEntry nfo = new SeriesEntry(serIdx, dataIdx, point.copy());
					clusteredLabels.addItem(nfo);
				}
			}
			double actualPercentage = 1;
			for (int i = 0; i < vals.size(); i++)
			{
				PendingSegment pi = vals.get_Item(i);
				double[] percentageRef = new double[]{ actualPercentage };
				applyShadeFactor(pi.getPoint(), pi.getX(), categoryPctW, gd, pi.getY(), pi.getOffset(), pi.getRatio(), percentageRef, ctx);
				actualPercentage = percentageRef[0];
			}
			vals.clear();

			placeLabels(clusteredLabels, ctx);
			clusteredLabels.clear();
		}
	}

	/**
	 * Percent-stacked columns on a category axis: ro1 is measured from the axis minimum alone
	 * (maximum when reversed), with no crossing value. Example: minimum 0, maximum 100, height 200
	 * and bottom 300 give ro1 300, or 100 on a reversed axis.
	 */
	static void layoutStackedColumns(double value, int clustSeries, ShapeContext ctx)
	{
		List<ChartSeries2> seriesList = ctx.getAllSeries();
		ChartContext primaryCategoryAx = ctx.getPrimaryCategoryAxis();
		ChartContext primaryValueAx = ctx.getPrimaryValueAxis();
		float ro1;
		if (ctx.getPrimaryValueAxis().getAxis().isPlotOrderReversed())
		{
			ro1 = ctx.getFrontWall().getBottom();
			ro1 -= ((float)AngleConverter.abs((primaryValueAx.getMaxValue2()) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue())) * ctx.getFrontWall().getHeight());
		}
		else
		{
			ro1 = ctx.getFrontWall().getBottom();
			ro1 -= ((float)AngleConverter.abs((primaryValueAx.getMinValue()) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue())) * ctx.getFrontWall().getHeight());
		}

		// date axis
		if (ctx.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1)
		{
			// layoutPercentColumns receives ro1 as the base Y and value as the value argument.
			layoutPercentColumns(ro1, value, ctx);
			return;
		}

		List<SeriesEntry> clusteredLabels = new List<SeriesEntry>();
		float categoryPct = ctx.getFrontWall().getWidth() / clustSeries;
		float categoryPctW = ctx.getFrontWall().getBarWidth(false, clustSeries, 1);
		float gd = ctx.getFrontWall().getBarDepth();
		float series2gd = ((ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff)) * categoryPctW / 100f;
		for (int categoryIdx = 0; categoryIdx < clustSeries; categoryIdx++)
		{
			int categoryIndex = ctx.getClampedRotationY() > 180 ? (clustSeries - 1 - categoryIdx) : categoryIdx;
			float ro2 = ctx.getFrontWall().getLeft() + (categoryIndex * categoryPct) + series2gd / 2f;
			List<PendingSegment> vals = new List<PendingSegment>();
			for (int seriesIdx = 0; seriesIdx < seriesList.size(); seriesIdx++)
			{
				ChartSeries2 series = seriesList.get_Item(seriesIdx);
				int serIdx = series.getIndex();
				List<DataPoint> data = series.getPoints();
				int dataIdx = primaryCategoryAx.getAxis().isPlotOrderReversed() ? (clustSeries - 1 - categoryIndex) : categoryIndex;
				DataPoint dp = data.get_Item(dataIdx);
				if (dp == null || dp.isBlank())
				{
					continue;
				}
				// A category whose values total 0 is skipped for every series, so no percentage is
				// divided by zero.
				double sumValues = AxisMath.getCategoryTotal(seriesList, dataIdx);
				if (sumValues == 0)
				{
					continue;
				}
				double actualValueInside = dp.getValue();
				double[] actualValuePtr = new double[]{ actualValueInside };
				double[] baseValue = new double[]{ actualValueInside };
				boolean getData = AxisMath.getPercentRange(actualValuePtr, baseValue, seriesList, seriesIdx, dataIdx, sumValues, primaryValueAx);
				double stackValue = actualValuePtr[0];
				double lowValue = baseValue[0];
				if (!getData)
				{
					continue;
				}
				float total = (float)sumValues;
				// Example: a stacked value of 30 in a total of 60 is 30 * 100 / 60 = 50 percent;
				// with an axis range of 100 and height 200 that is 100 pixels.
				float fpvalue = (float)stackValue * 100f / total / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue()) * ctx.getFrontWall().getHeight();
				float flvalue = (float)lowValue * 100f / total / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue()) * ctx.getFrontWall().getHeight();
				boolean dir = (primaryValueAx.getAxis()).isPlotOrderReversed();
				float delta = flvalue - fpvalue;
				float y;
				if (dir)
				{
					y = delta + ro1;
				}
				else
				{
					fpvalue = -fpvalue;
					y = ro1 - delta;
				}

				PendingSegment barinfo = new PendingSegment(dp, ro2, y, fpvalue, lowValue);
				insertSegmentSorted(stackValue, barinfo, vals, primaryValueAx);
				PointF2 point = buildStackedBar(ctx, ro2, categoryPctW, gd, y, fpvalue).copy();
				SeriesEntry nfo = new SeriesEntry(serIdx, dataIdx, point.copy());
				clusteredLabels.addItem(nfo);
			}
			// As in layoutClusteredBars, queued segments are drawn in sorted order before the
			// category's labels are placed.
			double actualPercentage = 1;
			for (int i = 0; i < vals.size(); i++)
			{
				PendingSegment pi = vals.get_Item(i);
				double[] percentageRef = new double[]{ actualPercentage };
				applyShadeFactor(pi.getPoint(), pi.getX(), categoryPctW, gd, pi.getY(), pi.getOffset(), pi.getRatio(), percentageRef, ctx);
				actualPercentage = percentageRef[0];
			}
			vals.clear();

			placeLabels(clusteredLabels, ctx);
			clusteredLabels.clear();
		}
	}

	/**
	 * Draws clustered 3D columns one at a time through dispatchBarShape, in an order set by the
	 * rotation quadrant, and places each label right after its own bar.
	 */
	static void layoutClusteredColumns(float value, double actualValue, int clustSeries, ShapeContext ctx)
	{
		List<ChartSeries2> seriesList = ctx.getAllSeries();
		ChartContext primaryCategoryAx = ctx.getPrimaryCategoryAxis();
		ChartContext primaryValueAx = ctx.getPrimaryValueAxis();
		// date axis
		if (ctx.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1)
		{
			layoutDateColumns(value, actualValue, ctx);
			return;
		}

		// gp_g is the gap width as a fraction: the bar width is slot / (gp_g + 1) and the gap
		// takes the rest, split evenly on both sides. Example: slot 100 and gap width 150 give a
		// bar 40 wide starting 30 into the slot.
		float gp_w = ctx.getDepthPercent() / 100f;
		float gp_d = (ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100f;
		float gp_g = (0xffff & ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth()) / 100f;
		List<SeriesEntry> clusteredLabels = new List<SeriesEntry>();
		float categoryPct = ctx.getFrontWall().getWidth() / clustSeries;
		float barWidth = categoryPct / (gp_g + 1f);
		float gapSize = barWidth * gp_g;
		float barDepth = gp_w * categoryPct / (gp_d + 1f);
		// In [0, 90) and [180, 270) the outer loop runs over series and the inner over categories;
		// in the other quadrants it runs over categories, then series.
		if ((ctx.getClampedRotationY() >= 0 && ctx.getClampedRotationY() < 90) || (ctx.getClampedRotationY() >= 180 && ctx.getClampedRotationY() < 270))
		{
			for (int t3 = 0; t3 < seriesList.size(); t3++)
			{
				int t2 = seriesList.size() - 1 - t3;
				if (ctx.getClampedRotationY() >= 180 && ctx.getClampedRotationY() < 270)
				{
					t2 = seriesList.size() - 1 - t2;
				}
				if (ctx.getSeriesAxis2().getAxis().isPlotOrderReversed())
				{
					t2 = seriesList.size() - 1 - t2;
				}
				ChartSeries2 series = seriesList.get_Item(t2);
				int serIdx = series.getIndex();
				List<DataPoint> data = series.getPoints();
				for (int pass = 0; pass < clustSeries; pass++)
				{
					int t1 = (ctx.getClampedRotationY() >= 180 && ctx.getClampedRotationY() < 270) ? (clustSeries - 1 - pass) : pass;
					// X comes from the visual slot t1 before t1 is mirrored for a reversed
					// category axis, so a reversed axis changes which point lands in each slot,
					// not where the slots are.
					float ro1 = ctx.getFrontWall().getLeft() + (t1 * categoryPct + gapSize / 2f);
					if (primaryCategoryAx.getAxis().isPlotOrderReversed())
					{
						t1 = clustSeries - 1 - t1;
					}
					DataPoint dp = data.get_Item(t1);
					if (dp == null || dp.isBlank())
					{
						continue;
					}
					float ro2 = (float)AxisMath.difference(actualValue, primaryValueAx.clampValue(dp.getValue())) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue()) * ctx.getFrontWall().getHeight();
					if (primaryValueAx.getAxis().isPlotOrderReversed())
					{
						ro2 = -ro2;
					}
					// Series numbers are one-based for the depth-slot arithmetic in the shape and
					// anchor builders.
					int seriesNumber = serIdx + 1;
					dispatchBarShape(dp, value, ro2, ro1, barWidth, barDepth, seriesNumber, seriesList.size(), ctx);
					boolean neg = AxisMath.difference(ro2, 0) < 0;
					PointF2 point = buildRadialBar(value, ro2, ro1, barWidth, barDepth, seriesNumber, seriesList.size(), neg, ctx).copy();
					// The label list holds only this bar's entry, so its label is placed before
					// the next bar is drawn.
					clusteredLabels.clear();
					clusteredLabels.addItem(new SeriesEntry(serIdx, t1, point.copy(), neg));
					placeLabels(clusteredLabels, ctx);
				}
			}
		}
		else if ((ctx.getClampedRotationY() >= 90 && ctx.getClampedRotationY() < 180) || (ctx.getClampedRotationY() >= 270 && ctx.getClampedRotationY() < 360))
		{
			for (int categoryIdx = 0; categoryIdx < clustSeries; categoryIdx++)
			{
				int categoryIndex = (ctx.getClampedRotationY() >= 270 && ctx.getClampedRotationY() < 360) ? (clustSeries - 1 - categoryIdx) : categoryIdx;
				for (int seriesIdx = 0; seriesIdx < seriesList.size(); seriesIdx++)
				{
					int seriesIndex = (ctx.getClampedRotationY() >= 270 && ctx.getClampedRotationY() < 360) ? (seriesList.size() - 1 - seriesIdx) : seriesIdx;
					if (ctx.getSeriesAxis2().getAxis().isPlotOrderReversed())
					{
						seriesIndex = seriesList.size() - 1 - seriesIndex;
					}
					ChartSeries2 series = seriesList.get_Item(seriesIndex);
					int serIdx = series.getIndex();
					float ro1 = ctx.getFrontWall().getLeft() + (categoryIndex * categoryPct + gapSize / 2f);
					List<DataPoint> data = series.getPoints();
					int dataIdx = primaryCategoryAx.getAxis().isPlotOrderReversed() ? (clustSeries - 1 - categoryIndex) : categoryIndex;
					DataPoint dp = data.get_Item(dataIdx);
					if (dp == null || dp.isBlank())
					{
						continue;
					}
					float ro2 = (float)AxisMath.difference(actualValue, primaryValueAx.clampValue(dp.getValue())) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue()) * ctx.getFrontWall().getHeight();
					if (primaryValueAx.getAxis().isPlotOrderReversed())
					{
						ro2 = -ro2;
					}
					int seriesNumber = serIdx + 1;
					dispatchBarShape(dp, value, ro2, ro1, barWidth, barDepth, seriesNumber, seriesList.size(), ctx);
					boolean neg = AxisMath.difference(ro2, 0) < 0;
					PointF2 point = buildRadialBar(value, ro2, ro1, barWidth, barDepth, seriesNumber, seriesList.size(), neg, ctx).copy();
					clusteredLabels.clear();
					clusteredLabels.addItem(new SeriesEntry(serIdx, dataIdx, point.copy(), neg));
					placeLabels(clusteredLabels, ctx);
				}
			}
		}
	}

	/**
	 * Stacked segments on a category axis of type 1: the same flow as the category path of
	 * layoutClusteredBars, but slots are placed by date units. value is the base Y, and pixel
	 * sizes come straight from the stacked range with no crossing subtracted.
	 */
	private static void buildBarsOnDateAxis(float value, double actualValue, ShapeContext ctx)
	{
		List<ChartSeries2> seriesList = ctx.getAllSeries();
		ChartContext primaryCategoryAx = ctx.getPrimaryCategoryAxis();
		ChartContext primaryValueAx = ctx.getPrimaryValueAxis();
		List<SeriesEntry> clusteredLabels = new List<SeriesEntry>();
		int dateDiff = TypeChecks.toInt32(primaryCategoryAx.getMaxValue2(), 14);
		int minVal = TypeChecks.toInt32(primaryCategoryAx.getMinValue(), 14);
		int rate = primaryCategoryAx.getAxis().getBaseUnitScale();
		int dayDiff = AxisMeasurer.unitsBetween(rate, dateDiff, minVal, false) + 1;
		float categoryPct = ctx.getFrontWall().getWidth() / dayDiff;
		float categoryPctW = ctx.getFrontWall().getBarWidth(false, dayDiff, 1);
		float gd = ctx.getFrontWall().getBarDepth();
		float series2gd = ((ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff)) * categoryPctW / 100f;

		List<Integer> days = AxisScaleCalculator.getDateValues(ctx.getDateCategories(), false);
		int dayCount = days.size();
		for (int adIdx = 0; adIdx < dayCount; adIdx++)
		{
			int kdIdx = ctx.getClampedRotationY() > 180 ? (dayCount - 1 - adIdx) : adIdx;
			float pxPlacement = AxisMeasurer.unitsBetween(rate, AxisMeasurer.truncateToUnit(rate, days.get_Item(kdIdx).intValue(), false), TypeChecks.toInt32(primaryCategoryAx.getMinValue(), 14), false) * categoryPct;
			float ro2 = ctx.getFrontWall().getLeft() + series2gd / 2f + pxPlacement;
			List<PendingSegment> vals = new List<PendingSegment>();
			for (int seriesIdx = 0; seriesIdx < seriesList.size(); seriesIdx++)
			{
				ChartSeries2 series = seriesList.get_Item(seriesIdx);
				int serIdx = series.getIndex();
				List<DataPoint> data = series.getPoints();
				int dataIdx = primaryCategoryAx.getAxis().isPlotOrderReversed() ? (dayCount - 1 - kdIdx) : kdIdx;
				DataPoint dp = data.get_Item(dataIdx);
				if (dp == null || dp.isBlank())
				{
					continue;
				}
				double[] actualValuePtr = new double[]{ dp.getValue() };
				double[] baseValue = new double[]{ 0.0 };
				boolean getData = AxisMath.getStackedRange(actualValuePtr, baseValue, seriesList, seriesIdx, dataIdx, primaryValueAx.getMaxValue2(), primaryValueAx.getMinValue());
				double stackValue = actualValuePtr[0];
				double lowValue = baseValue[0];
				if (!getData)
				{
					continue;
				}
				// Example: range 100 and height 200 turn a stacked value of 30 and a low value of
				// 20 into 60 and 40 pixels.
				float fpvalue = (float)stackValue / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue()) * ctx.getFrontWall().getHeight();
				float flvalue = (float)lowValue / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue()) * ctx.getFrontWall().getHeight();
				boolean dir = (primaryValueAx.getAxis()).isPlotOrderReversed();
				float delta = flvalue - fpvalue;
				float y;
				if (dir)
				{
					y = value + delta;
				}
				else
				{
					y = value - delta;
					fpvalue = -fpvalue;
				}

				PendingSegment barinfo = new PendingSegment(dp, ro2, y, fpvalue, lowValue);
				insertSegmentSorted(stackValue, barinfo, vals, primaryValueAx);
				PointF2 point = buildStackedBar(ctx, ro2, categoryPctW, gd, y, fpvalue).copy();
				SeriesEntry nfo = new SeriesEntry(serIdx, dataIdx, point.copy());
				clusteredLabels.addItem(nfo);
			}
			double actualPercentage = 1;
			for (int i = 0; i < vals.size(); i++)
			{
				PendingSegment pi = vals.get_Item(i);
				double[] percentageRef = new double[]{ actualPercentage };
				applyShadeFactor(pi.getPoint(), pi.getX(), categoryPctW, gd, pi.getY(), pi.getOffset(), pi.getRatio(), percentageRef, ctx);
				actualPercentage = percentageRef[0];
			}
			vals.clear();

			placeLabels(clusteredLabels, ctx);
			clusteredLabels.clear();
		}
	}

	// Builds the bottom and top ellipse outlines of a round bar, one point per degree.
	private static void buildCircularSurface(DataPoint val, float baseY, float height, float position, float barWidth, float barDepth, int seriesIdx, int seriesCnt, float topRatio, ShapeContext ctx)
	{
		float centerX = ctx.getFrontWall().getCenterX();
		Dictionary<Integer, PointF2> lowerArc = new Dictionary<Integer, PointF2>();
		Dictionary<Integer, PointF2> upperArc = new Dictionary<Integer, PointF2>();
		// The bottom ellipse has half the bar width as its radius, is centred mid-bar, and has
		// barDepth as its depth semi-axis, all offset into the series' depth slot by nLoc.
		float radius = barWidth / 2f;
		float center = position + radius;
		IChartSeriesCollection seriesCollection = ctx.getChart().getChartData().getSeries();
		int angle = 0;
		float series2gd = (seriesCollection.get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) * barDepth / 100f;
		float sidePctW2 = ctx.getFrontWall().getDepth();
		float seriesCount = seriesCnt;
		float sideGr = sidePctW2 / seriesCount;
		float subSeriesIndex = seriesCount / 2f;
		float actualSeriesIndex = ctx.getSeriesAxis2().getAxis().isPlotOrderReversed() ? (seriesCnt + 1 - seriesIdx) : (seriesIdx);
		boolean neg = actualSeriesIndex <= subSeriesIndex && !ctx.getSeriesAxis2().getAxis().isPlotOrderReversed();
		// Series at or before the middle slot on a non-reversed axis negate nLoc and use corners 0
		// and 1; the rest use 3 and 2, with the near corner for points left of the wall centre.
		float nLoc = ((actualSeriesIndex - subSeriesIndex) * sideGr - series2gd / 2f - barDepth / 2f) * 2f;
		int farCorner;
		int nearCorner;
		if (neg)
		{
			nLoc = -nLoc;
			nearCorner = 0;
			farCorner = 1;
		}
		else
		{
			nearCorner = 3;
			farCorner = 2;
		}
		// For each degree from 0 to 180, the angle and 360 minus it share one X (cosine) and one
		// depth size (sine), and signedOffset puts them on opposite sides of nLoc. At 0 the pair
		// is 0 and 360, at 180 both are 180, and the containsKey guards keep the first point so no
		// key is added twice.
		for (; angle <= 180; angle++)
		{
			double rad = angle * Math.PI / 180.0;
			float depthOffset = (float)(barDepth * AngleConverter.sin(rad));
			double centerPos = center;
			float x = (float)(radius * AngleConverter.cos(rad) + centerPos);
			int opposite = 360 - angle;
			if (x <= centerX)
			{
				float w = (centerX - x) * 2f;
				if (!lowerArc.containsKey(opposite))
				{
					lowerArc.addItem(Integer.valueOf(opposite), buildQuadEnd(ctx, baseY, w, signedOffset(opposite, neg, nLoc, depthOffset), nearCorner).copy());
				}
				if (!lowerArc.containsKey(angle))
				{
					lowerArc.addItem(Integer.valueOf(angle), buildQuadEnd(ctx, baseY, w, signedOffset(angle, neg, nLoc, depthOffset), nearCorner).copy());
				}
			}
			else
			{
				float w = (x - centerX) * 2f;
				if (!lowerArc.containsKey(opposite))
				{
					lowerArc.addItem(Integer.valueOf(opposite), buildQuadEnd(ctx, baseY, w, signedOffset(opposite, neg, nLoc, depthOffset), farCorner).copy());
				}
				if (!lowerArc.containsKey(angle))
				{
					lowerArc.addItem(Integer.valueOf(angle), buildQuadEnd(ctx, baseY, w, signedOffset(angle, neg, nLoc, depthOffset), farCorner).copy());
				}
			}
			// The top outline scales radius and depth by topRatio and is lifted by height, so
			// topRatio 0 shrinks it to a single point at the centre.
			float topX = (float)(centerPos + radius * topRatio * AngleConverter.cos(rad));
			float topDepth = (float)(barDepth * topRatio * AngleConverter.sin(rad));
			int corner;
			float w;
			if (topX <= centerX)
			{
				w = (centerX - topX) * 2f;
				corner = nearCorner;
			}
			else
			{
				w = (topX - centerX) * 2f;
				corner = farCorner;
			}
			if (!upperArc.containsKey(opposite))
			{
				PointF2 top = buildQuadEnd(ctx, baseY, w, signedOffset(opposite, neg, nLoc, topDepth), corner).copy();
				top.setY(top.getY() + height);
				upperArc.addItem(Integer.valueOf(opposite), top.copy());
			}
			if (!upperArc.containsKey(angle))
			{
				PointF2 top = buildQuadEnd(ctx, baseY, w, signedOffset(angle, neg, nLoc, topDepth), corner).copy();
				top.setY(top.getY() + height);
				upperArc.addItem(Integer.valueOf(angle), top.copy());
			}
		}
		buildPieFaces(val, lowerArc, upperArc, height);
	}

	/**
	 * Round bar with no per-series depth slot: the bottom outline is scaled by bottomRatio and the
	 * top by topRatio, radius and depth alike. Each angle takes corner 3 or 2 and its opposite
	 * corner 0 or 1; in octant 0 those pairs share an X and differ only in the sign of the depth
	 * rise. Example: barWidth 40 and bottomRatio 0.5 give a bottom radius of 10.
	 */
	private static void buildCircularSurfaceAngles(DataPoint val, ShapeContext ctx, float position, float barWidth, float barDepth, float baseY, float height, float topRatio, float bottomRatio)
	{
		float centerX = ctx.getFrontWall().getCenterX();
		Dictionary<Integer, PointF2> lowerArc = new Dictionary<Integer, PointF2>();
		Dictionary<Integer, PointF2> upperArc = new Dictionary<Integer, PointF2>();
		float center = position + barWidth / 2f;
		for (int angle = 0; angle <= 180; angle++)
		{
			double rad = angle * Math.PI / 180.0;
			float depthOffset = (float)(barDepth * AngleConverter.sin(rad));
			double centerPos = center;
			float x = (float)(barWidth * bottomRatio / 2f * AngleConverter.cos(rad) + centerPos);
			int opposite = 360 - angle;
			if (x <= centerX)
			{
				float w = (centerX - x) * 2f;
				if (!lowerArc.containsKey(opposite))
				{
					lowerArc.addItem(Integer.valueOf(opposite), buildQuadEnd(ctx, baseY, w, depthOffset * bottomRatio, 0).copy());
				}
				if (!lowerArc.containsKey(angle))
				{
					lowerArc.addItem(angle, buildQuadEnd(ctx, baseY, w, depthOffset * bottomRatio, 3).copy());
				}
			}
			else
			{
				float w = (x - centerX) * 2f;
				if (!lowerArc.containsKey(opposite))
				{
					lowerArc.addItem(Integer.valueOf(opposite), buildQuadEnd(ctx, baseY, w, depthOffset * bottomRatio, 1).copy());
				}
				if (!lowerArc.containsKey(angle))
				{
					lowerArc.addItem(angle, buildQuadEnd(ctx, baseY, w, depthOffset * bottomRatio, 2).copy());
				}
			}
			float topX = (float)(centerPos + barWidth * topRatio / 2f * AngleConverter.cos(rad));
			if (topX <= centerX)
			{
				float w = (centerX - topX) * 2f;
				if (!upperArc.containsKey(opposite))
				{
					PointF2 top = buildQuadEnd(ctx, baseY, w, depthOffset * topRatio, 0).copy();
					top.setY(top.getY() + height);
					upperArc.addItem(Integer.valueOf(opposite), top.copy());
				}
				if (!upperArc.containsKey(angle))
				{
					PointF2 top = buildQuadEnd(ctx, baseY, w, depthOffset * topRatio, 3).copy();
					top.setY(top.getY() + height);
					upperArc.addItem(Integer.valueOf(angle), top.copy());
				}
			}
			else
			{
				float w = (topX - centerX) * 2f;
				if (!upperArc.containsKey(opposite))
				{
					PointF2 top = buildQuadEnd(ctx, baseY, w, depthOffset * topRatio, 1).copy();
					top.setY(top.getY() + height);
					upperArc.addItem(Integer.valueOf(opposite), top.copy());
				}
				if (!upperArc.containsKey(angle))
				{
					PointF2 top = buildQuadEnd(ctx, baseY, w, depthOffset * topRatio, 2).copy();
					top.setY(top.getY() + height);
					upperArc.addItem(Integer.valueOf(angle), top.copy());
				}
			}
		}
		buildPieFaces(val, lowerArc, upperArc, height);
	}

	/**
	 * No instance fields exist, so any two instances compare equal.
	 */
	private boolean sameAs(BarGeometryBuilder other)
	{
		return true;
	}

	/**
	 * Category-axis-type-1 version of layoutClusteredColumns: the slot count comes from date units
	 * between the axis minimum and maximum, and bars sit at each date's unit distance from the
	 * minimum. Drawing order and per-bar labels follow the same quadrant rules.
	 */
	private static void layoutDateColumns(float value, double actualValue, ShapeContext ctx)
	{
		List<ChartSeries2> seriesList = ctx.getAllSeries();
		ChartContext primaryCategoryAx = ctx.getPrimaryCategoryAxis();
		ChartContext primaryValueAx = ctx.getPrimaryValueAxis();
		ChartContext seriesAx = ctx.getSeriesAxis2();
		float gp_w = ctx.getDepthPercent() / 100f;
		float gp_d = (ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100f;
		float gp_g = (0xffff & ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth()) / 100f;
		List<SeriesEntry> clusteredLabels = new List<SeriesEntry>();
		int dateDiff = TypeChecks.toInt32(primaryCategoryAx.getMaxValue2(), 14);
		int minVal = TypeChecks.toInt32(primaryCategoryAx.getMinValue(), 14);
		int rate = primaryCategoryAx.getAxis().getBaseUnitScale();
		int dayDiff = AxisMeasurer.unitsBetween(rate, dateDiff, minVal, false) + 1;
		float categoryPct = ctx.getFrontWall().getWidth() / dayDiff;
		float barWidth = categoryPct / (gp_g + 1f);
		float gapSize = barWidth * gp_g;
		float barDepth = gp_w * categoryPct / (gp_d + 1f);
		List<Integer> days = AxisScaleCalculator.getDateValues(ctx.getDateCategories(), false);
		int dayCount = days.size();
		if ((ctx.getClampedRotationY() >= 0 && ctx.getClampedRotationY() < 90) || (ctx.getClampedRotationY() >= 180 && ctx.getClampedRotationY() < 270))
		{
			for (int t3 = 0; t3 < seriesList.size(); t3++)
			{
				int t2 = seriesList.size() - 1 - t3;
				if (ctx.getClampedRotationY() >= 180 && ctx.getClampedRotationY() < 270)
				{
					t2 = seriesList.size() - 1 - t2;
				}
				if (seriesAx.getAxis().isPlotOrderReversed())
				{
					t2 = seriesList.size() - 1 - t2;
				}
				ChartSeries2 series = seriesList.get_Item(t2);
				int serIdx = series.getIndex();
				List<DataPoint> data = series.getPoints();
				for (int pass = 0; pass < dayCount; pass++)
				{
					int kdIdx = (ctx.getClampedRotationY() >= 180 && ctx.getClampedRotationY() < 270) ? (dayCount - 1 - pass) : pass;
					float pxPlacement = AxisMeasurer.unitsBetween(rate, AxisMeasurer.truncateToUnit(rate, days.get_Item(kdIdx).intValue(), false), TypeChecks.toInt32(primaryCategoryAx.getMinValue(), 14), false) * categoryPct;
					// X comes from the visual date position before kdIdx is mirrored for a
					// reversed category axis.
					float ro1 = ctx.getFrontWall().getLeft() + pxPlacement + gapSize / 2f;
					if (primaryCategoryAx.getAxis().isPlotOrderReversed())
					{
						kdIdx = dayCount - 1 - kdIdx;
					}
					DataPoint dp = data.get_Item(kdIdx);
					if (dp == null || dp.isBlank())
					{
						continue;
					}
					float ro2 = (float)AxisMath.difference(actualValue, primaryValueAx.clampValue(dp.getValue())) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue()) * ctx.getFrontWall().getHeight();
					if (primaryValueAx.getAxis().isPlotOrderReversed())
					{
						ro2 = -ro2;
					}
					int seriesNumber = serIdx + 1;
					dispatchBarShape(dp, value, ro2, ro1, barWidth, barDepth, seriesNumber, seriesList.size(), ctx);
					boolean neg = AxisMath.difference(ro2, 0) < 0;
					PointF2 point = buildRadialBar(value, ro2, ro1, barWidth, barDepth, seriesNumber, seriesList.size(), neg, ctx).copy();
					clusteredLabels.clear();
					clusteredLabels.addItem(new SeriesEntry(serIdx, kdIdx, point.copy(), neg));
					placeLabels(clusteredLabels, ctx);
				}
			}
		}
		else if ((ctx.getClampedRotationY() >= 90 && ctx.getClampedRotationY() < 180) || (ctx.getClampedRotationY() >= 270 && ctx.getClampedRotationY() < 360))
		{
			for (int adIdx = 0; adIdx < dayCount; adIdx++)
			{
				int kdIdx = (ctx.getClampedRotationY() >= 270 && ctx.getClampedRotationY() < 360) ? (dayCount - 1 - adIdx) : adIdx;
				float pxPlacement = AxisMeasurer.unitsBetween(rate, AxisMeasurer.truncateToUnit(rate, days.get_Item(kdIdx).intValue(), false), TypeChecks.toInt32(primaryCategoryAx.getMinValue(), 14), false) * categoryPct;
				float ro1 = gapSize / 2f + (ctx.getFrontWall().getLeft() + pxPlacement);
				for (int seriesIdx = 0; seriesIdx < seriesList.size(); seriesIdx++)
				{
					int seriesIndex = (ctx.getClampedRotationY() >= 270 && ctx.getClampedRotationY() < 360) ? (seriesList.size() - 1 - seriesIdx) : seriesIdx;
					if (seriesAx.getAxis().isPlotOrderReversed())
					{
						seriesIndex = seriesList.size() - 1 - seriesIndex;
					}
					ChartSeries2 series = seriesList.get_Item(seriesIndex);
					int serIdx = series.getIndex();
					List<DataPoint> data = series.getPoints();
					int dataIdx = primaryCategoryAx.getAxis().isPlotOrderReversed() ? (dayCount - 1 - kdIdx) : kdIdx;
					DataPoint dp = data.get_Item(dataIdx);
					if (dp == null || dp.isBlank())
					{
						continue;
					}
					float ro2 = (float)AxisMath.difference(actualValue, primaryValueAx.clampValue(dp.getValue())) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue()) * ctx.getFrontWall().getHeight();
					if (primaryValueAx.getAxis().isPlotOrderReversed())
					{
						ro2 = -ro2;
					}
					int seriesNumber = serIdx + 1;
					dispatchBarShape(dp, value, ro2, ro1, barWidth, barDepth, seriesNumber, seriesList.size(), ctx);
					boolean neg = AxisMath.difference(ro2, 0) < 0;
					PointF2 point = buildRadialBar(value, ro2, ro1, barWidth, barDepth, seriesNumber, seriesList.size(), neg, ctx).copy();
					clusteredLabels.clear();
					clusteredLabels.addItem(new SeriesEntry(serIdx, dataIdx, point.copy(), neg));
					placeLabels(clusteredLabels, ctx);
				}
			}
		}
	}

	/**
	 * Category-axis-type-1 version of layoutPercentBars: the slot width comes from
	 * getCategoryCount, while each point's position still comes from its date-unit distance from
	 * the axis minimum.
	 */
	private static void layoutPercentColumnsDate(float value, double actualValue, ShapeContext ctx)
	{
		List<ChartSeries2> seriesList = ctx.getAllSeries();
		ChartContext primaryCategoryAx = ctx.getPrimaryCategoryAxis();
		ChartContext primaryValueAx = ctx.getPrimaryValueAxis();
		float gp_w = ctx.getDepthPercent() / 100f;
		float gp_d = (ctx.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100f;
		List<SeriesEntry> clusteredLabels = new List<SeriesEntry>();
		int rate = primaryCategoryAx.getAxis().getBaseUnitScale();
		int categoryCount = primaryCategoryAx.getCategoryCount();
		boolean betweenCategories = primaryCategoryAx.isBetweenCategories() || ctx.getChart().hasDataTable();
		float categoryPct = ctx.getFrontWall().getWidth() / categoryCount;
		float barDepth = gp_w * categoryPct / (gp_d + 1f);
		List<PointShapes> clusteredPoints = new List<PointShapes>();
		List<Integer> days = AxisScaleCalculator.getDateValues(ctx.getDateCategories(), false);
		int dayCount = days.size();
		if ((ctx.getClampedRotationY() >= 0 && ctx.getClampedRotationY() < 90) || (ctx.getClampedRotationY() >= 180 && ctx.getClampedRotationY() < 270))
		{
			for (int t3 = 0; t3 < seriesList.size(); t3++)
			{
				int t2 = seriesList.size() - 1 - t3;
				if (ctx.getClampedRotationY() >= 180 && ctx.getClampedRotationY() < 270)
				{
					t2 = seriesList.size() - 1 - t2;
				}
				if (ctx.getSeriesAxis2().getAxis().isPlotOrderReversed())
				{
					t2 = seriesList.size() - 1 - t2;
				}
				ChartSeries2 series = seriesList.get_Item(t2);
				int serIdx = series.getIndex();
				List<DataPoint> data = series.getPoints();
				for (int pass = 0; pass < dayCount; pass++)
				{
					int kdIdx = (ctx.getClampedRotationY() >= 180 && ctx.getClampedRotationY() < 270) ? (dayCount - 1 - pass) : pass;
					float axisLoc = AxisMeasurer.unitsBetween(rate, AxisMeasurer.truncateToUnit(rate, days.get_Item(kdIdx).intValue(), false), TypeChecks.toInt32(primaryCategoryAx.getMinValue(), 14), false) * categoryPct;
					float ro1 = ctx.getFrontWall().getLeft() + axisLoc;
					if (betweenCategories)
					{
						ro1 += categoryPct / 2f;
					}
					if (primaryCategoryAx.getAxis().isPlotOrderReversed())
					{
						kdIdx = dayCount - 1 - kdIdx;
					}
					DataPoint dp = data.get_Item(kdIdx);
					if (dp == null || dp.isBlank())
					{
						// A blank point adds null, so the strip is not joined across it.
						clusteredPoints.addItem(null);
						continue;
					}
					float ro2 = (float)(actualValue - primaryValueAx.clampValue(dp.getValue())) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue()) * ctx.getFrontWall().getHeight();
					if (primaryValueAx.getAxis().isPlotOrderReversed())
					{
						ro2 = -ro2;
					}
					PointShapes nfo = new PointShapes(dp, buildSegmentPair(value, ro2, ro1, barDepth, serIdx + 1, seriesList.size(), ctx));
					clusteredPoints.addItem(nfo);
					int c = ctx.getClampedRotationY() >= 90 && ctx.getClampedRotationY() < 270 ? 1 : 0;
					clusteredLabels.addItem(new SeriesEntry(serIdx, kdIdx, nfo.getCorners()[c].copy()));
				}
				linkAdjacentFaces(ctx, clusteredPoints);
				clusteredPoints.clear();
				placeLabels(clusteredLabels, ctx);
				clusteredLabels.clear();
			}
		}
		else if ((ctx.getClampedRotationY() >= 90 && ctx.getClampedRotationY() < 180) || (ctx.getClampedRotationY() >= 270 && ctx.getClampedRotationY() < 360))
		{
			for (int t3 = 0; t3 < seriesList.size(); t3++)
			{
				int t2 = (ctx.getClampedRotationY() >= 270 && ctx.getClampedRotationY() < 360) ? (seriesList.size() - 1 - t3) : t3;
				if (ctx.getSeriesAxis2().getAxis().isPlotOrderReversed())
				{
					t2 = seriesList.size() - 1 - t2;
				}
				ChartSeries2 series = seriesList.get_Item(t2);
				int serIdx = series.getIndex();
				List<DataPoint> data = series.getPoints();
				for (int pass = 0; pass < dayCount; pass++)
				{
					int kdIdx = (ctx.getClampedRotationY() >= 270 && ctx.getClampedRotationY() < 360) ? (dayCount - 1 - pass) : pass;
					float axisLoc = AxisMeasurer.unitsBetween(rate, AxisMeasurer.truncateToUnit(rate, days.get_Item(kdIdx).intValue(), false), TypeChecks.toInt32(primaryCategoryAx.getMinValue(), 14), false) * categoryPct;
					float ro1 = ctx.getFrontWall().getLeft() + axisLoc;
					if (betweenCategories)
					{
						ro1 += categoryPct / 2f;
					}
					if (primaryCategoryAx.getAxis().isPlotOrderReversed())
					{
						kdIdx = dayCount - 1 - kdIdx;
					}
					DataPoint dp = data.get_Item(kdIdx);
					if (dp == null || dp.isBlank())
					{
						continue;
					}
					// per2 is the signed height before the reversed-axis flip.
					float per2 = (float)(actualValue - primaryValueAx.clampValue(dp.getValue())) / (float)(primaryValueAx.getMaxValue2() - primaryValueAx.getMinValue()) * ctx.getFrontWall().getHeight();
					float ro2 = primaryValueAx.getAxis().isPlotOrderReversed() ? -per2 : per2;
					PointShapes nfo = new PointShapes(dp, buildSegmentPair(value, ro2, ro1, barDepth, serIdx + 1, seriesList.size(), ctx));
					clusteredPoints.addItem(nfo);
					int c = ctx.getClampedRotationY() >= 90 && ctx.getClampedRotationY() < 270 ? 1 : 0;
					clusteredLabels.addItem(new SeriesEntry(serIdx, kdIdx, nfo.getCorners()[c].copy()));
				}
				linkAdjacentFaces(ctx, clusteredPoints);
				clusteredPoints.clear();
				placeLabels(clusteredLabels, ctx);
				clusteredLabels.clear();
			}
		}
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		copyInto((BarGeometryBuilder)target);
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	/**
	 * copy makes a new instance, and copyInto has no fields to transfer.
	 */
	public BarGeometryBuilder copy()
	{
		BarGeometryBuilder dst = new BarGeometryBuilder();
		copyInto(dst);
		return dst;
	}

	public void copyInto(BarGeometryBuilder other)
	{

	}

	/**
	 * Null gives false, the same reference true, another type false, and any other instance goes
	 * to sameAs.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (SystemObject.referenceEquals(null, obj))
		{
			return false;
		}

		if (SystemObject.referenceEquals(this, obj))
		{
			return true;
		}

		if (!(obj instanceof BarGeometryBuilder))
		{
			return false;
		}

		return sameAs((BarGeometryBuilder)obj);
	}

	/**
	 * Pairs a data point with the two corners from buildSegmentPair; linkAdjacentFaces reads
	 * corners 0 and 1 of neighbouring entries and draws through the point.
	 */
	private static class PointShapes
	{
		private DataPoint point;
		private PointF2[] corners;

		public PointShapes(DataPoint point, PointF2[] corners)
		{
			this.point = point;
			this.corners = corners;
		}

		public final DataPoint getPoint()
		{
			return point;
		}

		public final PointF2[] getCorners()
		{
			return corners;
		}
	}

	/**
	 * A queued stacked segment: x is its left edge, y its projected start, offset its signed pixel
	 * height (y + offset is the sort key), and ratio the low value passed to applyShadeFactor as
	 * prevPercentage.
	 */
	private static class PendingSegment
	{
		private DataPoint point;
		private float x;
		private float y;
		private float offset;
		private double ratio;

		public PendingSegment(DataPoint point, float x, float y, float offset, double ratio)
		{
			this.point = point;
			this.x = x;
			this.y = y;
			this.offset = offset;
			this.ratio = ratio;
		}

		public final DataPoint getPoint()
		{
			return point;
		}

		public final float getY()
		{
			return y;
		}

		public final float getX()
		{
			return x;
		}

		public final float getOffset()
		{
			return offset;
		}

		public final double getRatio()
		{
			return ratio;
		}
	}
}
