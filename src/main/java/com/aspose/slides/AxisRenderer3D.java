/*
 * Draws the 3D chart's vertical value axis and depth-running category labels, working out
 * placement from the front wall's layout and the chart's 3D rotation and depth settings.
 * drawSeriesAxis draws the axis line, then a label and major tick for each kept axis value, then
 * the minor ticks along the whole span. The tick helpers choose a side from the tick-mark kind and
 * the axis position against the wall center, and hand each short path to the axis at a given
 * depth. drawCategoryLabels spreads one label per category along the chart depth.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.ms.System.MathExtensions;

class AxisRenderer3D
{
	private static void drawMinorTicks(float x, float minY, float maxY, AxisRenderer axis, float nz, RectangleF axisBounds)
	{
		boolean up = false;
		boolean down = false;

		// Kind 2 draws nothing; kinds other than 0, 1 and 3 leave both flags false, so no ticks
		// are drawn.
		if (axis.getAxis().getMinorTickMark() == 2 || !axis.getAxis().isVisible())
			return;

		ChartLayout parent = axis.getChartContext();
		switch (axis.getAxis().getMinorTickMark())
		{
			case 0:
				up = true;
				down = true;
				break;

			case 1:
				up = !(x > parent.getFrontWall().getCenter());
				down = !up;
				break;

			case 3:
				up = x > parent.getFrontWall().getCenter();
				down = !up;
				break;
		}

		// Converts the minor unit into a pixel step: unit 5 on a 0..100 range over 200 pixels
		// gives 10, so 21 ticks are placed from maxY down to minY.
		float interval = (float)(axis.getMinUnit2() / (axis.getMaxValue2() - axis.getMinValue()) * (maxY - minY));
		float currY = minY;
		if (!axis.getAxis().isPlotOrderReversed())
		{
			currY = maxY;
			interval *= -1;
		}

		float tickSize = AxisMeasurer.getMinorTickLength(axis.createTextStyle().getAxis());
		// The loop runs at least once and stops once currY leaves [minY, maxY].
		do
		{
			float xTick;
			if (up)
			{
				xTick = x + tickSize;
				GraphicsPath path = new GraphicsPath();
				try
				{
					path.addLine(x, currY, xTick, currY);
					axis.drawAxisLabel(path, 0f, nz);
				}
				finally
				{
					path.dispose();
				}
			}

			if (down)
			{
				xTick = x - tickSize;
				GraphicsPath path = new GraphicsPath();
				try
				{
					path.addLine(xTick, currY, x, currY);
					axis.drawAxisLabel(path, 0, nz);
				}
				finally
				{
					path.dispose();
				}
			}

			currY += interval;
		} while (minY <= currY && currY <= maxY);
	}

	/**
	 * Draws one major tick at y, pointing right, left or both ways, with the same side rules as
	 * the minor ticks.
	 */
	private static void drawMajorTicks(float x, float y, AxisRenderer axis, float nz)
	{
		boolean up = false;
		boolean down = false;

		if (axis.getAxis().getMajorTickMark() == 2 || !axis.getAxis().isVisible())
			return;

		ChartLayout parent = axis.getChartContext();
		switch (axis.getAxis().getMajorTickMark())
		{
			case 0:
				up = true;
				down = true;
				break;

			case 1:
				up = !(x > parent.getFrontWall().getCenter());
				down = !up;
				break;

			case 3:
				up = x > parent.getFrontWall().getCenter();
				down = !up;
				break;
		}

		float tickSize = AxisMeasurer.getTickLength(axis.createTextStyle().getAxis());
		float xTick;
		if (up)
		{
			xTick = x + tickSize;
			GraphicsPath path = new GraphicsPath();
			try
			{
				path.addLine(x, y, xTick, y);
				axis.drawAxisLabel(path, 0f, nz);
			}
			finally
			{
				path.dispose();
			}
		}

		if (down)
		{
			xTick = x - tickSize;
			GraphicsPath path = new GraphicsPath();
			try
			{
				path.addLine(xTick, y, x, y);
				axis.drawAxisLabel(path, 0, nz);
			}
			finally
			{
				path.dispose();
			}
		}
	}

	static void drawSeriesAxis(AxisRenderer axis, ChartLayout chart)
	{
		int revert;

		IRotation3D rotation3D = chart.getChart().getRotation3D();
		// Masking to 16 bits reads the rotation and percentages as unsigned values.
		int rotationZ = rotation3D.getRotationY() & 0xFFFF;
		float nz = chart.getFrontWall().computeDepth() * ((rotation3D.getDepthPercents() & 0xFFFF) / 100f);
		float gapDepth = (chart.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xFFFF) / 100f * nz;
		// When rotated past 180 degrees, ticks and labels are drawn at depth 0 instead of behind
		// the gap.
		float nz2 = rotationZ <= 180 ? nz + gapDepth : 0;

		SeriesBarLayout sbl = chart.getFrontWall();

		// Bar width is used as x, position as the axis bottom y, and width as the axis height.
		RectangleF axisBounds = new RectangleF(sbl.getBarWidth(),
				sbl.getPosition(), sbl.getOffset(), sbl.getWidth());

		GraphicsPath path = new GraphicsPath();
		try
		{
			PointF2 axisBegin = new PointF2(axisBounds.getX(),
					axisBounds.getY() - axisBounds.getHeight());
			PointF2 axisEnd = new PointF2(axisBounds.getX(),
					axisBounds.getY());

			path.addLine(axisBegin.toPoint(), axisEnd.toPoint());
			axis.drawAxisLabel(path, 0f, nz + gapDepth);
		}
		finally
		{
			path.dispose();
		}

		PointF2 point = new PointF2(axisBounds.getX(), axisBounds.getY());

		// Format code of the first data point of the first series, used when the axis format is
		// linked to the source.
		String formatCode = ((DataPointLayout) ((ChartSeries2) chart.getAllSeries().get_Item(0)).getDataPoints().get_Item(0)).getFormatCode();

		float tickSize = AxisMeasurer.getTickLength(axis.createTextStyle().getAxis());
		float x;
		// Labels go right of an axis that lies right of the wall center and left otherwise; there
		// the label width is also subtracted so the text ends at the tick.
		if (point.getX() > chart.getFrontWall().getCenter())
		{
			x = point.getX() + tickSize;
			revert = 0;
		}
		else
		{
			x = point.getX() - axis.reservedFloat1 - tickSize;
			revert = 1;
		}

		List<Object> seriesNames = axis.reservedItems;
		double max = axis.getAxis().isLogarithmic() ? axis.toLogScale(axis.getMaxValue2())
				: axis.getMaxValue2();
		double min = axis.getAxis().isLogarithmic() ? axis.toLogScale(axis.getMinValue())
				: axis.getMinValue();
		double majorUnit = axis.getAxis().isLogarithmic() ? axis.toLogScale(axis.getMajorUnit())
				: axis.getMajorUnit();

		for (int i = 0; i < axis.reservedItems.size(); i++)
		{
			double seriesValue = TypeChecks.convertTo(axis.reservedItems.get_Item(i), double.class);
			double labelValue;
			if (axis.getAxis().isLogarithmic())
				labelValue = axis.toLogValue(seriesValue);
			else
				labelValue = seriesValue;

			// From the third item on, the remainder against the previous value is compared with
			// the major unit; the first two items compare with the next value, and items whose
			// result differs are skipped.
			if ((i - 1 > 0) ? MathExtensions.IEEERemainder(AxisMath.subtract(seriesValue,
					TypeChecks.convertTo(seriesNames.get_Item(i - 1), double.class))) != majorUnit
					: ((i + 1 < seriesNames.size()) && MathExtensions.IEEERemainder(AxisMath.subtract(seriesValue,
							TypeChecks.convertTo(seriesNames.get_Item(i + 1), double.class))) != majorUnit))
			{
				continue;
			}

			// Maps the value onto the wall width: min 0, max 100, value 25, width 200 gives offset
			// 50.
			float offset = (float)((seriesValue - min) / (max - min) * chart.getFrontWall().getWidth());

			// Normal order measures up from the axis bottom; reversed order measures down from the
			// axis top.
			float y = !axis.getAxis().isPlotOrderReversed()
					? point.getY() - offset
					: point.getY() - sbl.getWidth() + offset;

			// Position 3 suppresses labels, but the major tick is still drawn below.
			if (axis.getAxis().getTickLabelPosition() != 3)
			{
				int drawZ = revert;
				int type = chart.getChart().getType();
				// For type 73 the first series' own type decides whether values are shown as
				// percentages.
				if (type == 73)
				{
					type = chart.getChart().getChartData().getSeries().get_Item(0).getType();
				}

				if (ChartTypeCharacterizer.isPercentChart(type))
				{
					labelValue /= 100;
					formatCode = "0%";
				}

				if (!axis.getAxis().isLogarithmic())
				{
					labelValue *= AxisMeasurer.getValueScale(axis);
				}

				ArgbColor color = axis.createAxisLabelStyle().getColor();
				String label;
				ArgbColor labelColor;
				// A linked format uses the data point format code for both text and negative
				// color; otherwise the axis formatter and the axis number format are used.
				if (axis.isNumberFormatLinked())
				{
					label = DataLabelLayoutHelper.formatValue(labelValue, formatCode, false);
					labelColor = DataLabelLayoutHelper.chooseNegativeColor(
							labelValue, formatCode, color.getColor());
				}
				else
				{
					label = AxisMeasurer.formatAxisValue(labelValue, axis);
					labelColor = DataLabelLayoutHelper.chooseNegativeColor(
							labelValue, axis.getAxis().getNumberFormat(), color.getColor());
				}
				labelColor.setFallback(color);

				// The label box is centered vertically on the tick's y.
				RectangleF labelBounds = new RectangleF(x,
						y - axis.reservedFloat2 / 2f, axis.reservedFloat1, axis.reservedFloat2);

				RectangleF rect = RectangleF.fromValues(MatrixValues.fromRectangle(labelBounds.getRectangle()));

				ShapeRenderer.drawLabel(rect.getRectangle(), label, axis.getRotationAngle2(),
						axis.getAxisTextStyle(), labelColor.getColor(),
						drawZ, 2, chart, nz2);
			}

			drawMajorTicks(point.getX(), y, axis, nz2);
		}

		// Minor ticks span the full axis from its top (bottom minus wall width) to its bottom.
		drawMinorTicks(point.getX(), point.getY() - sbl.getWidth(), point.getY(), axis, nz2, axisBounds.getRectangle());
	}

	static void drawCategoryLabels(AxisRenderer axis, ChartLayout chart, int position)
	{
		double max = chart.getPrimaryValueAxis().getScaledMaxValue();
		double min = chart.getPrimaryValueAxis().getScaledMinValue();
		double b = chart.getPrimaryValueAxis().getScaledCrossAt();
		// Pixel distance of the primary value axis crossing point from the wall bottom: min 0, max
		// 100, cross at 25 and width 200 give 50, or 150 when that axis is reversed.
		int primaryValueCrossPosition = TypeChecks.roundTo(!chart.getPrimaryValueAxis().getAxis().isPlotOrderReversed()
				? (b - min) / (max - min) * chart.getFrontWall().getWidth()
				: (max - b) / (max - min) * chart.getFrontWall().getWidth(), 14);

		IRotation3D rotation3D = chart.getChart().getRotation3D();
		float rotationZ = rotation3D.getRotationY() & 0xFFFF;

		float x = chart.getFrontWall().getBarWidth() + chart.getFrontWall().getOffset();

		float y = chart.getFrontWall().getPosition();

		float lineLength = axis.getTickMarkType();

		// Past 180 degrees the labels move to the left of the wall, shifted by the label width and
		// line length.
		if (rotationZ > 180)
		{
			x = chart.getFrontWall().getBarWidth() - axis.reservedFloat1
					- lineLength;
		}

		// Position 2 places the labels at the value axis crossing height instead of the wall
		// bottom.
		if (axis.getAxis().getTickLabelPosition() == 2)
			y -= primaryValueCrossPosition;

		float depthPercents = (rotation3D.getDepthPercents() & 0xFFFF) / 100f;
		int gapDepth = 0xFFFF & chart.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth();

		// Dividing out the gap and adding it back makes depth equal the wall depth times the depth
		// percentage: depth 100, 100% and gap 150 give nz 40 and depth 100.
		float nz = chart.getFrontWall().getDepth() * depthPercents / (1 + gapDepth / 100f);
		float depth = nz + gapDepth / 100f * nz;
		float step = depth / axis.reservedItems.size();
		boolean reversed = axis.getAxis().isPlotOrderReversed();

		for (int i = 0; i < axis.reservedItems.size(); i++)
		{
			// Each category gets an equal depth slot; labels sit at the slot middle, or at its far
			// edge when rotated past 180 degrees.
			float positionZ = i * step + step / 2f;
			if (rotationZ > 180)
				positionZ = (i + 1) * step;

			// Unless the axis is reversed, the last category takes the nearest slot.
			int index = reversed ? i : axis.reservedItems.size() - 1 - i;

			String label = AxisMeasurer.formatAxisValue(axis.reservedItems.get_Item(index), axis);
			if (axis.getAxis().getTickLabelPosition() != 3)
			{
				// Only every tick-label-spacing-th category, counted by its category index, gets a
				// label.
				if (index % axis.getTickLabelSpacing() == 0)
				{
					RectangleF labelBounds = new RectangleF(x,
							y, axis.reservedFloat1, axis.reservedFloat2);

					RectangleF rect = RectangleF.fromValues(MatrixValues.fromRectangle(labelBounds.getRectangle()));

					ShapeRenderer.drawLabel(rect.getRectangle(), label, axis.getRotationAngle2(),
							axis.getAxisTextStyle(), axis.createAxisLabelStyle().getColor(), 1,
							2, chart, positionZ);
				}
			}
		}
	}
}
