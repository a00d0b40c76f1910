/*
 * Lays out one chart data point as a marker. The constructor takes the point's own marker, falling
 * back to the series marker, and wraps it in a MarkerPainter child. Measuring and arranging
 * delegate to that painter, and both placement methods return the layout's current position.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.PointF;

class MarkerPointLayout extends ChartPointLayoutBase {
	public MarkerPointLayout(DataPoint point) {
		super(point);

		IMarker effectiveMarker = point.getPointFormat().getMarkerOrNull();
		if (effectiveMarker == null) {
			effectiveMarker = point.getSeriesData().getSeries().getMarker();
		}
		setMarkerPainter(new MarkerPainter(effectiveMarker, point.getSeriesData()));

		addChild(getMarkerPainter());
	}

	@Override
	PointF createPlacement() {
		return new PointF(getPosition().getX(), getPosition().getY());
	}

	@Override
	PointF createPlacementFor(DataLabelLayout label) {
		return new PointF(getPosition().getX(), getPosition().getY());
	}

	@Override
	protected void onMeasure(PointF2 offset) {
		// The painter is always measured with a fixed 100 by 100 value, whatever is passed in, and
		// the layout copies the painter's size.
		getMarkerPainter().measure(new PointF2(100, 100));
		setWidth(getMarkerPainter().getWidth());
		setHeight(getMarkerPainter().getHeight());
	}

	@Override
	protected void onArrange(PointF2 marginOffset) {
		getMarkerPainter().arrange();
	}

	@Override
	protected void onPostArrange(PointF2 marginOffset) {
	}

	private MarkerPainter markerPainter;

	final void setMarkerPainter(MarkerPainter value) {
		markerPainter = value;
	}

	final MarkerPainter getMarkerPainter() {
		return markerPainter;
	}
}
