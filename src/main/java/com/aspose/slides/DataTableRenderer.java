/*
 * Draws a chart's data table under the plot area. The table has an outline, lines between series
 * rows, a header row of category labels with vertical dividers, and one row per legend entry
 * holding an optional legend key, the series name and each point's formatted value.
 * renderDataTable takes its geometry from the ShapeContext (legend size, rows offset, header
 * height, category count) and sends every path and string to ShapeRenderer with one shared depth.
 * renderLegendKey draws the small key at the start of a row. Each GraphicsPath is disposed in a
 * finally block after drawing.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.drawing.Color;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.Rectangle;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.Size;
import com.aspose.slides.internal.drawing.SizeF;
import com.aspose.slides.internal.drawing.TextStyle;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.ms.System.StringHelper;

class DataTableRenderer
{

	/**
	 * The x, y and width arguments bound the value columns. The series names and keys sit to the
	 * left of x, in a band as wide as the legend size.
	 */
	static void renderDataTable(int x, int y, int width, boolean fHasLegend, ShapeContext context)
	{
		byte rotX = context.getChart().getRotation3D().getRotationX();

		// Nothing is drawn when the chart has no data table or its X rotation is negative.
		if (!context.getChart().hasDataTable() || rotX < 0)
		{
			return;
		}

		IRotation3D rotation = context.getChart().getRotation3D();

		// Depth is the front wall depth scaled by the depth percent, which the mask reads as
		// unsigned 16-bit. For example, a wall depth of 20 at 100 percent gives 20, and a gap
		// depth of 150 then adds 30, for 50.
		float depth = context.getFrontWall().getDepth() * ((float)(rotation.getDepthPercents() & 0xffff) / 100);
		// The gap depth is read from the first series, when there is one.
		if (context.getChart().getChartData().getSeries().size() > 0)
			depth += depth * ((float)(context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().
					getGapDepth() & 0xffff) / 100);

		DataTable table = (DataTable)context.getChart().getChartDataTable();

		// The width of "a" in the measure font, scaled by axis resolution over 300, is used as the
		// top inset of the header cells.
		int fontHeight = TextMeasurer.measureString("a", context.getDataTable().getMeasureFont()).toSize().getWidth() * context.getPrimaryCategoryAxis().getResolution() / 300;

		Size legendSize = context.getDataTable().getLegendSize().toSize();
		// The rows offset is the header band above the series rows, so the table height covers
		// both.
		int tableHeight = legendSize.getHeight() + context.getDataTable().getRowsOffset();

		SizeF legendMetrics = LegendLayoutEngine.getLegendKeySize(context).clone();

		List<LegendEntry> legendEntries = LegendLayoutEngine.getLegendEntries(true, fHasLegend, context.getDataTable().getEntryOptions(), context);

		// This rect spans only the value columns. textRect below also takes in the legend column
		// on the left.
		Rectangle rect = new Rectangle(x, y, width, tableHeight);

		// Area of the series rows, including the legend column on the left
		Rectangle textRect = new Rectangle(x - legendSize.getWidth(),
				context.getDataTable().getRowsOffset() + y, legendSize.getWidth() + width, legendSize.getHeight());

		if (table.hasBorderOutline())
		{
			GraphicsPath path = new GraphicsPath();
			try
			{
				// The outline draws the left, bottom and right edges of rect and adds textRect as
				// a closed rectangle. The top of rect is left open.
				path.addLine(rect.getX(), rect.getY(), rect.getX(), rect.getBottom());
				path.addLine(rect.getX(), rect.getBottom(), rect.getRight(), rect.getBottom());
				path.addLine(rect.getRight(), rect.getBottom(), rect.getRight(), rect.getY());
				path.addRectangle(textRect.clone());
				Color color = context.getDataTable().getLineColor().clone().clone();
				Color backColor = Color.Empty.clone();
				LineFormat lineFormat = (LineFormat)table.getFormat().getLine();
				FillFormat fillFormat = (FillFormat)table.getFormat().getFill();

				ShapeRenderer.drawPath(color, backColor, context, path, lineFormat, fillFormat, 1, depth);
			}
			finally
			{
				path.dispose();
			}
		}
		// Each series row gets an equal share of the legend height. For example, a height of 90
		// with 3 entries gives rows 30 high.
		float intervalWidth = (float)legendSize.getHeight() / legendEntries.size();

		if (table.hasBorderHorizontal())
		{
			GraphicsPath path = new GraphicsPath();
			try
			{
				// Separators start at i = 1 because the top of the rows is already drawn by the
				// outline. startFigure keeps each line a separate figure so consecutive lines are
				// not joined.
				for (int i = 1; i < legendEntries.size(); ++i)
				{
					path.addLineF(textRect.getLeft(), textRect.getTop() + i * intervalWidth, textRect.getRight(),
							textRect.getTop() + i * intervalWidth);
					path.startFigure();
				}
				Color color = context.getDataTable().getLineColor().clone().clone();
				Color backColor = Color.Empty.clone();
				LineFormat lineFormat = (LineFormat)table.getFormat().getLine();
				FillFormat fillFormat = (FillFormat)table.getFormat().getFill();

				ShapeRenderer.drawPath(color, backColor, context, path, lineFormat, fillFormat, 1, depth);
			}
			finally
			{
				path.dispose();
			}
		}

		// The column count is the largest category count over all series, and each column gets an
		// equal share of the width. For example, width 300 with 4 categories gives columns 75
		// wide.
		int maxSeriesCount = ShapeContext.maxCategoryCount(context.getAllSeries());
		TextStyle horizAlignment = context.getDataTable().getFont();
		float baseWidth = (float) width / maxSeriesCount;

		List<CategoryNode> categories = context.getCategoryItems();
		List<CategoryNode>[] parentCategories = context.getCategoryLevels();
		// Label formatting depends on these two flags. Raw values go through the axis formatter
		// only when neither flag is set.
		boolean useDefaultFormat = context.getPrimaryCategoryAxis().hasCategoryLabels() && categories.size() > 0;
		boolean drawParentCategories = parentCategories != null && parentCategories.length > 0 && categories.size() > 0;

		// Category header cells
		for (int i = 0; i < maxSeriesCount; ++i)
		{
			if (table.hasBorderVertical())
			{
				GraphicsPath path = new GraphicsPath();
				try
				{
					// This is the left edge of column i. The divider runs from the table top down
					// through the header height, and at i = 0 it falls on the table's left edge.
					float halfbaseWidth = baseWidth * i;
					float top = rect.getTop();
					path.addLineF(rect.getX() + halfbaseWidth, top, rect.getX() + halfbaseWidth, context.getDataTable().getHeaderHeight() + top);

					Color color = context.getDataTable().getLineColor().clone().clone();
					Color backColor = Color.Empty.clone();
					LineFormat lineFormat = (LineFormat)table.getFormat().getLine();
					FillFormat fillFormat = (FillFormat)table.getFormat().getFill();

					ShapeRenderer.drawPath(color, backColor, context, path, lineFormat, fillFormat, 1, depth);
				}
				finally
				{
					path.dispose();
				}
			}
			int seriesIndex = i;
			// With reversed plot order, column i shows category count-1-i. With 4 columns, column
			// 0 shows category 3.
			if (context.getPrimaryCategoryAxis().getAxis().isPlotOrderReversed())
			{
				seriesIndex = maxSeriesCount - i - 1;
			}

			String cellString = StringHelper.Empty;
			// Columns past the last category keep an empty string but are still drawn.
			if (seriesIndex <= context.getCategoryItems().size() - 1)
			{
				CategoryNode category = categories.get_Item(seriesIndex);
				if (!useDefaultFormat && !drawParentCategories)
				{
					// The category value is formatted by the primary axis when there are no
					// category labels and no parent levels.
					cellString = AxisMeasurer.formatCategoryValue(category.getValue(), context.getPrimaryCategoryAxis());
				}
				else
				{
					String formatdata = StringHelper.Empty;
					if (seriesIndex < categories.size())
					{
						formatdata = category.getLabel();
					}
					boolean cellSelectable = false;
					if (seriesIndex < categories.size() && category.isSelected())
					{
						cellSelectable = true;
					}
					// Otherwise the node's label is used as the format string, together with its
					// selection flag.
					cellString = DataLabelLayoutHelper.formatValue(category.getValue(), formatdata, cellSelectable);
				}
			}

			// The header cell starts fontHeight below y, and its height is reduced by the same
			// amount so it stays within the header band.
			ShapeRenderer.drawString(new RectangleF(rect.getX() + (float)(baseWidth * i), y + (float)fontHeight, baseWidth,
					context.getDataTable().getHeaderHeight() - (float)fontHeight).clone(), cellString, 0, context.getDataTable().getFont(),
					context.getDataTable().getTextColor().clone(), 1, 2, context, depth);
		}

		if ((parentCategories != null) && (parentCategories.length > 0) && (context.getCategoryItems().size() > 0))
		{
			throw new NotImplementedException("RenderParentCategoryLabel");
		}

		// Series rows: optional legend key, series name and point values
		for (int i = 0; i < legendEntries.size(); ++i)
		{
			// When a legend key is drawn, this offset moves the series name right by the key width
			// plus the gap.
			float leftOffet = 0;
			LegendEntry legendEntry = legendEntries.get_Item(i);
			ChartSeries2 iseries = legendEntry.getSeries();

			if (table.getShowLegendKey())
			{

				// The key box starts one legend gap inside the left edge of the row band. It is as
				// wide as the measured key and as tall as the row.
				renderLegendKey(new RectangleF((float)textRect.getLeft() + LegendLayoutEngine.legendGap, textRect.getTop() + i * intervalWidth,
					 legendMetrics.getWidth(), intervalWidth).clone(), legendEntry, context, depth);

				leftOffet = legendMetrics.getWidth() + LegendLayoutEngine.legendGap;
			}

			String fText = iseries.getName();

			SizeF fontMetrics = TextMeasurer.measureText(fText, context.getDataTable().getMeasureFont()).clone();

			// This is the vertical centre of row i. The series name and every value in the row are
			// centred on it.
			float task = textRect.getTop() + i * intervalWidth + intervalWidth / 2;
			PointF pointList = new PointF((textRect.getLeft() + leftOffet),
					task - fontMetrics.getHeight() / 2);

			ShapeRenderer.drawString(new RectangleF(pointList.clone(), fontMetrics.clone()), fText, 0, horizAlignment,
					context.getDataTable().getTextColor().clone(), 2, 2, context, depth);

			for (int j = 0; j < iseries.getPoints().size(); ++j)
			{
				if (table.hasBorderVertical())
				{
					// Dividers are drawn after column j only for points before the last one, so no
					// divider follows the last point. They are drawn before the empty-point check,
					// so blank cells still keep their dividers.
					if ((j < iseries.getPoints().size() - 1))
					{
						GraphicsPath path = new GraphicsPath();
						try
						{
							path.addLineF(rect.getX() + baseWidth * (j + 1), textRect.getTop() + i * intervalWidth,
									rect.getX() + baseWidth * (j + 1), textRect.getTop() + i * intervalWidth + intervalWidth);

							Color color = context.getDataTable().getLineColor().clone().clone();
							Color backColor = Color.Empty.clone();
							LineFormat lineFormat = (LineFormat)table.getFormat().getLine();
							FillFormat fillFormat = (FillFormat)table.getFormat().getFill();

							ShapeRenderer.drawPath(color, backColor, context, path, lineFormat, fillFormat, 1, depth);
						}
						finally
						{
							path.dispose();
						}
					}
				}

				int seriejIndex = j;

				if (context.getPrimaryCategoryAxis().getAxis().isPlotOrderReversed())
				{
					// Points are read from the end under reversed order, matching the reversed
					// header columns above.
					seriejIndex = iseries.getPoints().size() - j - 1;
				}

				DataPoint point = (DataPoint)iseries.getPoints().get_Item(seriejIndex);
				if ((point.isEmpty()))
				{
					// Empty points leave their cell blank.
					continue;
				}
				float seriesjWidth = baseWidth;

				RectangleF zrect;
				{
					String indexText = point.getNumberFormat();

					String stringVal = DataLabelLayoutHelper.formatValue(point.getValue(), indexText, false);
					// fontMetrics is reused: the size of the value text is copied into it,
					// replacing the series name's size.
					TextMeasurer.measureText(stringVal, context.getDataTable().getMeasureFont()).cloneTo(fontMetrics);

					// The value is centred in column j. With x = 100, baseWidth 75, j = 1 and a
					// text width of 30, the left edge is 100 + 75 + 37.5 - 15 = 197.5.
					PointF tmpPos = new PointF(rect.getX() + seriesjWidth * j + baseWidth / 2 - fontMetrics.getWidth() / 2,
							task - fontMetrics.getHeight() / 2);

					zrect = new RectangleF(tmpPos.clone(), fontMetrics.clone());

					ShapeRenderer.drawString(zrect, stringVal, 0, horizAlignment, context.getDataTable().getTextColor().clone(), 1, 2, context, depth);
				}
			}
		}
	}

	/**
	 * Draws the key inside rect for a single entry. Type 2 entries use the trendline's line format
	 * and colour. Type 1 entries dispatch on the series chart type. Other entry types draw
	 * nothing.
	 */
	private static void renderLegendKey(RectangleF rect, LegendEntry entry, ShapeContext context, float depth)
	{
		if (entry.getEntryType() == 2)
		{
			// The trendline key is a horizontal line across the vertical middle of rect.
			PointF pointb = new PointF(rect.getX(), rect.getY() + rect.getHeight() / 2);
			PointF pointe = new PointF(rect.getRight(), rect.getY() + rect.getHeight() / 2);

			GraphicsPath path = new GraphicsPath();

			try
			{
				path.addLineF(pointb.clone(), pointe.clone());

				Color color = entry.getTrendlineInfo().getLineColor().clone();
				LineFormat lineFormat = (LineFormat)entry.getTrendlineInfo().getTrendline().getFormat().getLine();
				FillFormat fillFormat = (FillFormat)entry.getTrendlineInfo().getTrendline().getFormat().getFill();

				ShapeRenderer.drawPath(color.clone(), Color.Empty.clone(), context, path, lineFormat, fillFormat, 1, depth);
			}
			finally
			{
				path.dispose();
			}
		}
		else if (entry.getEntryType() == 1)
		{
			ChartSeries2 series = entry.getSeries();
			ChartSeries2 legendSeries = entry.getSeries();
			GraphicsPath bubblePath = null;
			if (ChartTypeCharacterizer.isChartTypeBubble(series.getChartSeries().getType()))
			{

				// The bubble key is a circle whose diameter is the legend layout key size. It is
				// left-aligned and vertically centred in rect, then filled and outlined by the
				// series.
				float width = context.getLegendLayout().getKeySize();

				RectangleF ellipse_box = new RectangleF(rect.getX(), rect.getY() + (rect.getHeight() - width) / 2, width,
						width);

				bubblePath = new GraphicsPath();

				try
				{
					bubblePath.addEllipse(ellipse_box.clone());

					series.fillPath(bubblePath, depth);

					series.drawPath(bubblePath, depth);
				}
				finally
				{
					bubblePath.dispose();
				}
			}
			else if (ChartTypeCharacterizer.isLineLikeChartType(series.getChartSeries().getType()))
			{
				if (series.getChartSeries().getFormat().getLine().getFillFormat().getFillType() != 0 || series.getChartSeries().getFormat().getLine().getFillFormat().getFillType() != -1)
				{
					bubblePath = new GraphicsPath();

					try
					{
						// The line key spans the full width of rect at its vertical middle and is
						// stroked with the series line only.
						bubblePath.addLineF(rect.getX(), rect.getY() + rect.getHeight() / 2,
								rect.getX() + rect.getWidth(), rect.getY() + rect.getHeight() / 2);

						series.drawPath(bubblePath, depth);
					}
					finally
					{
						bubblePath.dispose();
					}
				}

				if (legendSeries.getChartSeries().getMarker().getSymbol() != 4)
				{
					// The marker is centred in rect. Its size is the series marker size unless
					// that is 0 or larger than the rect height times defaultRatio, in which case
					// that product is used.
					float x = rect.getX() + rect.getWidth() / 2;
					float y = rect.getY() + rect.getHeight() / 2;
					// Marker size is limited by the key height
					float markersize = (legendSeries.getChartSeries().getMarker().getSize() == 0 || !(legendSeries.getChartSeries().getMarker().getSize() <= rect.getHeight() * ChartDefaults.defaultRatio))
							? rect.getHeight() * ChartDefaults.defaultRatio : legendSeries.getChartSeries().getMarker().getSize();

					legendSeries.getMarkerRenderer().drawMarker(x, y, markersize);
				}

				return;
			}
			else if (ChartTypeCharacterizer.isChartTypeStock(series.getChartSeries().getType()))
			{

				// Stock series get no legend key.
				return;
			}
			else
			{
				// Other series types get a rectangle as wide as rect and as tall as the key size,
				// vertically centred, filled and then outlined by the series.
				float width = rect.getWidth();

				float height = context.getLegendLayout().getKeySize();

				RectangleF key_rect = new RectangleF(rect.getX(),
						rect.getY() + (rect.getHeight() / 2) - height / 2, width, height);

				bubblePath = new GraphicsPath();

				try
				{
					bubblePath.addRectangleF(key_rect.clone());

					series.fillPath(bubblePath, depth);

					series.drawPath(bubblePath, depth);
				}

				finally
				{
					bubblePath.dispose();
				}
			}

		}
	}
}
