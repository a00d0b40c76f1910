/*
 * Copies an integer points record into a new array of count points. It then appends them to the
 * open path as connected lines or gives them to applyPoints when a canvas exists. Unlike the chain
 * handlers, it neither starts from nor updates any pen position.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.drawing.CursorRef;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.records.IntPointsRecord;
import com.aspose.slides.internal.utils.TypeChecks;
import com.aspose.slides.ms.System.ArrayHelper;

public abstract class PointArrayHandler extends RecordHandler {
    protected abstract void applyPoints(CursorRef[] points, Context context);

    @Override
    public boolean accepts(Document document, Context context) {
        return !context.isPathOpen();
    }

    @Override
    public void apply(Document document, Context context) {
        IntPointsRecord record = (IntPointsRecord)document;
        CursorRef[] points = (CursorRef[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(
                TypeChecks.typeOf(CursorRef.class), (int)record.getCount()));
        for (int i = 0; i < points.length; i++)
            record.getPoints()[i].toPoint().copyTo(points[i]);
        // With no open path and no canvas, the points are discarded.
        if (context.isPathOpen()) {
            context.getPath().addLines(points);
        } else if (context.getCanvas() != null) {
            applyPoints(points, context);
        }
    }
}
