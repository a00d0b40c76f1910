/*
 * Builds one box-and-whisker series layout per given series on a shared pair of axes, registering
 * each as both a chart group and a child node.
 */
package com.aspose.slides;

class BoxWhiskerGroupLayout extends AxisLayoutBase {
	BoxWhiskerGroupLayout(ChartSeries2[] list, AxisElementBase vAxis,
			AxisElementBase hAxis) {
		super(vAxis, hAxis);
		for (ChartSeries2 series : list) {
			BoxWhiskerSeriesLayout bwgr = new BoxWhiskerSeriesLayout(this,
					series);
			chartGroups.addItem(bwgr);
			addChild(bwgr);
		}
	}
}
