/*
 * Draws chart grid lines on the front wall using the chart's 3D rotation and depth settings.
 * drawGridLines returns at once for the chart types ChartTypeHelper flags. Otherwise it passes the
 * primary value axis, the primary category axis and the second series axis, each only when it has
 * an axis model, to a helper that draws nothing unless the axis position is one it handles. Each
 * helper steps from the axis minimum towards its maximum, first by the major unit and then by the
 * minor unit. It maps each step to front-wall coordinates and hands the resulting lines as
 * GraphicsPath objects to the axis' draw methods together with a depth or series offset. Every
 * path is disposed in a finally block after drawing.
 */
package com.aspose.slides;

import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.drawing.GraphicsPath;

class GridLineRenderer {
	/**
	 * Handles only value axes at positions 2 and 3. For each step it draws a horizontal line
	 * across the front wall, plus a short stub at the wall's left or right edge that is drawn with
	 * a depth offset of -size.
	 */
	private static void drawDepthGridLines(final ChartLayout layout, final AxisRenderer valueAxis) {
		if (valueAxis.getAxisPosition() != 2 && valueAxis.getAxisPosition() != 3) {
			return;
		}
		final float maxValue = (float) valueAxis.getScaledMaxValue();
		final float minValue = (float) valueAxis.getScaledMinValue();
		// On a logarithmic axis the units pass through toLogScale before being added to the scaled
		// minimum.
		final float majorUnit = (float) (valueAxis.getAxis().isLogarithmic() ? valueAxis.toLogScale(valueAxis.getMajorUnit()) : valueAxis.getMajorUnit());
		final float minorUnit = (float) (valueAxis.getAxis().isLogarithmic() ? valueAxis.toLogScale(valueAxis.getMinorUnit()) : valueAxis.getMinorUnit());
		// Returns when neither the major nor the minor lines are both enabled and given a positive
		// unit; a zero or negative unit would keep the loops below from ever reaching the maximum.
		if ((!valueAxis.getAxis().getShowMajorGridLines() || majorUnit <= 0.0f) && (!valueAxis.getAxis().getShowMinorGridLines() || minorUnit <= 0.0f)) {
			return;
		}
		final IRotation3D rotation = layout.getChart().getRotation3D();
		// The 65535 masks read the rotation, depth percentage and gap depth as unsigned 16-bit
		// numbers.
		final int rotY = 65535 & rotation.getRotationY();
		// The depth is the front wall depth times the depth percentage, enlarged by the gap depth
		// percentage of the first series' group, so at least one series must exist. For example,
		// depth 100, depth percent 100 and gap 150 give 100 + 1.5 × 100 = 250.
		float size = layout.getFrontWall().getDepth() * ((65535 & rotation.getDepthPercents()) / 100.0f);
		size += (65535 & layout.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth()) / 100.0f * size;
		final float startX = layout.getFrontWall().getX();
		final float startY = layout.getFrontWall().getY();
		final float chartWidth = layout.getFrontWall().getWidth();
		final float chartHeight = layout.getFrontWall().getHeight();
		// The number of pixels per value unit. A value v sits at startY - (v - min) * valueCoeff,
		// rising from startY, so with a height of 200 and a range of 0 to 100, the value 25 lands
		// 50 above startY.
		final float valueCoeff = chartHeight / (maxValue - minValue);
		// Major lines run from the minimum up to and including the maximum in steps of majorUnit,
		// with one wall line and one edge stub per step.
		if (valueAxis.getAxis().getShowMajorGridLines() && majorUnit > 0.0f) {
			for (float labelValue = minValue; labelValue <= maxValue; labelValue += majorUnit) {
				final float lineEndX = startX + chartWidth;
				final float lineEndY = startY - (labelValue - minValue) * valueCoeff;
				final GraphicsPath path = new GraphicsPath();
				try {
					path.addLine(startX, lineEndY, lineEndX, lineEndY);
					valueAxis.drawMajorGridLinesPath(path, 0.0f, 0.0f);
				} finally {
					path.dispose();
				}
				float axisX = startX;
				// A Y rotation of 180 or more moves the stub from the wall's left edge to its
				// right edge.
				if (rotY >= 180) {
					axisX = startX + chartWidth;
				}
				final GraphicsPath path2 = new GraphicsPath();
				try {
					// The stub is only 0.01 long, and drawing it with the -size offset places it
					// back along the depth.
					final float endX = axisX + 0.01f;
					path2.addLine(axisX, lineEndY, endX, lineEndY);
					valueAxis.drawMajorGridLinesPath(path2, -size, 0.0f);
				} finally {
					path2.dispose();
				}
			}
		}
		// The minor lines repeat the major pattern with minorUnit and the minor draw method, but
		// here the stub is a vertical 0.01 segment at the edge.
		if (valueAxis.getAxis().getShowMinorGridLines() && minorUnit > 0.0f) {
			for (float labelValue = minValue; labelValue <= maxValue; labelValue += minorUnit) {
				final float lineEndX = startX + chartWidth;
				final float lineEndY = startY - (labelValue - minValue) * valueCoeff;
				final GraphicsPath path = new GraphicsPath();
				try {
					path.addLine(startX, lineEndY, lineEndX, lineEndY);
					valueAxis.drawMinorGridLinesPath(path, 0.0f, 0.0f);
				} finally {
					path.dispose();
				}
				float axisX2 = startX;
				if (rotY >= 180) {
					axisX2 = startX + chartWidth;
				}
				final GraphicsPath path2 = new GraphicsPath();
				try {
					final float endY = lineEndY + 0.01f;
					path2.addLine(axisX2, endY, axisX2, lineEndY);
					valueAxis.drawMinorGridLinesPath(path2, -size, 0.0f);
				} finally {
					path2.dispose();
				}
			}
		}
	}

	/**
	 * Returns for the two chart types ChartTypeHelper flags and otherwise tries each of the three
	 * axes. Each helper checks the axis position itself, so passing it an axis it does not handle
	 * draws nothing.
	 */
	static void drawGridLines(final boolean brightLines, final ChartLayout layout) {
		if (ChartTypeHelper.isSpecialChartType(layout.getChart().getType())) {
			return;
		}
		if (layout.getPrimaryValueAxis().getAxis() != null) {
			drawDepthGridLines(layout, layout.getPrimaryValueAxis());
		}
		if (layout.getPrimaryCategoryAxis().getAxis() != null) {
			drawCategoryGridLines(layout, layout.getPrimaryCategoryAxis());
		}
		if (layout.getSeriesAxis2().getAxis() != null) {
			drawSeriesGridLines(layout, layout.getSeriesAxis2());
		}
	}

	/**
	 * Handles only the axis at position 4. Each step draws two lines on the front wall: a vertical
	 * one at the left edge, or at the right edge when the Y rotation is 180 or more, and a
	 * horizontal one at the wall's Y. Both lines are drawn with the step's share of the depth as
	 * the second offset.
	 */
	private static void drawSeriesGridLines(final ChartLayout context, final AxisRenderer valueAxis) {
		if (valueAxis.getAxisPosition() != 4) {
			return;
		}
		final float maxValue = (float) valueAxis.getScaledMaxValue();
		final float minValue = (float) valueAxis.getScaledMinValue();
		final float majorUnit = (float) (valueAxis.getAxis().isLogarithmic() ? valueAxis.toLogScale(valueAxis.getMajorUnit()) : valueAxis.getMajorUnit());
		final float minorUnit = (float) (valueAxis.getAxis().isLogarithmic() ? valueAxis.toLogScale(valueAxis.getMinorUnit()) : valueAxis.getMinorUnit());
		if ((!valueAxis.getAxis().getShowMajorGridLines() || majorUnit <= 0.0f) && (!valueAxis.getAxis().getShowMinorGridLines() || minorUnit <= 0.0f)) {
			return;
		}
		final IRotation3D rotation = context.getChart().getRotation3D();
		// The same rotation and depth calculation as for value grid lines, with the 65535 masks
		// reading unsigned 16-bit values and the first series' gap depth enlarging the depth.
		final float rotY = 65535 & rotation.getRotationY();
		float size = context.getFrontWall().getDepth() * ((65535 & rotation.getDepthPercents()) / 100.0f);
		size += (65535 & context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth()) / 100.0f * size;
		// Each step's offset is its fraction of the value range times the depth; with a size of
		// 250 and a range of 0 to 4, the value 1 gives 62.5 and the last value, 4, gives the full
		// 250.
		final float valueRange = maxValue - minValue;
		final float startX = context.getFrontWall().getX();
		// startY is the top of the wall and endY its base, so the vertical line spans the full
		// wall height.
		final float startY = context.getFrontWall().getY() - context.getFrontWall().getHeight();
		final float endX = context.getFrontWall().getX() + context.getFrontWall().getWidth();
		final float endY = context.getFrontWall().getY();
		if (valueAxis.getAxis().getShowMajorGridLines() && majorUnit > 0.0f) {
			for (float labelValue = minValue; labelValue <= maxValue; labelValue += majorUnit) {
				final float scaledValue = size * (labelValue - minValue) / valueRange;
				final GraphicsPath path = new GraphicsPath();
				try {
					if (rotY < 180.0f) {
						path.addLine(startX, startY, startX, endY);
					} else {
						path.addLine(endX, startY, endX, endY);
					}
					valueAxis.drawMajorGridLinesPath(path, 0.0f, scaledValue);
				} finally {
					path.dispose();
				}
				final GraphicsPath path2 = new GraphicsPath();
				try {
					path2.addLine(startX, endY, endX, endY);
					valueAxis.drawMajorGridLinesPath(path2, 0.0f, scaledValue);
				} finally {
					path2.dispose();
				}
			}
		}
		// Minor series lines use the same two paths and the same offset formula, stepping by
		// minorUnit and drawn with the minor format.
		if (valueAxis.getAxis().getShowMinorGridLines() && minorUnit > 0.0f) {
			for (float labelValue = minValue; labelValue <= maxValue; labelValue += minorUnit) {
				final float scaledValue = size * (labelValue - minValue) / valueRange;
				final GraphicsPath path = new GraphicsPath();
				try {
					if (rotY < 180.0f) {
						path.addLine(startX, startY, startX, endY);
					} else {
						path.addLine(endX, startY, endX, endY);
					}
					valueAxis.drawMinorGridLinesPath(path, 0.0f, scaledValue);
				} finally {
					path.dispose();
				}
				final GraphicsPath path2 = new GraphicsPath();
				try {
					path2.addLine(startX, endY, endX, endY);
					valueAxis.drawMinorGridLinesPath(path2, 0.0f, scaledValue);
				} finally {
					path2.dispose();
				}
			}
		}
	}

	/**
	 * Handles category axes at positions 0 and 1. Each step draws a vertical line the full height
	 * of the wall at its X, plus a short horizontal stub at the wall's Y that is drawn with a
	 * depth offset of -size.
	 */
	private static void drawCategoryGridLines(final ChartLayout context, final AxisRenderer categoryAxis) {
		if (categoryAxis.getAxisPosition() != 0 && categoryAxis.getAxisPosition() != 1) {
			return;
		}
		final float maxValue = (float) categoryAxis.getScaledMaxValue();
		final float minValue = (float) categoryAxis.getScaledMinValue();
		final float majorUnit = (float) (categoryAxis.getAxis().isLogarithmic() ? categoryAxis.toLogScale(categoryAxis.getMajorUnit()) : categoryAxis.getMajorUnit());
		final float minorUnit = (float) (categoryAxis.getAxis().isLogarithmic() ? categoryAxis.toLogScale(categoryAxis.getMinorUnit()) : categoryAxis.getMinorUnit());
		if ((!categoryAxis.getAxis().getShowMajorGridLines() || majorUnit <= 0.0f) && (!categoryAxis.getAxis().getShowMinorGridLines() || minorUnit <= 0.0f)) {
			return;
		}
		final IRotation3D rotation = context.getChart().getRotation3D();
		float size = context.getFrontWall().getDepth() * ((65535 & rotation.getDepthPercents()) / 100.0f);
		size += (65535 & context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth()) / 100.0f * size;
		// A position-0 axis of category axis type 1 is stepped through AxisMeasurer with the base
		// unit scale, and its range becomes the measured offset between max and min plus one;
		// every other axis uses max - min directly.
		final int baseUnitScale = categoryAxis.getAxis().getBaseUnitScale();
		float valueRange = maxValue - minValue;
		if (categoryAxis.getAxisPosition() == 0 && categoryAxis.getAxis().getCategoryAxisType() == 1) {
			valueRange = AxisMeasurer.measureCategoryOffset(baseUnitScale, TypeChecks.castToInt32(Float.valueOf(maxValue), 13), TypeChecks.castToInt32(Float.valueOf(minValue), 13), false) + 1.0f;
		}
		final float startX = context.getFrontWall().getX();
		final float startY = context.getFrontWall().getY();
		// The width per value unit; a wall 300 wide with a range of 6 gives 50 per unit, so a tick
		// 2 units past the minimum sits 100 to the right of startX.
		final float size2 = context.getFrontWall().getWidth() / valueRange;
		final float size3 = context.getFrontWall().getHeight();
		if (categoryAxis.getAxis().getShowMajorGridLines() && majorUnit > 0.0f) {
			// On the stepped axis the first tick and every later one come from
			// computeCategoryTick, using the major time unit and the unit count cast to int; on
			// any other axis the ticks start at the minimum and add majorUnit each time.
			for (double tickValue = (categoryAxis.getAxisPosition() == 0 && categoryAxis.getAxis().getCategoryAxisType() == 1) ? AxisMeasurer.computeCategoryTick(categoryAxis.getAxis().getBaseUnitScale(), categoryAxis.getMajorTimeUnit(), TypeChecks.castToInt32(majorUnit, 13), TypeChecks.castToInt32(minValue, 13), false) : minValue; tickValue <= maxValue || (categoryAxis.getAxisPosition() == 0 && categoryAxis.getAxis().getCategoryAxisType() == 1 && tickValue <= maxValue); tickValue = (categoryAxis.getAxisPosition() == 0 && categoryAxis.getAxis().getCategoryAxisType() == 1) ? AxisMeasurer.computeCategoryTick(categoryAxis.getAxis().getBaseUnitScale(), categoryAxis.getMajorTimeUnit(), TypeChecks.castToInt32(majorUnit, 13), TypeChecks.castToInt32(tickValue, 14), false) : tickValue + majorUnit) {
				double categoryAxisValue;
				if (categoryAxis.getAxisPosition() == 0 && categoryAxis.getAxis().getCategoryAxisType() == 1) {
					// On the stepped axis the X position comes from the measured offset of the
					// tick from the minimum rather than from the raw difference.
					categoryAxisValue = AxisMeasurer.measureCategoryOffset(baseUnitScale, TypeChecks.castToInt32(Double.valueOf(tickValue), 14), TypeChecks.castToInt32(Float.valueOf(minValue), 13), false);
				} else {
					categoryAxisValue = tickValue - minValue;
				}
				final float lineStartX = (float) (startX + size2 * categoryAxisValue);
				// lineEndX holds the wall's Y coordinate, so the vertical line runs from startY up
				// to startY - size3.
				final float lineEndX = startY;
				final float lineBottomY = startY - size3;
				final GraphicsPath path = new GraphicsPath();
				try {
					path.addLine(lineStartX, lineEndX, lineStartX, lineBottomY);
					categoryAxis.drawMajorGridLinesPath(path, 0.0f, 0.0f);
				} finally {
					path.dispose();
				}
				final GraphicsPath path2 = new GraphicsPath();
				try {
					// The stub length is the grid line width when a line format exists, and 0.01
					// otherwise.
					final float sizeMul = (categoryAxis.getAxis().getMajorGridLinesFormat().getLine() != null) ? ((float) categoryAxis.getAxis().getMajorGridLinesFormat().getLine().getWidth()) : 0.01f;
					final float lineDepth = lineStartX + sizeMul;
					path2.addLine(lineStartX, lineEndX, lineDepth, lineEndX);
					categoryAxis.drawMajorGridLinesPath(path2, -size, 0.0f);
				} finally {
					path2.dispose();
				}
			}
		}
		if (categoryAxis.getAxis().getShowMinorGridLines() && minorUnit > 0.0f) {
			// On a plain axis the minor ticks start one minor unit above the minimum, so no minor
			// line is drawn at the minimum itself; on the stepped axis the first tick comes from
			// computeCategoryTick with the minor time unit.
			for (double tickValue = (categoryAxis.getAxisPosition() == 0 && categoryAxis.getAxis().getCategoryAxisType() == 1) ? AxisMeasurer.computeCategoryTick(categoryAxis.getAxis().getBaseUnitScale(), categoryAxis.getMinorTimeUnit(), TypeChecks.castToInt32(minorUnit, 13), TypeChecks.castToInt32(minValue, 13), false) : (minValue + minorUnit); tickValue <= maxValue || (categoryAxis.getAxisPosition() == 0 && categoryAxis.getAxis().getCategoryAxisType() == 1 && tickValue <= maxValue); tickValue = (categoryAxis.getAxisPosition() == 0 && categoryAxis.getAxis().getCategoryAxisType() == 1) ? AxisMeasurer.computeCategoryTick(categoryAxis.getAxis().getBaseUnitScale(), categoryAxis.getMinorTimeUnit(), TypeChecks.castToInt32(minorUnit, 13), TypeChecks.castToInt32(tickValue, 14), false) : tickValue + minorUnit) {
				double categoryAxisValue;
				if (categoryAxis.getAxisPosition() == 0 && categoryAxis.getAxis().getCategoryAxisType() == 1) {
					categoryAxisValue = AxisMeasurer.measureCategoryOffset(baseUnitScale, TypeChecks.castToInt32(tickValue, 14), TypeChecks.castToInt32(minValue, 13), false);
				} else {
					categoryAxisValue = tickValue - minValue;
				}
				final float lineStartX = (float) (startX + size2 * categoryAxisValue);
				final float lineEndX = startY;
				final float lineBottomY = startY - size3;
				final GraphicsPath path = new GraphicsPath();
				try {
					path.addLine(lineStartX, lineEndX, lineStartX, lineBottomY);
					categoryAxis.drawMinorGridLinesPath(path, 0.0f, 0.0f);
				} finally {
					path.dispose();
				}
				final GraphicsPath path2 = new GraphicsPath();
				try {
					// As with the major lines, the minor stub takes the minor line width when a
					// line format is set, and 0.01 otherwise.
					final float sizeMul2 = (categoryAxis.getAxis().getMinorGridLinesFormat().getLine() != null) ? ((float) categoryAxis.getAxis().getMinorGridLinesFormat().getLine().getWidth()) : 0.01f;
					final float lineDepth = lineStartX + sizeMul2;
					path2.addLine(lineStartX, lineEndX, lineDepth, lineEndX);
					categoryAxis.drawMinorGridLinesPath(path2, -size, 0.0f);
				} finally {
					path2.dispose();
				}
			}
		}
	}
}
