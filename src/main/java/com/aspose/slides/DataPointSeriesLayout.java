/*
 * Data label layout at level 5 whose text comes from a DataLabelTextBuilder2 on the point's
 * context; getDataLabel returns the point it was built for.
 */
package com.aspose.slides;

class DataPointSeriesLayout extends DataLabelLayout {
	public DataPointSeriesLayout(ChartPointLayoutBase dataPoint) {
		super(dataPoint.getContext(), new DataLabelTextBuilder2(dataPoint.getContext()));
		setDataPoint(dataPoint);
	}

	private ChartPointLayoutBase dataPoint;

	@Override
	public int getLevel() {
		return 5;
	}

	final void setDataPoint(ChartPointLayoutBase dataPoint) {
		this.dataPoint = dataPoint;
	}

	final ChartPointLayoutBase getDataLabel() {
		return dataPoint;
	}
}
