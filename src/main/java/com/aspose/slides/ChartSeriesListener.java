/*
 * A series renderer whose point and label hooks do nothing, so it writes no points and no labels.
 */
package com.aspose.slides;

class ChartSeriesListener extends SeriesRendererBase {
    @Override
    void renderSeriesPoints(ChartSeries series, com.aspose.slides.internal.odfdraw.SeriesPointsWriter points) {
    }

    @Override
    void renderSeriesLabels(ChartSeries series, com.aspose.slides.internal.odfdraw.SeriesLabelsWriter labels) {
    }
}
