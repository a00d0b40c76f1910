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
		// A label's placement is the point's position, the same as the point's own placement.
		return new PointF2(getX(), getY());
	}
}
