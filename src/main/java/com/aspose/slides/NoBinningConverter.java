/*
 * Series renderer for the no-binning case. Neither method writes a layout-properties element or
 * changes the chart axis.
 */
package com.aspose.slides;

import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.odfdraw.AggregationElement;
import com.aspose.slides.internal.odfdraw.LayoutPropertiesElement;
import com.aspose.slides.internal.odfdraw.SeriesElement;

class NoBinningConverter extends SeriesRendererBase {
    @Override
    void renderSeriesPoints(ChartSeries series, SeriesElement container) {
    }

    @Override
    void renderSeriesLabels(ChartSeries series, LayoutPropertiesElement labelTree) {
        // An empty selection returns at once; otherwise the selected element is only type-checked.
        if(labelTree.getSelectedChoice().getSelectedElement() == null){
            return;
        }

        TypeChecks.isInstanceOf(labelTree.getSelectedChoice().getSelectedElement(), AggregationElement.class);
    }

}
