/*
 * Turns an arc record into a bounding square, a start angle in the flipped system, a sweep and an
 * end point. It then appends the arc to the open path or hands it to applyArc. Nothing happens
 * when the context has no canvas.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.records.ArcRecord;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.ms.System.AngleConverter;

public abstract class ArcHandler extends RecordHandler {
    protected abstract void applyArc(MatrixValues bounds, PointF2 endPoint, float startAngle, float sweepAngle, Context context);

    @Override
    public boolean accepts(Document document, Context context) {
        return !context.isPathOpen();
    }

    @Override
    public void apply(Document document, Context context) {
        ArcRecord record = (ArcRecord)document;
        if (context.getCanvas() != null) {
            // The square runs from center minus radius to center plus radius on each axis, with
            // the radius read as unsigned; center (100, 50) and radius 20 give bounds (80, 30, 40,
            // 40).
            MatrixValues matrixValues = new MatrixValues((int)(record
                    .getCenter().getX() - (record.getRadius() & 0xFFFFFFFFL) & 0xFFFFFFFFL), (int)(record
                    .getCenter().getY() - (record.getRadius() & 0xFFFFFFFFL) & 0xFFFFFFFFL),
                    (int)((record.getRadius() & 0xFFFFFFFFL) * 2L), (int)((record.getRadius() & 0xFFFFFFFFL) * 2L));
            float f1 = record.getStartAngle();
            float f2 = record.getSweepAngle();
            // the angle is flipped to the y-down coordinate system
            float f3 = 360.0F - (f1 + f2);
            double centerX = record.getCenter().getX();
            double radius = record.getRadius() & 0xFFFFFFFFL;
            double radians = f3 / 180.0F * Math.PI;
            // The end point lies at angle f3 on the circle: start 30 and sweep 60 give f3 = 270,
            // so cos is 0 and sin is -1, and the point is (centerX, centerY - radius).
            float f4 = (float)(centerX + radius * AngleConverter.cos(radians));
            float f5 = (float)(record.getCenter().getY() + (record.getRadius() & 0xFFFFFFFFL) * AngleConverter.sin(radians));
            PointF2 pointF2 = new PointF2(f4, f5);
            if (context.isPathOpen()) {
                // The open path gets only the bounds, the flipped start and the sweep; only
                // applyArc receives the end point.
                context.getPath().addArc(matrixValues.copy(), f3, f2);
            } else {
                applyArc(matrixValues.copy(), pointF2.copy(), f3, f2, context);
            }
        }
    }
}
