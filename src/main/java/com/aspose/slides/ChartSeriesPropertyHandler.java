/*
 * Copies a chart series' connector-line setting and its total-point flags to and from a
 * layout-properties element. renderSeriesPoints builds one such element and appends it to the
 * series extension. renderSeriesLabels reads an element back and applies its values to the series
 * and its data points.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ConnectorLinesElement;
import com.aspose.slides.internal.odfdraw.SeriesExtensionElement;
import com.aspose.slides.internal.odfdraw.SeriesLayoutPropertiesElement;
import com.aspose.slides.internal.odfdraw.SubtotalsElement;
import com.aspose.slides.internal.util.Operators;

class ChartSeriesPropertyHandler extends SeriesRendererBase {
    @Override
    void renderSeriesPoints(ChartSeries series, SeriesExtensionElement extension) {
        SeriesLayoutPropertiesElement properties = new SeriesLayoutPropertiesElement();

        // A connector-lines entry is written only when the lines are hidden, always with value 0;
        // when the entry is absent, reading leaves the series flag unchanged.
        if (!series.getShowConnectorLines()) {
            ConnectorLinesElement s = new ConnectorLinesElement();
            s.setValue((byte) 0);
            properties.getConnectorLinesList().add(s);
        }

        SubtotalsElement tt = new SubtotalsElement();
        // The stored index is the point's position in the collection; for example, five points
        // with totals at positions 1 and 4 give indexes [1, 4].
        for (int i = 0; i < series.getDataPoints().size(); i++) {
            ChartDataPoint pt = Operators.as(series.getDataPoints().get_Item(i), ChartDataPoint.class);
            if (pt.getSetAsTotal()) {
                tt.addIndex(i);
            }
        }
        // The subtotals entry is left out when no point is a total.
        if (tt.getIndexes().length > 0) {
            properties.getSubtotalsList().add(tt);
        }
        extension.getLayoutPropertiesList().add(properties);
    }

    @Override
    void renderSeriesLabels(ChartSeries series, SeriesLayoutPropertiesElement xlss) {
        if (xlss.getConnectorLines() != null) {
            // Any stored value other than 1 turns the connector lines off.
            series.setShowConnectorLines(xlss.getConnectorLines().getValue() == 1);
        }

        if (xlss.getSubtotals() != null) {
            for (int i = 0; i < xlss.getSubtotals().getIndexes().length; i++) {

                long idx = xlss.getSubtotals().getIndexes()[i];

                // A point is created for an index that has none yet, so a stored subtotal index
                // past the existing points still ends up marked as a total.
                ChartDataPoint pt = Operators.as(series.getDataPoints().getOrCreateDataPointByIdx(idx),
                        ChartDataPoint.class);

                pt.setSetAsTotal(true);
            }
        }
    }
}
