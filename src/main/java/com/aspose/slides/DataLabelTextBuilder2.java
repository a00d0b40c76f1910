/*
 * Builds a data label's default text from the parts its format enables, in the fixed order cell
 * value, series name, category, value and bubble size. The parts are joined with a culture-based
 * separator plus a space. Category and value text choose between the source format, axis
 * formatting for built-in formats and the label's own number format.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.StringHelper;

class DataLabelTextBuilder2 extends ChartElementBase2 {
	public DataLabelTextBuilder2(ChartLayoutContext owner) {
		super(owner);
	}

	private String getNumberFormatForValue() {
		IDataLabelFormat fmt = getOwner().getPointData().getLabel().getDataLabelFormat();
		// Linked-to-source or percentage display wins and uses the owner's value format; a
		// built-in format defers to y axis formatting; anything else is applied as a custom
		// format.
		boolean useValueFormat = fmt.isNumberFormatLinkedToSource() || fmt.getShowPercentage();

		ChartContext chartCtx = TypeChecks.castAs(getOwnerLayout().getSeriesLayout(), SeriesLayoutBase.class)
				.getChart2().yAxis.getAxisContext();
		double value = getOwner().getValue();

		if (useValueFormat) {
			return formatNumber(value, getOwner().getValueFormat());
		}

		String customFormat = fmt.getNumberFormat();
		if (BuiltinNumberFormats.defaultFormats.containsItem(customFormat)) {
			return AxisMeasurer.formatValue(value, chartCtx);
		}

		return formatNumber(value, customFormat);
	}

	private String getBubbleSizeText() {
		getOwner().getPointData().getLabel();
		double bubbleSize = getOwner().getBubbleSize();
		return formatNumber(bubbleSize, getOwner().getBubbleSizeFormat());
	}

	private String getCategoryText() {
		IDataLabelFormat fmt = getOwner().getPointData().getLabel().getDataLabelFormat();
		boolean useCatFormat = fmt.isNumberFormatLinkedToSource() || fmt.getShowPercentage();

		ChartContext chartCtx = TypeChecks.castAs(getOwnerLayout().getSeriesLayout(), SeriesLayoutBase.class)
				.getChart2().xAxis.getAxisContext();

		double catValue = getOwner().getCategoryValue();
		if (useCatFormat) {
			return formatNumber(catValue, getOwner().getCategoryFormat());
		}

		String catFormat = fmt.getNumberFormat();
		if (BuiltinNumberFormats.defaultFormats.containsItem(catFormat)) {
			return AxisMeasurer.formatValue(catValue, chartCtx);
		}

		return formatNumber(catValue, catFormat);
	}

	@Override
	protected String getDefaultText() {
		List<String> parts = new List<String>();
		DataLabel label = getOwner().getPointData().getLabel();
		IDataLabelFormat dataLabelFormat = label.getDataLabelFormat();
		// Taken from the current culture, so the joined text depends on locale settings.
		String delimiter = CultureProvider.getCurrentCulture().getTextInfo().getListSeparator();
		if (dataLabelFormat.getShowLabelValueFromCell()) {
			ChartData charData = TypeChecks.castAs(label.getChart().getChartData(), ChartData.class);
			// With a workbook the label shows the cell's value as text; otherwise its stored
			// custom text.
			String fromCell = charData.hasWorkbook() ? label.getValueFromCell().getValue().toString()
					: label.getCustomText();

			parts.addItem(fromCell);
		}

		if (dataLabelFormat.getShowSeriesName()) {
			parts.addItem(getLabelText());
		}

		if (dataLabelFormat.getShowCategoryName()) {
			parts.addItem(getCategoryText());
		}

		if (dataLabelFormat.getShowValue()) {
			parts.addItem(getNumberFormatForValue());
		}

		// Bubble size is added only for bubble chart types, even when the format enables it.
		if (ChartTypeCharacterizer.isChartTypeBubble(getOwner().getSeriesContext().getSeries()
				.getType()) && dataLabelFormat.getShowBubbleSize()) {
			parts.addItem(getBubbleSizeText());
		}

		// If resolveSeparator returns ";" the parts "Sales" and "25" become "Sales; 25".
		return StringHelper.join(StringHelper.concat(resolveSeparator(delimiter), " "),
				parts.toArray(new String[0]));
	}
}
