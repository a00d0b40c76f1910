/*
 * Draws two series lines for one series, from corner 1 to corner 3 and from corner 2 to corner 4.
 * setCorners must run before render, otherwise every corner is a default PointF. Visibility
 * follows whether the series' parent group has series lines.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.PointF;

class SeriesLinesLayout extends LayoutNode {
    private PointF corner1 = new PointF();
    private PointF corner2 = new PointF();
    private PointF corner3 = new PointF();
    private PointF corner4 = new PointF();
    private final ChartSeries2 series;

    public SeriesLinesLayout(ChartSeries2 series) {
        this.series = series;
    }

    @Override
    public boolean isVisible() {
        return this.series.getParentSeriesGroup().hasSeriesLines();
    }

    public final void setCorners(PointF c1, PointF c2, PointF c3, PointF c4) {
        c1.copyTo(this.corner1);
        c2.copyTo(this.corner2);
        c3.copyTo(this.corner3);
        c4.copyTo(this.corner4);
    }

    @Override
    protected void render() {
        // The same shift of (dx, dy), taken from the base-unit and display-unit scales, applies to
        // all four corners, so both lines move together.
        float dx = this.computeBaseUnitScale();
        float dy = this.getDisplayUnitScale();
        // The shifted corners are kept in locals, so the stored ones stay unshifted across
        // renders.
        PointF p1 = PointResolver.offset(this.corner1.copy(), dx, dy);
        PointF p3 = PointResolver.offset(this.corner3.copy(), dx, dy);
        PointF p2 = PointResolver.offset(this.corner2.copy(), dx, dy);
        PointF p4 = PointResolver.offset(this.corner4.copy(), dx, dy);
        this.series.drawLine(p1.copy(), p3.copy());
        this.series.drawLine(p2.copy(), p4.copy());
    }
}
