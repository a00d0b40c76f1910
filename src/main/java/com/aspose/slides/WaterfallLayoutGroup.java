/*
 * Chart group holding one waterfall layout built from only the first series; the series array must
 * be non-empty.
 */
package com.aspose.slides;

class WaterfallLayoutGroup extends ChartGroupLayout
{
	WaterfallLayoutGroup(SeriesInfo[] seriesArray, AxisElementBase horizontal, AxisElementBase vertical)
	{
		super(horizontal, vertical);

		// Create a Waterfallchart...
		WaterfallChartLayout layout = new WaterfallChartLayout(this, seriesArray[0]);
		layouts.addItem(layout);
		addChildElement(layout);
	}
}
