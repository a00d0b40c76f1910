/*
 * Builds the default text of a chart data label. Up to three parts are added in a fixed order: the
 * series name, a formatted category-item value and one of the point's values, each only if the
 * label format's matching flag is on. The parts are joined with the current culture's list
 * separator, passed through resolveSeparator, plus a space. The category text uses the label's
 * number format when it is a custom one, and otherwise the primary category axis's formatting.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.StringHelper;

class DataLabelTextBuilder3 extends DataLabelShapeBase {
    private DataLabelPainter series;
    private ChartDataPoint2 point;
    /**
     * Chooses which of the point's six values getValueText reads: 0 for the first through 5 for
     * the sixth; any other index throws.
     */
    private int valueIndex;

    DataLabelTextBuilder3(ChartDataPoint2 pt, DataLabelPainter cs, int valueIndex) {
        super(cs);

        this.series = cs;
        this.point = pt;
        this.valueIndex = valueIndex;
    }

    private String getFormattedValue() {
        ChartLayout dc = series.getChartContext();
        // The category item is looked up by the point's position within its parent series, so the
        // third point (index 2) reads category item 2.
        CategoryNode node = (CategoryNode) series.getChartContext().getCategoryItems().get_Item(point.getParentSeries().indexOf(point));
        String format = series.getDataLabel().getDataLabelFormat().getNumberFormat();

        // A custom number format is applied directly; otherwise the axis decides the formatting.
        if (!BuiltinNumberFormats.knownFormats.containsItem(format)
                && !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(format)) {
            return formatNumber(node.getValue(), format);
        } else {
            // Reached both for a built-in format and for a null or empty one.
            AxisRenderer axis = dc.getPrimaryCategoryAxis();
            return AxisMeasurer.formatAxisValue(node.getValue(), axis);
        }
    }

    private String getValueText() {
        double value;
        switch (valueIndex) {
            case 0: {
                value = point.getFirstValue();
                break;
            }
            case 1: {
                value = point.getSecondValue();
                break;
            }
            case 2: {
                value = point.getThirdValue();
                break;
            }
            case 3: {
                value = point.getFourthValue();
                break;
            }
            case 4: {
                value = point.getFifthValue();
                break;
            }
            case 5: {
                value = point.getSixthValue();
                break;
            }
            default: {
                // The message shows the ValueKind constant name for the unsupported index.
                throw new NotImplementedException(StringHelper.concat(
                                "Unsupported value: ", com.aspose.slides.ms.System.EnumHelper.getName(ValueKind.class,valueIndex)));
            }
        }

        // The value is converted by DoubleHelper, without applying the label's number format.
        return com.aspose.slides.ms.System.DoubleHelper.toString(value);
    }

    @Override
    protected String getDefaultText() {
        List<String> list = new List<String>();
        IDataLabelFormat format = series.getDataLabel().getDataLabelFormat();

        String separator = CultureProvider.getCurrent().getTextFormat().getListSeparator();

        if (format.getShowSeriesName()) {
            list.addItem(getSeriesName());
        }

        if (format.getShowCategoryName()) {
            list.addItem(getFormattedValue());
        }

        if (format.getShowValue()) {
            list.addItem(getValueText());
        }

        // With a separator of "," and all three flags on, the result reads like "Sales, East, 15".
        return StringHelper.join(StringHelper.concat(resolveSeparator(separator), " "), list.toArray(new String[0]));
    }

    /**
     * The name comes from the chart series behind the point's parent series.
     */
    protected final String getSeriesName() {
        return point.getParentSeries().getChartSeries().getName().toString();
    }
}
