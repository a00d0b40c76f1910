/*
 * Copies a points record into a new float point array and routes it. The points go into the open
 * path as connected lines, or to applyArguments when a canvas exists.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.records.PointsRecord;
import com.aspose.slides.internal.utils.TypeChecks;
import com.aspose.slides.ms.System.ArrayHelper;

public abstract class ArgumentListHandler extends RecordHandler {
    protected abstract void applyArguments(PointF2[] points, Context context);

    @Override
    public void apply(Document document, Context context) {
        PointsRecord record = (PointsRecord)document;
        // The array length comes from the record's count and slot i is filled from record point i,
        // so the record must hold at least count points.
        PointF2[] points = (PointF2[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(
                TypeChecks.typeOf(PointF2.class), (int)record.getCount()));
        for (int i = 0; i < points.length; i++) {
            record.getPoints()[i].toPointF().copyTo(points[i]);
        }
        if (context.isPathOpen()) {
            context.getPath().addFloatLines(points);
        } else if (context.getCanvas() != null) {
            applyArguments(points, context);
        }
    }

    @Override
    public boolean accepts(Document document, Context context) {
        return !context.isPathOpen();
    }
}
