/*
 * Draws a chart's category axis along the line at the front wall's position. drawCategoryAxis
 * strokes the axis line and lays out one text box per category slot. It then calls drawTickMarks
 * and finally hands multi-level categories to AxisMeasurer. Both methods split the wall's
 * horizontal offset into equal steps, one per category when labels sit between categories and one
 * fewer otherwise, so ticks and labels line up. Every segment is drawn through axis.drawAxisLabel
 * with its own GraphicsPath, disposed in a finally block. Unsupported settings, such as date axes,
 * a nonzero crossing offset or rotated labels, throw NotImplementedException instead.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.drawing.ColorStyle;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.ms.System.ScalarConverter;
import com.aspose.slides.ms.System.StringHelper;

class AxisRenderer2
{
	/**
	 * Strokes major and minor tick marks along the axis. values is the category count, lineWidth
	 * goes to every drawAxisLabel call, and xCoord, the crossing offset from drawCategoryAxis,
	 * decides whether a second pass runs.
	 */
	private static void drawTickMarks(int xCoord, int values, AxisRenderer axis, float lineWidth, RectangleF axisLabelRectangle)
	{
		ShapeContext ctx = axis.getChartContext();
		// Returns without drawing when both tick settings are 2, a value none of the switches
		// below match, or when the axis is hidden.
		if ((axis.getAxis().getMajorTickMark() == 2 && axis.getAxis().getMinorTickMark() == 2) || !axis.getAxis().isVisible())
			return;

		// The sign of the X rotation decides which side Inside and Outside ticks fall on, and
		// whether the offset is applied before the loop.
		float perspectiveCoef = ctx.getChart().getRotation3D().getRotationX();
		// Both spans scale with the axis font size; the X span becomes the major tick length and
		// the Y span the minor tick length.
		float majorTickSpanX = AxisMeasurer.measureTickSpanX(axis.createTextStyle().getFontSize());
		float majorTickSpanY = AxisMeasurer.measureTickSpanY(axis.createTextStyle().getFontSize());
		boolean betweenCategories = (axis.isBetweenCategories() || ctx.getChart().hasDataTable());
		PointF.EMPTY.copy();

		// Axis position 4 is not supported and throws.
		if (axis.getAxisPosition() == 4)
			throw new NotImplementedException("axisRenderContext.AxisType == ChartAxisType.Series");

		PointF tickLabelPoint = new PointF(ctx.getFrontWall().getBarWidth(), ctx.getFrontWall().getPosition());

		// With ticks on the categories themselves, n categories span n - 1 intervals; for example
		// 5 categories give 4. A single category would give 0, so it is raised to 1 to keep the
		// division below finite.
		if (!betweenCategories)
		{
			--values;

			if (values == 0)
				values = 1;
		}

		// With a negative X rotation the offset is used up here, so the loop below runs a single
		// pass.
		if ((perspectiveCoef < 0) && (xCoord > 0))
		{
			tickLabelPoint.setY(tickLabelPoint.getY() - xCoord);
			xCoord = 0;
		}

		new PointF();
		new PointF();
		PointF endPoint;
		PointF startPoint;
		// Both ends lie on the wall's position line. Reversed plot order swaps them, so dx turns
		// negative and ticks run from barWidth + offset back toward barWidth.
		if (!axis.getAxis().isPlotOrderReversed())
		{
			startPoint = new PointF(ctx.getFrontWall().getBarWidth(), ctx.getFrontWall().getPosition());
			endPoint = new PointF(ctx.getFrontWall().getBarWidth() + ctx.getFrontWall().getOffset(), ctx.getFrontWall().getPosition());
		}
		else
		{
			startPoint = new PointF(ctx.getFrontWall().getBarWidth() + ctx.getFrontWall().getOffset(), ctx.getFrontWall().getPosition());
			endPoint = new PointF(ctx.getFrontWall().getBarWidth(), ctx.getFrontWall().getPosition());
		}

		// Step per category: an offset of 200 over 4 intervals gives dx = 50. dy is zero because
		// both ends take the same Y.
		float dx = (endPoint.getX() - startPoint.getX()) / (float)values;
		float dy = (endPoint.getY() - startPoint.getY()) / (float)values;

		// A zero-length axis gives no step, and the tick loops could never advance, so nothing is
		// drawn.
		if ((dx == 0) && (dy == 0))
			return;

		// Runs at most twice, because xCoord is set to 0 before any repeat; a negative xCoord
		// skips drawing entirely.
		while (xCoord >= 0)
		{
			boolean drawOnMajorTickBottom = false;
			boolean drawOnMajorTickTop = false;
			// Inside and Outside pick opposite sides, and both flip when the X rotation is
			// negative. Cross draws on both sides, and any other value draws no major tick.
			switch (axis.getAxis().getMajorTickMark())
			{
				case 3: // Inside
					if (perspectiveCoef >= 0)
						drawOnMajorTickBottom = true;
					else
						drawOnMajorTickTop = true;
					break;

				case 1: // Outside
					if (perspectiveCoef >= 0)
						drawOnMajorTickTop = true;
					else
						drawOnMajorTickBottom = true;
					break;

				case 0: // Cross
					drawOnMajorTickTop = true;
					drawOnMajorTickBottom = true;
					break;
			}

			float x = startPoint.getX();
			float y = startPoint.getY();

			// Accepts x inside the span in either direction, or x whose truncated value matches an
			// end, so float drift such as 300.00003 past an end at 300 still draws the last tick.
			// With dx = 50 and an interval of 1, ticks fall at 100, 150 and so on up to 300. The
			// step must be nonzero for the loop to end.
			while ((startPoint.getX() <= x && x <= endPoint.getX()) ||
					(startPoint.getX() >= x && x >= endPoint.getX()) ||
					(ScalarConverter.truncate(x) == ScalarConverter.truncate(startPoint.getX())) || (ScalarConverter.truncate(x) == ScalarConverter.truncate(endPoint.getX())))
			{
				if (drawOnMajorTickTop)
				{
					// Each tick gets its own path, which is disposed even if drawing throws.
					GraphicsPath gp = new GraphicsPath();
					float top = y - majorTickSpanX;
					try
					{
						gp.addLine(x, top, x, y);
						axis.drawAxisLabel(gp, 0.0f, lineWidth);
					}
					finally
					{
						gp.dispose();
					}
				}

				if (drawOnMajorTickBottom)
				{
					GraphicsPath gp = new GraphicsPath();
					float bottom = y + majorTickSpanX;
					try
					{
						gp.addLine(x, y, x, bottom);
						axis.drawAxisLabel(gp, 0.0f, lineWidth);
					}
					finally
					{
						gp.dispose();
					}
				}

				x += axis.getTickLabelInterval() * dx;
				y += axis.getTickLabelInterval() * dy;
			}

			boolean drawOnMinorTickBottom = false;
			boolean drawOnMinorTickTop = false;

			switch (axis.getAxis().getMinorTickMark())
			{
				case 3: // Inside
					if (perspectiveCoef >= 0)
						drawOnMinorTickBottom = true;
					else
						drawOnMinorTickTop = true;
					break;

				case 1: // Outside
					if (perspectiveCoef >= 0)
						drawOnMinorTickTop = true;
					else
						drawOnMinorTickBottom = true;
					break;

				case 0: // Cross
					drawOnMinorTickTop = true;
					drawOnMinorTickBottom = true;
					break;
			}

			// Minor ticks start half a step in, so they fall midway between the majors: 125, 175,
			// 225 and 275 in the example above.
			float minorX = startPoint.getX() + axis.getTickLabelInterval() * dx / 2.0f;
			float minorY = startPoint.getY() + axis.getTickLabelInterval() * dy / 2.0f;
			while ((startPoint.getX() <= minorX && minorX <= endPoint.getX()) ||
					(startPoint.getX() >= minorX && minorX >= endPoint.getX()) ||
					(ScalarConverter.truncate(minorX) == ScalarConverter.truncate(startPoint.getX())) || (ScalarConverter.truncate(minorX) == ScalarConverter.truncate(endPoint.getX())))
			{
				if (drawOnMinorTickTop)
				{
					GraphicsPath gp = new GraphicsPath();
					float top = minorY - majorTickSpanY;
					try
					{
						gp.addLine(minorX, top, minorX, minorY);
						axis.drawAxisLabel(gp, 0.0f, lineWidth);
					}
					finally
					{
						gp.dispose();
					}
				}

				if (drawOnMinorTickBottom)
				{
					GraphicsPath gp = new GraphicsPath();
					float bottom = minorY + majorTickSpanY;
					try
					{
						gp.addLine(minorX, minorY, minorX, bottom);
						axis.drawAxisLabel(gp, 0.0f, lineWidth);
					}
					finally
					{
						gp.dispose();
					}
				}

				// Without major ticks, the points halfway between minor ticks are marked as well
				if (axis.getAxis().getMajorTickMark() == 2)
				{
					// Midpoint half a step past the minor tick, where a major tick would sit; its
					// range check compares Y against the ends.
					float midX = minorX + axis.getTickLabelInterval() * dx / 2.0f;
					float midY = minorY + axis.getTickLabelInterval() * dy / 2.0f;
					if ((startPoint.getY() <= midY && midY <= endPoint.getY()) ||
							(startPoint.getY() >= midY && midY >= endPoint.getY()) ||
							(ScalarConverter.truncate(midY) == ScalarConverter.truncate(startPoint.getY())) || (ScalarConverter.truncate(midY) == ScalarConverter.truncate(endPoint.getY())))
					{
						if (drawOnMinorTickTop)
						{
							GraphicsPath gp = new GraphicsPath();
							float top = midY - majorTickSpanY;
							try
							{
								gp.addLine(midX, top, midX, midY);
								axis.drawAxisLabel(gp, 0.0f, lineWidth);
							}
							finally
							{
								gp.dispose();
							}
						}

						if (drawOnMinorTickBottom)
						{
							GraphicsPath gp = new GraphicsPath();
							float bottom = midY + majorTickSpanY;
							try
							{
								gp.addLine(midX, midY, midX, bottom);
								axis.drawAxisLabel(gp, 0.0f, lineWidth);
							}
							finally
							{
								gp.dispose();
							}
						}
					}
					// Takes back the half step, so the full step below advances from the minor
					// tick rather than from the midpoint.
					minorX = midX - axis.getTickLabelInterval() * dx / 2.0f;
					minorY = midY - axis.getTickLabelInterval() * dy / 2.0f;
				}

				minorX += axis.getTickLabelInterval() * dx;
				minorY += axis.getTickLabelInterval() * dy;
			}

			// A positive offset causes one more pass after shifting the label point
			if (xCoord > 0)
			{
				tickLabelPoint.setY(tickLabelPoint.getY() - xCoord);
				xCoord = 0;
				continue;
			}
			return;
		}
	}
	
	/**
	 * Draws the axis for xCoord categories in order: the axis line, the labels, the tick marks,
	 * then the nested category levels. transform and useAdditionalTransform are only passed on to
	 * the nested-category drawing.
	 */
	static void drawCategoryAxis(int xCoord, MatrixValues transform, boolean useAdditionalTransform, AxisRenderer axis, ShapeContext axisRenderContext)
	{
		IRotation3D rotation3D = axisRenderContext.getChart().getRotation3D();
		float rotationX = rotation3D.getRotationX();
		// Percent values are masked to 16 bits and read as unsigned; a wall depth of 40 at 150
		// percent gives 60.
		float depth = axisRenderContext.getFrontWall().computeDepth() *
			((rotation3D.getDepthPercents() & 0xffff) / 100f);

		// The gap comes from the first series' group, so at least one series must exist. At 150
		// percent with depth 60 it adds 90, making depth 150 two lines below.
		float gapDepth = ((axisRenderContext.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100f) * depth;
		SeriesBarLayout wall = axisRenderContext.getFrontWall();
		// The rectangle's width is the wall offset, the horizontal extent that dx divides later.
		RectangleF wallBounds = new RectangleF(wall.getBarWidth(), wall.getPosition(), wall.getOffset(), wall.getWidth());
		depth = depth + gapDepth;
		
		// Category axis type 1 is not supported.
		if (axis.getAxis().getCategoryAxisType() == 1)
			throw new NotImplementedException("CategoryAxisType.Date is not implemented");
		
		PointF startPoint = new PointF(wall.getBarWidth(), wall.getPosition());
		PointF endPoint = new PointF(wall.getBarWidth() + wall.getOffset(), wall.getPosition());

		double valueMaximum = axisRenderContext.getPrimaryValueAxis().getScaledMaxValue();
		double valueMinimum = axisRenderContext.getPrimaryValueAxis().getScaledMinValue();
		double valueCrossAt = axisRenderContext.getPrimaryValueAxis().getScaledCrossAt();
		// True when the value axis minimum equals its crossing value; that blocks the above-axis
		// label placement under negative rotation.
		boolean useMaximum = (axisRenderContext.getPrimaryValueAxis().getMinValue() == axisRenderContext.getPrimaryValueAxis().getCrossAt());
		// Takes the crossing value's distance from the range start, or from the maximum when the
		// value axis is reversed, as a fraction of the range, then scales it to the wall width.
		// For example min 0, max 100 and crossing 0 give 0.
		int crossAt = TypeChecks.convertToInt(
		((axisRenderContext.getPrimaryValueAxis().getAxis().isPlotOrderReversed() ? (valueMaximum - valueCrossAt) : (valueCrossAt - valueMinimum)) / (valueMaximum - valueMinimum)) * wall.getWidth(), 14);

		// Any nonzero crossing offset throws, so crossAt is 0 from here on.
		if (crossAt != 0)
		{
			throw new NotImplementedException("Not implemeted rendering of Axis Category crossAt!=0");
		}
			
		// The axis line is stroked only for a non-negative X rotation. depth goes in the slot that
		// drawTickMarks fills with its line width.
		if (rotationX >= 0)
		{
			GraphicsPath gp = new GraphicsPath();
			try
			{
				gp.addLine(wall.getBarWidth(), wall.getPosition(), wall.getBarWidth() + wall.getOffset(), wall.getPosition());
				axis.drawAxisLabel(gp, 0.0f, depth);
			}
			finally
			{
				gp.dispose();
			}
		}
		
		// With tick label position 2 both endpoints move by the crossing offset.
		if (axis.getAxis().getTickLabelPosition() == 2)
		{
			startPoint.setY(startPoint.getY() - crossAt);
			endPoint.setY(endPoint.getY() - crossAt);
		}
		
		List<CategoryNode> categoryItems = axisRenderContext.getCategoryItems();
		
		// textSpan is the vertical gap between the axis and its labels. It starts from the tick
		// mark type value and adds both font-based tick spans unless the label position is 3, the
		// value for which no labels are drawn.
		float textSpan = axis.getTickMarkType();
		
		if (axis.getAxis().getTickLabelPosition() != 3)
		{
			float fontSize = axis.createTextStyle().getFontSize();
			textSpan += (AxisMeasurer.measureTickSpanX(fontSize) + AxisMeasurer.measureTickSpanY(fontSize));
		}
		
		boolean betweenCategories = (axis.isBetweenCategories() || axisRenderContext.getChart().hasDataTable());
		
		// Uses the same interval count as drawTickMarks, so labels and ticks line up: 4 categories
		// give 4 slots between ticks and 3 otherwise.
		int divisor;
		if (betweenCategories)
			divisor = xCoord;
		else
		{
			divisor = xCoord  - 1;
			if (divisor == 0)
				divisor = 1;
		}
		
		PointF axisPoint = new PointF(wall.getBarWidth(), wall.getPosition());
		float dx = wallBounds.getWidth() / divisor;

		for (int pos = 0; pos < xCoord; ++pos)
		{
			int i;

			// With reversed plot order, slot pos shows category xCoord - 1 - pos, so the last
			// category lands in the first slot.
			if (axis.getAxis().isPlotOrderReversed())
				i = (xCoord - 1 - pos);
			else
				i = pos;

			String axisLabel = StringHelper.EMPTY;

			ColorStyle labelColor = axis.createAxisLabelStyle().toArgb();
			
			// Categories without a stored value keep the empty label and the default color.
			if (i < axis.reservedItems.size())
			{
				axisLabel = AxisMeasurer.formatAxisLabel(axis.reservedItems.get_Item(i), axis);
				// copyTo overwrites labelColor in place with the color chosen for negative values
				// under the number format.
				DataLabelLayoutHelper.chooseNegativeColor(axis.reservedItems.get_Item(i), axis.getAxis().getNumberFormat(), labelColor.toArgb()).copyTo(labelColor);
				
				// A linked number format takes the category's own label as its format code. It
				// falls back to empty text and unselected when the category list is shorter.
				if (axis.isNumberFormatLinked() && categoryItems.size() > 0)
				{
					String formatCode = i < categoryItems.size() ? categoryItems.get_Item(i).getLabel() : StringHelper.EMPTY;
					boolean isSelected = (i < categoryItems.size()) ? categoryItems.get_Item(i).isSelected() : false;
					axisLabel = DataLabelLayoutHelper.formatValue(axis.reservedItems.get_Item(i), formatCode, isSelected);
					DataLabelLayoutHelper.chooseNegativeColor(axis.reservedItems.get_Item(i), formatCode, labelColor.toArgb()).copyTo(labelColor);
				}
			}
			
			if (axis.getAxis().getTickLabelPosition() != 3)
			{
				// Only every tickLabelSpacing-th category index is labeled; spacing 2 labels 0, 2
				// and 4.
				if (i % axis.getTickLabelSpacing() == 0)
				{
					RectangleF labelBounds = new RectangleF(0.0f, 0.0f, 0.0f, 0.0f);
					
					if (!betweenCategories)
						throw new NotImplementedException("Not Implemented rendering of Bar Axis Categories");

					// Give the labels a full category width.
					if (rotationX >= 0)
					{
						// The box spans one slot below the axis. A negative dx uses pos + 1 so
						// that X is the slot's left edge. With dx = 50, slot 2 starts at axis X +
						// 100.
						labelBounds.setX(axisPoint.getX() + (dx < 0 ? (float)(pos + 1) : pos) * dx);
						labelBounds.setY(axisPoint.getY() + textSpan);
						labelBounds.setWidth(ScalarConverter.roundToInt(dx));
						labelBounds.setLineWidth(axis.reservedFloat3);
					}
					else if (rotationX < 0 && !useMaximum && axis.getAxis().getTickLabelPosition() == 2)
					{
						// Under a negative rotation the box sits above the axis instead, but only
						// when the minimum is not the crossing value and the label position is 2.
						// Otherwise the bounds stay all zero.
						labelBounds.setX(dx > 0 ? axisPoint.getX() + pos * dx : (pos + 1) * dx + axisPoint.getX());
						labelBounds.setY(axisPoint.getY() - axis.reservedFloat3 - textSpan);
						labelBounds.setWidth(ScalarConverter.roundToInt(dx));
						labelBounds.setLineWidth(axis.reservedFloat3);
					}
					
					// Only horizontal and plus or minus 90 degree labels are drawn; other angles
					// throw.
					if ((axis.getRotationAngle2() == 0) || (axis.getRotationAngle2() == 90) || (axis.getRotationAngle2() == -90))
					{
						ShapeRenderer.drawAxisLabelText(RectangleF.fromMatrix(MatrixValues.toMatrix(labelBounds.getBounds())).getBounds(), axisLabel, axis.getRotationAngle2(), axis.getAxisTextStyle(),
							labelColor.toArgb(), 1, 2, axisRenderContext, depth);
					}
					else
					{
						throw new NotImplementedException("Not Implemented rendering of rotated label");
					}
				}
			}
		}
		
		// The crossing offset goes in as drawTickMarks' xCoord, the category count as values and
		// depth as the line width.
		drawTickMarks(crossAt, xCoord, axis, depth, wallBounds.getBounds());
		
		List<CategoryNode>[] categoryLevels = axisRenderContext.getCategoryLevels();
		
		float yCoord = startPoint.getY();
		
		// Nested levels are drawn only when levels and category items exist and labels are shown.
		if (categoryLevels != null && categoryLevels.length > 0 && categoryItems.size() > 0)
		{
			if (axis.getAxis().getTickLabelPosition() != 3)
			{
				float xPos = !axis.getAxis().isPlotOrderReversed() ? startPoint.getX() : endPoint.getX();
				// Starts below every level row: 2 levels, textSpan 10, axis Y 300 and
				// reservedFloat2 20 give 30 + 300 + 20 = 350.
				float yPos = (categoryLevels.length + 1) * textSpan + yCoord + axis.reservedFloat2;
				
				// Only a horizontal axis is passed on. Both endpoints were moved together, so they
				// still share one Y.
				if (startPoint.getY() == endPoint.getY())
					AxisMeasurer.drawNestedCategories(categoryLevels, xPos, yPos, textSpan, false, dx, 1, yCoord, transform.getValues(), useAdditionalTransform, axis);
			}
		}
	}
}
