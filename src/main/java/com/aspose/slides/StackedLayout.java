/*
 * Creates a line series layout for each given series, adds each as a child, then calls
 * completeLayout once all are in place.
 */
package com.aspose.slides;

class StackedLayout extends AxisLayoutBase {
	StackedLayout(ChartSeries2[] series, AxisElementBase categoryAxis, AxisElementBase valueAxis) {
		super(categoryAxis, valueAxis);

		for (ChartSeries2 cs : series) {
			LineSeriesLayout sl = new LineSeriesLayout(this, cs);

			seriesLayouts.addItem(sl);
			addChild(sl);
		}

		completeLayout();
	}
}
