/*
 * Places a small marker at a chart data point. The constructor builds a marker with symbol 0 and
 * render size 4. Its outline is the chart's base color brightened by 0.25, and its fill is the
 * unchanged base color, both forced fully opaque. The marker is wrapped in a MarkerPainter child.
 * During layout the node takes zero size, and the painter is centered on the node's origin.
 */
package com.aspose.slides;

import com.aspose.slides.internal.graphics.ArgbColor;

class DataPointMarker extends LayoutNode {
    private IChartDataPoint dataPoint;
    private MarkerPainter markerView;

    DataPointMarker(ChartSeries2 series, IChartDataPoint pt) {
        dataPoint = pt;

        Marker marker = new Marker(null, series.getChart());

        marker.setSymbol(0);
        marker.renderSize = 4;
        ArgbColor color = ColorTransform.adjustBrightness(series.getChart().getBaseColor().copy(), 0.25).copy();

        // Value-style assignment: the fully opaque color is copied into color.
        ArgbColor.fromArgb(255, color.copy()).copyTo(color);
        marker.getFormat().getLine().getFillFormat().setFillType(FillType.Solid);
        ((ColorFormat) marker.getFormat().getLine().getFillFormat().getSolidFillColor()).setArgbColor(color.copy());

        // The same color variable is reused for the fill, because the outline already received its
        // own copy.
        ArgbColor.fromArgb(255, series.getChart().getBaseColor().copy().copy()).copyTo(color);
        marker.getFormat().getFill().setFillType(FillType.Solid);
        ((ColorFormat) marker.getFormat().getFill().getSolidFillColor()).setArgbColor(color.copy());

        markerView = new MarkerPainter(marker, series);

        addChild(markerView);
    }

    @Override
    protected void onLayoutChanged(PointF2 viewSize) {
        setWidth(0);
        setHeight(0);

        // The painter is measured against a fixed 100 by 100 area, whatever viewSize is passed in.
        markerView.update(new PointF2(100, 100));
    }

    @Override
    protected void applyLayout(PointF2 viewSize) {
        // Negative half offsets center the painter on the zero-size node. For example, an 8 by 8
        // marker gets offsets of -4 and -4.
        markerView.setOffsetX(-markerView.getWidth() / 2.0F);
        markerView.setOffsetY(-markerView.getHeight() / 2.0F);
        markerView.markPending();
    }

    final IChartDataPoint getDataPoint() {
        return dataPoint;
    }
}
