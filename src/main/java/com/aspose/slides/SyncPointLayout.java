package com.aspose.slides;

import com.aspose.slides.internal.geometry.PointF2;

class SyncPointLayout extends ChartPointLayoutBase {
	SyncPointLayout(DataPoint slideDataPoint) {
		super(slideDataPoint);
	}

	@Override
	PointF2 createPlacement() {
		return new PointF2(getX(), getY());
	}

	@Override
	PointF2 createPlacementFor(DataLabelLayout label) {
		// A label's placement comes from the point's width and height, not from its position.
		return new PointF2(getWidth(), getHeight());
	}
}
