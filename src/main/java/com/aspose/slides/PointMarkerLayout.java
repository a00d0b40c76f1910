/*
 * Lays out one chart data point as a marker. It uses the point's own marker, or the series marker
 * when the point has none, and wraps it in a MarkerPainter registered as a child layout. The
 * point's size comes from the marker, except for series format type 72, where it collapses to
 * zero. Placement for the point and for its label is the point's center.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.PointF;

class PointMarkerLayout extends ChartPointLayoutBase {
    @Override
    PointF createPlacement() {
        // A new PointF is built from the coordinates, so the caller does not share the object
        // returned by getCenter.
        return new PointF(getCenter().getX(), getCenter().getY());
    }

    @Override
    PointF createPlacementFor(DataLabelLayout label) {
        return new PointF(getCenter().getX(), getCenter().getY());
    }

    public PointMarkerLayout(DataPoint point) {
        super(point);
        IMarker marker = point.getFormat().getMarker();
        // Falls back to the series-level marker when the point's format has none.
        if (marker == null)
            marker = point.getSeries().getSeriesFormat().getMarker();
        setMarker((new MarkerPainter(marker, point.getSeries())));
        registerLayout(getMarker2());
    }

    @Override
    protected void onLayoutChanged(PointF2 size) {
        // The marker is always measured in a fixed 100 by 100 box, whatever size is passed in.
        getMarker2().update(new PointF2(100.0f, 100.0f));
        // For series format type 72 the point takes no space, and the marker is switched to
        // non-horizontal.
        if (getContext().getSeries().getSeriesFormat().getType() == 72) {
            setWidth(0);
            setHeight(0);
            getMarker2().setHorizontal(false);
        } else {
            setWidth(getMarker2().getLayoutWidth());
            setHeight(getMarker2().getLayoutHeight());
        }
    }

    @Override
    protected void applyDimensions(PointF2 size) {
    }

    @Override
    protected void applyLayout(PointF2 size) {
        getMarker2().refresh();
    }

    private MarkerPainter marker;

    final MarkerPainter getMarker2() {
        return marker;
    }

    final void setMarker(MarkerPainter value) {
        marker = value;
    }
}
