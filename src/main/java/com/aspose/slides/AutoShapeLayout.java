/*
 * Keeps the auto shape a layout subclass works on and the last transform passed to
 * updateTransform. The reported height is read straight from that shape, so setShape must be
 * called before getHeight.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.logging.LayoutLog;

abstract class AutoShapeLayout extends ShapeLayoutBase {
    private AutoShape shape;
    private PointF2 shapeTransform = new PointF2();

    protected AutoShapeLayout(LayoutCanvas canvas, LayoutLog log) {
        super(canvas, log);
    }

    public final void setShape(AutoShape value) {
        this.shape = value;
    }

    @Override
    public void updateTransform(PointF2 transform) {
        transform.copyTo(this.shapeTransform);
    }

    @Override
    public float getHeight() {
        return getShape().getHeight();
    }

    public PointF2 getShapeTransform() {
        return shapeTransform;
    }

    public final AutoShape getShape() {
        return shape;
    }
}
