/*
 * Lays out and draws the data labels of chart points. drawDataLabels walks a list of placements
 * and measures each label through DataLabelText. It turns the label's anchor into a top-left
 * corner and lets DataLabelText.placeLabel position the label, then passes the label's frame
 * through layoutDataLabel to drawDataLabel. drawDataLabel builds the label text from the series
 * name, category, value and bubble size joined by a separator, unless the label's text frame
 * already holds text, and draws it with an optional legend key in front. A value whose source
 * format shows negatives in red turns the text red.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.imaging.ArgbColor;
import com.aspose.slides.internal.imaging.Font;
import com.aspose.slides.internal.imaging.PointF2;
import com.aspose.slides.internal.imaging.Rectangle;
import com.aspose.slides.internal.imaging.RectangleF;
import com.aspose.slides.internal.imaging.SizeF;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.StringHelper;

class DataLabelRenderer {
	/**
	 * Returns the horizontal centre of the span x to x + w and a point offset from y by h, pulled
	 * back by half the default margin when above is true and pushed out by it otherwise; with a
	 * default margin of 8, y 100 and h 20, above gives Y 116 and below gives Y 124.
	 */
	static PointF2 computeLabelAnchor(final ChartLayout context, final float x, final float w, final float y, final float h, final boolean above) {
		final float margin = ChartDefaults.defaultMargin / 2.0f;
		final float anchorY = above ? (h - margin) : (h + margin);
		return new PointF2(x + w / 2.0f, y + anchorY);
	}

	/**
	 * Converts the integer frame to a float rectangle and passes everything else to drawDataLabel
	 * unchanged; drawDataLabels calls it with the label's text frame bounds as they stand after
	 * placement.
	 */
	public static void layoutDataLabel(final List<SeriesLayout> seriesList, final int seriesIndex, final int labelIndex, final Rectangle bounds, final ChartLayout context, final AxisRenderer valueAxis, final float scale) {
		drawDataLabel(seriesList, seriesIndex, labelIndex,
				new RectangleF(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()).copy(),
				context, valueAxis, scale);
	}

	/**
	 * Picks the category and value formats, composes the text, resizes the label's text frame
	 * around the bounds, draws the legend key if one is asked for, and then draws the text. Both
	 * seriesIndex and labelIndex must be valid indices into seriesList and into that series'
	 * points.
	 */
	private static void drawDataLabel(final List<SeriesLayout> seriesList, final int seriesIndex, final int labelIndex, final RectangleF bounds, final ChartLayout context, final AxisRenderer valueAxis, final float scale) {
		final SeriesLayout seriesLayout = seriesList.get_Item(seriesIndex);
		final PointLayout point = (PointLayout) seriesLayout.getPoints().get_Item(labelIndex);
		final DataLabelLayout label = point.getLabelLayout();
		// Nothing is drawn when the label is hidden and has no custom text; a hidden label that
		// carries custom text is still drawn.
		if (!label.getDataLabel().isVisible() && StringHelper.isNullOrEmpty(label.getTextFrame().getText())) {
			return;
		}
		// Manually positioned labels outside the plot area are skipped
		if (FloatFormatter.isNaN(label.getDataLabel().getY())
				&& (bounds.getY() < 0.0f || bounds.getBottom() > context.getPlotAreaY() + context.getPlotAreaHeight())) {
			return;
		}
		// Axis position 0 reads the primary categories and category labels, and any other position
		// reads the secondary ones; hasCategories is false when the collection is null or empty.
		final int axisPosition = valueAxis.getAxisPosition();
		// Stays true only on the category path, when the category label at labelIndex exists, has
		// a linked format and the data label links to source; it is then passed to every
		// formatValue call that uses numberFormat.
		boolean useLinkedFormat = true;
		boolean hasCategories;
		List<CategoryLabel> categoryList;
		if (axisPosition == 0) {
			final IChartCategoryCollection categories = context.getChart().getChartData().getCategories();
			hasCategories = categories != null && categories.size() > 0;
			categoryList = context.getCategoryLabels();
		} else {
			final IChartCategoryCollection secondaryCategories = context.getChart().getChartData().getSecondaryCategories();
			hasCategories = secondaryCategories != null && secondaryCategories.size() > 0;
			categoryList = context.getSecondaryCategoryLabels();
		}
		String numberFormat = label.getDataLabel().getDataLabelFormat().getNumberFormat();
		boolean linkedToSource;
		// The label counts as linked to source unless it is explicitly unlinked and its format is
		// something other than "General"; an unlinked label set to "General" still takes the
		// source formats.
		if (!label.getDataLabel().getDataLabelFormat().isNumberFormatLinkedToSource()
				&& !"General".equals(label.getDataLabel().getDataLabelFormat().getNumberFormat())) {
			linkedToSource = false;
		} else {
			linkedToSource = true;
		}
		final String seriesName = seriesLayout.getName();
		String categoryText;
		boolean categoryNegative;
		// A series that plots against X values uses the point's X value as its category text. When
		// the label is linked to source, the point's own X format replaces the label's format, and
		// only in that case can the X value turn the label red.
		if (ChartTypeCharacterizer.isSeriesUsesXValueCoordinate(seriesLayout.getSeries().getType())) {
			final Double xValue = point.getXValue();
			categoryText = DataLabelText.formatValue(xValue, numberFormat, false);
			if (linkedToSource) {
				categoryText = DataLabelText.formatValue(xValue, point.getXValueFormat(), false);
				categoryNegative = DataLabelText.isNegativeInRed(xValue, point.getXValueFormat());
			} else {
				categoryNegative = false;
			}
			useLinkedFormat = false;
		} else if (hasCategories) {
			// A labelIndex past the end of the category list yields an empty format and empty
			// category text instead of an index error.
			final String categoryFormat = labelIndex < categoryList.size() ? categoryList.get_Item(labelIndex).getNumberFormat() : "";
			if (labelIndex >= categoryList.size() || !categoryList.get_Item(labelIndex).hasLinkedFormat()) {
				useLinkedFormat = false;
			}
			if (linkedToSource) {
				numberFormat = categoryFormat;
			} else {
				useLinkedFormat = false;
			}
			// A null format, whether it comes from the label or from the category, falls back to
			// the number format of the axis passed in as valueAxis.
			if (numberFormat == null) {
				numberFormat = valueAxis.getAxis().getNumberFormat();
			}
			if (labelIndex < categoryList.size()) {
				final Object categoryValue = categoryList.get_Item(labelIndex).getValue();
				final int valueType = ChartValueHelper.getValueType(categoryValue, false);
				final Object formattedValue = categoryList.get_Item(labelIndex).getValue();
				// A value type of -1 from ChartValueHelper gives empty category text.
				categoryText = valueType == -1 ? StringHelper.empty : DataLabelText.formatValue(formattedValue, numberFormat, useLinkedFormat);
				categoryNegative = linkedToSource ? DataLabelText.isNegativeInRed(categoryValue, numberFormat) : false;
			} else {
				categoryText = StringHelper.empty;
				categoryNegative = false;
			}
		} else {
			// Without categories, the text comes from the axis' labelValues at labelIndex, or is
			// empty when the index is past their end.
			categoryText = labelIndex >= valueAxis.labelValues.size() ? StringHelper.empty
					: DataLabelText.formatValue(valueAxis.labelValues.get_Item(labelIndex), numberFormat, false);
			if (labelIndex < valueAxis.labelValues.size() && linkedToSource) {
				categoryNegative = DataLabelText.isNegativeInRed(valueAxis.labelValues.get_Item(labelIndex), numberFormat);
			} else {
				categoryNegative = false;
			}
			useLinkedFormat = false;
		}
		// The point's Y value is adjusted through the cross axis of the given axis. On a
		// logarithmic axis it is mapped back with fromLogScale; otherwise it is multiplied by the
		// display unit factor, so a factor of 0.001 turns 2500 into 2.5.
		final AxisRenderer crossAxis = AxisMeasurer.getCrossAxis(valueAxis);
		double value = point.getYValue();
		if (crossAxis.getAxis().isLogarithmic()) {
			value = crossAxis.fromLogScale(value);
		}
		if (!crossAxis.getAxis().isLogarithmic()) {
			value *= AxisMeasurer.getDisplayUnitFactor(crossAxis);
		}
		String valueText = DataLabelText.formatValue(value, numberFormat, useLinkedFormat);
		boolean valueNegative;
		// When the label is linked to source, the text uses the point's source format if the
		// series' default label format is itself linked, and the point's value format otherwise;
		// the red check uses the point's value format in both cases.
		if (linkedToSource) {
			final String valueFormat = label.getDataLabel().getParentSeries().getLabels().getDefaultDataLabelFormat().isNumberFormatLinkedToSource()
					? point.getSourceValueFormat() : point.getValueFormat();
			valueText = DataLabelText.formatValue(value, valueFormat, false);
			valueNegative = DataLabelText.isNegativeInRed(value, point.getValueFormat());
		} else {
			valueNegative = false;
		}
		// Bubble text is formatted for every point, but it is only appended for bubble chart
		// series.
		String bubbleText = DataLabelText.formatValue(point.getBubbleSize(), numberFormat, useLinkedFormat);
		if (linkedToSource) {
			bubbleText = DataLabelText.formatValue(point.getBubbleSize(), point.getBubbleSizeFormat(), false);
		}
		// A null or empty separator becomes a comma, so a series name, category and value are
		// joined as "Name,Cat,12".
		String separator;
		if (!StringHelper.isNullOrEmpty(label.getDataLabel().getDataLabelFormat().getSeparator())) {
			separator = label.getDataLabel().getDataLabelFormat().getSeparator();
		} else {
			separator = ",";
		}
		final Font font = label.getFont();
		final ArgbColor textColor = label.getTextColor().copy();
		// The angle and the bounds are cast to int with TypeChecks.castToInt32 before the integer
		// frame is built.
		final int rotationAngle = TypeChecks.castToInt32(label.getRotationAngle(), 13);
		final SizeF legendKeySize = LegendKeyRenderer.measureKey(context).copy();
		int left = TypeChecks.castToInt32(bounds.getX(), 13);
		final int top = TypeChecks.castToInt32(bounds.getY(), 13);
		int width = TypeChecks.castToInt32(bounds.getWidth(), 13);
		final int height = TypeChecks.castToInt32(bounds.getHeight(), 13);
		final IDataLabelFormat labelFormat = label.getDataLabel().getDataLabelFormat();
		final int padding = DataLabelText.labelPadding;
		// The text frame always grows by the padding on its top and bottom, but on its left and
		// right only when a legend key is shown. With bounds (50, 20, 40, 10) and a padding of 2,
		// a key gives the frame (48, 18, 44, 14); without a key the frame is (50, 18, 40, 14).
		int frameLeft;
		if (labelFormat.getShowLegendKey()) {
			frameLeft = left - padding;
		} else {
			frameLeft = left;
		}
		final int frameTop = top - padding;
		int frameWidth;
		if (labelFormat.getShowLegendKey()) {
			frameWidth = width + padding * 2;
		} else {
			frameWidth = width;
		}
		final int frameHeight = height + padding * 2;
		label.textFrame.bounds = new Rectangle(frameLeft, frameTop, frameWidth, frameHeight);
		// The layout is updated right after the bounds are replaced, so that it reflects the new
		// frame size.
		label.textFrame.updateLayout();
		// The key is drawn at the top-left corner of the original bounds at its measured size, and
		// the text rectangle is then narrowed by that same width.
		if (labelFormat.getShowLegendKey()) {
			LegendKeyRenderer.drawKey(new RectangleF(bounds.getX(), bounds.getY(), legendKeySize.getWidth(),
					legendKeySize.getHeight()).copy(), seriesLayout, point);
			// The text starts after the legend key
			left += TypeChecks.castToInt32(legendKeySize.getWidth(), 13);
			width -= TypeChecks.castToInt32(legendKeySize.getWidth(), 13);
		}
		String text = StringHelper.empty;
		// Custom text in the frame replaces the composed text entirely. Otherwise the parts are
		// appended in the fixed order series name, category, value, bubble size. A separator goes
		// before a part only when earlier text is non-empty, so an empty series name adds no
		// leading separator.
		if (StringHelper.isNullOrEmpty(label.getTextFrame().getText())) {
			if (labelFormat.getShowSeriesName()) {
				text = StringHelper.concat(text, seriesName);
			}
			if (labelFormat.getShowCategoryName()) {
				if (!StringHelper.isNullOrEmpty(text)) {
					text = StringHelper.concat(text, separator);
				}
				text = StringHelper.concat(text, categoryText);
			}
			if (labelFormat.getShowValue()) {
				if (!StringHelper.isNullOrEmpty(text)) {
					text = StringHelper.concat(text, separator);
				}
				text = StringHelper.concat(text, valueText);
			}
			if (labelFormat.getShowBubbleSize() && ChartTypeCharacterizer.isChartTypeBubble(seriesLayout.getSeries().getType())) {
				if (!StringHelper.isNullOrEmpty(text)) {
					text = StringHelper.concat(text, separator);
				}
				text = StringHelper.concat(text, bubbleText);
			}
		} else {
			text = label.getTextFrame().getText();
		}
		final Rectangle textBounds = new Rectangle(left, top, width, height);
		// Either negative flag sets the text colour to red before drawing.
		if (categoryNegative || valueNegative) {
			ArgbColor.getRed().cloneTo(textColor);
		}
		LabelTextRenderer.drawText(RectangleF.fromRectangle(textBounds).copy(), text, rotationAngle, font, textColor.copy(), 1, 2,
				context, scale);
	}

	static void drawDataLabels(final List<DataLabelPlacement> placements, final ChartLayout context) {
		final List<SeriesLayout> seriesList = context.getSeriesLayouts();
		// Each placement names a series and a point. The label is measured against the front wall
		// width and centred on its anchor, so a 40x10 label at anchor (100, 50) starts at (80,
		// 45).
		for (int i = 0; i < placements.size(); i++) {
			final DataLabelPlacement placement = placements.get_Item(i);
			final int seriesIndex = placement.getSeriesIndex();
			final int pointIndex = placement.getPointIndex();
			final PointF2 anchor = placement.getAnchor().getLocation();
			final boolean verticallyAnchored = placement.isVerticallyAnchored();
			final boolean above = placement.isAbove();
			final DataLabelLayout label = ((PointLayout) context.getSeriesLayouts().get_Item(seriesIndex).getPoints().get_Item(pointIndex)).getLabelLayout();
			final SizeF labelSize = DataLabelText.measureLabel(seriesList, seriesIndex, pointIndex,
					TypeChecks.castToInt32(context.getFrontWall().getWidth(), 13), context, context.getPrimaryCategoryAxis())
					.copy();
			final float x = anchor.getX() - labelSize.getWidth() / 2.0f;
			float y = anchor.getY() - labelSize.getHeight() / 2.0f;
			// A vertically anchored label puts its top edge on the anchor, or its bottom edge when
			// above is set; the same 40x10 label at (100, 50) gets Y 50 below the anchor and Y 40
			// above it.
			if (verticallyAnchored) {
				y = anchor.getY();
				if (above) {
					y -= labelSize.getHeight();
				}
			}
			// The label's text frame bounds, as they stand after placeLabel, are read back and
			// used to draw the label at the placement's scale.
			DataLabelText.placeLabel(x, y, label, labelSize.copy(), context);
			final float labelScale = placement.getScale();
			layoutDataLabel(seriesList, seriesIndex, pointIndex, label.textFrame.bounds.copy(), context, context.getPrimaryCategoryAxis(), labelScale);
		}
	}
}
