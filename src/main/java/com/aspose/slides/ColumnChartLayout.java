/*
 * Builds a column chart layout from the two axes and a single series layout for the first entry of
 * seriesData.
 */
package com.aspose.slides;

class ColumnChartLayout extends AxisLayoutBase {

    ColumnChartLayout(ChartSeries2[] seriesData, AxisElementBase xAxis, AxisElementBase yAxis) {
        super(xAxis, yAxis);
        // Only seriesData[0] is laid out; an empty array throws ArrayIndexOutOfBoundsException
        // here.
        ColumnSeriesLayout seriesLayout = new ColumnSeriesLayout(this, seriesData[0]);
        seriesLayouts.addItem(seriesLayout);
        addChild(seriesLayout);
    }
}
