/*
 * Creates one DataLabelPositioner per series, in array order, and registers each both in
 * seriesLayouts and as a child. It then initializes the axes from the first series. At least one
 * series is required, since series[0] is read.
 */
package com.aspose.slides;

class SeriesGroupLayout extends com.aspose.slides.AxisLayoutBase {
    SeriesGroupLayout(com.aspose.slides.ChartSeries2[] series, com.aspose.slides.AxisElementBase axis0, com.aspose.slides.AxisElementBase axis1) {
        super(axis0, axis1);
        for (com.aspose.slides.ChartSeries2 item : series) {
            DataLabelPositioner seriesLayout = new DataLabelPositioner(this, item);
            seriesLayouts.addItem(seriesLayout);
            addLayout(seriesLayout);
        }

        getSortedDescendants();
        initAxes(series[0].getChartSeries());
    }
}
