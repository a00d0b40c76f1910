/*
 * Builds one SeriesLayout per chart series against the given category and value axes, registers
 * each as a child layout, and then sorts the descendants once every series has been added.
 */
package com.aspose.slides;

class ChartGroupLayout2 extends AxisLayoutBase {
    ChartGroupLayout2(ChartSeries2[] chartSeries, AxisElementBase category, AxisElementBase value) {
        super(category, value);
        for (ChartSeries2 aSeries : chartSeries) {
            SeriesLayout seriesLayout = new SeriesLayout(this, aSeries);
            seriesLayouts.addItem(seriesLayout);
            registerLayout(seriesLayout);
        }
        getSortedDescendants();
    }
}
