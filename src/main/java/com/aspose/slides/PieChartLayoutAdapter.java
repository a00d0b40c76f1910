/*
 * Builds a single pie label layout child from one series, seeding it with the series group's
 * first-slice angle, its explosion and the series' data points, then keeps that child sized to the
 * inner bounds and offset from the outer bounds whenever layout runs.
 */
package com.aspose.slides;

class PieChartLayoutAdapter extends LayoutNode {
    private final PieLabelLayout layout;

    public PieChartLayoutAdapter(ChartSeries2 series) {
        series.getParentSeriesGroup().getType();
        // Masking with 0xFFFF keeps the low 16 bits, so the angle is always a non-negative int
        // from 0 to 65535.
        int rotation = series.getParentSeriesGroup().getFirstSliceAngle() & '\uffff';
        int explosion = series.getParentSeriesGroup().getExplosion();
        this.layout = new PieLabelLayout(rotation, explosion, series.getDataPoints().toArray(new DataPoint[0]));
        this.addChild(this.layout);
    }

    @Override
    protected void onLayoutChanged(PointF2 value) {
        LayoutSize size = (LayoutSize)value;
        this.layout.setBounds(size.getInnerBounds());
    }

    @Override
    protected void applyLayout(PointF2 value) {
        LayoutSize fullSize = (LayoutSize)value;
        LayoutSize innerSize = fullSize.getInnerBounds();
        // Each offset is the inner edge minus the outer edge. For example, an outer left of 10 and
        // an inner left of 25 give an X offset of 15, and both offsets are set before arrange.
        this.layout.setOffsetX(innerSize.getLeft() - fullSize.getLeft());
        this.layout.setOffsetY(innerSize.getTop() - fullSize.getTop());
        this.layout.arrange();
    }
}
