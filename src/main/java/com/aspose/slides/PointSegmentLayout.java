/*
 * Wraps a data point as a slice built from its fraction and value. On commit it hands its bounds
 * rectangle to the point's setStartAngle, and in getAxisTextStyle it hands the rectangle to
 * setSweepAngle and setRadius.
 */
package com.aspose.slides;

class PointSegmentLayout extends PieSliceBase {
    private final DataPoint dataPoint;

    public PointSegmentLayout(DataPoint dataPoint, double fraction) {
        super(fraction, dataPoint.getValue());
        this.dataPoint = dataPoint;
    }

    @Override
    void commitBounds() {
        com.aspose.slides.internal.drawing.RectangleF rectangle = getBounds().toRectangle();
        this.dataPoint.setStartAngle(rectangle.toRectangle());
    }

    @Override
    protected void getAxisTextStyle() {
        com.aspose.slides.internal.drawing.RectangleF rectangle = getBounds().toRectangle();
        this.dataPoint.setSweepAngle(rectangle.toRectangle());
        this.dataPoint.setRadius(rectangle.toRectangle());
    }
}
