/*
 * Builds the default text of a data label from its point. Depending on the label format, the text
 * holds the series name, the point's value formatted as a number, or both, in that order. The
 * parts are joined with the current culture's list separator, as passed through resolveSeparator,
 * followed by a space.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.NumberConverter;
import com.aspose.slides.ms.System.StringHelper;

class DataLabelTextBuilder4 extends DataLabelShapeBase {

    private DataLabelPainter dataLabel;

    private ChartDataPoint2 point;

    DataLabelTextBuilder4(ChartDataPoint2 dataPoint, DataLabelPainter dataLabel) {
        super(dataLabel);
        this.dataLabel = dataLabel;
        this.point = dataPoint;
    }

    private String formatValue() {
        return NumberConverter.formatNumber(point.getValue());
    }

    @Override
    protected String getDefaultText() {
        List<String> fields = new List<String>();
        IDataLabelFormat fmt = dataLabel.getDataLabel().getDataLabelFormat();

        // The separator comes from the current culture, so the same label can read differently
        // under different locales, for example "Sales, 42" where the list separator is a comma.
        String separator = CultureProvider.getCurrent().getFormatInfo().getListSeparator();
        if (fmt.getShowSeriesName()) {
            fields.addItem(getSeriesName());
        }

        if (fmt.getShowValue()) {
            fields.addItem(formatValue());
        }

        return StringHelper.join(StringHelper.concat(resolveSeparator(separator), " "), fields.toArray(new String[0]));
    }

    protected final String getSeriesName() {
        // Follows the point to its collection's owner series to read the name, so the point must
        // belong to a collection that has an owner series.
        return point.getParentCollection().getOwnerSeries().getName().toString();
    }
}
