/*
 * Puts the pen position in front of a record's points to form one connected chain, then appends it
 * to the open path or draws it through applyPointChain. It stores the last point as the new path
 * or current position, so the next record continues from there.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.drawing.CursorRef;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.records.PointChainRecord;
import com.aspose.slides.internal.utils.TypeChecks;
import com.aspose.slides.ms.System.ArrayHelper;

public abstract class PointChainHandler extends RecordHandler {
    protected abstract void applyPointChain(CursorRef[] points, Context context);

    @Override
    public boolean accepts(Document document, Context context) {
        return !context.isPathOpen();
    }

    @Override
    public void apply(Document document, Context context) {
        PointChainRecord record = (PointChainRecord)document;
        // One extra slot holds the start: count 3 gives four slots, [start, P0, P1, P2]. The loop
        // writes points.length plus one slots, so the record must not hold more than count points.
        CursorRef[] points = (CursorRef[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(
                TypeChecks.typeOf(CursorRef.class), (int)((record.getCount() & 0xffffffffL) + 1L & 0xffffffffL)));
        // the chain starts at the current position
        CursorRef cursorRef = context.isPathOpen() ? context.getPathPosition() : context.getCurrentPosition();
        for (int i = 0; i < record.getPoints().length; i++) {
            cursorRef.copyTo(points[i]);
            cursorRef = (record.getPoints()[i].toPoint());
        }
        cursorRef.copyTo(points[record.getPoints().length]);
        if (context.isPathOpen()) {
            context.getPath().addLines(points);
            context.setPathPosition((points[points.length - 1]).copy());
        } else {
            if (context.getCanvas() != null)
                applyPointChain(points, context);
            // The current position moves even when there is no canvas, keeping later records in
            // step.
            context.setCurrentPosition((points[points.length - 1]).copy());
        }
    }
}
