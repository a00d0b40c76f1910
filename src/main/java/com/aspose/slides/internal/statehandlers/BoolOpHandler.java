/*
 * Moves the playback viewport origin to the point carried by an OriginValue record and then
 * recomputes the context transform.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.OriginValue;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class BoolOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        // The cast throws ClassCastException if any other record type reaches this handler.
        OriginValue originValue = (OriginValue) record;
        // New viewport origin, current viewport size kept.
        context.setViewport(new MatrixValues(originValue.getOrigin().getPoint().toPoint(), context.getViewport().getSize().toSize()));
        // Runs after setViewport so the transform is derived from the moved viewport.
        context.updateTransform();
    }
}
